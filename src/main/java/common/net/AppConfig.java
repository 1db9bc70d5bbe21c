/*
 * Reads app switches from boolean resources through the application instance on every call, so it
 * works only after AppCore.onCreate has run.
 */
package common.net;

import com.jalnetra.aichats.R;

/** The app's settings, read from res/values/config.xml. */
public final class AppConfig {
    public static final AppConfig instance = new AppConfig();

    private AppConfig() {
    }

    public boolean isGroupNickEnabled() {
        return AppCore.getInstance().getResources().getBoolean(R.bool.group_nick_enabled);
    }
}
