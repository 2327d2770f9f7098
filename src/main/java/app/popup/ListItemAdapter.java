/*
 * Builds the rows of the popup list from the DropDownListItem entries in items, taking sizes,
 * colors, text settings and choice mode from the owning VListPopupWindow. Each row's view type
 * depends on whether it is the first, last, middle or only row, and that type selects both the
 * layout and where vertical padding goes. getView inflates a row once and caches its children in
 * an ItemViewHolder tag. On every bind it then reapplies size, padding, text, icons, dividers,
 * enabled and selection state, because a recycled view still carries the previous row's values,
 * and it writes the bound views back into the item.
 */
package app.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.popup.VListItemView;
import responsive.grid.ResponsiveState;
import app.animation4.ClickSelectorDrawable;

import java.util.ArrayList;

public final class ListItemAdapter extends BaseAdapter {
    /**
     * Pressed color for day-mode row selectors, chosen once in the constructor.
     */
    public int backgroundColor;
    public ColorStateList dividerTintList;
    public ColorStateList itemTintList;
    public final LayoutInflater layoutInflater;
    /**
     * Raw list of DropDownListItem rows; getView casts each entry, so only that type may be stored
     * here.
     */
    public final ArrayList items;
    public final VListPopupWindow popupWindow;

    public ListItemAdapter(VListPopupWindow vListPopupWindow) {
        this.popupWindow = vListPopupWindow;
        Context context = vListPopupWindow.context;
        boolean isApplyGlobalTheme = VGlobalThemeUtils.isApplyGlobalTheme(context);
        float f = vListPopupWindow.screenDensityWidth;
        boolean isLargeTextScale = PopupWindowBaseUtils.isLargeTextScale(f);
        int i = 2131101030;
        // The alternate background color resource applies only when the text scale counts as large
        // and the global theme is not applied; screenDensityWidth is the value tested.
        if (isLargeTextScale && !isApplyGlobalTheme) {
            i = 2131101029;
        }
        this.backgroundColor = CommonUtils.getColor2(context, i);
        this.items = new ArrayList();
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Looks the item up through getListItemOrNullSafe instead of items.get; isEnabled falls
        // back to the base result when this lookup gives null.
        return CompatUtils.getListItemOrNullSafe(i, this.items);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // Ids are positions, so they change whenever rows are inserted or removed;
        // DropDownListItem.itemId is not used here.
        return i;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getItemViewType(int i) {
        // Types are 3 for the only row, 0 for the first, 2 for the last and 1 for the middle. With
        // 4 items, positions 0 to 3 map to 0, 1, 1, 2; with 2 items to 0, 2; with 1 item to 3. All
        // types stay below getViewTypeCount, as ListView requires.
        if (i == 0) {
            return getCount() == 1 ? 3 : 0;
        }
        return i == getCount() - 1 ? 2 : 1;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The type is computed first because the recycled view that ListView passes in was created
        // for this same type, so its layout and holder match.
        int itemViewType = getItemViewType(i);
        VListPopupWindow vListPopupWindow = this.popupWindow;
        boolean z2 = false;
        // Each type gets its own row layout resource; type 1 takes the final else branch.
        if (view == null) {
            int i2 = 2131558932;
            if (itemViewType != 0) {
                if (itemViewType == 2) {
                    i2 = 2131558928;
                } else if (itemViewType == 3) {
                    i2 = 2131558931;
                } else {
                    i2 = 2131558930;
                }
            }
            View inflate = this.layoutInflater.inflate(i2, (ViewGroup) null);
            int i3 = vListPopupWindow.layoutRes;
            // When the popup supplies a valid layoutRes, that layout replaces the stub inside the
            // new row. This happens once per inflated row, and recycled rows keep it.
            if (inflate != null && CommonUtils.isValidResId(2131364638) && CommonUtils.isValidResId(i3)) {
                ViewStub viewStub = (ViewStub) ViewUtils.findViewByIdSafe(2131364638, inflate);
                if (viewStub != null) {
                    if (CommonUtils.isValidResId(i3)) {
                        viewStub.setLayoutResource(i3);
                    }
                    viewStub.inflate();
                }
            }
            ItemViewHolder itemViewHolder = new ItemViewHolder();
            itemViewHolder.itemView = inflate;
            itemViewHolder.minHeightView = inflate.findViewById(2131362881);
            itemViewHolder.contentView = inflate.findViewById(2131362882);
            itemViewHolder.titleView = (TextView) inflate.findViewById(2131362889);
            itemViewHolder.leftIconView = (ImageView) inflate.findViewById(2131363075);
            itemViewHolder.rightIconView = (ImageView) inflate.findViewById(2131363753);
            itemViewHolder.arrowView = (ImageView) inflate.findViewById(2131363756);
            itemViewHolder.menuIconView = (ImageView) inflate.findViewById(2131362428);
            itemViewHolder.dividerTopView = inflate.findViewById(2131362883);
            itemViewHolder.dividerBottomView = inflate.findViewById(2131362885);
            inflate.setTag(itemViewHolder);
            view = inflate;
        }
        // Every row reaching this point was built above, so the tag is always an ItemViewHolder.
        ItemViewHolder itemViewHolder2 = (ItemViewHolder) view.getTag();
        // Whether the dimensions of the blurred popup style are used
        boolean z3 = vListPopupWindow.useAnimatedBlur;
        ResponsiveState responsiveState = vListPopupWindow.themeInfo;
        // z2 becomes true only when all of these hold: themeInfo is present, useAnimatedBlur is
        // on, deviceType is neither 2 nor 8, the row is not deviceType 16 on display 1, the window
        // is not freeform, and orientation is neither 0 nor 2.
        if (responsiveState != null && z3 && responsiveState.deviceType != 2 && responsiveState.deviceType != 8
                && (16 != responsiveState.deviceType || responsiveState.display.getDisplayId() != 1)
                && !CommonUtils.isFreeformWindowMode(responsiveState.windowType)) {
            int i4 = responsiveState.orientation;
            if (i4 != 0 && i4 != 2) {
                z2 = true;
            }
        }
        Context context2 = vListPopupWindow.context;
        ResponsiveState responsiveState2 = vListPopupWindow.themeInfo;
        boolean isTabletOrLargeText = VListPopupWindow.isTabletOrLargeText(vListPopupWindow);
        int minHeightRes;
        int paddingRes;
        // When z2 is true, one min height is used and the padding depends only on
        // isTabletOrLargeText. Otherwise the padding depends on the row type and, for first and
        // last rows outside tablet mode, on deviceType 2. For example, a middle row outside tablet
        // mode takes 2131167958.
        if (z2) {
            minHeightRes = 2131167940;
            paddingRes = isTabletOrLargeText ? 2131167945 : 2131167944;
        } else {
            minHeightRes = 2131167941;
            if (itemViewType == 3) {
                paddingRes = isTabletOrLargeText ? 2131167961 : 2131167960;
            } else if (itemViewType != 0 && itemViewType != 2) {
                paddingRes = !isTabletOrLargeText ? 2131167958 : 2131167969;
            } else if (!isTabletOrLargeText) {
                paddingRes = (responsiveState2 == null || responsiveState2.deviceType != 2) ? 2131167968 : 2131167967;
            } else {
                paddingRes = 2131167969;
            }
        }
        boolean isCompatibleRom = CompatUtils.isCompatibleRom(context2);
        // Index 0 holds the min height and index 1 the vertical padding, each scaled with the
        // isCompatibleRom flag.
        int[] iArr = {
                CommonUtils.getScaledDimensionPixelSize(context2, minHeightRes, isCompatibleRom),
                CommonUtils.getScaledDimensionPixelSize(context2, paddingRes, isCompatibleRom),
                CommonUtils.getScaledDimensionPixelSize(context2, paddingRes, isCompatibleRom)};
        // The min height is forced only outside tablet or large-text mode, and only when it
        // differs, which avoids a needless relayout.
        if (!VListPopupWindow.isTabletOrLargeText(vListPopupWindow)) {
            View view2 = itemViewHolder2.minHeightView;
            int i6 = iArr[0];
            if (view2 != null && view2.getMinimumHeight() != i6) {
                view2.setMinimumHeight(i6);
            }
        }
        View view3 = itemViewHolder2.contentView;
        // Outside tablet mode, padding goes only on the list's outer edges: the top of the first
        // row, the bottom of the last row, both sides of a single row, and nothing on middle rows.
        // Tablet or large-text mode pads every row at top and bottom.
        if (itemViewType == 3) {
            ViewUtils.setPaddingTop(iArr[1], view3);
            ViewUtils.setPaddingBottom(iArr[1], view3);
        } else if (itemViewType == 0) {
            ViewUtils.setPaddingTop(iArr[1], view3);
            if (VListPopupWindow.isTabletOrLargeText(vListPopupWindow)) {
                ViewUtils.setPaddingBottom(iArr[1], view3);
            }
        } else if (itemViewType == 2) {
            if (VListPopupWindow.isTabletOrLargeText(vListPopupWindow)) {
                ViewUtils.setPaddingTop(iArr[1], view3);
            }
            ViewUtils.setPaddingBottom(iArr[1], view3);
        } else if (VListPopupWindow.isTabletOrLargeText(vListPopupWindow)) {
            ViewUtils.setPaddingTop(iArr[1], view3);
            ViewUtils.setPaddingBottom(iArr[1], view3);
        }
        ((VListItemView) itemViewHolder2.itemView).setHandler(vListPopupWindow.mainHandler);
        // The position must lie inside items, because title is read without a null check.
        DropDownListItem dropDownListItem = (DropDownListItem) CompatUtils.getListItemOrNullSafe(i, this.items);
        String str = dropDownListItem.title;
        TextView textView = itemViewHolder2.titleView;
        if (textView != null) {
            textView.setText(str);
        }
        int dimensionPixelSizeSafe3 = CommonUtils.getDimensionPixelSizeSafe(2131167950, vListPopupWindow.context);
        // The margin is rewritten and layout requested only when the value changes.
        if (textView != null) {
            if (textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                if (marginLayoutParams.bottomMargin != dimensionPixelSizeSafe3) {
                    marginLayoutParams.bottomMargin = dimensionPixelSizeSafe3;
                    textView.requestLayout();
                }
            }
        }
        int i7 = vListPopupWindow.customItemWidth;
        // -1 means unset, so the default scaled dimension is used; any other value is passed
        // straight through as the text size.
        if (i7 == -1) {
            Context textContext = vListPopupWindow.context;
            i7 = CommonUtils.getScaledDimensionPixelSize(textContext, 2131167949, CompatUtils.isCompatibleRom(textContext));
        }
        ViewUtils.setTextSizeIfChanged(textView, 0, i7);
        int i8 = vListPopupWindow.customItemHeight;
        // When customItemHeight is set, it is handed to resetFontSizeIfNeeded after the size above
        // has been applied.
        if (i8 != -1) {
            app.ui.text.CommonUtils.resetFontSizeIfNeeded(vListPopupWindow.context, textView, i8);
        }
        // Overseas builds use text weight 500; all others use setTextWeight65.
        if (app.viewutils.ViewUtils.isOverSeas()) {
            TextWeightUtils.applyTextWeight(textView, 500);
        } else {
            TextWeightUtils.setTextWeight65(textView);
        }
        ImageView imageView = itemViewHolder2.leftIconView;
        // The left icon shows only when the item has one. The right icon is always hidden and
        // cleared, since items carry no right drawable.
        ViewUtils.setVisibilityIfChanged(dropDownListItem.leftIcon == null ? 8 : 0, imageView);
        ImageView imageView2 = itemViewHolder2.rightIconView;
        ViewUtils.setVisibilityIfChanged(8, imageView2);
        ViewUtils.setImageDrawableIfChanged(imageView, dropDownListItem.leftIcon);
        ViewUtils.setImageDrawableIfChanged(imageView2, null);
        Context context3 = vListPopupWindow.context;
        int scaledDimensionPixelSize3 = CommonUtils.getScaledDimensionPixelSize(context3, 2131167933, CompatUtils.isCompatibleRom(context3));
        ViewUtils.setSizeIfChanged(imageView, scaledDimensionPixelSize3, scaledDimensionPixelSize3);
        int dimensionPixelSizeSafe4 = CommonUtils.getDimensionPixelSizeSafe(2131167946, vListPopupWindow.context);
        ViewUtils.setSizeIfChanged(imageView2, dimensionPixelSizeSafe4, dimensionPixelSizeSafe4);
        Context context4 = vListPopupWindow.context;
        ViewUtils.setMarginEndValue(CommonUtils.getScaledDimensionPixelSize(context4, 2131167932, CompatUtils.isCompatibleRom(context4)), imageView);
        Context context5 = vListPopupWindow.context;
        int scaledDimensionPixelSize4 = CommonUtils.getScaledDimensionPixelSize(context5, 2131167947, CompatUtils.isCompatibleRom(context5));
        ImageView imageView3 = itemViewHolder2.arrowView;
        ViewUtils.setSizeIfChanged(imageView3, scaledDimensionPixelSize4, scaledDimensionPixelSize4);
        Context context6 = vListPopupWindow.context;
        int scaledDimensionPixelSize5 = CommonUtils.getScaledDimensionPixelSize(context6, 2131167948, CompatUtils.isCompatibleRom(context6));
        ViewUtils.setMarginStartValue(scaledDimensionPixelSize5, imageView2);
        ViewUtils.setMarginStartValue(scaledDimensionPixelSize5, imageView3);
        // Both branches hide the arrow and apply the same colors and tints. Choice mode 0 forces
        // selected and activated off; otherwise they mirror itemSelected. The reset is needed
        // because a recycled view keeps the previous row's state.
        if (vListPopupWindow.choiceMode == 0) {
            itemViewHolder2.itemView.setSelected(false);
            itemViewHolder2.itemView.setActivated(false);
            ViewUtils.setVisibilityIfChanged(8, itemViewHolder2.arrowView);
            ViewUtils.setTextColorIfChanged(itemViewHolder2.titleView, vListPopupWindow.normalTextColors);
            VListPopupWindow.applyIconTint(itemViewHolder2.leftIconView, vListPopupWindow.pressedTextColors, dropDownListItem.leftIcon);
            VListPopupWindow.applyIconTint(itemViewHolder2.rightIconView, vListPopupWindow.pressedTextColors, null);
        } else {
            ViewUtils.setVisibilityIfChanged(8, itemViewHolder2.arrowView);
            ViewUtils.setTextColorIfChanged(itemViewHolder2.titleView, vListPopupWindow.normalTextColors);
            VListPopupWindow.applyIconTint(itemViewHolder2.leftIconView, vListPopupWindow.pressedTextColors, dropDownListItem.leftIcon);
            VListPopupWindow.applyIconTint(itemViewHolder2.rightIconView, vListPopupWindow.pressedTextColors, null);
            itemViewHolder2.itemView.setSelected(dropDownListItem.itemSelected);
            itemViewHolder2.itemView.setActivated(dropDownListItem.itemSelected);
        }
        ImageView imageView4 = itemViewHolder2.menuIconView;
        // The menu icon stays hidden but still gets its content description.
        imageView4.setVisibility(View.GONE);
        imageView4.setContentDescription(vListPopupWindow.context.getResources().getString(2131886402));
        Context context7 = vListPopupWindow.context;
        int i9 = CompatUtils.isCompatibleRom(context7) ? 2131167936 : 2131167934;
        View view8 = itemViewHolder2.minHeightView;
        ViewUtils.setMarginEndValue(CommonUtils.getDimensionPixelSizeSafe(i9, context7), view8);
        // The bottom divider exists only in tablet or large-text mode and is shown when
        // showDivider is false, the reverse of the top divider. So showDivider set to true shows
        // the top divider and hides the bottom one.
        if (VListPopupWindow.isTabletOrLargeText(vListPopupWindow)) {
            View dividerBottom = itemViewHolder2.dividerBottomView;
            if (dividerBottom != null) {
                ViewUtils.setVisibilityIfChanged(!dropDownListItem.showDivider ? 0 : 8, dividerBottom);
                if (ViewUtils.isVisible(dividerBottom)) {
                    ViewUtils.setBackgroundTint(dividerBottom, this.dividerTintList);
                }
            }
        }
        View view9 = itemViewHolder2.dividerTopView;
        ViewUtils.setVisibilityIfChanged(dropDownListItem.showDivider ? 0 : 8, view9);
        if (ViewUtils.isVisible(view9)) {
            ViewUtils.setBackgroundTint(view9, this.dividerTintList);
            Context context8 = vListPopupWindow.context;
            boolean isTabletOrLargeText3 = VListPopupWindow.isTabletOrLargeText(vListPopupWindow);
            // One resource supplies both the top and bottom margin of the top divider, chosen by
            // tablet mode first, then by z2.
            int dimensionPixelSizeSafe5 = CommonUtils.getDimensionPixelSizeSafe(isTabletOrLargeText3 ? 2131167955 : z2 ? 2131167953 : 2131167954, context8);
            if (view9 != null) {
                if (view9.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view9.getLayoutParams();
                    if (marginLayoutParams2.topMargin != dimensionPixelSizeSafe5 || marginLayoutParams2.bottomMargin != dimensionPixelSizeSafe5) {
                        marginLayoutParams2.setMargins(marginLayoutParams2.leftMargin, dimensionPixelSizeSafe5, marginLayoutParams2.rightMargin, dimensionPixelSizeSafe5);
                        view9.requestLayout();
                    }
                }
            }
            // In tablet or large-text mode the divider also takes horizontal margins from
            // pairedColors[0] and [1], plus a solid itemTextColor background that replaces the
            // tinted one.
            if (VListPopupWindow.isTabletOrLargeText(vListPopupWindow)) {
                int[] iArr2 = vListPopupWindow.pairedColors;
                ViewUtils.setHorizontalMargins(view9, iArr2[0], iArr2[1]);
                view9.setBackgroundColor(vListPopupWindow.itemTextColor);
            }
        }
        // Disabled rows drop to 30% alpha and the row view is disabled; isEnabled reports the same
        // flag, so ListView does not click them.
        float f = dropDownListItem.itemEnable ? 1.0f : 0.3f;
        View view10 = itemViewHolder2.contentView;
        view10.setAlpha(f);
        View view11 = itemViewHolder2.itemView;
        view11.setEnabled(dropDownListItem.itemEnable);
        // A new selector is built on every bind. Night mode uses the default constructor and a
        // pressed color from a resource. That color is swapped for black at alpha 51 of 255 (about
        // 20%) when it equals a second resource color.
        ClickSelectorDrawable clickSelectorDrawable = vListPopupWindow.isNightMode ? new ClickSelectorDrawable(vListPopupWindow.context) : new ClickSelectorDrawable(vListPopupWindow.context, this.backgroundColor);
        if (vListPopupWindow.isNightMode) {
            int color2 = CommonUtils.getColor2(vListPopupWindow.context, 2131101030);
            if (color2 == CommonUtils.getColor2(vListPopupWindow.context, 2131101028)) {
                color2 = CommonUtils.withAlpha(ViewCompat.MEASURED_STATE_MASK, 51);
            }
            clickSelectorDrawable.setPressColor(ColorStateList.valueOf(color2));
        }
        clickSelectorDrawable.mSelectorEnabled = true;
        view10.setBackground(clickSelectorDrawable);
        // The hover listener and the accessibility delegate are recreated on every bind, so they
        // refer to the current item rather than one from an earlier use of the view.
        view10.setOnHoverListener(new CarouselPagerHolder(dropDownListItem));
        view11.setAccessibilityDelegate(new ItemAccessibilityDelegate(this, viewGroup, dropDownListItem));
        // The item keeps the views it was last bound to; after recycling, these same views may be
        // showing a different item.
        dropDownListItem.menuLeftIconView = imageView;
        dropDownListItem.rightIconView = imageView2;
        dropDownListItem.minHeightView = view8;
        dropDownListItem.itemView = view11;
        return view;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getViewTypeCount() {
        return 4;
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public final boolean isEnabled(int i) {
        // Positions with no item defer to the base adapter; otherwise the item's enable flag
        // decides whether the row is clickable.
        DropDownListItem dropDownListItem = (DropDownListItem) CompatUtils.getListItemOrNullSafe(i, this.items);
        return dropDownListItem == null ? super.isEnabled(i) : dropDownListItem.itemEnable;
    }
}
