// Stand-in for androidx.databinding:databinding-runtime (not served by any registry here):
// the base of every generated binding, holding the inflated root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(DataBindingComponent component, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
