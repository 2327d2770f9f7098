/*
 * Concrete binding for activity_hot_conversion_detail_main. A static table maps view keys to
 * slots, and the public constructor has mapBindings fill a 24-slot array from the root. The
 * private constructor then casts each slot into the matching base class field. The layout has no
 * variables or observed fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.vivo.club.databinding;

import com.vivo.club.R;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityHotConversionDetailMainBindingImpl extends ActivityHotConversionDetailMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the 23 view keys to its slot in the bindings array. Slot 0 is left for the
     * root, which is why mapBindings is asked for 24 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362786, 1);
        sViewsWithIds.put(2131362757, 2);
        sViewsWithIds.put(2131362760, 3);
        sViewsWithIds.put(2131362758, 4);
        sViewsWithIds.put(2131362761, 5);
        sViewsWithIds.put(2131362782, 6);
        sViewsWithIds.put(2131362777, 7);
        sViewsWithIds.put(2131362783, 8);
        sViewsWithIds.put(2131362763, 9);
        sViewsWithIds.put(2131362762, 10);
        sViewsWithIds.put(2131362764, 11);
        sViewsWithIds.put(2131362775, 12);
        sViewsWithIds.put(2131362776, 13);
        sViewsWithIds.put(2131362787, 14);
        sViewsWithIds.put(2131362765, 15);
        sViewsWithIds.put(2131362784, 16);
        sViewsWithIds.put(2131362759, 17);
        sViewsWithIds.put(2131362778, 18);
        sViewsWithIds.put(2131362780, 19);
        sViewsWithIds.put(2131362779, 20);
        sViewsWithIds.put(2131362781, 21);
        sViewsWithIds.put(2131362785, 22);
        sViewsWithIds.put(2131362770, 23);
    }

    public ActivityHotConversionDetailMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so every view already sits in its slot
        // when the super call casts it; 24 is the 23 table entries plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityHotConversionDetailMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each slot is cast to the type of
        // the matching base constructor parameter: for example, slot 2 becomes
        // hotConverDetailAppBarView, slot 17 becomes hotConverDetailBackIv and slot 0 becomes
        // main.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.vivo.base_lib.widget.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.vivo.base_lib.widget.MoveReleativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (com.vivo.base_lib.widget.RoundConstraintLayout) bindings[12]
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[20]
            , (com.vivo.base_lib.widget.RoundedImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag that mapping read, then setRootTag registers this binding on the
        // root so it can be found from the view later. invalidateAll then queues the first pass.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending; requestRebind schedules
                // executeBindings, which resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags; every access to mDirtyFlags goes through this object's monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flags, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
