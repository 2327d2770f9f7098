/*
 * Splits a length v between two LayoutItems when v falls outside what their minimums or maximums
 * can cover, as the applyMin and applyMax steps that BaseLayoutDelegate.applyLayout calls. Cases
 * inside the range come from BaseLayoutDelegate. With strategy 2, one item takes all of the
 * shortfall or surplus and the other is held at its bound. Otherwise the excess is split in
 * proportion to the items' bounds. Results are written into each item's value and type fields.
 */
package layout.delegate;

import com.torviria.core.utils.TorviRiaLog;

public final class AutoLayoutDelegateImpl extends BaseLayoutDelegate {

    private static final String TAG = "AutoLayoutDelegateImpl";

    // 2 为按优先级分配，其他值按比例分配
    public final int strategy;

    public AutoLayoutDelegateImpl() {
        this.strategy = 2;
    }

    @Override
    public final void applyMin(int type, float v, LayoutItem lowPriority, LayoutItem highPriority) {
        if (!isLayoutable(v, lowPriority, highPriority)) {
            return;
        }

        // Acts only when v cannot hold both minimums; otherwise the items are left untouched.
        // overSum is how far v falls short: minimums 60 and 40 with v 80 give 20.
        if (v < (lowPriority.min + highPriority.getMin())) {

            float overSum = (lowPriority.min + highPriority.getMin()) - v;

            if (strategy == 2) {
                LayoutItem highItem;
                // The item with the larger compression becomes highItem and gives up the whole
                // shortfall; on a tie highPriority does. With compressions 5 and 3 and the numbers
                // above, the compression-5 item drops from 60 to 40 and the other keeps its
                // minimum 40.
                if (lowPriority.compression > highPriority.getCompression()) {
                    highItem = lowPriority;
                } else {
                    highItem = highPriority;
                }
                LayoutItem lowItem;
                if (lowPriority.compression > highPriority.getCompression()) {
                    lowItem = highPriority;
                } else {
                    lowItem = lowPriority;
                }
                float highValue = highItem.getMin() - overSum;
                float lowValue = lowItem.getMin();
                if (debugEnabled) {
                    TorviRiaLog.logDebug(TAG, "applyMin lowest, overSum : " + overSum
                            + " , lowValue : " + lowValue);
                }
                // Both items are marked type 2 whatever type was passed in.
                highItem.type = 2;
                highItem.value = highValue;
                lowItem.type = 2;
                lowItem.value = lowValue;
            } else {
                // lowPriority's share of the shortfall is proportional to its minimum and
                // truncated to an int, and highPriority absorbs the remainder, so the values still
                // sum to v: minimums 60 and 40 with v 80 give a share of 12 and values 48 and 32.
                int highIntPartOver = (int) ((lowPriority.min / (lowPriority.min + highPriority.getMin())) * overSum);
                if (debugEnabled) {
                    TorviRiaLog.logDebug(TAG, "applyMin proportion : overSum = " + overSum + ","
                            + "itemOneOver : " + highIntPartOver);
                }
                float highValue = lowPriority.min - highIntPartOver;
                float lowValue = highPriority.getMin() - (overSum - highIntPartOver);
                lowPriority.type = type;
                lowPriority.value = highValue;
                highPriority.type = type;
                highPriority.value = lowValue;
            }

        }

    }

    @Override
    public final void applyMax(int type, float v, LayoutItem lowPriority, LayoutItem highPriority) {

        if (!isLayoutable(v, lowPriority, highPriority)) {
            return;
        }

        // Mirror of applyMin for v above both maximums; overSum is the surplus, e.g. maximums 100
        // and 100 with v 250 give 50.
        if (v > lowPriority.max + highPriority.getMax()) {

            float overSum = v - lowPriority.max - highPriority.getMax();

            if (strategy == 2) {
                LayoutItem highItem;
                // The item with the larger hug takes the whole surplus (150 in that example) and
                // the other stays at its maximum; ties go to highPriority.
                if (lowPriority.hug > highPriority.getHug()) {
                    highItem = lowPriority;
                } else {
                    highItem = highPriority;
                }
                LayoutItem lowItem;
                if (lowPriority.hug > highPriority.getHug()) {
                    lowItem = highPriority;
                } else {
                    lowItem = lowPriority;
                }
                float highValue = overSum + highItem.getMax();
                float lowValue = lowItem.getMax();

                if (debugEnabled) {
                    TorviRiaLog.logDebug(TAG, "applyMax lowest, overSum : " + overSum
                            + " , lowValue : " + lowValue);
                }
                highItem.type = 1;
                highItem.value = highValue;
                lowItem.type = 1;
                lowItem.value = lowValue;
            } else {

                // Proportional split by maximum, truncated to an int: maximums 100 and 100 with
                // surplus 50 give 125 each. Unlike the priority branch, this branch keeps the type
                // argument.
                int highIntPartOver = (int) ((lowPriority.max / (lowPriority.max + highPriority.getMax())) * overSum);
                if (debugEnabled) {
                    TorviRiaLog.logDebug(TAG, "applyMax proportion : overSum = " + overSum + ","
                            + "itemOneOver : " + highIntPartOver);
                }

                float highValue = lowPriority.max + highIntPartOver;
                float lowValue = overSum - highIntPartOver + highPriority.getMax();

                lowPriority.type = type;
                lowPriority.value = highValue;
                highPriority.type = type;
                highPriority.value = lowValue;

            }
        }
    }

}
