/*
 * Wraps the inflated customized-topics layout, keeps a final reference to each of its views, and
 * fills five EditText fields from a PushToken. Callers get an instance through inflate or bind,
 * which first checks the root view's layout tag, and then pass the token to setPushToken or
 * setVariable. Each setter call or invalidateAll sets a bit in mDirtyFlags. executeBindings later
 * reads and clears those bits and, if either the token bit 0x1 or the refresh bit 0x2 is set,
 * copies customizedTopic1 to customizedTopic5 into oneEt to fiveEt. Every read or write of the
 * dirty bits holds the binding's own lock, so setters and the binding pass can run on different
 * threads.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;

import com.dorvador.R;

public class CustomizedTopicsBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has no binding tag to its slot in the bindings array;
     * the static block at the end fills it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private static final String TAG = "BINDER";
    /**
     * The constructor assigns each view field once from the bindings array; the five EditTexts are
     * the only views this binding writes to.
     */
    public final com.dorvador.widgets.FontTextView closeBtn;
    public final com.dorvador.widgets.MaterialRippleLayout closeVg;
    public final android.widget.EditText fiveEt;
    public final android.widget.FrameLayout fiveVg;
    public final android.widget.EditText fourEt;
    public final android.widget.FrameLayout fourVg;
    public final android.widget.EditText oneEt;
    public final android.widget.FrameLayout oneVg;
    public final com.pnikosis.materialishprogress.ProgressWheel savePb;
    public final android.widget.EditText threeEt;
    public final android.widget.FrameLayout threeVg;
    public final com.dorvador.widgets.FontTextView titleTv;
    public final android.widget.RelativeLayout topicsFl;
    public final android.widget.ImageButton trendsFiveBtn;
    public final android.widget.ImageButton trendsFourBtn;
    public final android.widget.ImageButton trendsOneBtn;
    public final android.widget.ImageButton trendsThreeBtn;
    public final android.widget.ImageButton trendsTwoBtn;
    public final android.widget.EditText twoEt;
    public final android.widget.FrameLayout twoVg;
    /**
     * Bit 0x1 means the push token changed and 0x2 means a full refresh was requested; any nonzero
     * value counts as a pending pass.
     */
    private long mDirtyFlags = -1L;
    private com.dorvador.ds.PushToken mPushToken;

    public CustomizedTopicsBinding(android.view.View root) {
        super(null, root, 0);
        // mapBindings walks the view tree into 20 slots: slots 0 to 5 are the root and the five
        // EditTexts marked for binding, and slots 6 to 19 come from the id table.
        final Object[] bindings = mapBindings(null, root, 20, sIncludes, sViewsWithIds);
        setRootTag(root);
        this.closeBtn = (com.dorvador.widgets.FontTextView) bindings[19];
        this.closeVg = (com.dorvador.widgets.MaterialRippleLayout) bindings[17];
        this.fiveEt = (android.widget.EditText) bindings[5];
        // The EditText was located through its binding tag, which is cleared once mapping is done.
        this.fiveEt.setTag(null);
        this.fiveVg = (android.widget.FrameLayout) bindings[15];
        this.fourEt = (android.widget.EditText) bindings[4];
        this.fourEt.setTag(null);
        this.fourVg = (android.widget.FrameLayout) bindings[13];
        this.oneEt = (android.widget.EditText) bindings[1];
        this.oneEt.setTag(null);
        this.oneVg = (android.widget.FrameLayout) bindings[7];
        this.savePb = (com.pnikosis.materialishprogress.ProgressWheel) bindings[18];
        this.threeEt = (android.widget.EditText) bindings[3];
        this.threeEt.setTag(null);
        this.threeVg = (android.widget.FrameLayout) bindings[11];
        this.titleTv = (com.dorvador.widgets.FontTextView) bindings[6];
        this.topicsFl = (android.widget.RelativeLayout) bindings[0];
        this.trendsFiveBtn = (android.widget.ImageButton) bindings[16];
        this.trendsFourBtn = (android.widget.ImageButton) bindings[14];
        this.trendsOneBtn = (android.widget.ImageButton) bindings[8];
        this.trendsThreeBtn = (android.widget.ImageButton) bindings[12];
        this.trendsTwoBtn = (android.widget.ImageButton) bindings[10];
        this.twoEt = (android.widget.EditText) bindings[2];
        this.twoEt.setTag(null);
        this.twoVg = (android.widget.FrameLayout) bindings[9];
        // Marks everything dirty, so the first executeBindings pass writes all five fields even if
        // no token was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 bit is replaced. Both bits pass the 0x3
            // test in executeBindings, so the next pass is the same full refresh either way.
            mDirtyFlags = 0x2L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first binding pass, because invalidateAll
            // leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private void log(String msg, long flag) {
        Log.d(TAG, msg + ":" + Long.toHexString(flag));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.pushToken is accepted. Any other id returns false so the caller can tell the
        // variable was ignored.
        switch (variableId) {
            case com.dorvador.BR.pushToken:
                // The cast throws ClassCastException for a value that isn't a PushToken; null is
                // accepted and later clears all five fields.
                setPushToken((com.dorvador.ds.PushToken) variable);
                return true;
        }
        return false;
    }

    public void setPushToken(com.dorvador.ds.PushToken pushToken) {
        this.mPushToken = pushToken;
        synchronized (this) {
            // The token field is written outside the lock; only the dirty bit is set under it.
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before the rebind request, so the scheduled pass sees the change.
        super.requestRebind();
    }

    public com.dorvador.ds.PushToken getPushToken() {
        return mPushToken;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a PushToken reach the views only after
        // another setPushToken or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        String pushTokenCustomizedTopic4 = null;
        String pushTokenCustomizedTopic3 = null;
        String pushTokenCustomizedTopic1 = null;
        String pushTokenCustomizedTopic2 = null;
        String pushTokenCustomizedTopic5 = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvador.ds.PushToken pushToken = mPushToken;

        // Either bit triggers a full read; with a null token all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pushToken != null) {
                    // read pushToken.customizedTopic4
                    pushTokenCustomizedTopic4 = pushToken.getCustomizedTopic4();
                }
                if (pushToken != null) {
                    // read pushToken.customizedTopic3
                    pushTokenCustomizedTopic3 = pushToken.getCustomizedTopic3();
                }
                if (pushToken != null) {
                    // read pushToken.customizedTopic1
                    pushTokenCustomizedTopic1 = pushToken.getCustomizedTopic1();
                }
                if (pushToken != null) {
                    // read pushToken.customizedTopic2
                    pushTokenCustomizedTopic2 = pushToken.getCustomizedTopic2();
                }
                if (pushToken != null) {
                    // read pushToken.customizedTopic5
                    pushTokenCustomizedTopic5 = pushToken.getCustomizedTopic5();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(null) shows an empty field, so a null token or a null topic clears the
            // EditText rather than keeping its old text.
            this.fiveEt.setText(pushTokenCustomizedTopic5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fourEt.setText(pushTokenCustomizedTopic4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Field N always takes customizedTopicN, e.g. oneEt gets topic 1 and fiveEt topic 5,
            // whatever order the writes run in.
            this.oneEt.setText(pushTokenCustomizedTopic1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.threeEt.setText(pushTokenCustomizedTopic3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.twoEt.setText(pushTokenCustomizedTopic2);
        }
    }
    public static CustomizedTopicsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Hands the view that inflate returns to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_customized_topics, root, attachToRoot));
    }
    public static CustomizedTopicsBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_customized_topics, null, false));
    }
    public static CustomizedTopicsBinding bind(android.view.View view) {
        // Only a root tagged layout/fragment_customized_topics_0 is accepted; a view from another
        // layout, or one with no tag, throws before any field is assigned.
        if (!"layout/fragment_customized_topics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomizedTopicsBinding(view);
    }
    static {
        // Ids fill slots 6 to 19, after the root and the five EditTexts; e.g. R.id.close_btn lands
        // in slot 19, which the constructor reads as closeBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.one_vg, 7);
        sViewsWithIds.put(R.id.trends_one_btn, 8);
        sViewsWithIds.put(R.id.two_vg, 9);
        sViewsWithIds.put(R.id.trends_two_btn, 10);
        sViewsWithIds.put(R.id.three_vg, 11);
        sViewsWithIds.put(R.id.trends_three_btn, 12);
        sViewsWithIds.put(R.id.four_vg, 13);
        sViewsWithIds.put(R.id.trends_four_btn, 14);
        sViewsWithIds.put(R.id.five_vg, 15);
        sViewsWithIds.put(R.id.trends_five_btn, 16);
        sViewsWithIds.put(R.id.close_vg, 17);
        sViewsWithIds.put(R.id.save_pb, 18);
        sViewsWithIds.put(R.id.close_btn, 19);
    }
}
