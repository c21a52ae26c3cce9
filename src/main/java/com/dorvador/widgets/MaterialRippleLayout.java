/*
 * Draws the theme's selectableItemBackground as its foreground and makes itself clickable, so the
 * touch feedback shows over its children rather than under them.
 */
package com.dorvador.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that ripples over its content when it is touched.
 */
public final class MaterialRippleLayout extends FrameLayout {
    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
        setForeground(a.getDrawable(0));
        // The typed array is recycled only after the drawable has been taken from it, since it
        // must not be read once recycled.
        a.recycle();
        // Without being clickable, the frame would not take presses, and the foreground would
        // never show its pressed state.
        setClickable(true);
    }
}
