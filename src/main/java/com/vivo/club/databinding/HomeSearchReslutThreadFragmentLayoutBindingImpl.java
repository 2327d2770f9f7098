/*
 * Fills the typed fields of the thread-result binding from one inflated layout, and the layout has
 * no data variables. The constructor collects ten views into an array, passes eight of them to the
 * superclass and keeps the root ConstraintLayout and a RelativeLayout only to clear their lookup
 * tags. The dirty flag is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and it always passes from -1 to 1 to 0.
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
import com.vivo.base_lib.widget.RoundTextView;

public class HomeSearchReslutThreadFragmentLayoutBindingImpl extends HomeSearchReslutThreadFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Located by tag in slot 1 and not exposed publicly. It is stored only so its tag can be
     * cleared.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 2 through 9. Slot 2 holds the root of the included empty view.
        sViewsWithIds.put(2131363827, 2);
        sViewsWithIds.put(2131363830, 3);
        sViewsWithIds.put(2131363828, 4);
        sViewsWithIds.put(2131363831, 5);
        sViewsWithIds.put(2131361837, 6);
        sViewsWithIds.put(2131361838, 7);
        sViewsWithIds.put(2131361839, 8);
        sViewsWithIds.put(2131363829, 9);
    }

    public HomeSearchReslutThreadFragmentLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 slots, indexes 0 to 9, matching the highest index in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10 , sIncludes, sViewsWithIds));
    }

    private HomeSearchReslutThreadFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The three buttons come from slots 6, 7 and 8. After them come the include from slot 2,
        // then slots 4, 9, 3 and 5, in the order of the superclass parameters. A misplaced slot
        // shows up as a ClassCastException.
        super(bindingComponent, view, 0
            , (RoundTextView) bindings[6]
            , (RoundTextView) bindings[7]
            , (RoundTextView) bindings[8]
            , (bindings[2] != null) ? CommonEmptyViewLayoutBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a binding pass, so the binding stays pending until
        // executeBindings runs.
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
            // Returns true from construction until the first executeBindings, because the flag
            // goes from -1 to 1 and is cleared only there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, yet nothing is stored because there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the count of 0 observable fields passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
