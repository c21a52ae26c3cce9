/*
 * Adds nothing to FrameLayout beyond the XML constructor, so it lays out its children exactly as a
 * frame does.
 */
package com.dorvador.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that holds content to be revealed.
 */
public final class RevealLayout extends FrameLayout {
    public RevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
