/*
 * Concrete binding for the layout declared by ConverDetailItemFragmentLayoutBinding. The
 * constructor maps the root view into an 11-slot array using a static id table, casts each slot
 * into the parent's typed fields and keeps the two untyped containers in private fields. The
 * layout binds no variables or observable fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear mDirtyFlags under the instance lock.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;

public class ConverDetailItemFragmentLayoutBindingImpl extends ConverDetailItemFragmentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a rebind is pending; -1 covers the time before invalidateAll in the
     * constructor sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // For example, the view with id 2131362286 goes to slot 2, which becomes the included
        // empty-view binding. Slots 0 and 1 have no entry here and hold the LinearLayout root and
        // a RelativeLayout kept in mboundView0 and mboundView1.
        sparseIntArray.put(2131362286, 2);
        sparseIntArray.put(2131362292, 3);
        sparseIntArray.put(2131362293, 4);
        sparseIntArray.put(2131362291, 5);
        sparseIntArray.put(2131362285, 6);
        sparseIntArray.put(2131362288, 7);
        sparseIntArray.put(2131362287, 8);
        sparseIntArray.put(2131362289, 9);
        sparseIntArray.put(2131362290, 10);
    }

    public ConverDetailItemFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ConverDetailItemFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: slot 6 becomes converDetailItemFraDefultBtn,
        // slot 8 the hot button and slot 7 the new button. Editing the id table therefore means
        // checking these casts as well.
        super(bindingComponent, root, 0, (RoundTextView) bindings[6], (CommonEmptyViewLayoutBinding) (bindings[2] != null ? CommonEmptyViewLayoutBinding.bind((View) bindings[2]) : null), (RoundTextView) bindings[8], (RoundTextView) bindings[7], (SmartRefreshLayout) bindings[9], (TextView) bindings[4], (RecyclerView) bindings[10], (RoundLinearLayout) bindings[5], (ConstraintLayout) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flags is what makes hasPendingBindings return false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
