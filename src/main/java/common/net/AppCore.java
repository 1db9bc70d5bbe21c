package common.net;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;

/** The application; its instance is the Context that the app's singletons use. */
public class AppCore extends Application {
    private static AppCore instance;

    public static AppCore getInstance() {
        return instance;
    }

    public EventBus getEventBus() {
        return EventBus.getDefault();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }
}
