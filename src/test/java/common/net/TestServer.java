package common.net;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.nortanex.androidutils.page.TioActivity;

import chatserver.ChatServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;

/** Starts the chat server stand-in for a test, and waits for answers on the main looper. */
public final class TestServer {
    private TestServer() {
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
}
