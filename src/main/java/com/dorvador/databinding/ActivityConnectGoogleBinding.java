/*
 * Binds the views of the activity_connect_google layout into typed fields and carries no
 * variables, so it never pushes a value into any of them. A root view is either inflated here or
 * passed to bind, which checks its tag before the constructor fills the fields from the slot array
 * that mapBindings returns. The dirty flags record pending work, but executeBindings only clears
 * them, so a pass just reports that nothing is pending.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.R;

public class ActivityConnectGoogleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    /**
     * Pairs each listed id with its slot in the array that mapBindings fills; slot 0 is kept for
     * the root view, which becomes errorContent.
     */
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login_content_ll, 1);
        sViewsWithIds.put(R.id.slogan_vg, 2);
        sViewsWithIds.put(R.id.login_pb, 3);
        sViewsWithIds.put(R.id.thumb_iv, 4);
        sViewsWithIds.put(R.id.hello_tv, 5);
        sViewsWithIds.put(R.id.google_login_btn, 6);
        sViewsWithIds.put(R.id.close_btn, 7);
    }

    // views
    public final android.widget.ImageButton closeBtn;
    public final android.widget.FrameLayout errorContent;
    public final com.google.android.gms.common.SignInButton googleLoginBtn;
    public final com.dorvador.widgets.FontTextView helloTv;
    public final android.widget.LinearLayout loginContentLl;
    public final com.pnikosis.materialishprogress.ProgressWheel loginPb;
    public final android.widget.FrameLayout sloganVg;
    public final de.hdodenhof.circleimageview.CircleImageView thumbIv;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityConnectGoogleBinding(View root) {
        super(null, root, 0);
        // The count 8 covers slots 0 through 7, and a slot cast to the wrong view type throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(null, root, 8, sIncludes, sViewsWithIds);
        this.closeBtn = (android.widget.ImageButton) bindings[7];
        this.errorContent = (android.widget.FrameLayout) bindings[0];
        this.googleLoginBtn = (com.google.android.gms.common.SignInButton) bindings[6];
        this.helloTv = (com.dorvador.widgets.FontTextView) bindings[5];
        this.loginContentLl = (android.widget.LinearLayout) bindings[1];
        this.loginPb = (com.pnikosis.materialishprogress.ProgressWheel) bindings[3];
        this.sloganVg = (android.widget.FrameLayout) bindings[2];
        this.thumbIv = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only marks the binding dirty and schedules nothing, so the flag stays set until
     * executeBindings runs.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    /**
     * No variable belongs to this layout, so every id is refused and false is returned.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock; with nothing to bind, a pass only makes
     * hasPendingBindings return false again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityConnectGoogleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_connect_google, root, attachToRoot));
    }

    public static ActivityConnectGoogleBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_connect_google, null, false));
    }

    /**
     * The root must carry the exact tag layout/activity_connect_google_0; any other tag, including
     * null, throws RuntimeException naming the tag it found.
     */
    public static ActivityConnectGoogleBinding bind(View view) {
        if (!"layout/activity_connect_google_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectGoogleBinding(view);
    }
}
