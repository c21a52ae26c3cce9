/*
 * Binds the fragment_bookmarks layout, whose root is a CoordinatorLayout and whose views include a
 * toolbar, a swipe-refresh list of bookmarks, a text view and an error frame, and carries one
 * BookmarksAdapter variable. setBookmarksAdapter stores the adapter, raises dirty bit 0x1 and
 * requests a rebind; executeBindings passes the list and adapter to BookmarksAdapterBinder when
 * bit 0x1 or the full-rebind bit 0x2 is set. The class name differs from the layout's name, so
 * bind checks the fragment_bookmarks tag.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.R;
import com.dorvador.app.adapters.BookmarksAdapter;
import com.dorvador.app.adapters.BookmarksAdapterBinder;

public class BookmarksBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    /**
     * Ids for slots 2 to 5; slot 0 is the root and slot 1 is the bookmarks list, and neither is
     * listed.
     */
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.error_content, 3);
        sViewsWithIds.put(R.id.bookmarks_tv, 4);
        sViewsWithIds.put(R.id.bookmarks_srl, 5);
    }

    // views
    public final android.support.v7.widget.RecyclerView bookmarksRv;
    public final android.support.v4.widget.SwipeRefreshLayout bookmarksSrl;
    public final com.dorvador.widgets.FontTextView bookmarksTv;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.FrameLayout errorContent;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private BookmarksAdapter mBookmarksAdapter;
    // runtime
    private long mDirtyFlags = -1L;

    public BookmarksBinding(View root) {
        super(null, root, 0);
        // Six slots, 0 through 5, each cast to the view type its field declares.
        final Object[] bindings = mapBindings(null, root, 6, sIncludes, sViewsWithIds);
        this.bookmarksRv = (android.support.v7.widget.RecyclerView) bindings[1];

        this.bookmarksRv.setTag(null);
        this.bookmarksSrl = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.bookmarksTv = (com.dorvador.widgets.FontTextView) bindings[4];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.errorContent = (android.widget.FrameLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only sets the full-rebind bit 0x2 and schedules no pass by itself.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    private void log(String logTag, long flagToCheck) {
        Log.d("BINDER", logTag + ":" + Long.toHexString(flagToCheck));
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.bookmarksAdapter selects the bookmarks adapter; any other id is refused with false.
        if (com.dorvador.BR.bookmarksAdapter == variableId) {
            setBookmarksAdapter((BookmarksAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces any earlier adapter without an equality check, so setting the same adapter again
     * still raises the bit and rebinds.
     */
    public void setBookmarksAdapter(BookmarksAdapter bookmarksAdapter) {
        this.mBookmarksAdapter = bookmarksAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public BookmarksAdapter getBookmarksAdapter() {
        return mBookmarksAdapter;
    }

    /**
     * No observable fields are tracked, so no field change ever marks the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction the flags are 0x2; if setBookmarksAdapter runs before the first
     * pass they become 0x3, and that one pass calls the binder once with the latest adapter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BookmarksAdapter bookmarksAdapter = mBookmarksAdapter;
        if ((dirtyFlags & 0x3L) != 0) {

                BookmarksAdapterBinder.setBookmarksBinder(bookmarksRv, bookmarksAdapter);
        }
    }
    public static BookmarksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.fragment_bookmarks, root, attachToRoot));
    }

    public static BookmarksBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_bookmarks, null, false));
    }

    /**
     * The tag must be exactly layout/fragment_bookmarks_0; a root from another layout, or one with
     * no tag, throws RuntimeException with the found tag in the message.
     */
    public static BookmarksBinding bind(View view) {
        if (!"layout/fragment_bookmarks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BookmarksBinding(view);
    }
}
