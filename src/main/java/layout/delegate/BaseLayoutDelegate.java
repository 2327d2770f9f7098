/*
 * Shared engine that sizes two items against a length v. calculate picks an allocation type, and
 * applyLayout routes by whether v is below the minimum sum, above the maximum sum, or in between.
 * The in-between cases go to compress (shrink by compression priority), extrude (stretch by hug
 * priority) or applyDefault (honour an item's limit). Subclasses supply applyMin and applyMax and
 * may override compress and extrude. Every step writes its result into the passed items' value and
 * type, and later calculate calls read those values back, so the items carry state between passes.
 */
package layout.delegate;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.iqoo_corel.utils.AppUtils;

public abstract class BaseLayoutDelegate implements LayoutDelegate, LayoutCalculator {

    /**
     * Evaluated once at class initialization. It is true only when AppUtils.getSystemPropertyInt
     * returns 1 for the priority debug key, and it gates every debug log in this class and its
     * subclasses.
     */
    public static final boolean debugEnabled = AppUtils.getSystemPropertyInt(0, "com.torviria.debug.priority") == 1;

    private static final String TAG = "BaseLayoutDelegate";

    /**
     * Items owned by the delegate. calculate works on whatever items are passed in; these are
     * exposed here only through getSecondItem and toString.
     */
    public final LayoutItem firstItem;
    public final LayoutItem secondItem;

    /**
     * Starts true so the first calculate does a fresh layout. calculate clears it, and a caller
     * must set it again to force another fresh pass.
     */
    public boolean layoutChanged = true;

    public BaseLayoutDelegate() {
        this.firstItem = new LayoutItem();
        this.secondItem = new LayoutItem();
        this.layoutChanged = true;
    }

    @Override
    public void setLayoutChanged(boolean layoutChanged) {
        this.layoutChanged = layoutChanged;
    }

    @Override
    public LayoutItem getSecondItem() {
        return secondItem;
    }

    @Override
    public boolean calculate(float v, LayoutItem lowPriority, LayoutItem highPriority) {

        if (debugEnabled) {
            TorviRiaLog.logDebug(TAG, "calculate start : v = " + v + ","
                    + "itemOne : " + lowPriority + ","
                    + "itemTwo : " + highPriority + ","
                    + "layoutChange : " + layoutChanged);
        }

        int type;
        boolean layoutable;
        // Fresh pass: stretch (type 1) when no item has a limit, otherwise the limit handling
        // (type 3). The flag is cleared first so the next call works from the values written now.
        if (layoutChanged) {
            setLayoutChanged(false);
            if (!isLimited(v, lowPriority, highPriority)) {
                type = 1;
                layoutable = applyLayout(type, v, lowPriority, highPriority);
            } else {
                type = 3;
                layoutable = applyLayout(type, v, lowPriority, highPriority);
            }
        } else {
            // Incremental pass: if a previous value is not positive, or v is larger than the
            // previous total, the items are stretched again.
            if (!(lowPriority.value > 0 && highPriority.getValue() > 0)
                    || v > lowPriority.value + highPriority.getValue()) {
                // 检测无效情况下，需要给一个初始值
                type = 1;
                layoutable = applyLayout(type, v, lowPriority, highPriority);
            } else {
                // Otherwise v is at most the previous total. A smaller v means compress; an equal
                // v reuses lowPriority's last type. E.g. previous values 50 and 50 give compress
                // for v 80 and keep the old type for v 100.
                type = v < lowPriority.value + highPriority.getValue() ? 2 : lowPriority.type;
                layoutable = applyLayout(type, v, lowPriority, highPriority);
            }
        }

        if (debugEnabled) {
            TorviRiaLog.logDebug(TAG, "calculate end : v = " + v + ","
                    + "itemOne : " + lowPriority + ","
                    + "itemTwo : " + highPriority + ","
                    + "result : " + layoutable);
        }

        // False only when isLayoutable rejected the input; true does not mean any value changed.
        return layoutable;

    }

