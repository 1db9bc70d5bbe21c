/*
 * Holds no variables or view fields of its own; its constructor only hands the component and root
 * view to ViewDataBinding.
 */
package com.jalnetra.aichats.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TioCallVideoNtfFragmentBindingImpl extends ViewDataBinding {
    public TioCallVideoNtfFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
