/*
 * Adds nothing to TextView beyond the XML constructor. It is the base of CheckBoxFontTextView and
 * the type the detail bindings use for their text views.
 */
package com.dorvador.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view, in the theme's font.
 */
public class FontTextView extends TextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
