/*
 * Holds no variables or view fields; its constructor only hands the component and root view to
 * ViewDataBinding.
 */
package com.jalnetra.aichats.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCallBindingImpl extends ViewDataBinding {
    public ActivityCallBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
