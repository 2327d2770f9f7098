/*
 * Splits a position between two layout items by handing the work to one of two inner delegates and
 * copying the result back into this delegate's own items. calculate uses a weight delegate while
 * the position stays within the succeeding item's limit past the leading item's max, and an auto
 * delegate otherwise. Either choice is kept in activeParams, and applyMax and applyMin forward to
 * it. lastPosition holds the previous position so that a shrinking position can start the items
 * from their max values; setLayoutChanged clears it.
 */
package com.vivo.rxui.view.sideview;

import dimension.CombinedLayoutPriority;
import layout.delegate.AutoLayoutDelegateImpl;
import layout.delegate.BaseLayoutDelegate;
import layout.delegate.LayoutItem;
import layout.delegate.WeightLayoutDelegateImpl;

public final class SideSegmentStrategy extends BaseLayoutDelegate {
    public WeightLayoutDelegateImpl primaryParams;
    public AutoLayoutDelegateImpl fallbackParams;
    /**
     * Position passed to the previous calculate. The next call compares against it to detect a
     * shrink, and setLayoutChanged resets it to 0.
     */
    public float lastPosition;
    /**
     * Inner delegate chosen by the latest calculate; null until the first call.
     */
    public BaseLayoutDelegate activeParams;

    /**
     * Sets each item's value to its max when the flag is true and to its min otherwise. The type
     * is read and written back unchanged, so only the value moves.
     */
    public static void applyDirectionalLayout(boolean isLeftToRight, LayoutItem leadingItem, LayoutItem succeedingItem) {
        float val;
        int leadingType;
        if (isLeftToRight) {
            leadingType = leadingItem.type;
            val = leadingItem.max;
        } else {
            leadingType = leadingItem.type;
            val = leadingItem.min;
        }

        leadingItem.type = leadingType;
        leadingItem.value = val;
        leadingType = succeedingItem.type;
        val = isLeftToRight ? succeedingItem.max : succeedingItem.min;
        succeedingItem.type = leadingType;
        succeedingItem.value = val;
    }

    @Override
    public final void setLayoutChanged(boolean changed) {
        // With lastPosition at 0, the next calculate with a positive position is never read as a
        // shrink, so the combined path starts from min values.
        this.lastPosition = 0.0F;
        this.layoutChanged = changed;
    }

    @Override
    public final LayoutItem getSecondItem() {
        return this.secondItem;
    }

    @Override
    public final boolean calculate(float position, LayoutItem leadingItem, LayoutItem succeedingItem) {
        float limit = succeedingItem.getLimit();
        LayoutItem followingItem = this.firstItem;
        BaseLayoutDelegate target;
        boolean result;
        // Weight path when the limit is not 65536 and the position exceeds the leading max by at
        // most the limit. For example, with max 400 and limit 500, position 900 stays here and
        // 1000 falls to the auto delegate.
        if (limit != 65536.0F && !(position - leadingItem.max > succeedingItem.getLimit())) {
            boolean isSwappedState = false;
            // Created lazily on the first weight-path call and reused afterwards, in both the
            // combined and plain branches.
            if (this.primaryParams == null) {
                this.primaryParams = new WeightLayoutDelegateImpl();
                this.primaryParams.layoutChanged = false;
            }

            // A combined second item carries two children. The weight delegate weighs this
            // delegate's first item against child 0 only, and child 1's min is reserved by
            // subtracting it from the position.
            if (this.secondItem instanceof CombinedLayoutPriority) {
                CombinedLayoutPriority combined = (CombinedLayoutPriority)this.secondItem;
                LayoutItem firstChild = combined.children[0];
                LayoutItem secondChild = combined.children[1];
                this.primaryParams.firstItem.copyFrom(followingItem);
                this.primaryParams.secondItem.copyFrom(firstChild);
                target = this.primaryParams;
                this.activeParams = target;
                target.firstItem.hug = 250;
                target.secondItem.hug = 500;
                target.firstItem.compression = 250;
                target.secondItem.compression = 1000;
                // A position smaller than last time sets both items to max before solving; an
                // equal or larger one sets them to min.
                if (this.lastPosition > position) {
                    isSwappedState = true;
                }

                applyDirectionalLayout(isSwappedState, target.firstItem, target.secondItem);
                result = this.primaryParams.calculate(position - secondChild.getMin(), this.primaryParams.firstItem, this.primaryParams.getSecondItem());
                if (result) {
                    float firstValue = this.primaryParams.firstItem.value;
                    // Both own items get type 3 with an explicit value, and the second item gets
                    // the remainder. For example, position 1000 and first value 400 give 600.
                    followingItem.type = 3;
                    followingItem.value = firstValue;
                    this.secondItem.type = 3;
                    this.secondItem.value = position - this.primaryParams.firstItem.value;
                }
            } else {
                this.primaryParams.firstItem.copyFrom(followingItem);
                this.primaryParams.secondItem.copyFrom(this.secondItem);
                target = this.primaryParams;
                this.activeParams = target;
                result = target.calculate(position, target.firstItem, this.primaryParams.getSecondItem());
                if (result) {
                    // Copies back only on success; on failure this delegate's own items keep their
                    // earlier values.
                    followingItem.copyFrom(this.primaryParams.firstItem);
                    this.secondItem.copyFrom(this.primaryParams.secondItem);
                }
            }
        } else {
            if (this.fallbackParams == null) {
                this.fallbackParams = new AutoLayoutDelegateImpl();
                this.fallbackParams.layoutChanged = false;
            }

            // The auto path takes its inputs from the caller's items rather than this delegate's
            // own, and always starts both at their min values.
            this.fallbackParams.firstItem.copyFrom(leadingItem);
            this.fallbackParams.secondItem.copyFrom(succeedingItem);
            applyDirectionalLayout(false, this.fallbackParams.firstItem, this.fallbackParams.secondItem);
            target = this.fallbackParams;
            this.activeParams = target;
            result = target.calculate(position, target.firstItem, this.fallbackParams.getSecondItem());
            if (result) {
                followingItem.copyFrom(this.fallbackParams.firstItem);
                this.secondItem.copyFrom(this.fallbackParams.secondItem);
            }
        }

        // Stored after either path, so the next call's shrink test compares against this position.
        this.lastPosition = position;
        return result;
    }

    @Override
    public final void applyMax(int context, float size, LayoutItem leadingItem, LayoutItem succeedingItem) {
        // Needs an earlier calculate, since that sets activeParams.
        this.activeParams.applyMax(context, size, leadingItem, succeedingItem);
    }

    @Override
    public final void applyMin(int context, float size, LayoutItem leadingItem, LayoutItem succeedingItem) {
        // Forwards to the same inner delegate as applyMax, so min and max both follow the path the
        // latest calculate chose.
        this.activeParams.applyMin(context, size, leadingItem, succeedingItem);
    }
}
