package common.net;

import android.widget.Toast;

public final class TipUtil {
    private TipUtil() {
    }

    /** Shows the tip as a short toast. */
    public static void show(String tip) {
        Toast.makeText(AppCore.getInstance(), tip, Toast.LENGTH_SHORT).show();
    }
}
