/*
 * Holds the index bar's alphabet data and its layout values, resolved on demand. setDataList
 * stores the entries, marks which are special and copies them into displayList.
 * changeAlphabetListModel then either restores the full list or compresses it through
 * changeSimpleAlphabetList to fit a row budget. Heights, text sizes, colours and the typeface are
 * resolved on first use and cached in fields, where 0 or null means not yet resolved. An explicit
 * override field wins over a resource lookup. All lookups need context and scale to be set first.
 */
package galralin.thumb;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.VGlobalThemeUtils;

import app.viewutils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ThumbConfiguration extends BaseThumbConfiguration {

    private static final String TAG = "galralin_6.1.0.1_VThumbConfiguration";

    /**
     * When non-zero, replaces the resource-based item heights, but never drops below the measured
     * text height.
     */
    public float itemHeightOverride = 0;

    /**
     * 所有列表项数据列表
     */
    public List<IndexBarContent> dataList;

    /**
     * Read as a colour resource by getTextColor when phoneTextSize is 0.
     */
    public int textSizeResId;

    public int selectedColorResId;

    public Typeface customTypeface;

    public Typeface defaultTypeface;

    public float spacingMediumOverride = 0;

    public float spacingLargeOverride = 0;

    public int colorOverride;

    public int cachedColor;

    /**
     * Per-row height used by calculateFullListHeight, set only by updateItemSize.
     */
    public float itemHeight;

    public Typeface typeface;

    public int resolvedColor;

    public float cachedSpacingMedium;

    public float resolvedSpacingLarge;

    /**
     * Ascending indexes into dataList of the entries that setDataList flagged special.
     */
    public ArrayList<Integer> specialPositions;

    public float cachedSpacingLarge;

    public int cachedSelectedColor;

    public float cachedLargeItemHeight;

    public int cachedTabletColor;

    /**
     * 当前正在显示的列表项数据列表集合
     */
    public ArrayList<IndexBarContent> displayList;

    public static final List<String> SPECIAL_LABELS = Arrays.asList("#", "#", "A", "a", "Z", "z");

    public int phoneTextSize;

    /**
     * -1 means no resource for the matching text size, which then stays 0.
     */
    public int sizeResId1, sizeResId2, sizeResId3;

    /**
     * For each text size N, sizeOverrideN wins when non-zero, cachedSizeN holds the resource value
     * and resolvedSizeN caches the result.
     */
    public float cachedSize1, sizeOverride1, resolvedSize1, cachedSize3, sizeOverride3, resolvedSize3, cachedSize2, sizeOverride2, resolvedSize2;

    public ArrayList footerItems;

    public ArrayList headerItems;

    public float cachedSize4;

    public float sizeOverride4;

    /**
     * Set by updateItemSize to the descent plus the magnitude of ascent plus leading, truncated to
     * an int. Both item heights are floored at this value.
     */
    public float resolvedTextHeight;

    public int selectedColorOverride;

    public int sizeResId4;

    public int resolvedSelectedColor;

    public float cachedSmallItemHeight;

    public float resolvedSpacingMedium;

    public float resolvedItemHeight;

    public float resolvedSize4;

    public int cachedTabletTextSize;

    public int resolvedTextSize;

    public float cachedMediumItemHeight;

    public int colorResId;

    public int cachedTextSize;

    /**
     * Example: ascent -30, descent 8 and leading 0 give a text height of 38. In portrait, a
     * special bar gets the large height for resolvedItemHeight and the small height for
     * itemHeight; otherwise both are small. In landscape (rotation 90 or 270), resolvedItemHeight
     * becomes large when special, else medium, and itemHeight becomes medium.
     */
    public final void updateItemSize(Paint vFastScrollAlphabet, boolean isSpecial) {
        Paint.FontMetrics fontMetrics = vFastScrollAlphabet.getFontMetrics();
        resolvedTextHeight = (int) (((fontMetrics.descent) + Math.abs(fontMetrics.ascent + fontMetrics.leading)));

        Context applicationContext = context.getApplicationContext();
        // Prefers the application context for the window service and falls back to the stored
        // context when it is null.
        WindowManager windowManager = (WindowManager) ((applicationContext == null ? context : applicationContext).getSystemService(Context.WINDOW_SERVICE));

        float size = this.itemHeightOverride;
        if (0 != size) {
            resolvedItemHeight = Math.max(size, resolvedTextHeight);
            itemHeight = Math.max(size, resolvedTextHeight);
        } else {
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();

            float rotationItemHeight, phoneRotationItemHeight;
            if (isSpecial) {
                rotationItemHeight = getLargeItemHeight();
                phoneRotationItemHeight = getSmallItemHeight();
            } else {
                rotationItemHeight = getSmallItemHeight();
                phoneRotationItemHeight = getSmallItemHeight();
            }

            //判断横竖屏，已更改高度值。
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                if (isSpecial) rotationItemHeight = getLargeItemHeight();
                else rotationItemHeight = getMediumItemHeight();
                phoneRotationItemHeight = getMediumItemHeight();
            }

            resolvedItemHeight = Math.max(rotationItemHeight, resolvedTextHeight);
            itemHeight = Math.max(phoneRotationItemHeight, resolvedTextHeight);
        }
    }

    /**
     * Multiplies itemHeight by the header, full dataList and footer counts, so a compressed
     * displayList does not change this result.
     */
    public final float calculateFullListHeight() {
        if (com.torviria.core.utils.TorviRiaLog.DEBUG)
            com.torviria.core.utils.TorviRiaLog.logDebug(TAG, "calculateFullListHeight mFullItemHeight=" + itemHeight + ",DataListCount=" + getTotalItemCount());
        int dataCount = getHeaderCount() + getDataCount();
        return itemHeight * ((footerItems == null ? 0 : footerItems.size()) + dataCount);
    }

    /**
     * Returns resolvedItemHeight once it is non-zero; after that, isFull no longer matters.
     * Otherwise it picks the override, or else the large height when isFull, or else the small
     * height in portrait and the medium height in landscape, floored at resolvedTextHeight.
     */
    public final float getItemHeight(boolean isFull) {
        float phoneRotationItemHeight;

        if (0f == resolvedItemHeight) {
            if (0 != itemHeightOverride) {
                phoneRotationItemHeight = itemHeightOverride;
            } else {
                Context applicationContext = context.getApplicationContext();
                WindowManager windowManager = (WindowManager) ((applicationContext == null ? context : applicationContext).getSystemService(Context.WINDOW_SERVICE));
                Display display = windowManager.getDefaultDisplay();
                int rotation = display.getRotation();

                if (isFull) phoneRotationItemHeight = getLargeItemHeight();
                else phoneRotationItemHeight = getSmallItemHeight();

                //判断横竖屏，高度更改。
                if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                    if (isFull) phoneRotationItemHeight = getLargeItemHeight();
                    else phoneRotationItemHeight = getMediumItemHeight();
                }
            }
            resolvedItemHeight = Math.max(phoneRotationItemHeight, resolvedTextHeight);
        }
        return resolvedItemHeight;
    }

    /**
     * Counts the rows actually shown: header entries, displayList including its placeholders, and
     * footer entries.
     */
    public final int getTotalItemCount() {
        int dataCount = getHeaderCount() + getDisplayListSize();
        return dataCount + (footerItems == null ? 0 : footerItems.size());
    }

    /**
     * 计算并获取已显示的字母列表的文本高度
     */
    public final float calculateItemsHeight(boolean isFull) {
        return getItemHeight(isFull) * getTotalItemCount();
    }

    /**
     * 根据可显示的数量调整字母列表，两端连续的特殊字母之间的部分压缩为占位符显示
     *
     * @param maxShowNum    最多可显示的项数
     * @param isSimpleModel 是否使用精简模式
     */
    public final void changeAlphabetListModel(int maxShowNum, boolean isSimpleModel) {
        if (com.torviria.core.utils.TorviRiaLog.DEBUG)
            com.torviria.core.utils.TorviRiaLog.logDebug(TAG, "changeAlphabetListModel isSimpleModel=" + isSimpleModel + ",maxShowNum=" + maxShowNum);
        // Compression applies only in simple mode with more than three entries. With fewer than
        // two special positions, displayList is left as it is.
        if (isSimpleModel && getDataCount() > 3) {
            //根据尺寸计算出可显示字母的最大数
            int alphabetMaxShowNum = maxShowNum - getHeaderCount() - (footerItems == null ? 0 : footerItems.size());
            if (com.torviria.core.utils.TorviRiaLog.DEBUG)
                com.torviria.core.utils.TorviRiaLog.logDebug(TAG, "changeAlphabetListModel alphabetMaxShowNum=" + alphabetMaxShowNum + ",specialPosList=" + specialPositions.toString());

            // Example: maxShowNum 14 with no header or footer leaves 14 rows for letters. Any
            // result below 3 is raised to 3.
            alphabetMaxShowNum = Math.max(alphabetMaxShowNum, 3);//最少显示三个
            if (null != specialPositions && specialPositions.size() >= 2) {

                //初始值设置为特殊字母位置列表的最后一个索引
                int lastIndex = specialPositions.size() - 1;
                int left = 0, right = lastIndex;
                int headSpecialNum = 0;
                // Walks inwards from both ends of specialPositions while neighbouring indexes are
                // consecutive, counting each one. Example: 28 entries with special indexes [0, 1,
                // 26, 27] end with left 2, right 1 and a count of 4.
                boolean findLeft, findRight;
                //从两端向中间查找相邻的特殊字母，直到两边都找不到为止
                while (left <= right) {
                    //位于开头，或与前一个特殊位置相邻
                    findLeft = 0 == left || Math.abs(specialPositions.get(left) - specialPositions.get(left - 1)) == 1;
                    if (findLeft) {
                        headSpecialNum++;
                        left++;
                    }

                    //位于末尾，或与后一个特殊位置相邻
                    findRight = right == lastIndex || Math.abs(specialPositions.get(right) - specialPositions.get(right + 1)) == 1;
                    if (findRight) {
                        headSpecialNum++;
                        right--;
                    }

                    if (com.torviria.core.utils.TorviRiaLog.DEBUG)
                        com.torviria.core.utils.TorviRiaLog.logDebug(TAG, "changeAlphabetListModel left=" + left + ",right=" + right + ",findLeft=" + findLeft + ",findRight=" + findRight);
                    if (!findLeft && !findRight) break;
                }

                if (com.torviria.core.utils.TorviRiaLog.DEBUG)
                    com.torviria.core.utils.TorviRiaLog.logDebug(TAG, "changeAlphabetListModel left=" + left + ",right=" + right + ",headSpecialNum=" + headSpecialNum + ",footerSpecialNum=0");
                // Continuing the example: leavesNum = 14 - 4 = 10, centerSize = 28 - 4 + 1 = 25,
                // centerLeftSize = 8, and rightSize = min(10, 7 + 8) = 10.
                int leavesNum = alphabetMaxShowNum - headSpecialNum;
                int centerSize = getDataCount() - headSpecialNum + 1;
                int centerLeftSize = centerSize / 3;
                int rightSize = Math.min(leavesNum, centerLeftSize - 1 + (centerSize - centerLeftSize) / 2);
                // With no rows left for the middle, fewer than two leaves compress everything
                // after index 0. Otherwise the range from the leading special run up to the final
                // entry is compressed.
                if (rightSize < 1) {
                    if (leavesNum < 2) {
                        changeSimpleAlphabetList(alphabetMaxShowNum - 2, 0, getDataCount() - 1);
                        return;
                    }
                    changeSimpleAlphabetList(leavesNum, specialPositions.get(left - 1), getDataCount() - 1);
                    return;
                }

                // Example: changeSimpleAlphabetList(10, 1, 26) gives 13 rows: entry 0, then five
                // groups of five shown as a first entry plus a placeholder, then entries 26 and
                // 27.
                changeSimpleAlphabetList(rightSize, specialPositions.get(left - 1), specialPositions.get(right + 1));
            }
        } else {
            // Requires a non-null dataList; the copy means later edits to displayList leave
            // dataList alone.
            displayList = new ArrayList<>(dataList);
        }
    }

    /**
     * 将起止位置之间的项平均分组，每组首项直接显示，其余项收进一个占位符中
     */
    public final void changeSimpleAlphabetList(int size, int minPos, int maxPos) {
        if (com.torviria.core.utils.TorviRiaLog.DEBUG)
            com.torviria.core.utils.TorviRiaLog.logDebug(TAG, "changeSimpleAlphabetList showNum=" + size + ",startPos=" + minPos + ",endPos=" + maxPos);
        // Each group uses two rows, its first entry and a placeholder, so groupNum is size / 2
        // rounded and is at least 1. maxPos is exclusive: entries before minPos and from maxPos on
        // pass through unchanged.
        int groupNum = Math.max(1, Math.round(size / 2f));
        List<IndexBarContent> rangeList = dataList.subList(minPos, maxPos);
        List<List<IndexBarContent>> list = new ArrayList<>();
        int total = rangeList.size();
        // Example: 25 entries in 5 groups give segments of 5 with nothing left over. 10 entries in
        // 3 groups give segments of 3, and the leftover entry joins the last group, which then
        // covers 6 to 9.
        int segmentSize = total / groupNum;
        if (com.torviria.core.utils.TorviRiaLog.DEBUG)
            com.torviria.core.utils.TorviRiaLog.logDebug(TAG, "splitList size=" + total + ",numberOfSegments=" + groupNum + ",segmentSize=" + segmentSize);
        int covered = 0;
        for (int i = 0; i < groupNum; i++) {
            int start = i * segmentSize;
            list.add(rangeList.subList(start, Math.min(start + segmentSize, total)));
            covered += segmentSize;
        }
        // 剩余的项并入最后一组
        if (covered < total) {
            // When total is below groupNum, segmentSize is 0, so every group is empty and the last
            // one receives the whole range.
            list.set(list.size() - 1, rangeList.subList(covered - segmentSize, total));
        }
        if (com.torviria.core.utils.TorviRiaLog.DEBUG)
            com.torviria.core.utils.TorviRiaLog.logDebug(TAG, "changeSimpleAlphabetList groupNum=" + groupNum + ",list=" + list.toString());
        // displayList must already exist, as created by setDataList; it is refilled in place.
        displayList.clear();
        if (minPos > 0) {
            for (int i = 0; i < minPos; i++) {
                displayList.add(dataList.get(i));
            }
        }
        for (List<IndexBarContent> indexBarContents : list) {
            if (indexBarContents.isEmpty()) continue;
            displayList.add(indexBarContents.get(0));
            if (indexBarContents.size() > 1) {
                // The placeholder holds the rest of the group as a subList view of dataList rather
                // than as copies.
                IndexBarContent signContent = new IndexBarContent(".");
                //添加占位标识
                signContent.placeholder = true;

                List<IndexBarContent> subList = indexBarContents.subList(1, indexBarContents.size());
                signContent.placedContent = subList;
                displayList.add(signContent);
            }

        }

        if (maxPos < getDataCount()) {
            for (int i = maxPos; i < getDataCount(); i++) {
                displayList.add(dataList.get(i));
            }
        }

        if (com.torviria.core.utils.TorviRiaLog.DEBUG)
            com.torviria.core.utils.TorviRiaLog.logDebug(TAG, "changeSimpleAlphabetList mAlphabetList=" + displayList);
    }

    /**
     * @param ids 字母排序，每个item显示的字母。用于item点击查找字母
     */
    public final boolean setDataList(List ids) {
        // The same list or equal content returns false and keeps the positions and the display
        // list. While dataList is still null, any non-null list is accepted.
        if (ids != dataList && (dataList == null || !dataList.equals(ids))) {
            if (null == ids) ids = new ArrayList<>();
            int count = ids.size();
            specialPositions = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                boolean is = true;
                IndexBarContent indexBarContent = (IndexBarContent) ids.get(i);
                // Null or empty-label entries are never special. The first and last entries with
                // labels always are. Any other entry is special when its label is in
                // SPECIAL_LABELS or it was already flagged. Example: labels #, A, B, C, # give [0,
                // 1, 4].
                if (indexBarContent == null || TextUtils.isEmpty(indexBarContent.content)) is = false;
                else if (i != 0 && i != count - 1) {
                    String c = indexBarContent.content;
                    is = SPECIAL_LABELS.contains(c) || indexBarContent.special;
                }
                // The flag is written back onto the caller's entries. A null entry keeps its index
                // but is skipped.
                if (indexBarContent != null) indexBarContent.special = is;
                if (is) specialPositions.add(i);
            }
            // dataList keeps the caller's list itself, while displayList restarts as a full copy,
            // which discards any earlier compression.
            this.dataList = ids;
            displayList = new ArrayList(ids);
            return true;
        }
        return false;
    }

    public final int getDataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public final int getHeaderCount() {
        return headerItems == null ? 0 : headerItems.size();
    }

    public final int getDisplayListSize() {
        return displayList == null ? 0 : displayList.size();
    }

    /**
     * Resolves once and caches the colour: a theme colour under a global theme, else colorOverride
     * if non-zero, else the colorResId colour. A resolved 0 is looked up again, and while a value
     * is cached a later theme change is not seen.
     */
    public final int getNormalTextColor() {
        if (resolvedColor == 0) {
            int r;
            if (VGlobalThemeUtils.isApplyGlobalTheme(context)) {
                if (cachedTabletColor == 0) {
                    cachedTabletColor = CommonUtils.getColor2(context, 2131100959);
                }
                r = cachedTabletColor;
            } else {
                if (0 != colorOverride) r = colorOverride;
                else {
                    if (cachedColor == 0) {
                        cachedColor = CommonUtils.getColor2(context, colorResId);
                    }
                    r = cachedColor;
                }
            }
            resolvedColor = r;
        }
        return resolvedColor;
    }

    public final int getSelectedTextColor() {
        if (resolvedSelectedColor == 0) {
            int r;
            if (0 != selectedColorOverride) r = selectedColorOverride;
            else {
                if (cachedSelectedColor == 0) {
                    cachedSelectedColor = CommonUtils.getColor2(context, selectedColorResId);
                }
                r = cachedSelectedColor;
            }
            resolvedSelectedColor = r;
        }
        return resolvedSelectedColor;
    }

    /**
     * The four text-size getters share this order: the override first, else the resource
     * dimension. When the id is -1 the size is 0, and the lookup repeats on every call.
     */
    public final float getTextSizeFirst() {
        if (0 == resolvedSize1) {
            float r;
            if (0 != sizeOverride1) r = sizeOverride1;
            else {
                if (0 == cachedSize1) {
                    if (-1 != sizeResId1) {
                        cachedSize1 = getDimension(sizeResId1);
                    }
                }
                r = cachedSize1;
            }
            resolvedSize1 = r;
        }
        return resolvedSize1;
    }

    public final float getTextSizeSecond() {
        if (0 == resolvedSize2) {
            float r;
            if (0 != sizeOverride2) r = sizeOverride2;
            else {
                if (0 == cachedSize2) {
                    if (-1 != sizeResId2) {
                        cachedSize2 = getDimension(sizeResId2);
                    }
                }
                r = cachedSize2;
            }
            resolvedSize2 = r;
        }
        return resolvedSize2;
    }

    public final float getTextSizeThird() {
        if (0 == resolvedSize3) {
            float r;
            if (0 != sizeOverride3) r = sizeOverride3;
            else {
                if (0 == cachedSize3) {
                    if (-1 != sizeResId3) {
                        cachedSize3 = getDimension(sizeResId3);
                    }
                }
                r = cachedSize3;
            }
            resolvedSize3 = r;
        }
        return resolvedSize3;
    }

    public final float getTextSizeFourth() {
        if (0 == resolvedSize4) {
            float r;
            if (0 != sizeOverride4) r = sizeOverride4;
            else {
                if (0 == cachedSize4) {
                    if (-1 != sizeResId4) {
                        cachedSize4 = getDimension(sizeResId4);
                    }
                }
                r = cachedSize4;
            }
            resolvedSize4 = r;
        }
        return resolvedSize4;
    }

    /**
     * Both spacing getters resolve an override first, then a fixed dimension resource, and cache
     * the result.
     */
    public final float getSpacingMedium() {
        if (0f == resolvedSpacingMedium) {
            float r;
            if (0 != spacingMediumOverride) r = spacingMediumOverride;
            else {
                if (0f == cachedSpacingMedium) {
                    cachedSpacingMedium = getDimension(2131168656);
                }
                r = cachedSpacingMedium;
            }
            resolvedSpacingMedium = r;
        }
        return resolvedSpacingMedium;
    }

    public final float getSpacingLarge() {
        if (0f == resolvedSpacingLarge) {
            float r;
            if (0 != spacingLargeOverride) r = spacingLargeOverride;
            else {
                if (0f == cachedSpacingLarge) {
                    cachedSpacingLarge = getDimension(2131168655);
                }
                r = cachedSpacingLarge;
            }
            resolvedSpacingLarge = r;
        }
        return resolvedSpacingLarge;
    }

    /**
     * The three item heights each read a fixed dimension once and ignore itemHeightOverride;
     * updateItemSize and getItemHeight choose between them.
     */
    public final float getSmallItemHeight() {
        if (0f == cachedSmallItemHeight) {
            cachedSmallItemHeight = getDimension(2131168654);
        }
        return cachedSmallItemHeight;
    }

    public final float getMediumItemHeight() {
        if (0f == cachedMediumItemHeight) {
            cachedMediumItemHeight = getDimension(2131168649);
        }
        return cachedMediumItemHeight;
    }

    public final float getLargeItemHeight() {
        if (0f == cachedLargeItemHeight) {
            cachedLargeItemHeight = getDimension(2131168653);
        }
        return cachedLargeItemHeight;
    }

    /**
     * 获取字体颜色：应用了全局主题时使用主题色，否则使用设定的颜色或textSizeResId对应的颜色
     */
    public final int getTextColor() {
        // The colour is cached in resolvedTextSize and the theme colour in cachedTabletTextSize; a
        // zero colour is recomputed on each call.
        int r;
        if (resolvedTextSize == 0) {
            if (VGlobalThemeUtils.isApplyGlobalTheme(context)) {
                if (cachedTabletTextSize == 0) {
                    cachedTabletTextSize = CommonUtils.getColor2(context, 2131100963);
                }
                r = cachedTabletTextSize;
            } else {
                if (0 == phoneTextSize) {
                    if (cachedTextSize == 0) {
                        cachedTextSize = CommonUtils.getColor2(context, textSizeResId);
                    }
                    r = cachedTextSize;
                } else r = phoneTextSize;
            }
            resolvedTextSize = r;
        }
        return resolvedTextSize;
    }

    /**
     * Resolved once: customTypeface if set, else a system sans face. Its weight is 700 when the
     * font weight adjustment is positive on API 31 or later. Otherwise it is 500, except 400 when
     * ViewUtils.isOverSeas() is true and the merged ROM version is 6.0 or lower.
     */
    public final Typeface getTypeface() {
        if (typeface == null) {
            if (customTypeface != null) {
                typeface = customTypeface;
            } else {
                if (defaultTypeface == null) {
                    boolean isOn = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        isOn = context.getResources().getConfiguration().fontWeightAdjustment > 0;
                    }
                    int recalculateFontWeight;
                    if (isOn) recalculateFontWeight = 700;
                    else
                        recalculateFontWeight = !ViewUtils.isOverSeas() || (ViewUtils.isOverSeas() && CompatUtils.getMergedRomVersion(context) > 6.0f) ? 500 : 400;
                    defaultTypeface = TextWeightUtils.getSystemSansTypeface(recalculateFontWeight);
                    typeface = defaultTypeface;
                } else {
                    typeface = defaultTypeface;
                }
            }
        }
        return typeface;
    }

    /**
     * For a data position, slot 0 holds that dataList entry's label and slot 3 its index in
     * dataList; slots 1 and 2 stay null. Positions count against the full dataList, not
     * displayList. Negative or past-the-end positions return all nulls.
     */
    public final Object[] getItemAt(final int position) {
        Object[] item = new Object[4];
        // 头部和尾部项在此不能取出内容
        if (position >= 0 && position < getHeaderCount()) {
            headerItems.get(position);
            throw new NullPointerException();
        }
        if (position >= getHeaderCount() + getDataCount()) {
            int pos = position - (getHeaderCount() + getDataCount());
            if (pos >= 0 && pos < (footerItems != null ? footerItems.size() : 0)) {
                footerItems.get(pos);
                throw new NullPointerException();
            }
        } else {
            int pos = position - getHeaderCount();
            if (pos >= 0 && pos < getDataCount()) {
                item[0] = dataList.get(pos).content;
                item[3] = pos;
            }
        }
        return item;
    }
}
