/*
 * Builds its two children in code: a title in 18-unit text and a right icon that starts hidden.
 * Screens set the text through setTitle and reach the icon through getIvRight.
 */
package com.nortanex.androidutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A screen's title bar: its title, and an icon on the right that a screen may show. */
public class WtTitleBar extends LinearLayout {
    private final TextView tvTitle;
    private final ImageView ivRight;

    public WtTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        // Zero width with weight 1 makes the title take all the width the icon leaves, which
        // pushes the icon to the right edge.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ivRight = new ImageView(context);
        ivRight.setVisibility(GONE);
        addView(ivRight);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public ImageView getIvRight() {
        return ivRight;
    }
}
