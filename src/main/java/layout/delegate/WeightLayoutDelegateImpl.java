/*
 * Splits space between two items in proportion to their weights instead of giving it all to one
 * item: compress divides by compression and extrude by hug. Both are reached through the inherited
 * routing in BaseLayoutDelegate.applyLayout. applyMin and applyMax only log, so a length below the
 * minimum sum or above the maximum sum leaves the items' values as they were. In each split, the
 * lower-ranked item's share is rounded to a whole number and the higher-ranked item absorbs the
 * rest up to its bound.
 */
package layout.delegate;

import com.torviria.core.utils.TorviRiaLog;

public final class WeightLayoutDelegateImpl extends BaseLayoutDelegate {

    private static final String TAG = "WeightLayoutDelegateImpl";

    public WeightLayoutDelegateImpl() {
    }

    /**
     * Only logs: v below both minimums leaves both items' values and types unchanged.
     */
    @Override
    public final void applyMin(int type, float v, LayoutItem lowPriority, LayoutItem highPriority) {
        if (debugEnabled) {
            TorviRiaLog.logDebug(TAG, "applyMinLimitLayout  : type = " + type + ",value : " + v);
        }
    }

    /**
     * Shrinks by compression weight. The item with the larger compression ranks higher, and a tie
     * makes highPriority the higher.
     */
    @Override
    public final void compress(float v, LayoutItem lowPriority, LayoutItem highPriority) {

        if (!isLayoutable(v, lowPriority, highPriority)) {
            return;
        }

        float overSum = v - lowPriority.min - highPriority.getMin();

        LayoutItem highPriorityItem;
        LayoutItem lowPriorityItem;

        if (lowPriority.compression > highPriority.getCompression()) {
            highPriorityItem = lowPriority;
        } else {
            highPriorityItem = highPriority;
        }
        if (lowPriority.compression > highPriority.getCompression()) {
            lowPriorityItem = highPriority;
        } else {
            lowPriorityItem = lowPriority;
        }

        // With both current values inside their bounds, shrinking starts from those values.
        if (highPriorityItem.getValue() >= highPriorityItem.getMin()
                && highPriorityItem.getValue() <= highPriorityItem.getMax()
                && lowPriorityItem.getValue() >= lowPriorityItem.getMin()
                && lowPriorityItem.getValue() <= lowPriorityItem.getMax()) {

            // 绝对优先级
            // 按压缩值分配
            float v3 = highPriorityItem.getValue();
            float v4 = lowPriorityItem.getValue();

            float itemTwoAllocaValue = highPriorityItem.getValue() - highPriorityItem.getMin();
            float itemOneAllocaValue = lowPriorityItem.getValue() - lowPriorityItem.getMin();

            if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "compress 1, overSum : " + overSum + " , highAllocaValue : " + itemTwoAllocaValue
                        + " , lowAllocaValue : " + itemOneAllocaValue);
            }
            // overRange is the amount to remove, and lowPriorityItem's share is its compression
            // fraction of it, rounded. E.g. values 80 (min 40, compression 3) and 60 (min 30,
            // compression 1) with v 120 give overSum 50, room 70, overRange 20 and share
            // round(20/4) = 5.
            if (overSum <= (itemOneAllocaValue + itemTwoAllocaValue)) {

                // 压缩总量
                float overRange = (itemOneAllocaValue + itemTwoAllocaValue) - overSum;

                // 压缩以压缩因子的比例压缩
                int itemOneCompression = lowPriorityItem.getCompression();
                float itemOneCompressionOver = (itemOneCompression * overRange / (highPriorityItem.getCompression() + lowPriorityItem.getCompression()));
                int intPartOver = Math.round(itemOneCompressionOver);

                float itemOneCompressionAllocaValue = v4 - lowPriorityItem.getMin();
                float itemTwoCompressionAllocaValue = v3 - highPriorityItem.getMin();

                float v5;
                float v6;

                // If lowPriorityItem can give its share, it drops by that share and
                // highPriorityItem loses the rest (55 and 65 in the example). Anything
                // highPriorityItem cannot give comes back out of lowPriorityItem.
                if (intPartOver <= itemOneCompressionAllocaValue) {
                    //如果itemOne 压缩空间够了，优先压缩itemOne
                    //剩余部分压缩itemTwo，不够再压缩itemOne

                    v5 = v4 - intPartOver;

                    if ((overRange - intPartOver) < itemTwoCompressionAllocaValue) {
                        v6 = v3 - (overRange - intPartOver);
                    } else {
                        v6 = v3 - itemTwoCompressionAllocaValue;
                        v5 = v5 - ((overRange - intPartOver) - itemTwoCompressionAllocaValue);
                    }


                } else {
                    //对于itemOne 优先压缩itemOne 压缩itemOne的差值， 再分配itemTwo

                    v5 = v4 - itemOneCompressionAllocaValue;
                    // lowPriorityItem's share exceeds its room, so it goes to its minimum and
                    // highPriorityItem loses the remainder.
                    v6 = v3 - (overRange - itemOneCompressionAllocaValue);
                }

                highPriorityItem.type = 2;
                highPriorityItem.value = v6;

                lowPriorityItem.type = 2;
                lowPriorityItem.value = v5;

            } else if (debugEnabled) {
                // If v is above the current total, only this debug log is written.
                TorviRiaLog.logDebug(TAG, "compress error, value : " + v + " , highPriority : " + highPriorityItem + " , lowPriority : " + lowPriorityItem);
            }
        } else {

            //比例优先级
            float v3 = lowPriorityItem.getMin();
            float v4 = highPriorityItem.getMin();
            float overValue = overSum;

            int itemOneCompression = lowPriorityItem.getCompression();
            float itemOneCompressionOver = (itemOneCompression * overValue / (highPriorityItem.getCompression() + lowPriorityItem.getCompression()));
            int intPartOver = Math.round(itemOneCompressionOver);

            float itemOneCompressionAllocaValue = lowPriorityItem.getMax() - v3;
            float overRange = highPriorityItem.getMax() - v4;

            if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "compress 2, overValue : " + overValue + " , lowOverRange : " + intPartOver);
            }

            if (intPartOver <= itemOneCompressionAllocaValue) {

                //如果itemOne的允许最大宽度超出实际分配的lowOverRange,则按lowOverRange计算，剩余空间分给优先级较高的view
                //如果overValue小于itemTwo允许最大宽度，优先分配给itemTwo,满足itemTwo的情况下，在分配其他
                v3 = v3 + intPartOver;
                overValue = overValue - intPartOver;
                // Whatever highPriorityItem cannot take beyond its range goes back to
                // lowPriorityItem.
                if (overValue < overRange) {
                    v4 = v4 + overValue;
                } else {
                    v4 = v4 + overRange;
                    v3 = v3 + (overValue - overRange);
                }
            } else {

                //itemOne的允许最大宽度小于实际分配的lowOverRange，则按itemOne的允许范围计算，剩余空间分给优先级较高的view

                v3 = v3 + itemOneCompressionAllocaValue;
                // lowPriorityItem's share exceeds its range, so it is capped at its maximum and
                // highPriorityItem gets the rest.
                v4 = v4 + (overValue - itemOneCompressionAllocaValue);
            }
            highPriorityItem.type = 2;
            highPriorityItem.value = v4;
            lowPriorityItem.type = 2;
            lowPriorityItem.value = v3;
        }

    }

    /**
     * Stretching counterpart of compress, weighted by hug. The larger hug ranks higher, and a tie
     * makes highPriority the higher.
     */
    @Override
    public final void extrude(float v, LayoutItem lowPriority, LayoutItem highPriority) {

        if (!isLayoutable(v, lowPriority, highPriority)) {
            return;
        }

        float overSum = v - lowPriority.min - highPriority.getMin();

        LayoutItem highPriorityItem;
        LayoutItem lowPriorityItem;

        if (lowPriority.hug > highPriority.getHug()) {
            highPriorityItem = lowPriority;
        } else {
            highPriorityItem = highPriority;
        }
        if (lowPriority.hug > highPriority.getHug()) {
            lowPriorityItem = highPriority;
        } else {
            lowPriorityItem = lowPriority;
        }

        if (highPriorityItem.getValue() >= highPriorityItem.getMin()
                && highPriorityItem.getValue() <= highPriorityItem.getMax()
                && lowPriorityItem.getValue() >= lowPriorityItem.getMin()
                && lowPriorityItem.getValue() <= lowPriorityItem.getMax()) {

            // 超出部分按 hug 比例分配

            float v3 = highPriorityItem.getValue();
            float v4 = lowPriorityItem.getValue();

            float itemTwoAllocaValue = highPriorityItem.getValue() - highPriorityItem.getMin();
            float itemOneAllocaValue = lowPriorityItem.getValue() - lowPriorityItem.getMin();
            if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "extrude 1, overSum : " + overSum + " , highAllocaValue : " + itemTwoAllocaValue
                        + " , lowAllocaValue : " + itemOneAllocaValue);
            }
            // overRange is the amount to add, and lowPriorityItem's share is its hug fraction of
            // it, rounded. E.g. values 60 (min 40, max 100, hug 3) and 50 (min 30, max 80, hug 1)
            // with v 150 give overSum 80, room 40, overRange 40 and share 10. lowPriorityItem
            // becomes 60 and highPriorityItem takes the other 30 to reach 90.
            if (overSum >= (itemOneAllocaValue + itemTwoAllocaValue)) {

                float overRange = overSum - itemTwoAllocaValue - itemOneAllocaValue;

                int itemOneHugAllocaValue = lowPriorityItem.getHug();
                float itemOneHugOver = (itemOneHugAllocaValue * overRange / (highPriorityItem.getHug() + lowPriorityItem.getHug()));

                int intPartOver = Math.round(itemOneHugOver);

                float itemOneHugOverRange = lowPriorityItem.getMax() - v4;
                float itemTwoHugOverRange = highPriorityItem.getMax() - v3;


                if (intPartOver <= itemOneHugOverRange) {

                    //如果itemOne 拉伸空间够了，优先拉伸itemOne

                    v4 = v4 + intPartOver;

                    // highPriorityItem grows up to its maximum; any surplus it cannot take is
                    // added back to lowPriorityItem.
                    if ((overRange - intPartOver) < itemTwoHugOverRange) {
                        v3 = v3 + (overRange - intPartOver);
                    } else {
                        v3 = v3 + itemTwoHugOverRange;
                        v4 = v4 + ((overRange - intPartOver) - itemTwoHugOverRange);
                    }
                } else {
                    //对于itemOne 优先拉伸itemOne 拉伸itemOne的差值， 再分配itemTwo

                    v4 = v4 + itemOneHugOverRange;
                    // lowPriorityItem's share exceeds its headroom, so it stops at its maximum and
                    // highPriorityItem takes the rest.
                    v3 = v3 + (overRange - itemOneHugOverRange);

                }

                highPriorityItem.type = 1;
                highPriorityItem.value = v3;

                lowPriorityItem.type = 1;
                lowPriorityItem.value = v4;

            } else if (debugEnabled) {
                // If v is below the current total, only this debug log is written.
                TorviRiaLog.logDebug(TAG, "extrude error, value : " + v + " , highPriority : " + highPriorityItem + " , lowPriority : " + lowPriorityItem);
            }
        } else {

            // 比例优先级

            float v3 = lowPriorityItem.getMin();
            float v4 = highPriorityItem.getMin();
            float overValue = overSum;

            int itemOneHugAllocaValue = lowPriorityItem.getHug();
            float itemOneHugOverRange = (itemOneHugAllocaValue * overValue / (highPriorityItem.getHug() + lowPriorityItem.getHug()));
            int intPartOver = Math.round(itemOneHugOverRange);

            float itemOneHugOver = lowPriorityItem.getMax() - v3;
            float overRange = highPriorityItem.getMax() - v4;

            if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "extrude 2, overValue : " + overValue + " , lowOverRange : " + intPartOver);
            }

            if (intPartOver <= itemOneHugOver) {

                //如果itemOne的允许最大宽度超出实际分配的itemOneHugOverRange,则按itemOneHugOverRange计算，剩余空间分给优先级较高的view
                //如果overValue小于itemTwo允许最大宽度，优先分配给itemTwo,满足itemTwo的情况下，在分配其他

                v3 = v3 + intPartOver;
                overValue = overValue - intPartOver;
                if (overValue < overRange) {
                    v4 = v4 + overValue;
                } else {
                    v4 = v4 + overRange;
                    v3 = v3 + (overValue - overRange);
                }
            } else {
                //itemOne的允许最大宽度小于实际分配的itemOneHugOverRange，则按itemOne的允许范围计算，剩余空间分给优先级较高的view
                v3 = v3 + itemOneHugOver;
                v4 = v4 + (overValue - itemOneHugOver);
            }
            highPriorityItem.type = 1;
            highPriorityItem.value = v4;
            lowPriorityItem.type = 1;
            lowPriorityItem.value = v3;
        }
    }


    /**
     * Only logs: v above both maximums leaves both items unchanged.
     */
    @Override
    public final void applyMax(int type, float v, LayoutItem lowPriority, LayoutItem highPriority) {
        if (debugEnabled) {
            TorviRiaLog.logDebug(TAG, "applyMaxLimitLayout  : type = " + type + ",value : " + v);
        }
    }

}
