/*
 * Writes each message to the Android debug log under one fixed tag.
 */
package p.a.y.e.a.s.e.net;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void print(String message) {
        Log.d("DebugLog", message);
    }
}
