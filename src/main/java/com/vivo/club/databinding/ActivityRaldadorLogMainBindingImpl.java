/*
 * Builds the raldaDor log binding from an existing root view and keeps one dirty flag that drives
 * the rebind cycle. The public constructor has mapBindings walk the root once into a ten-slot
 * array, using the id-to-slot table from the static block. The private constructor then hands
 * those slots to the parent in its field order. invalidateAll marks the binding dirty and
 * schedules a rebind, and executeBindings only clears the flag because no view takes a bound
 * value.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;

/**
 * Fills the raldaDor log binding from mapped views. It declares no variables and has no expressions.
 */
public class ActivityRaldadorLogMainBindingImpl extends ActivityRaldadorLogMainBinding {

    /**
     * No layouts are included through data binding, so mapBindings gets no include table. Slots 2
     * and 3 are wrapped by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slot indices in the array mapBindings fills. Slots 0 and 1
     * are not listed; mapBindings finds those through the views' own tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The slot 1 view, held so its tag can be cleared; no parent field exposes it.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Nonzero means a rebind is pending: -1 right after construction, 1 after invalidateAll, 0
     * after executeBindings.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364494, 2);
        sViewsWithIds.put(2131364490, 3);
        sViewsWithIds.put(2131364513, 4);
        sViewsWithIds.put(2131364512, 5);
        sViewsWithIds.put(2131364508, 6);
        sViewsWithIds.put(2131364491, 7);
        sViewsWithIds.put(2131364493, 8);
        sViewsWithIds.put(2131364492, 9);
    }


    public ActivityRaldadorLogMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: index 0 for the root, 1 for the RelativeLayout, and 2 through 9
        // from sViewsWithIds. A slot whose view is not found stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRaldadorLogMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the RecyclerView comes from slot 9 and the refresh
        // layout from slot 8. Any change to sViewsWithIds must move these indices too. The
        // included views in slots 3 and 2 are wrapped with their own bind, and a missing view
        // gives null.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , bindings[3] != null ? CommonEmptyViewLayoutBinding.bind((View) bindings[3]) : null
            , (TextView) bindings[7]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , bindings[2] != null ? CommonTitleLayoutBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        // Setting every bit before invalidateAll keeps hasPendingBindings true from the start.
        this.mDirtyFlags = -1L;
        // Clears the tag on the root that mapBindings read to locate it.
        this.main.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view can return it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change to any object never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variableId as accepted but stores nothing; the layout has no variables to
        // set.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step. hasPendingBindings then returns false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

}
