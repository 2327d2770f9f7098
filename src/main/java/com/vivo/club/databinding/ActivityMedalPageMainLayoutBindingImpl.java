/*
 * Builds the concrete binding. ViewDataBinding.mapBindings walks the view tree into a 15-slot
 * array using the id table. The private constructor then casts each slot, wraps the included title
 * slot in its own binding, and marks everything dirty. With no variables or observed fields,
 * executeBindings only clears the flags.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public class ActivityMedalPageMainLayoutBindingImpl extends ActivityMedalPageMainLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen ids map to slots 1 to 14, and slot 0 is the root, so 14 + 1 = 15 slots are
     * requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363215, 1);
        sparseIntArray.put(2131363216, 2);
        sparseIntArray.put(2131363210, 3);
        sparseIntArray.put(2131363208, 4);
        sparseIntArray.put(2131363207, 5);
        sparseIntArray.put(2131363209, 6);
        sparseIntArray.put(2131363206, 7);
        sparseIntArray.put(2131363212, 8);
        sparseIntArray.put(2131363211, 9);
        sparseIntArray.put(2131363214, 10);
        sparseIntArray.put(2131361870, 11);
        sparseIntArray.put(2131361869, 12);
        sparseIntArray.put(2131361871, 13);
        sparseIntArray.put(2131363213, 14);
    }

    public ActivityMedalPageMainLayoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMedalPageMainLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 holds the root of the included title layout, and CommonTitleLayoutBinding.bind
        // turns it into a nested binding. A missing view yields null instead of a bind call on
        // null. The root in slot 0 is passed as main, so no separate root field is kept.
        super(component, view, 0, (TextView) bindings[12], (RoundedImageView) bindings[11], (TextView) bindings[13], (ConstraintLayout) bindings[0], (TextView) bindings[7], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (LinearLayout) bindings[3], (RoundTextView) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[14], (LinearLayout) bindings[10], bindings[1] != null ? CommonTitleLayoutBinding.bind((View) bindings[1]) : null, (ConstraintLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        // main is the root from slot 0. Its tag is cleared after mapBindings has read it and
        // before setRootTag attaches this binding to the view.
        this.main.setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings stays true until the
        // scheduled executeBindings clears them.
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
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
