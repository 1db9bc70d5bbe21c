// Stand-in for the picker screen of EasyPhotos (not served by any registry here): it takes one image
// (or a video where asked) from the system's camera or gallery, copies it to a file of the app's
// cache, and answers with it as "keyOfEasyPhotosResult". It has no album grid of its own, so the
// count, gif, puzzle and clean menu settings are not read, nor the file provider authority: the
// camera answers with its picture in the capture intent.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "camera";
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_VIDEO = "video";
    public static final String EXTRA_GIF = "gif";
    public static final String EXTRA_AUTHORITY = "fileProviderAuthority";
    public static final String EXTRA_PUZZLE_MENU = "puzzleMenu";
    public static final String EXTRA_CLEAN_MENU = "cleanMenu";

    private boolean camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        camera = getIntent().getBooleanExtra(EXTRA_CAMERA, false);
        Intent pick = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType(getIntent().getBooleanExtra(EXTRA_VIDEO, false) ? "*/*" : "image/*");
        try {
            startActivityForResult(pick, 1);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            try {
                File file;
                if (camera) {
                    file = new File(getCacheDir(), "photo-" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
                    }
                } else {
                    Uri uri = data.getData();
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
                    file = new File(getCacheDir(), "photo-" + System.currentTimeMillis() + "." + extension);
                    try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                        in.transferTo(out);
                    }
                }
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(file.getPath(), Uri.fromFile(file)));
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos)
                        .putExtra("keyOfEasyPhotosResultSelectedOriginal", false));
            } catch (IOException | RuntimeException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