    /**
     * Shrinks toward v when v lies between the minimum and maximum sums. overSum is the room above
     * both minimums. The item with the larger compression is shrunk first, and a tie puts
     * highPriority first.
     */
    public void compress(float v, LayoutItem lowPriority, LayoutItem highPriority) {

        if (!isLayoutable(v, lowPriority, highPriority)) {
            return;
        }

        float overSum = v - lowPriority.min - highPriority.getMin();

        LayoutItem highItem;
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

        // When both current values are inside their bounds, shrinking starts from those values
        // rather than from the minimums.
        if (highItem.getValue() >= highItem.getMin()
                && highItem.getValue() <= highItem.getMax()
                && lowItem.getValue() >= lowItem.getMin()
                && lowItem.getValue() <= lowItem.getMax()) {
            // 绝对优先级
            // 按压缩值分配
            float itemTwoValue = highItem.getValue();
            float itemOneValue = lowItem.getValue();
            float itemTwoAllocaValue = highItem.getValue() - highItem.getMin();
            float itemOneAllocaValue = lowItem.getValue() - lowItem.getMin();
            if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "compress 1, overSum : " + overSum + " , highAllocaValue : " + itemTwoAllocaValue
                        + " , lowAllocaValue : " + itemOneAllocaValue);
            }
            // overRange is how much the current total must lose. E.g. values 80 (min 40) and 60
            // (min 30) with v 120 give overSum 50, room 70 and overRange 20, so highItem drops to
            // 60 and lowItem stays 60. If v exceeds the current total, no value is written.
            if (overSum <= (itemOneAllocaValue + itemTwoAllocaValue)) {

                // 压缩总量
                float overRange = (itemOneAllocaValue + itemTwoAllocaValue) - overSum;

                // 如果高优先级压缩空间够大，优先压缩高优先级
                float v1;
                float v2;
                if (overRange <= itemTwoAllocaValue) {
                    v1 = itemTwoValue - overRange;
                    v2 = itemOneValue;
                } else {
                    // highItem can only go down to its minimum; the rest is taken from lowItem.
                    v1 = itemTwoValue - itemTwoAllocaValue;
                    v2 = itemOneValue - (overRange - itemTwoAllocaValue);
                }

                highItem.type = 2;
                highItem.value = v1;

                lowItem.type = 2;
                lowItem.value = v2;

            } else if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "compress error, value : " + v + " , highPriority : " + highItem + " , lowPriority : " + lowItem);
            }
        } else {

            // 从最小值开始分配，优先分配给高优先级
            float itemTwoRange = highItem.getMax() - highItem.getMin();

            // Values were out of bounds, so allocation restarts from both minimums. overSum goes
            // to highItem up to its max-min range and any rest to lowItem. E.g. a range of 60 and
            // overSum 80 give highItem its maximum and lowItem its minimum plus 20.
            float v3 = lowItem.getMin();
            float v4 = highItem.getMin();
            if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "compress 2, overSum : " + overSum + " , highRange : " + itemTwoRange);
            }
            if (overSum <= itemTwoRange) {
                v4 = v4 + overSum;
            } else {
                v4 = v4 + itemTwoRange;
                v3 = v3 + (overSum - itemTwoRange);
            }
            highItem.type = 2;
            highItem.value = v4;
            lowItem.type = 2;
            lowItem.value = v3;
        }

    }

    /**
     * Stretching counterpart of compress, ranked by hug instead of compression. overSum is still
     * measured from the minimums, and ties again favour highPriority.
     */
    public void extrude(float v, LayoutItem lowPriority, LayoutItem highPriority) {

        if (!isLayoutable(v, lowPriority, highPriority)) {
            return;
        }

        float overSum = v - lowPriority.min - highPriority.getMin();

        LayoutItem highItem;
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

        if (highItem.getValue() >= highItem.getMin()
                && highItem.getValue() <= highItem.getMax()
                && lowItem.getValue() >= lowItem.getMin()
                && lowItem.getValue() <= lowItem.getMax()) {

            // 绝对优先级
            float v1;
            float v2;

            float itemTwoValue = highItem.getValue();
            float itemOneValue = lowItem.getValue();
            float itemTwoAllocaValue = highItem.getValue() - highItem.getMin();
            float itemOneAllocaValue = lowItem.getValue() - lowItem.getMin();
            if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "extrude 1, overSum : " + overSum + " , highAllocaValue : " + itemTwoAllocaValue
                        + " , lowAllocaValue : " + itemOneAllocaValue);
            }
            // overRange is how much the current total must gain; highItem grows toward its maximum
            // first and lowItem takes any rest. E.g. values 60 (min 40, max 100) and 50 (min 30)
            // with v 150 give overSum 80, room 40 and overRange 40, so highItem becomes 100 and
            // lowItem stays 50. If v is below the current total, no value is written.
            if (overSum >= (itemOneAllocaValue + itemTwoAllocaValue)) {
                float overRange = overSum - itemTwoAllocaValue - itemOneAllocaValue;
                // 优先拉伸高优先级到最大值，剩余部分给低优先级
                float itemTwoOverRange = highItem.getMax() - itemTwoValue;
                if (overRange <= itemTwoOverRange) {
                    v1 = itemTwoValue + overRange;
                    v2 = itemOneValue;
                } else {
                    v1 = itemTwoValue + itemTwoOverRange;
                    v2 = itemOneValue + (overRange - itemTwoOverRange);
                }

                highItem.type = 1;
                highItem.value = v1;

                lowItem.type = 1;
                lowItem.value = v2;
            } else if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "extrude error, value : " + v + " , highPriority : " + highItem + " , lowPriority : " + lowItem);
            }
        } else {

            // 从最小值开始分配，优先分配给高优先级
            float itemTwoRange = highItem.getMax() - highItem.getMin();

            // Out-of-bounds values restart from the minimums exactly as in compress, but the items
            // are marked type 1.
            float v3 = lowItem.getMin();
            float v4 = highItem.getMin();
            if (debugEnabled) {
                TorviRiaLog.logDebug(TAG, "extrude 2, overSum : " + overSum + " , highRange : " + itemTwoRange);
            }
            if (overSum <= itemTwoRange) {
                v4 = v4 + overSum;
            } else {
                v4 = v4 + itemTwoRange;
                v3 = v3 + (overSum - itemTwoRange);
            }
            highItem.type = 1;
            highItem.value = v4;
            lowItem.type = 1;
            lowItem.value = v3;
        }

    }

    /**
     * Holds items that have a limit (below the 65536 unset mark) at that limit and gives the other
     * item the rest of v, falling back toward minimums when v is too small. Does nothing unless
     * both isLayoutable and isLimited pass.
     */
    public final void applyDefault(float v, LayoutItem lowPriority, LayoutItem highPriority) {

        if (!isLayoutable(v, lowPriority, highPriority)) {
            return;
        }

        if (!isLimited(v, lowPriority, highPriority)) {
            return;
        }

        float v1, v2;


        // Only lowPriority has a limit. E.g. limit 70 and highPriority min 40: v 150 gives 70 and
        // 80. v 100 is short, so highPriority holds its min 40 and lowPriority gets 60, raised to
        // its own min if that is larger, in which case the pair can total more than v.
        if (lowPriority.limit < 65536.0F && highPriority.getLimit() >= 65536.0F) {

            if (v < lowPriority.limit + highPriority.getMin()) {
                v2 = highPriority.getMin();
                v1 = Math.max(v - highPriority.getMin(), lowPriority.min);
            } else {
                v1 = lowPriority.limit;
                v2 = v - v1;
            }
            lowPriority.type = 3;
            lowPriority.value = v1;
            highPriority.type = 3;
            highPriority.value = v2;

        } else if (highPriority.getLimit() < 65536.0F && lowPriority.limit >= 65536.0F) {

            // Only highPriority has a limit, the mirror case: lowPriority holds its minimum when v
            // is short, and otherwise takes whatever is left after highPriority's limit.
            if (v < highPriority.getLimit() + lowPriority.min) {
                v2 = Math.max(v - lowPriority.min, highPriority.getMin());
                v1 = lowPriority.min;
                highPriority.type = 3;
                highPriority.value = v2;
                lowPriority.type = 3;
                lowPriority.value = v1;
            } else {
                v2 = highPriority.getLimit();
                v1 = v - highPriority.getLimit();
                highPriority.type = 3;
                highPriority.value = v2;
                lowPriority.type = 3;
                lowPriority.value = v1;
            }

        } else if (lowPriority.limit < 65536.0F && highPriority.getLimit() < 65536.0F) {

            // Both items have limits; an exact fit keeps both limits, and this needs exact float
            // equality.
            if (v == lowPriority.limit + highPriority.getLimit()) {
                v1 = lowPriority.limit;
                v2 = highPriority.getLimit();

                lowPriority.type = 3;
                lowPriority.value = v1;
                highPriority.type = 3;
                highPriority.value = v2;
            } else if (v > lowPriority.limit + highPriority.getLimit()) {

                // Surplus goes to the item with the larger hug while the other keeps its limit;
                // with equal hug, highPriority takes the surplus.
                if (lowPriority.hug > highPriority.getHug()) {
                    v2 = highPriority.getLimit();
                    v1 = v - v2;

                    highPriority.type = 3;
                    highPriority.value = v2;
                    lowPriority.type = 3;
                    lowPriority.value = v1;

                } else {
                    v1 = lowPriority.limit;
                    v2 = v - v1;

                    lowPriority.type = 3;
                    lowPriority.value = v1;
                    highPriority.type = 3;
                    highPriority.value = v2;

                }

            } else {

                // Shortfall: the item with the larger compression gives way down to its minimum
                // (highPriority on a tie) while the other keeps its limit, using the same
                // arithmetic as the single-limit cases.
                if (lowPriority.compression <= highPriority.getCompression()) {
                    if (v < lowPriority.limit + highPriority.getMin()) {
                        v2 = highPriority.getMin();
                        v1 = Math.max(v - highPriority.getMin(), lowPriority.min);

                        lowPriority.type = 3;
                        lowPriority.value = v1;
                        highPriority.type = 3;
                        highPriority.value = v2;

                    } else {
                        v1 = lowPriority.limit;
                        v2 = v - v1;

                        lowPriority.type = 3;
                        lowPriority.value = v1;
                        highPriority.type = 3;
                        highPriority.value = v2;

                    }
                } else {
                    if (v < highPriority.getLimit() + lowPriority.min) {
                        v2 = Math.max(v - lowPriority.min, highPriority.getMin());
                        v1 = lowPriority.min;

                        highPriority.type = 3;
                        highPriority.value = v2;
                        lowPriority.type = 3;
                        lowPriority.value = v1;
                    } else {
                        v2 = highPriority.getLimit();
                        v1 = v - highPriority.getLimit();

                        highPriority.type = 3;
                        highPriority.value = v2;
                        lowPriority.type = 3;
                        lowPriority.value = v1;
                    }
                }
            }
        } else {
            // 其余情况按拉伸处理
            extrude(v, lowPriority, highPriority);
        }

        if (debugEnabled) {
            TorviRiaLog.logDebug(TAG, "default , value : " + v + " , itemOne : " + lowPriority + " , itemTwo : " + highPriority);
        }

    }

    /**
     * Runs one pass. The type argument is passed on to applyMin and applyMax and otherwise only
     * selects the in-range step. The minimum test comes first, so when v is below the minimum sum,
     * applyMax is not considered.
     */
    public final boolean applyLayout(int type, float v, LayoutItem lowPriority, LayoutItem highPriority) {

        if (!isLayoutable(v, lowPriority, highPriority)) {
            return false;
        }

        if (v < lowPriority.min + highPriority.getMin()) {
            applyMin(type, v, lowPriority, highPriority);
        } else if (v > lowPriority.max + highPriority.getMax()) {
            applyMax(type, v, lowPriority, highPriority);
        } else {
            // 2 压缩，3 默认，其余按拉伸处理
            switch (type) {
                case 2: {
                    compress(v, lowPriority, highPriority);
                    break;
                }
                case 3: {
                    applyDefault(v, lowPriority, highPriority);
                    break;
                }
                // Any type other than 2 or 3, including 1, stretches.
                default: {
                    extrude(v, lowPriority, highPriority);
                    break;
                }
            }
        }

        return true;

    }

    // 是否有 item 设置了默认值（小于 65536）
    public static boolean isLimited(float layoutSize, LayoutItem lowPriority, LayoutItem highPriority) {
        // A non-positive layoutSize counts as unlimited, and null items are skipped rather than
        // rejected.
        return layoutSize > 0 && (
                (lowPriority != null && lowPriority.limit < 65536.0F)
                        || (highPriority != null && highPriority.getLimit() < 65536.0F));
    }

    public static boolean isLayoutable(float layoutSize, LayoutItem lowPriority, LayoutItem highPriority) {
        // Requires a positive size and two non-null items that pass LayoutItem.isValid. Every
        // allocation step checks this first and leaves the items untouched when it fails.
        return layoutSize > 0 && lowPriority != null && lowPriority.isValid() && highPriority != null && highPriority.isValid();
    }

    @Override
    public final String toString() {
        // Describes the delegate's own two items, not the ones last passed to calculate.
        return "{p1= " + firstItem + ", p2= " + secondItem + "}";
    }

}
