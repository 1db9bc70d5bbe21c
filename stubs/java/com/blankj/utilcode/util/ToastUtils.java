// Stand-in for the toast helper of com.blankj:utilcode, whose served builds have no method a:
// a(text) shows the text as a short toast from the application's context.
package com.blankj.utilcode.util;

import android.widget.Toast;

import common.net.AppCore;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void a(CharSequence text) {
        Toast.makeText(AppCore.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
