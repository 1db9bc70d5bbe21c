/*
 * Shows a two-item dialog, camera or album, and starts the matching photo picker from the activity
 * stored by attach when an item is tapped. attach has to run before any tap, because the picker is
 * built from that field at click time. The album picker is limited to one image.
 */
package p.a.y.e.a.s.e.net;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import common.net.ItemPickDialog;
import common.net.PhotoImageEngine;
import common.net.PhotoPicker;

/**
 * Offers the camera or the album; the choice opens the photo picker from the attached activity,
 * whose answer comes back to it under request 1334.
 */
public class UploadDialog extends ItemPickDialog<UploadDialog> {
    private Activity activity;

    public UploadDialog(Context context, ResultCallback<Void> listener) {
        super(context, "拍照", "从相册选择");
        setListener(new Listener<UploadDialog>() {
            @Override
            public void onItemClick(View v, int position, UploadDialog dialog) {
                try {
                    PhotoPicker picker = position == 0
                            ? PhotoPicker.createCamera(activity, false)
                            : PhotoPicker.createAlbum(activity, false, false, PhotoImageEngine.getInstance()).setCount(1);
                    picker.start(1334);
                    // onSuccess only reports that the picker started; the chosen image comes back
                    // later through the activity's result under request 1334.
                    listener.onSuccess(null);
                } catch (RuntimeException e) {
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onCancel(View v, UploadDialog dialog) {
            }
        });
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }
}
