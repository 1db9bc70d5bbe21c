package common.net;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nortanex.androidutils.page.TioActivity;
import com.yalantis.ucrop.UCropActivity;

import chatserver.ChatServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the chat server stand-in, waits for answers on the main looper, and plays the picker and the crop. */
public final class TestHelper {
    private TestHelper() {
    }

    public static ChatServer start() throws IOException {
        ChatServer server = new ChatServer(0, "stubs/server/seed.properties");
        ApiClient.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        return server;
    }

    /** The intent that start makes from a running screen. */
    public static Intent started(Consumer<Activity> start) {
        Activity caller = Robolectric.buildActivity(TioActivity.class).setup().get();
        start.accept(caller);
        return shadowOf(caller).getNextStartedActivity();
    }

    /** The text of the latest toast; utilcode's ToastUtils shows it in a view of its own. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A PNG file of the given size: a red band 100 pixels wide on the left, the rest green. */
    public static File image(String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, 100, height, red);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker that the screen opened with this file. */
    public static void pick(Activity host, File file) {
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getPath(), Uri.fromFile(file)));
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
    }

    /** Runs the crop screen that the screen opened, and hands its answer back. */
    public static void crop(Activity host) {
        Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity screen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(host).receiveResult(crop, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
