package common.net;

import android.view.View;

/** A click listener that ignores a second click within ClickGuard's interval. */
public abstract class SingleClickListener extends ClickGuard.OnGuardedClickListener {
    @Override
    public final void onGuardedClick(View v) {
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
