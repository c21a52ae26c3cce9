/*
 * Forces adjustViewBounds on after the XML attributes are applied, so the bounds follow the
 * image's aspect ratio whatever the layout says.
 */
package com.dorvador.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that keeps its image's aspect ratio.
 */
public final class AdjustViewBoundsImageView extends ImageView {
    public AdjustViewBoundsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
