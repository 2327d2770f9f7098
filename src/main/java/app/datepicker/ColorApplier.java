/*
 * Recolours one themed widget for the theme colour callbacks, choosing the code path by the
 * integer kind given at construction. Each of the three ISystemColorRom14 callbacks switches on
 * kind and casts the stored view to the matching widget: 0 VNumberPicker, 1 VScrollNumberPicker, 2
 * VTimePicker, 3 VListBase, 4 VPageIndicatorImp, 5 VPageIndicatorNumber, any other value
 * VRecyclerView. setMyDynamicColor and setMyDynamicColorNightMode write fixed values into the
 * widget's colour fields and differ only in a few alpha-related values and a log message.
 * setViewDefaultColor resolves colours from resources, build checks and global theme settings.
 * Kind 4 writes static fields of VPageIndicatorImp, so its values are shared by all indicators.
 */
package app.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.SvgColorUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.VThemeIconUtils.ISystemColorRom14;
import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.datepicker.VNumberPicker;
import com.torviria.widget.listitem.ClickableSpanTextView;
import com.torviria.widget.listitem.VListBase;
import com.torviria.widget.pageindicator.VPageIndicatorImp;
import com.torviria.widget.pageindicator.VPageIndicatorNumber;
import com.torviria.widget.recyclerview.VRecyclerView;
import com.torviria.widget.timepicker.VScrollNumberPicker;
import com.torviria.widget.timepicker.VTimePicker;
import com.vivo.account.AccountHelper;

import app.accessibility.HighTextManager;
import icon.IconStyle;
import icon.IconType;
import pritadex.PritaDexHelper;
import pritadex.IconRequest;

import java.util.HashMap;

public final class ColorApplier implements ISystemColorRom14 {
    /**
     * Selects the branch in every callback; it is final, so one instance always serves one widget
     * type.
     */
    public final int kind;
    /**
     * Cast without a check to the type that kind names, so a mismatched pair fails with
     * ClassCastException on the first callback that casts it.
     */
    public final View view;

