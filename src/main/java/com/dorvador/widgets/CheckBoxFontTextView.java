/*
 * Keeps a checked flag and shows it as the platform's on or off check box drawable at the end of
 * the text. setChecked is the only place that changes both the flag and the drawable, and toggle
 * goes through it.
 */
package com.dorvador.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

/**
 * A text with a check box at its end.
 */
public final class CheckBoxFontTextView extends FontTextView implements Checkable {
    private boolean mChecked;

    public CheckBoxFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows the unchecked box from the start; this call also replaces any compound drawables
        // set in XML.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Only the end slot gets a drawable; the other three are cleared, so no other compound
        // drawable survives a state change.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, checked ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background, 0);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
