package common.net;

import android.content.Context;

/** Where a chat's background comes from: the album (0) or the background list (1). */
public class BackgroundPickDialog extends ItemPickDialog<BackgroundPickDialog> {
    public interface OnItemClickListener extends Listener<BackgroundPickDialog> {
    }

    public BackgroundPickDialog(Context context, String groupId, String type) {
        super(context, "从相册选择", "从背景列表选择");
    }
}
