/*
 * Builds one intent for EasyPhotosActivity in camera or album mode. It then starts that intent for
 * a result from whichever host created the picker, an activity or a fragment. The factories fix
 * the mode and the host, and the chained setters add extras to the same intent. Call them all
 * before start, which launches the picker.
 */
package common.net;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Opens the photo picker from an activity or a fragment. It answers that caller with the extras
 * "keyOfEasyPhotosResult" (the chosen photos) and "keyOfEasyPhotosResultSelectedOriginal".
 */
public final class PhotoPicker {
    private final Activity activity;
    private final Fragment fragment;
    private final Intent intent;

    private PhotoPicker(Activity activity, Fragment fragment, boolean camera) {
        this.activity = activity;
        this.fragment = fragment;
        // A fragment host supplies its activity as the intent's context, so the fragment must be
        // attached when the picker is created.
        Activity host = activity != null ? activity : fragment.getActivity();
        // The camera extra is true for camera mode and false for album mode.
        intent = new Intent(host, EasyPhotosActivity.class).putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera);
    }

    public static PhotoPicker createCamera(Activity activity, boolean useWidth) {
        return new PhotoPicker(activity, null, true);
    }

    public static PhotoPicker createCamera(Fragment fragment, boolean useWidth) {
        return new PhotoPicker(null, fragment, true);
    }

    public static PhotoPicker createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, PhotoImageEngine engine) {
        return new PhotoPicker(activity, null, false);
    }

    public static PhotoPicker createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, PhotoImageEngine engine) {
        return new PhotoPicker(null, fragment, false);
    }

    public PhotoPicker setFileProviderAuthority(String authority) {
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority);
        return this;
    }

    public PhotoPicker setPuzzleMenu(boolean show) {
        intent.putExtra(EasyPhotosActivity.EXTRA_PUZZLE_MENU, show);
        return this;
    }

    public PhotoPicker setCleanMenu(boolean show) {
        intent.putExtra(EasyPhotosActivity.EXTRA_CLEAN_MENU, show);
        return this;
    }

    public PhotoPicker setCount(int count) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        return this;
    }

    public PhotoPicker setVideo(boolean video) {
        intent.putExtra(EasyPhotosActivity.EXTRA_VIDEO, video);
        return this;
    }

    public PhotoPicker setGif(boolean gif) {
        intent.putExtra(EasyPhotosActivity.EXTRA_GIF, gif);
        return this;
    }

    public void start(int requestCode) {
        // When a fragment created the picker, the fragment starts it, so the result comes back to
        // that fragment's onActivityResult rather than to its activity.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
