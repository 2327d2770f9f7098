/*
 * Concrete binding for the layout declared by ItemOfficialFragmentLayoutBinding. mapBindings fills
 * a 14-slot array using the id table, and the private constructor casts the slots into fields. The
 * dirty-flag methods then run an empty cycle, because the layout defines no variables and observes
 * no fields.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOfficialFragmentLayoutBindingImpl extends ItemOfficialFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 through 13; slot 0, the root CoordinatorLayout, is located by
        // tag and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361830, 1);
        sViewsWithIds.put(2131361836, 2);
        sViewsWithIds.put(2131362738, 3);
        sViewsWithIds.put(2131361834, 4);
        sViewsWithIds.put(2131361832, 5);
        sViewsWithIds.put(2131361817, 6);
        sViewsWithIds.put(2131361833, 7);
        sViewsWithIds.put(2131362751, 8);
        sViewsWithIds.put(2131361831, 9);
        sViewsWithIds.put(2131362736, 10);
        sViewsWithIds.put(2131362737, 11);
        sViewsWithIds.put(2131361835, 12);
        sViewsWithIds.put(2131361829, 13);
    }

    public ItemOfficialFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, equal to the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOfficialFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in field order, not slot order: slot 0 becomes homeOfficicalTotalView and
        // slot 13 becomes the ViewPager2.
        super(bindingComponent, root, 0
            , (com.vivo.base_lib.widget.RoundTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ViewFlipper) bindings[8]
            );
        // Only the root was located by tag, so only its tag is cleared.
        this.homeOfficicalTotalView.setTag(null);
        setRootTag(root);
        // Flags become 1 and a pass is requested, so a binding is pending right after
        // construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id with true even though none exist, so the call never has an
        // effect.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value is overwritten with 1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
