/*
 * Writes debug messages to Logcat under the fixed tag "LogUtil".
 */
package common.net;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String message) {
        Log.d("LogUtil", message);
    }
}