    public ColorApplier(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    private final void reset() {
    }

    /**
     * Writes the day dynamic colours; the night callback repeats each branch except for the alpha
     * values noted there.
     */
    @Override // com.torviria.core.utils.ISystemColorRom14
    public final void setMyDynamicColor() {
        switch (this.kind) {
            case 0: {
                VNumberPicker vNumberPicker = (VNumberPicker) this.view;
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                // All three picker text fields receive the same value 0, the same as in the night
                // callback.
                vNumberPicker.defaultTextColor = 0;
                vNumberPicker.selectedItemTextColor = 0;
                vNumberPicker.itemTextColor = 0;
                return;
            }
            case 1: {
                VScrollNumberPicker vScrollNumberPicker = (VScrollNumberPicker) this.view;
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                // Unit, selected and item colour fields all receive 0; unlike setViewDefaultColor,
                // no custom mCus* colour is consulted here.
                vScrollNumberPicker.mUnitTextColor = 0;
                vScrollNumberPicker.mSelectedItemTextColor = 0;
                vScrollNumberPicker.mItemTextColor = 0;
                return;
            }
            case 2: {
                VTimePicker vTimePicker = (VTimePicker) this.view;
                // headerView is dereferenced without a null check, so the time picker must already
                // hold its header view when this runs.
                TextView textView = vTimePicker.headerView;
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                textView.setTextColor(0);
                return;
            }
            case 3: {
                VListBase vListBase = (VListBase) this.view;
                ClickableSpanTextView clickableSpanTextView = vListBase.mTitleView;
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                // Title, subtitle, descriptive title and summary all receive the same value.
                ViewUtils.setTextColorValue(clickableSpanTextView, 0);
                ViewUtils.setTextColorValue(vListBase.mSubtitleView, 0);
                ViewUtils.setTextColorValue(vListBase.mDescriptiveTitleView, 0);
                ViewUtils.setTextColorValue(vListBase.mSummaryView, 0);
                // The arrow is rebuilt only when an arrow view exists and no global theme is
                // active; otherwise it keeps its current drawable.
                if (vListBase.mArrowView != null && !vListBase.mIsGlobalTheme) {
                    Drawable drawable = c_2.getDrawable(vListBase.mContextBridge, vListBase.mArrowIconResId);
                    HashMap hashMap = vListBase.mResMapCache;
                    // Clearing first leaves ARROW_RIGHT_NORMAL as the only entry passed to
                    // fillVectorColor; with a null cache the null map is passed on unchanged.
                    if (hashMap != null) {
                        hashMap.clear();
                        vListBase.mResMapCache.put("ARROW_RIGHT_NORMAL", Integer.valueOf(0));
                    }
                    // The drawable is recoloured through the cache map before it becomes the
                    // request's defaultDrawable, so the icon request sees the filled colours.
                    SvgColorUtils.fillVectorColor(drawable, vListBase.mResMapCache, 0);
                    PritaDexHelper helper = PritaDexHelper.getInstance();
                    ContextBridge contextBridge = vListBase.mContextBridge;
                    // These request fields match the ones built in setViewDefaultColor, so both
                    // paths ask for the same arrow symbol, type and style.
                    IconRequest iconRequest = new IconRequest();
                    iconRequest.symbolId = 1074472;
                    iconRequest.iconType = IconType.VLISTITEM_ARROW;
                    iconRequest.iconStyle = IconStyle.ICON_G6;
                    iconRequest.followSystemColorMode = true;
                    iconRequest.autoMirror = true;
                    iconRequest.defaultDrawable = drawable;
                    // The list item's mEnableBlur and mEnableHaptic flags are passed along with
                    // the request, and the returned object is cast to Drawable.
                    Drawable drawable2 = (Drawable) helper.createDrawable(contextBridge, iconRequest, vListBase.mEnableBlur, vListBase.mEnableHaptic);
                    PritaDexHelper instance = PritaDexHelper.getInstance();
                    instance.getClass();
                    // setColor is applied to the created drawable before it is handed to the arrow
                    // view.
                    PritaDexHelper.setColor(0, 0, drawable2);
                    vListBase.mArrowView.setImageDrawable(drawable2);
                }
                // The divider is recoloured only if its paint exists; the alpha argument is 38
                // here and 51 in the night callback.
                Paint paint = vListBase.mDividerPaint;
                if (paint != null) {
                    paint.setColor(c_2.setAlphaComponent(0, 38));
                }
                return;
            }
            case 4: {
                // Logs at info level on every call, before the indicator colours are replaced.
                TorviRiaLog.logInfo("vpageindicator_6.0.2.2", "updateTyleColor setMyDynamicColor ");
                ((VPageIndicatorImp) this.view).getContext();
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                // Formula: take the alpha byte of a colour, scale it, truncate to int and shift it
                // into the top byte, leaving RGB at zero; an alpha of 255 gives 153 << 24, which
                // is 0x99000000. The source colour here is 0, so the stored value is 0.
                VPageIndicatorImp.DEFAULT_SELECTED_COLOR = ((int) (((float) Color.alpha(0)) * 0.6f)) << 24;
                // Same formula with 0.3: an alpha of 255 would give 76 (76.5 truncated), which is
                // 0x4C000000.
                VPageIndicatorImp.DEFAULT_UNSELECTED_COLOR = ((int) (((float) Color.alpha(0)) * 0.3f)) << 24;
                Color.alpha(0);
                return;
            }
            case 5: {
                VPageIndicatorNumber vPageIndicatorNumber = (VPageIndicatorNumber) this.view;
                vPageIndicatorNumber.getContext();
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                int defaultValue = VPageIndicatorNumber.DEFAULT_VALUE;
                vPageIndicatorNumber.getClass();
                throw null;
            }
            default: {
                VRecyclerView vRecyclerView = (VRecyclerView) this.view;
                vRecyclerView.getContext();
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                // Same alpha-to-top-byte formula at 0.15: an alpha of 255 would give 38 (38.25
                // truncated), which is 0x26000000; the night callback uses 0.2.
                vRecyclerView.highlightColor = ((int) (((float) Color.alpha(0)) * 0.15f)) << 24;
                return;
            }
        }
    }

    /**
     * Night counterpart of setMyDynamicColor: branches 0 to 2 are identical, and the others differ
     * only in the divider alpha, the indicator colours, the log text and the highlight factor.
     */
    @Override // com.torviria.core.utils.ISystemColorRom14
    public final void setMyDynamicColorNightMode() {
        switch (this.kind) {
            case 0: {
                VNumberPicker vNumberPicker = (VNumberPicker) this.view;
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                vNumberPicker.defaultTextColor = 0;
                vNumberPicker.selectedItemTextColor = 0;
                vNumberPicker.itemTextColor = 0;
                return;
            }
            case 1: {
                VScrollNumberPicker vScrollNumberPicker = (VScrollNumberPicker) this.view;
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                vScrollNumberPicker.mUnitTextColor = 0;
                vScrollNumberPicker.mSelectedItemTextColor = 0;
                vScrollNumberPicker.mItemTextColor = 0;
                return;
            }
            case 2: {
                VTimePicker vTimePicker = (VTimePicker) this.view;
                TextView textView = vTimePicker.headerView;
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                textView.setTextColor(0);
                return;
            }
            case 3: {
                VListBase vListBase = (VListBase) this.view;
                ClickableSpanTextView clickableSpanTextView = vListBase.mTitleView;
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                ViewUtils.setTextColorValue(clickableSpanTextView, 0);
                ViewUtils.setTextColorValue(vListBase.mSubtitleView, 0);
                ViewUtils.setTextColorValue(vListBase.mDescriptiveTitleView, 0);
                ViewUtils.setTextColorValue(vListBase.mSummaryView, 0);
                if (vListBase.mArrowView != null && !vListBase.mIsGlobalTheme) {
                    Drawable drawable = c_2.getDrawable(vListBase.mContextBridge, vListBase.mArrowIconResId);
                    HashMap hashMap = vListBase.mResMapCache;
                    if (hashMap != null) {
                        hashMap.clear();
                        vListBase.mResMapCache.put("ARROW_RIGHT_NORMAL", Integer.valueOf(0));
                    }
                    SvgColorUtils.fillVectorColor(drawable, vListBase.mResMapCache, 0);
                    PritaDexHelper helper = PritaDexHelper.getInstance();
                    ContextBridge contextBridge = vListBase.mContextBridge;
                    IconRequest iconRequest = new IconRequest();
                    iconRequest.symbolId = 1074472;
                    iconRequest.iconType = IconType.VLISTITEM_ARROW;
                    iconRequest.iconStyle = IconStyle.ICON_G6;
                    iconRequest.followSystemColorMode = true;
                    iconRequest.autoMirror = true;
                    iconRequest.defaultDrawable = drawable;
                    Drawable drawable2 = (Drawable) helper.createDrawable(contextBridge, iconRequest, vListBase.mEnableBlur, vListBase.mEnableHaptic);
                    PritaDexHelper instance = PritaDexHelper.getInstance();
                    instance.getClass();
                    PritaDexHelper.setColor(0, 0, drawable2);
                    vListBase.mArrowView.setImageDrawable(drawable2);
                }
                Paint paint = vListBase.mDividerPaint;
                if (paint != null) {
                    // Night divider alpha 51 against 38 by day.
                    paint.setColor(c_2.setAlphaComponent(0, 51));
                }
                return;
            }
            case 4: {
                TorviRiaLog.logInfo("vpageindicator_6.0.2.2", "updateTyleColor setMyDynamicColorNightMode ");
                ((VPageIndicatorImp) this.view).getContext();
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                // The selected colour is set straight to 0 here rather than through the alpha
                // formula used by day.
                VPageIndicatorImp.DEFAULT_SELECTED_COLOR = 0;
                // Factor 0.45: an alpha of 255 would give 114 (114.75 truncated), which is
                // 0x72000000.
                VPageIndicatorImp.DEFAULT_UNSELECTED_COLOR = ((int) (((float) Color.alpha(0)) * 0.45f)) << 24;
                Color.alpha(0);
                return;
            }
            case 5: {
                VPageIndicatorNumber vPageIndicatorNumber = (VPageIndicatorNumber) this.view;
                vPageIndicatorNumber.getContext();
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                int defaultValue = VPageIndicatorNumber.DEFAULT_VALUE;
                vPageIndicatorNumber.getClass();
                throw null;
            }
            default: {
                VRecyclerView vRecyclerView = (VRecyclerView) this.view;
                vRecyclerView.getContext();
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                // Factor 0.2: an alpha of 255 would give 51, which is 0x33000000.
                vRecyclerView.highlightColor = ((int) (((float) Color.alpha(0)) * 0.2f)) << 24;
                return;
            }
        }
    }

    /**
     * Restores the widget's resting colours from resources. Number pickers split first on
     * app.viewutils.ViewUtils.isOverSeas() and then on build checks. They apply a named global
     * theme colour only when both the default-global-colour flag and the global-theme flag are
     * set.
     */
    @Override // com.torviria.core.utils.ISystemColorRom14
    public final void setViewDefaultColor() {
        switch (this.kind) {
            case 0: {
                // Overseas builds choose each colour from up to three candidates; the domestic
                // branch further down uses single resources.
                if (app.viewutils.ViewUtils.isOverSeas()) {
                    VNumberPicker vNumberPicker = (VNumberPicker) this.view;
                    Context context = vNumberPicker.context;
                    // The ramless feature takes precedence over the d_2.isDomesticNewRom check. The same order is
                    // used for the picker text colour below.
                    if (AccountHelper.isRamlessFeature()) {
                        vNumberPicker.defaultSelectedColor = context.getResources().getColor(2131100915);
                    } else if (d_2.isDomesticNewRom(context)) {
                        vNumberPicker.defaultSelectedColor = context.getResources().getColor(2131100918);
                    } else {
                        vNumberPicker.defaultSelectedColor = context.getResources().getColor(2131100917);
                    }
                    // Unlike the selected and picker text colours, the scroll colour ignores the
                    // ramless check and depends only on d_2.isDomesticNewRom.
                    int scrollColorResId;
                    if (d_2.isDomesticNewRom(context)) {
                        scrollColorResId = 2131100914;
                    } else {
                        scrollColorResId = 2131100913;
                    }
                    vNumberPicker.scrollAnchor = context.getResources().getColor(scrollColorResId);
                    if (AccountHelper.isRamlessFeature()) {
                        vNumberPicker.defaultPickerTextColor = context.getResources().getColor(2131100915);
                    } else if (d_2.isDomesticNewRom(context)) {
                        vNumberPicker.defaultPickerTextColor = context.getResources().getColor(2131100918);
                    } else {
                        vNumberPicker.defaultPickerTextColor = context.getResources().getColor(2131100917);
                    }
                    // Each of the three display fields below takes a global theme colour looked up
                    // by name only when both flags are true. Otherwise it copies the default
                    // computed above, so those defaults must be set first.
                    if (vNumberPicker.isDefaultGlobalColor && vNumberPicker.isGlobalTheme) {
                        // getResourceId looks up the colour id by name, with type color, in the
                        // named package; the id goes through c_2.getColor before it is stored.
                        vNumberPicker.selectedItemTextColor = c_2.getColor(context, VGlobalThemeUtils.getResourceId(context, "selected_item_color_light", "color", "vivo"));
                    } else {
                        vNumberPicker.selectedItemTextColor = vNumberPicker.defaultSelectedColor;
                    }
                    if (vNumberPicker.isDefaultGlobalColor && vNumberPicker.isGlobalTheme) {
                        vNumberPicker.itemTextColor = c_2.getColor(context, VGlobalThemeUtils.getResourceId(context, "scroll_item_color_light", "color", "vivo"));
                    } else {
                        vNumberPicker.itemTextColor = vNumberPicker.scrollAnchor;
                    }
                    if (vNumberPicker.isDefaultGlobalColor && vNumberPicker.isGlobalTheme) {
                        vNumberPicker.defaultTextColor = c_2.getColor(context, VGlobalThemeUtils.getResourceId(context, "picker_text_color_light", "color", "vivo"));
                        return;
                    } else {
                        vNumberPicker.defaultTextColor = vNumberPicker.defaultPickerTextColor;
                        return;
                    }
                }
                // Domestic builds use fixed resources with no ramless or d_2.isDomesticNewRom split. Selected
                // text and picker text share one resource here.
                VNumberPicker vNumberPicker2 = (VNumberPicker) this.view;
                Context context2 = vNumberPicker2.context;
                vNumberPicker2.defaultSelectedColor = context2.getResources().getColor(2131100916);
                // scrollAnchor doubles as the item text colour whenever the global theme lookup is
                // not used.
                vNumberPicker2.scrollAnchor = context2.getResources().getColor(2131100912);
                vNumberPicker2.defaultPickerTextColor = context2.getResources().getColor(2131100916);
                if (vNumberPicker2.isDefaultGlobalColor && vNumberPicker2.isGlobalTheme) {
                    vNumberPicker2.selectedItemTextColor = c_2.getColor(context2, VGlobalThemeUtils.getResourceId(context2, "selected_item_color_light", "color", "vivo"));
                } else {
                    vNumberPicker2.selectedItemTextColor = vNumberPicker2.defaultSelectedColor;
                }
                if (vNumberPicker2.isDefaultGlobalColor && vNumberPicker2.isGlobalTheme) {
                    vNumberPicker2.itemTextColor = c_2.getColor(context2, VGlobalThemeUtils.getResourceId(context2, "scroll_item_color_light", "color", "vivo"));
                } else {
                    vNumberPicker2.itemTextColor = vNumberPicker2.scrollAnchor;
                }
                if (vNumberPicker2.isDefaultGlobalColor && vNumberPicker2.isGlobalTheme) {
                    vNumberPicker2.defaultTextColor = c_2.getColor(context2, VGlobalThemeUtils.getResourceId(context2, "picker_text_color_light", "color", "vivo"));
                    return;
                } else {
                    vNumberPicker2.defaultTextColor = vNumberPicker2.defaultPickerTextColor;
                    return;
                }
            }
            // Like kind 0, but the scroll picker also carries custom colours in mCus* fields,
            // where 0 means none was set. The overseas path ranks the global theme first, then a
            // non-zero custom colour, then the default. The domestic path writes custom colours
            // into the defaults themselves.
            case 1: {
                if (app.viewutils.ViewUtils.isOverSeas()) {
                    VScrollNumberPicker vScrollNumberPicker = (VScrollNumberPicker) this.view;
                    Context context = vScrollNumberPicker.mContext;
                    if (AccountHelper.isRamlessFeature()) {
                        vScrollNumberPicker.defaultSelectedColor = context.getResources().getColor(2131101167);
                    } else if (d_2.isDomesticNewRom(context)) {
                        vScrollNumberPicker.defaultSelectedColor = context.getResources().getColor(2131101171);
                    } else {
                        vScrollNumberPicker.defaultSelectedColor = context.getResources().getColor(2131101170);
                    }
                    int scrollColorResId;
                    if (d_2.isDomesticNewRom(context)) {
                        scrollColorResId = 2131101166;
                    } else if (d_2.isVosRomVersionAbove(context, 5.0f)) {
                        scrollColorResId = 2131101165;
                    } else {
                        scrollColorResId = 2131101164;
                    }
                    vScrollNumberPicker.scrollAnchor = context.getResources().getColor(scrollColorResId);
                    if (AccountHelper.isRamlessFeature()) {
                        vScrollNumberPicker.defaultPickerTextColor = context.getResources().getColor(2131101167);
                    } else if (d_2.isDomesticNewRom(context)) {
                        vScrollNumberPicker.defaultPickerTextColor = context.getResources().getColor(2131101171);
                    } else {
                        vScrollNumberPicker.defaultPickerTextColor = context.getResources().getColor(2131101170);
                    }
                    if (vScrollNumberPicker.mIsDefaultGlobalColor && vScrollNumberPicker.mIsGlobalTheme) {
                        vScrollNumberPicker.mSelectedItemTextColor = c_2.getColor(context, VGlobalThemeUtils.getResourceId(context, "selected_item_color_light", "color", "vivo"));
                    } else if (vScrollNumberPicker.mCusSelectedItemTextColor != 0) {
                        vScrollNumberPicker.mSelectedItemTextColor = vScrollNumberPicker.mCusSelectedItemTextColor;
                    } else {
                        vScrollNumberPicker.mSelectedItemTextColor = vScrollNumberPicker.defaultSelectedColor;
                    }
                    if (vScrollNumberPicker.mIsDefaultGlobalColor && vScrollNumberPicker.mIsGlobalTheme) {
                        vScrollNumberPicker.mItemTextColor = c_2.getColor(context, VGlobalThemeUtils.getResourceId(context, "scroll_item_color_light", "color", "vivo"));
                    } else if (vScrollNumberPicker.mCusItemTextColor != 0) {
                        vScrollNumberPicker.mItemTextColor = vScrollNumberPicker.mCusItemTextColor;
                    } else {
                        vScrollNumberPicker.mItemTextColor = vScrollNumberPicker.scrollAnchor;
                    }
                    if (vScrollNumberPicker.mIsDefaultGlobalColor && vScrollNumberPicker.mIsGlobalTheme) {
                        vScrollNumberPicker.mUnitTextColor = c_2.getColor(context, VGlobalThemeUtils.getResourceId(context, "picker_text_color_light", "color", "vivo"));
                        return;
                    } else if (vScrollNumberPicker.mCusUnitTextColor != 0) {
                        vScrollNumberPicker.mUnitTextColor = vScrollNumberPicker.mCusUnitTextColor;
                        return;
                    } else {
                        vScrollNumberPicker.mUnitTextColor = vScrollNumberPicker.defaultPickerTextColor;
                        return;
                    }
                }
                VScrollNumberPicker vScrollNumberPicker2 = (VScrollNumberPicker) this.view;
                Context context2 = vScrollNumberPicker2.mContext;
                // Here the custom colour replaces defaultSelectedColor itself, so the default
                // field holds it afterwards, and the global theme check below can still override
                // the displayed colour.
                if (vScrollNumberPicker2.mCusSelectedItemTextColor != 0) {
                    vScrollNumberPicker2.defaultSelectedColor = vScrollNumberPicker2.mCusSelectedItemTextColor;
                } else if (d_2.isRomVersionAtLeast16(context2)) {
                    vScrollNumberPicker2.defaultSelectedColor = context2.getResources().getColor(2131101169);
                } else {
                    vScrollNumberPicker2.defaultSelectedColor = context2.getResources().getColor(2131101168);
                }
                if (vScrollNumberPicker2.mCusItemTextColor != 0) {
                    vScrollNumberPicker2.scrollAnchor = vScrollNumberPicker2.mCusItemTextColor;
                } else if (d_2.isRomVersionAtLeast16(context2)) {
                    Resources resources = context2.getResources();
                    vScrollNumberPicker2.scrollAnchor = resources.getColor(2131101163);
                } else if (d_2.isRomVersionAtLeast15(context2)) {
                    Resources resources = context2.getResources();
                    vScrollNumberPicker2.scrollAnchor = resources.getColor(2131101162);
                } else {
                    Resources resources = context2.getResources();
                    vScrollNumberPicker2.scrollAnchor = resources.getColor(2131101161);
                }
                if (vScrollNumberPicker2.mCusUnitTextColor != 0) {
                    vScrollNumberPicker2.defaultPickerTextColor = vScrollNumberPicker2.mCusUnitTextColor;
                } else if (d_2.isRomVersionAtLeast16(context2)) {
                    vScrollNumberPicker2.defaultPickerTextColor = context2.getResources().getColor(2131101169);
                } else {
                    vScrollNumberPicker2.defaultPickerTextColor = context2.getResources().getColor(2131101168);
                }
                // Global theme colours still take precedence over custom ones on this path, as
                // they do on the overseas path.
                if (vScrollNumberPicker2.mIsDefaultGlobalColor && vScrollNumberPicker2.mIsGlobalTheme) {
                    vScrollNumberPicker2.mSelectedItemTextColor = c_2.getColor(context2, VGlobalThemeUtils.getResourceId(context2, "selected_item_color_light", "color", "vivo"));
                } else {
                    vScrollNumberPicker2.mSelectedItemTextColor = vScrollNumberPicker2.defaultSelectedColor;
                }
                if (vScrollNumberPicker2.mIsDefaultGlobalColor && vScrollNumberPicker2.mIsGlobalTheme) {
                    vScrollNumberPicker2.mItemTextColor = c_2.getColor(context2, VGlobalThemeUtils.getResourceId(context2, "scroll_item_color_light", "color", "vivo"));
                } else {
                    vScrollNumberPicker2.mItemTextColor = vScrollNumberPicker2.scrollAnchor;
                }
                if (vScrollNumberPicker2.mIsDefaultGlobalColor && vScrollNumberPicker2.mIsGlobalTheme) {
                    vScrollNumberPicker2.mUnitTextColor = c_2.getColor(context2, VGlobalThemeUtils.getResourceId(context2, "picker_text_color_light", "color", "vivo"));
                    return;
                }
                vScrollNumberPicker2.mUnitTextColor = vScrollNumberPicker2.defaultPickerTextColor;
                return;
            }
            case 2: {
                // The header takes one of two fixed resources, chosen only by the ramless check.
                // These ids match the ramless and d_2.isDomesticNewRom choices for the overseas
                // scroll picker's selected colour.
                VTimePicker vTimePicker = (VTimePicker) this.view;
                if (AccountHelper.isRamlessFeature()) {
                    vTimePicker.headerView.setTextColor(vTimePicker.context.getResources().getColor(2131101167));
                } else {
                    vTimePicker.headerView.setTextColor(vTimePicker.context.getResources().getColor(2131101171));
                }
                return;
            }
            case 3: {
                VListBase vListBase = (VListBase) this.view;
                Drawable drawable;
                boolean highTextOpen;
                // Any exception in this branch is caught and logged at debug level, and whatever
                // colours were already applied stay. Text colours are set first, so they survive a
                // failure while the arrow is being built.
                try {
                    ViewUtils.setTextColorFromResource(vListBase.mTitleView, vListBase.mTitleColorResId);
                    ViewUtils.setTextColorFromResource(vListBase.mSubtitleView, vListBase.mSubTitleColorResId);
                    ViewUtils.setTextColorFromResource(vListBase.mDescriptiveTitleView, vListBase.mDescriptiveTitleColorResId);
                    ViewUtils.setTextColorFromResource(vListBase.mSummaryView, vListBase.mSummaryColorResId);
                    View arrowView = vListBase.mArrowView;
                    // An invisible or gone arrow is left
                    // untouched.
                    if (arrowView == null || arrowView.getVisibility() != View.VISIBLE) {
                        return;
                    }

                    // The arrow drawable is loaded from mArrowIconResId before the tint is chosen.
                    drawable = c_2.getDrawable(vListBase.mContextBridge, vListBase.mArrowIconResId);
                    // The high text accessibility state only matters together with dark mode, both
                    // for the tint id and for the extra recolour below.
                    highTextOpen = HighTextManager.getInstance().isAccessOpen(vListBase.mContextBridge);
                    int tintResId;
                    // Tint table: dark mode with high text gives 2131101001, and every other
                    // combination gives 2131101002. For example, light mode with high text on
                    // still gets 2131101002.
                    if (vListBase.mIsDarkMode && highTextOpen) {
                        tintResId = 2131101001;
                    } else {
                        tintResId = 2131101002;
                    }
                    // Stored on the list item so that the dark-mode cache entry below resolves the
                    // same id.
                    vListBase.mArrowTintResId = tintResId;
                    // with a global theme the arrow keeps its plain drawable
                    if (!vListBase.mIsGlobalTheme) {
                        IconStyle iconStyle = IconStyle.ICON_G6;
                        IconType vListItemArrow = IconType.VLISTITEM_ARROW;
                        // Dark mode recolours the vector through the cache map; light mode tints
                        // the whole drawable instead.
                        if (vListBase.mIsDarkMode) {
                            if (vListBase.mResMapCache != null) {
                                vListBase.mResMapCache.clear();
                                // The cache maps ARROW_RIGHT_NORMAL to the resolved tint colour,
                                // not to its resource id.
                                vListBase.mResMapCache.put("ARROW_RIGHT_NORMAL", vListBase.mContextBridge.getResources().getColor(vListBase.mArrowTintResId));
                            }
                            SvgColorUtils.fillVectorColor(drawable, vListBase.mResMapCache, 0);
                            PritaDexHelper helper = PritaDexHelper.getInstance();
                            ContextBridge contextBridge = vListBase.mContextBridge;
                            IconRequest iconRequest = new IconRequest();
                            iconRequest.symbolId = 1074472;
                            iconRequest.iconType = vListItemArrow;
                            iconRequest.iconStyle = iconStyle;
                            iconRequest.followSystemColorMode = true;
                            iconRequest.autoMirror = true;
                            iconRequest.defaultDrawable = drawable;
                            drawable = (Drawable) helper.createDrawable(contextBridge, iconRequest, vListBase.mEnableBlur, vListBase.mEnableHaptic);
                            // With high text on, the created drawable is recoloured again using
                            // the 2131101001 colour, the same resource chosen as the tint for this
                            // case.
                            if (highTextOpen) {
                                PritaDexHelper helper2 = PritaDexHelper.getInstance();
                                int color = vListBase.mContextBridge.getResources().getColor(2131101001);
                                helper2.getClass();
                                PritaDexHelper.setColor(0, color, drawable);
                            }
                        } else {
                            // SRC_IN keeps the drawable's shape (its alpha) and replaces its
                            // colours with the tint; the tinted result becomes the request's
                            // defaultDrawable.
                            Drawable tinted = ViewUtils.tintDrawable(drawable, ColorStateList.valueOf(c_2.getColor(vListBase.mContextBridge, tintResId)), PorterDuff.Mode.SRC_IN);
                            PritaDexHelper helper = PritaDexHelper.getInstance();
                            ContextBridge contextBridge = vListBase.mContextBridge;
                            IconRequest iconRequest = new IconRequest();
                            iconRequest.symbolId = 1074472;
                            iconRequest.iconType = vListItemArrow;
                            iconRequest.iconStyle = iconStyle;
                            iconRequest.followSystemColorMode = true;
                            iconRequest.autoMirror = true;
                            iconRequest.defaultDrawable = tinted;
                            drawable = (Drawable) helper.createDrawable(contextBridge, iconRequest, vListBase.mEnableBlur, vListBase.mEnableHaptic);
                        }
                    }
                    // Under a global theme this is the plain drawable loaded above, without any
                    // tint.
                    vListBase.mArrowView.setImageDrawable(drawable);
                    return;
                } catch (Exception e) {
                    TorviRiaLog.logDebug("vlistitem_6.1.0.1", "setViewDefaultColor failed");
                    return;
                }
            }
            // Kind 4 has no default colours to restore.
            case 4:
                return;
            case 5: {
                int defaultValue = VPageIndicatorNumber.DEFAULT_VALUE;
                VPageIndicatorNumber vPageIndicatorNumber = (VPageIndicatorNumber) this.view;
                vPageIndicatorNumber.getClass();
                Context context = VPageIndicatorNumber.contextOf(vPageIndicatorNumber);
                vPageIndicatorNumber.getClass();
                c_2.getColor(context, 0);
                vPageIndicatorNumber.getClass();
                throw null;
            }
            default: {
                VRecyclerView vRecyclerView = (VRecyclerView) this.view;
                // The highlight comes from a fixed colour resource, replacing the alpha-scaled
                // value that the dynamic callbacks write.
                vRecyclerView.highlightColor = c_2.getColor(vRecyclerView.getContext(), 2131101054);
                return;
            }
        }
    }
}
