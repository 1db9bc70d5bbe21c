package common.net;

import android.content.Context;

/** Where a new avatar comes from: the camera (0) or the album (1). */
public class AvatarPickDialog extends ItemPickDialog<AvatarPickDialog> {
    public interface OnItemClickListener extends Listener<AvatarPickDialog> {
    }

    public AvatarPickDialog(Context context) {
        super(context, "拍照", "从相册选择");
    }
}
