/*
 * Finds the views of the layout and hands them to the parent binding. The static table maps each
 * view id to a slot, ViewDataBinding.mapBindings fills a 19-slot array from the view tree, and the
 * private constructor casts each slot to its field. The layout binds no variables and observes no
 * fields, so running the bindings only clears the dirty flags that invalidateAll sets.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vivo.base_lib.widget.FixedAreaTranslateImgView;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;

public class ActivityMainHomeLayoutBindingImpl extends ActivityMainHomeLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 18 view ids to slots 1 to 18. Slot 0 is kept for the root view, which is why
     * mapBindings is asked for 19 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind flags: a nonzero value means executeBindings has not run since the last
     * invalidation.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363162, 1);
        sparseIntArray.put(2131363160, 2);
        sparseIntArray.put(2131363151, 3);
        sparseIntArray.put(2131363146, 4);
        sparseIntArray.put(2131363144, 5);
        sparseIntArray.put(2131363145, 6);
        sparseIntArray.put(2131363147, 7);
        sparseIntArray.put(2131363148, 8);
        sparseIntArray.put(2131363155, 9);
        sparseIntArray.put(2131363149, 10);
        sparseIntArray.put(2131363150, 11);
        sparseIntArray.put(2131363156, 12);
        sparseIntArray.put(2131363159, 13);
        sparseIntArray.put(2131363157, 14);
        sparseIntArray.put(2131363158, 15);
        sparseIntArray.put(2131363154, 16);
        sparseIntArray.put(2131363152, 17);
        sparseIntArray.put(2131363153, 18);
    }

    public ActivityMainHomeLayoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    private ActivityMainHomeLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from argument order. The id stored under 5 lands in bindings[5] and
        // becomes the first view argument, mainBottHomeNameIv, while bindings[1] becomes the last,
        // mainHomeFrameView.
        super(component, view, 0, (FixedAreaTranslateImgView) bindings[5], (LinearLayout) bindings[6], (RoundConstraintLayout) bindings[4], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[3], (ImageView) bindings[17], (TextView) bindings[18], (LinearLayout) bindings[16], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (ImageView) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[13], (RoundLinearLayout) bindings[2], (FrameLayout) bindings[1]);
        // Starts with every bit set; invalidateAll below replaces this with 1 and asks for a
        // rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the plain tag on the root once mapBindings has used it to find the views.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound from data here. Clearing the flags under the same lock that
        // invalidateAll uses makes hasPendingBindings report false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is answered with true, and the value is dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
