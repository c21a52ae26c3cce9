/*
 * Turns each vertical scroll change of the page into a DetailScrollDownEvent or
 * DetailScrollUpEvent on the default EventBus. The static helper lets other scrolling views of the
 * detail post the same events from their own new and old positions.
 */
package com.dorvador.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dorvador.bus.DetailScrollDownEvent;
import com.dorvador.bus.DetailScrollUpEvent;

import de.greenrobot.event.EventBus;

/**
 * A web view that tells whether the page is scrolled down or up.
 */
public final class WebViewEx extends WebView {
    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the vertical positions are passed on; horizontal scrolling is ignored.
        postScrollEvent(t, oldt);
    }

    /**
     * Posts whether a page of the detail was scrolled down or up.
     */
    public static void postScrollEvent(int scrollY, int oldScrollY) {
        // A larger y means the user scrolled down, e.g. 120 after 80 posts a down event. Equal
        // positions, as in a purely horizontal scroll, post nothing.
        if (scrollY > oldScrollY) {
            EventBus.getDefault().post(new DetailScrollDownEvent());
        } else if (scrollY < oldScrollY) {
            EventBus.getDefault().post(new DetailScrollUpEvent());
        }
    }
}
