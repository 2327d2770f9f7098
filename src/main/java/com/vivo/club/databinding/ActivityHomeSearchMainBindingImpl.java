/*
 * Wires a layout's views into the fields of its abstract binding and keeps the rebind bookkeeping.
 * mapBindings fills slots 2 to 15 through the id table and finds slots 0 and 1 by tag. The private
 * constructor casts each slot to its field's type, in the argument order the parent constructor
 * expects. There are no variables and no observed fields, so executeBindings only clears the dirty
 * flag.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityHomeSearchMainBindingImpl extends ActivityHomeSearchMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 0 and 1 are absent
     * because the root and the LinearLayout are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362743, 2);
        sViewsWithIds.put(2131362749, 3);
        sViewsWithIds.put(2131362752, 4);
        sViewsWithIds.put(2131362740, 5);
        sViewsWithIds.put(2131362741, 6);
        sViewsWithIds.put(2131362753, 7);
        sViewsWithIds.put(2131362750, 8);
        sViewsWithIds.put(2131362751, 9);
        sViewsWithIds.put(2131362742, 10);
        sViewsWithIds.put(2131362748, 11);
        sViewsWithIds.put(2131362746, 12);
        sViewsWithIds.put(2131362747, 13);
        sViewsWithIds.put(2131362745, 14);
        sViewsWithIds.put(2131362744, 15);
    }

    /**
     * A value of -1 sets all bits, so a pending rebind is reported even before invalidateAll
     * narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView1;

    public ActivityHomeSearchMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 sizes the array to hold slots 0 through 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, homeSearchBackIv comes from slot 5 and
        // main from slot 0, so any change to the id table must keep both sides matching.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , bindings[2] != null ? HomeBestThreadViewLayoutBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , bindings[3] != null ? HomeBestHotConverstionViewLayoutBinding.bind((View) bindings[3]) : null
            , (com.vivo.base_lib.widget.RoundEditext) bindings[8]
            , (android.widget.ViewFlipper) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.main.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is stored, so this call never changes what
        // executeBindings does.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
