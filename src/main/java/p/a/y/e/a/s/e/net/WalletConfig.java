/*
 * Gives one shared instance that reads the wallet's tip text and four tab-visibility flags from
 * app resources. Each getter reads its resource again on every call.
 */
package p.a.y.e.a.s.e.net;

import android.content.res.Resources;

import com.nortanex.wallet.R;

import common.net.AppCore;

/** The wallet's settings, read from res/values/config.xml. */
public final class WalletConfig {
    private static WalletConfig instance;
    private final Resources resources;

    private WalletConfig(Resources resources) {
        this.resources = resources;
    }

    /**
     * Synchronized so that racing first calls build only one instance, which keeps the Resources
     * of the AppCore application object.
     */
    public static synchronized WalletConfig get() {
        if (instance == null) {
            instance = new WalletConfig(AppCore.getInstance().getResources());
        }
        return instance;
    }

    public String getTipsText() {
        return resources.getString(R.string.wallet_tips_text);
    }

    public boolean isTabOneVisible() {
        return resources.getBoolean(R.bool.wallet_tab_one_visible);
    }

    public boolean isTabTwoVisible() {
        return resources.getBoolean(R.bool.wallet_tab_two_visible);
    }

    public boolean isTabThreeVisible() {
        return resources.getBoolean(R.bool.wallet_tab_three_visible);
    }

    public boolean isTabFourVisible() {
        return resources.getBoolean(R.bool.wallet_tab_four_visible);
    }
}
