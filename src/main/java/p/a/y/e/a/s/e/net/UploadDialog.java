package p.a.y.e.a.s.e.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import common.net.PhotoImageEngine;
import common.net.PhotoPicker;

/**
 * Offers the camera or the album; the choice opens the photo picker from the attached activity,
 * whose answer comes back to it under request 1334.
 */
public class UploadDialog {
    private final Context context;
    private final ResultCallback<Void> listener;
    private Activity activity;

    public UploadDialog(Context context, ResultCallback<Void> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    try {
                        PhotoPicker picker = which == 0
                                ? PhotoPicker.createCamera(activity, false)
                                : PhotoPicker.createAlbum(activity, false, false, PhotoImageEngine.getInstance()).setCount(1);
                        picker.start(1334);
                        listener.onSuccess(null);
                    } catch (RuntimeException e) {
                        listener.onError(e.getMessage());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
