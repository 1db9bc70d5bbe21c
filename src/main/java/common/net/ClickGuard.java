/*
 * Throttles clicks for each listener instance: a click reaches onGuardedClick only if at least
 * INTERVAL_MS has passed since the last click let through.
 */
package common.net;

import android.os.SystemClock;
import android.view.View;

public final class ClickGuard {
    /** Clicks closer than this to the last one handled are ignored. */
    public static final long INTERVAL_MS = 500;

    private ClickGuard() {
    }

    public abstract static class OnGuardedClickListener implements View.OnClickListener {
        /**
         * Starting at minus the interval lets the very first click through, even when
         * elapsedRealtime is still near zero.
         */
        private long lastClick = -INTERVAL_MS;

        @Override
        public final void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            // With clicks at 0, 300 and 600 ms, the one at 300 is dropped and the one at 600
            // passes; a dropped click does not restart the wait.
            if (now - lastClick >= INTERVAL_MS) {
                lastClick = now;
                onGuardedClick(v);
            }
        }

        public abstract void onGuardedClick(View v);
    }
}
