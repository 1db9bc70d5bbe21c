package common.net;

import android.app.Application;

/** The application; its instance is the Context that the app's singletons use. */
public class AppCore extends Application {
    private static AppCore instance;

    public static AppCore getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
