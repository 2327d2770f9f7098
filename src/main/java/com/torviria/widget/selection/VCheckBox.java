/*
 * A checkbox that either shows a platform-supplied check drawable or builds its own animated
 * state-list drawable from vector resources tinted with three colors: background, frame and tick.
 * initFromAttributes picks the mode once, from the account region, the global-theme flag,
 * compatMode and the ROM version checks in d_2, and stores it in useSystemDrawable. Most color and
 * drawable methods skip their work when that flag is set. In own-drawable mode,
 * loadVectorDrawables reads the vectors for typeId through the mask provider's index map.
 * refreshButtonDrawable then fills their named paths with the current colors and installs a fresh
 * state list, and loadAnimatedDrawables attaches the check animations lazily from setChecked.
 * onMeasure and onDraw size and place the button themselves for non-fixed layouts, drawing
 * centered text through a cached StaticLayout.
 */
package com.torviria.widget.selection;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.SvgColorUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.bridge.ContextBridge;
import com.vivo.account.AccountHelper;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.attrs.MaskProvider;
import checkmask.ModeMaskProvider;
import status.MultiStatusChangeListener;
import app.club.util.DimenUtils;

/**
 * Implements the theme color callbacks of VThemeIconUtils.ISystemColorRom14. Each callback
 * overwrites the current* colors and rebuilds the button drawable only when the color it compares
 * has changed.
 */
public class VCheckBox extends CheckBox implements VThemeIconUtils.ISystemColorRom14 {
    private static final String LOG_TAG = "vcheckbox_6.0.2.2";
    /**
     * Marks compatMode as not set. Like any value other than the two constants below, it sends
     * initFromAttributes down the merged-ROM version check.
     */
    public static final int UNSET_COMPAT_VALUE = -1;
    /**
     * For non-domestic accounts without the global theme flag, this forces the own drawables and
     * always selects mask provider mode 1, whatever the ROM version.
     */
    public static final int COMPAT_LATEST = 10;
    /**
     * Selects the platform drawable only when d_2.getRomVersion() is below 13. Otherwise the own
     * drawables are used.
     */
    public static final int COMPAT_TO_ROM11 = 20;
    /**
     * Holds the resource id read from attribute index 1 when that color differed from the built-in
     * default. 0 means "use the theme color", and resetDefaultColors re-resolves a non-zero id
     * after configuration changes.
     */
    public int checkBackgroundResId;
    public int checkFrameResId;
    public int checkTickResId;
    /**
     * Disabled-state copy made from checkedVectorDrawable by SvgColorUtils.createDisabledDrawable.
     * refreshButtonDrawable recolors it together with the vector so both states keep matching
     * colors.
     */
    public Drawable checkedDrawable;
    /**
     * Stays null until loadAnimatedDrawables runs. setTypeId resets it to null, so the next
     * setChecked loads the animation for the new type.
     */
    public AnimatedVectorDrawable checkedAnimDrawable;
    /**
     * Read by getCurrentCheckMultiStatus and onInitializeAccessibilityNodeInfo, where 20 adds a
     * select-all action and 10 sets a state description.
     */
    public int currentCheckMultiStatus;
    public Drawable uncheckedDrawable;
    public AnimatedVectorDrawable uncheckedAnimDrawable;
    public VectorDrawable checkedVectorDrawable;
    public VectorDrawable uncheckedVectorDrawable;
    /**
     * The colors actually painted into the vectors by refreshButtonDrawable. The theme callbacks
     * and setViewDefaultColor overwrite these, never the defaults.
     */
    public int currentCheckBackgroundColor;
    public int currentCheckFrameColor;
    public int currentCheckTickColor;
    /**
     * Fallback colors taken from attributes or resources. setViewDefaultColor copies them into the
     * current* fields, and the public setters change only these.
     */
    public int defaultCheckBackgroundColor;
    public int defaultCheckFrameColor;
    public int defaultCheckTickColor;
    /**
     * The drawable this class itself last installed, whether state list or platform drawable.
     * onMeasure sizes the view from it; drawables set through setVButtonDrawable are not recorded
     * here.
     */
    public Drawable currentButtonDrawable;
    /**
     * The field starts at 0 on a new instance, so without attribute 4 it behaves like
     * UNSET_COMPAT_VALUE in every branch.
     */
    public int compatMode;
    /**
     * Passed to getLimitedFontSize by applyFontScale as the cap for scaled button sizes.
     */
    public int fontLimit;
    /**
     * Fixed by initFromAttributes. When true, strategy stays null and the own-drawable paths are
     * skipped.
     */
    public boolean useSystemDrawable;
    public boolean followSystemColor;
    /**
     * Index into every mask array of strategy, and selector for the platform resource and for the
     * accessibility state mapping in setChecked. Values 0 to 6 have their own cases.
     */
    public int typeId;
    /**
     * Becomes true once a listener is set, and from then on toggle() no longer flips the checked
     * state.
     */
    public boolean hasMultiStatusListener;
    public MultiStatusChangeListener multiStatusChangeListener;
    public boolean hasGlobalThemeFlag;
    public static final boolean DEBUG = TorviRiaLog.debugEnabled;
    /**
     * Mask provider chosen in initFromAttributes. Its arrays are indexed by typeId, so typeId must
     * stay within their length for refreshButtonDrawable and loadAnimatedDrawables.
     */
    public MaskProvider strategy;
    /**
     * Assigned in initFromAttributes. setChecked treats a non-zero value as proof that
     * initialization has happened before it loads animations.
     */
    public int styleResId;
    /**
     * When true, onConfigurationChanged re-reads the default colors from resources before
     * reapplying the theme.
     */
    public boolean refreshDefaultResOnConfigChanged;
    /**
     * Set only by setVBackgroundDrawable. While it is true, refreshButtonDrawable leaves the
     * background alone.
     */
    public boolean hasCustomBackground;
    /**
     * Set only by setVButtonDrawable. While it is true, no state list is installed, theme colors
     * are not reapplied, and onMeasure keeps the size from super.
     */
    public boolean hasCustomButtonDrawable;
    /**
     * Recorded by onMeasure: true when both layout params are non-positive and no custom button is
     * set. onDraw scales the button with applyFontScale only while this is true.
     */
    public boolean wrapContent;
    /**
     * Cached layout of the text. onTextChanged clears it, and getTextLayout rebuilds it when the
     * requested width differs from layoutWidth.
     */
    public StaticLayout textLayout;
    /**
     * Width recorded at the end of onMeasure and compared by getTextLayout to decide whether the
     * cached layout is stale.
     */
    public int layoutWidth;
    /**
     * Source of every resource and color lookup here. It must be set before initFromAttributes and
     * the drawable loaders run, since they dereference it without a check.
     */
    public ContextBridge contextBridge;

    /**
     * Only forwards to CheckBox. The drawable and color setup happens in initFromAttributes, which
     * has to be called afterwards with the styled attribute array.
     */
    public VCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Builds the global-theme variant from four bitmaps, each scaled to 24dp. The list order
     * checked, unchecked, checked-disabled, unchecked-disabled matches the index contract of
     * createStateListDrawable, and no transitions are added.
     */
    public final AnimatedStateListDrawable createBitmapStateDrawable() {
        ContextBridge bridge = this.contextBridge;
        // Any exception while loading these bitmaps propagates to getSysCheckDrawable, which
        // catches it and falls back to a resource lookup.
        BitmapDrawable checkedNormal = this.loadScaledBitmapDrawable(VGlobalThemeUtils.getGlobalIdentifier(bridge, "vigour_btn_check_on_normal_light", "drawable", "vivo"));
        BitmapDrawable uncheckedNormal = this.loadScaledBitmapDrawable(VGlobalThemeUtils.getGlobalIdentifier(bridge, "vigour_btn_check_off_normal_light", "drawable", "vivo"));
        BitmapDrawable checkedDisabled = this.loadScaledBitmapDrawable(VGlobalThemeUtils.getGlobalIdentifier(bridge, "vigour_btn_check_on_disable_light", "drawable", "vivo"));
        BitmapDrawable uncheckedDisabled = this.loadScaledBitmapDrawable(VGlobalThemeUtils.getGlobalIdentifier(bridge, "vigour_btn_check_off_disable_light", "drawable", "vivo"));
        ArrayList drawables = new ArrayList();
        drawables.add(checkedNormal);
        drawables.add(uncheckedNormal);
        drawables.add(checkedDisabled);
        drawables.add(uncheckedDisabled);
        return createStateListDrawable(drawables, null);
    }

    /**
     * The right argument is the drawable width, and bounds start at left 0 unless a branch below
     * moves them. For gravity 17, with a view width of 300, a drawable of 48 and text measuring
     * 100, left is (300-48-100)/2 = 76 and right is 124, so button and text are centered as a
     * group.
     */
    public final void drawButton(Canvas canvas, Drawable drawable, int height, int right, int top) {
        int left = 0;
        // A negative top would draw the button above the view, so it is clamped to 0 and the
        // bottom follows from it.
        int boundTop = Math.max(top, 0);
        int bottom = height + boundTop;
        if (this.getGravity() == 17) {
            Paint paint = this.getPaint();
            left = (int) (this.getWidth() - right - paint.measureText(this.getText().toString())) / 2;
            right += left;
        } else {
            int layoutDirection = this.getLayoutDirection();
            // For layout direction 1 the button is pinned to the right edge. With a width of 300
            // and a drawable of 48, the bounds run from 252 to 300.
            if (layoutDirection == 1) {
                left = this.getWidth() - right;
                right = this.getWidth();
            }
        }

        drawable.setBounds(left, boundTop, right, bottom);
        drawable.draw(canvas);
    }

    /**
     * Leaves the size unchanged unless ViewUtils.getPritaDexVersion() is above 1. Only then is it
     * limited through getLimitedFontSize with fontLimit. onMeasure and onDraw both use it, so the
     * measured and drawn sizes agree.
     */
    public final int applyFontScale(int size) {
        int fontScale = ViewUtils.getPritaDexVersion();
        if (fontScale > 1) {
            size = (int) app.ui.text.CommonUtils.getLimitedFontSize(getContext(), fontLimit, size);
        }
        return size;
    }

    /**
     * Decodes the resource and scales it to a square of dp2px(24) pixels, whatever its original
     * aspect. For example, at a 72px target, a 96x96 bitmap is scaled by 0.75 on both axes.
     */
    public final BitmapDrawable loadScaledBitmapDrawable(int resId) {
        int targetSize = DimenUtils.dp2px(24.0F);
        ContextBridge bridge = this.contextBridge;
        
        Bitmap originalBitmap = BitmapFactory.decodeResource(bridge.getResources(), resId);
        
        Matrix matrix = new Matrix();
        float scale = (float) targetSize;
        // Separate x and y factors force a square result even for non-square bitmaps. The filter
        // flag on createBitmap smooths the resampling.
        matrix.postScale(scale / (float) originalBitmap.getWidth(), scale / (float) originalBitmap.getHeight());
        
        Bitmap scaledBitmap = Bitmap.createBitmap(
                originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        return new BitmapDrawable(bridge.getResources(), scaledBitmap);
    }

    /**
     * Returns the cached layout unless none exists or parentWidth differs from layoutWidth.
     * layoutWidth is written by onMeasure, not here. The text width is parentWidth minus both
     * paddings minus offset, clamped at 0: 400 - 60 - 0 - 48 gives 292.
     */
    public final StaticLayout getTextLayout(int parentWidth, int offset) {
        if (this.textLayout == null || this.layoutWidth != parentWidth) {
            TextPaint textPaint = this.getPaint();
            int contentWidth = parentWidth - this.getPaddingStart() - this.getPaddingEnd() - offset;
            // Before API P the legacy constructor is used. It takes spacing as (multiplier,
            // extra), the reverse of Builder.setLineSpacing, and cannot apply the break,
            // hyphenation, justification or max-line settings.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                this.textLayout = new StaticLayout(this.getText(), textPaint, Math.max(contentWidth, 0), Layout.Alignment.ALIGN_NORMAL,
                        this.getLineSpacingMultiplier(), this.getLineSpacingExtra(), this.getIncludeFontPadding());
            } else {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                        this.getText(), 0, this.getText().length(), textPaint, Math.max(contentWidth, 0))
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(this.getLineSpacingExtra(), this.getLineSpacingMultiplier())
                        .setIncludePad(this.getIncludeFontPadding())
                        .setUseLineSpacingFromFallbacks(this.isFallbackLineSpacing())
                        .setBreakStrategy(this.getBreakStrategy())
                        .setHyphenationFrequency(this.getHyphenationFrequency())
                        .setJustificationMode(this.getJustificationMode())
                        .setMaxLines(this.getMaxLines());
                this.textLayout = builder.build();
            }
        }

        return this.textLayout;
    }

    /**
     * Returns its argument unchanged. Every frame color written by the theme callbacks and
     * setViewDefaultColor passes through it, so overriding it changes those frame colors in one
     * place.
     */
    public int adjustColor(int color) {
        return color;
    }

    /**
     * When drawables is non-empty it must hold at least four entries, in the order checked,
     * unchecked, checked-disabled, unchecked-disabled; fewer throws IndexOutOfBoundsException. A
     * state list picks the first matching set, and a negative attribute means that state must be
     * absent. Only the first two sets get ids, 1 and 2, which the transitions refer to.
     */
    public static AnimatedStateListDrawable createStateListDrawable(ArrayList drawables, ArrayList transitions) {
        AnimatedStateListDrawable stateListDrawable = new AnimatedStateListDrawable();
        int[] stateSet;
        Drawable stateDrawable;
        if (!drawables.isEmpty()) {
            stateSet = new int[]{16842910, 16842912};
            stateDrawable = (Drawable) drawables.get(0);
            stateListDrawable.addState(stateSet, stateDrawable, 1);
            // Together with the set above, this gives index 0 and index 1 the ids 1 and 2. Those
            // ids are the only ones addTransition below can connect.
            stateSet = new int[]{16842910, -16842912};
            stateDrawable = (Drawable) drawables.get(1);
            stateListDrawable.addState(stateSet, stateDrawable, 2);
            // The remaining six sets map every other listed attribute combination to index 2 or
            // index 3. As a result the disabled images are also used as fallbacks.
            stateSet = new int[]{-16842910, 16842912, -16842909};
            stateDrawable = (Drawable) drawables.get(2);
            stateListDrawable.addState(stateSet, stateDrawable);
            stateSet = new int[]{-16842910, -16842912, -16842909};
            stateDrawable = (Drawable) drawables.get(3);
            stateListDrawable.addState(stateSet, stateDrawable);
            stateSet = new int[]{-16842910, 16842912, 16842908};
            stateDrawable = (Drawable) drawables.get(2);
            stateListDrawable.addState(stateSet, stateDrawable);
            stateSet = new int[]{-16842910, -16842912, 16842908};
            stateDrawable = (Drawable) drawables.get(3);
            stateListDrawable.addState(stateSet, stateDrawable);
            stateSet = new int[]{-16842910, -16842912};
            stateDrawable = (Drawable) drawables.get(3);
            stateListDrawable.addState(stateSet, stateDrawable);
            stateSet = new int[]{-16842910, 16842912};
            stateDrawable = (Drawable) drawables.get(2);
            stateListDrawable.addState(stateSet, stateDrawable);
        }

        // transitions needs at least two AnimatedVectorDrawable entries. Entry 0 plays from id 1
        // to id 2, and entry 1 plays from id 2 back to id 1, matching the order
        // refreshButtonDrawable adds them.
        if (transitions != null && !transitions.isEmpty()) {
            Drawable transition = (Drawable) transitions.get(0);
            stateListDrawable.addTransition(1, 2, (AnimatedVectorDrawable) transition, false);
            transition = (Drawable) transitions.get(1);
            stateListDrawable.addTransition(2, 1, (AnimatedVectorDrawable) transition, false);
        }

        return stateListDrawable;
    }

    /**
     * Does nothing when the type is unchanged. In own-drawable mode it reloads the vectors, drops
     * the animations and rebuilds the state list. In platform mode it swaps in the platform
     * drawable for the new type.
     */
    public final void setTypeId(int typeId) {
        if (!this.useSystemDrawable) {
            // Applies the same downgrade as initFromAttributes: type 6 becomes 0 for domestic
            // accounts when d_2.isDomesticNewRom is false.
            if (AccountHelper.isDomestic() && typeId == 6 && !d_2.isDomesticNewRom(this.contextBridge)) {
                typeId = 0;
            }

            if (this.typeId != typeId) {
                this.typeId = typeId;
                this.loadVectorDrawables();
                // loadAnimatedDrawables loads only while these are null, so clearing them makes
                // the next setChecked load the animations for the new type. Until then the rebuilt
                // state list has no transitions.
                this.checkedAnimDrawable = null;
                this.uncheckedAnimDrawable = null;
                this.refreshButtonDrawable();
            }
        } else if (this.typeId != typeId) {
            this.typeId = typeId;
            Drawable sysCheckDrawable = this.getSysCheckDrawable();
            if (sysCheckDrawable != null) {
                // When no platform drawable is found, the old button stays on screen.
                // currentButtonDrawable is still set to null, though, so onMeasure stops adjusting
                // the size.
                this.setButtonDrawable(sysCheckDrawable);
            }

            this.currentButtonDrawable = sysCheckDrawable;
        }

    }

    /**
     * Maps the state codes used by setChecked: 10 gives the platform "checked" string, 30 gives
     * "not_checked", and 20 gives an app string resource. Any other code leaves the description
     * untouched. Nothing happens below API R, where setStateDescription does not exist.
     */
    public final void updateStateDescription(int state) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContextBridge bridge = this.contextBridge;
            int resId;
            if (state == 10) {
                resId = c_2.getIdentifier(bridge, "checked", "string", "android");
            } else if (state == 20) {
                resId = 2131886566;
            } else if (state != 30) {
                resId = -1;
            } else {
                resId = c_2.getIdentifier(bridge, "not_checked", "string", "android");
            }

            if (resId != -1) {
                this.setStateDescription(bridge.getResources().getString(resId));
            }
        }
    }

    /**
     * Must run once after construction. It recycles the array in both branches, so the caller must
     * not read it afterwards. Attributes used are: 4 compat mode, 5 global-theme opt-out, 6 follow
     * system color, 1 to 3 the background, frame and tick colors, and 0, whose presence keeps the
     * start padding.
     */
    public final void initFromAttributes(TypedArray array, int type) {

        // Fixed style resource that SvgColorUtils uses to resolve the vector and animated vector
        // drawables.
        this.styleResId = 2131952608;
        this.typeId = AccountHelper.isDomestic() && type == 6 && !d_2.isDomesticNewRom(this.contextBridge) ? 0 : type;
        // Without attribute 4 compatMode keeps its current value, which is 0 on a fresh view.
        if (array.hasValue(4)) {
            this.compatMode = array.getInt(4, UNSET_COMPAT_VALUE);
        }

        boolean globalThemeDisabled;
        if (array.hasValue(5)) {
            globalThemeDisabled = array.getBoolean(5, false);
        } else {
            globalThemeDisabled = false;
        }

        ContextBridge bridge = this.contextBridge;
        // The global theme counts only when attribute 5 did not opt out and VGlobalThemeUtils
        // reports it applied. The same flag later lets type 6 use bitmap drawables in
        // getSysCheckDrawable.
        this.hasGlobalThemeFlag = !globalThemeDisabled && VGlobalThemeUtils.isApplyGlobalTheme(bridge);
        boolean domestic = AccountHelper.isDomestic();
        boolean useSystem;
        // Domestic accounts always use the own drawables. Otherwise the global theme flag forces
        // the platform drawable. With COMPAT_LATEST the own drawables are used. With
        // COMPAT_TO_ROM11 the platform drawable is used when d_2.getRomVersion() is below 13. With any other
        // mode it is used when d_2.getMergedRomVersion is below 13.
        if (!domestic) {
            if (this.hasGlobalThemeFlag) {
                TorviRiaLog.logDebug(LOG_TAG, "user has set GlobalTheme flag");
                useSystem = true;
            } else {
                int mode = this.compatMode;
                if (mode != COMPAT_TO_ROM11 && mode != COMPAT_LATEST) {
                    if (!(d_2.getMergedRomVersion(bridge) < 13.0F)) {
                        useSystem = false;
                    } else {
                        TorviRiaLog.logDebug(LOG_TAG, "compat to mergedRom");
                        useSystem = true;
                    }
                } else if (mode == COMPAT_LATEST) {
                    TorviRiaLog.logDebug(LOG_TAG, "user set COMPAT_LATEST");
                    useSystem = false;
                } else if (!(d_2.getRomVersion() < 13.0F)) {
                    useSystem = false;
                } else {
                    TorviRiaLog.logDebug(LOG_TAG, "user set COMPAT_TO_ROM11");
                    useSystem = true;
                }
            }
        } else {
            useSystem = false;
        }

        this.useSystemDrawable = useSystem;
        if (!useSystem) {
            TorviRiaLog.logDebug(LOG_TAG, "show VCheckBox_vcheckbox_6.0.2.2");
            int mode = this.compatMode;
            // Provider mode 0 is chosen only when the merged ROM version is below 14 and the mode
            // is not COMPAT_LATEST. For example, version 13.5 with COMPAT_TO_ROM11 gives 0,
            // version 13.5 with COMPAT_LATEST gives 1, and version 14 gives 1.
            this.strategy = !(d_2.getMergedRomVersion(bridge) >= 14.0F) && mode != COMPAT_LATEST ? new ModeMaskProvider(0) : new ModeMaskProvider(1);
            if (array.hasValue(6)) {
                this.followSystemColor = array.getBoolean(6, this.followSystemColor);
            }

            int backgroundColor = c_2.getColor(bridge, 2131100722);
            if (array.hasValue(1)) {
                this.defaultCheckBackgroundColor = array.getColor(1, backgroundColor);
            }

            // When the attribute color equals the resource default, the theme color replaces it. A
            // different color keeps its resource id so resetDefaultColors can re-resolve it. A
            // plain color literal yields id 0, which resetDefaultColors then treats like no
            // resource.
            if (this.defaultCheckBackgroundColor == backgroundColor) {
                this.defaultCheckBackgroundColor = ThemeIconColorUtils.getThemeColor(bridge);
            } else {
                this.checkBackgroundResId = array.getResourceId(1, 0);
            }

            this.currentCheckBackgroundColor = this.defaultCheckBackgroundColor;
            int frameColor = c_2.getColor(bridge, 2131100723);
            if (array.hasValue(2)) {
                this.defaultCheckFrameColor = array.getColor(2, frameColor);
            }

            // The frame default keeps the resource color when it matches. A differing attribute
            // stores its resource id for later re-resolution.
            if (this.defaultCheckFrameColor == frameColor) {
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                this.defaultCheckFrameColor = frameColor;
            } else {
                this.checkFrameResId = array.getResourceId(2, 0);
            }

            this.currentCheckFrameColor = this.defaultCheckFrameColor;
            int tickColor = c_2.getColor(bridge, 2131100727);
            if (array.hasValue(3)) {
                this.defaultCheckTickColor = array.getColor(3, tickColor);
            }

            // Same rule as for the frame color, applied to the tick color and checkTickResId.
            if (this.defaultCheckTickColor == tickColor) {
                boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
                this.defaultCheckTickColor = tickColor;
            } else {
                this.checkTickResId = array.getResourceId(3, 0);
            }

            this.currentCheckTickColor = this.defaultCheckTickColor;
            // Applies only when attribute 0 is absent and the text is non-empty. The start padding
            // comes from one of two dimension resources, chosen by whether AccountHelper reports a
            // tablet.
            if (!array.hasValue(0) && !TextUtils.isEmpty(this.getText())) {
                int spacing = c_2.getDimensionPixelSize(AccountHelper.isDeviceType("tablet") ? 2131167578 : 2131167579, bridge);
                this.setPaddingRelative(spacing, this.getPaddingTop(), this.getPaddingEnd(), this.getPaddingBottom());
            }

            // Nothing after this reads the array, so recycling here is safe for the loading steps
            // that follow.
            array.recycle();
            // Order matters here. The vectors must exist before refreshButtonDrawable colors and
            // installs them, and the theme is applied last so its callbacks recolor an installed
            // drawable.
            this.loadVectorDrawables();
            this.refreshButtonDrawable();
            ThemeIconColorUtils.applyThemeColorForMode(bridge, this.followSystemColor, this, 0);
            this.logState("after initOrFillCheckBoxDrawable");
        } else {
            TorviRiaLog.logDebug(LOG_TAG, "ShowSysCheckBox_vcheckbox_6.0.2.2");
            array.recycle();
            Drawable sysCheckDrawable = this.getSysCheckDrawable();
            if (sysCheckDrawable != null) {
                this.setButtonDrawable(sysCheckDrawable);
            }

            // Clearing the tint and background lets the platform drawable show its own colors and
            // shapes.
            this.setButtonTintList(null);
            this.setBackground(null);
            this.currentButtonDrawable = sysCheckDrawable;
        }

        app.viewutils.ViewUtils.setViewNightMode(0, this);
        G2DebugUtils.postDebugDrawOnView(this, true, "6.0.2.2");
    }

    /**
     * Runs only in own-drawable mode, only while the button is an AnimatedStateListDrawable, and
     * only once per type, since a non-null checkedAnimDrawable skips it. It adds the transitions
     * to the existing drawable instead of rebuilding the state list.
     */
    public final void loadAnimatedDrawables() {
        if (!this.useSystemDrawable) {
            if (this.getButtonDrawable() instanceof AnimatedStateListDrawable) {
                AnimatedStateListDrawable buttonDrawable = (AnimatedStateListDrawable) this.getButtonDrawable();
                if (this.checkedAnimDrawable == null) {
                    // Entries 2 and 3 of the type's index-map row name the checking and unchecking
                    // animations. Entries 0 and 1 are the static vectors read by
                    // loadVectorDrawables.
                    int[] drawableIds = this.strategy.getIndexMap()[this.typeId];
                    ContextBridge bridge = this.contextBridge;
                    this.checkedAnimDrawable = SvgColorUtils.loadAnimatedVector(bridge, this.styleResId, drawableIds[2]);
                    this.uncheckedAnimDrawable = SvgColorUtils.loadAnimatedVector(bridge, this.styleResId, drawableIds[3]);
                    // Colors are filled before the animations are attached, so the first animation
                    // already plays in the current colors.
                    this.applyAnimatedColors(this.strategy.getRightMask()[this.typeId], this.strategy.getHoleMask()[this.typeId],
                            this.strategy.getBottomMask()[this.typeId], this.strategy.getLeftMask()[this.typeId]);
                    // The ids match createStateListDrawable: 2 is the unchecked set and 1 the
                    // checked set. checkedAnimDrawable therefore plays when the box becomes
                    // checked.
                    buttonDrawable.addTransition(2, 1, this.checkedAnimDrawable, false);
                    buttonDrawable.addTransition(1, 2, this.uncheckedAnimDrawable, false);
                }
            }

            if (DEBUG) {
                TorviRiaLog.logInfo(LOG_TAG, "loadAnimRes end type id:" + this.typeId);
            }

        }
    }

    /**
     * Builds and logs a snapshot of all current and default colors only when DEBUG is on, so the
     * calls spread through the class cost nothing otherwise.
     */
    public final void logState(String message) {
        if (DEBUG) {
            StringBuilder builder = new StringBuilder(message)
                    .append(" mCurrentCheckBackgroundColor:").append(this.currentCheckBackgroundColor)
                    .append(" mDefaultCheckBackgroundColor:").append(this.defaultCheckBackgroundColor)
                    .append(" mCurrentCheckFrameColor:").append(this.currentCheckFrameColor)
                    .append(" mDefaultCheckFrameColor:").append(this.defaultCheckFrameColor)
                    .append(" mCurrentCheckTickColor:").append(this.currentCheckTickColor)
                    .append(" mDefaultCheckTickColor:").append(this.defaultCheckTickColor)
                    .append(" mFollowSystemColor:").append(this.followSystemColor)
                    .append(" text:").append(this.getText())
                    .append(" hash:").append(this.hashCode())
                    .append(" typeId:").append(this.typeId);
            TorviRiaLog.logInfo(LOG_TAG, builder.toString());
        }

    }

    /**
     * Requires strategy to be set and typeId below the index map length. In platform mode strategy
     * is null, so it only logs. On failure the previous drawables stay in place.
     */
    public final void loadVectorDrawables() {
        if (this.strategy != null && this.strategy.getIndexMap().length > this.typeId) {
            int[] drawableIds = this.strategy.getIndexMap()[this.typeId];
            ContextBridge bridge = this.contextBridge;
            this.checkedVectorDrawable = SvgColorUtils.loadVectorDrawable(bridge, this.styleResId, drawableIds[0]);
            // 禁用状态Drawable
            this.checkedDrawable = SvgColorUtils.createDisabledDrawable(this.checkedVectorDrawable);
            this.uncheckedVectorDrawable = SvgColorUtils.loadVectorDrawable(bridge, this.styleResId, drawableIds[1]);
            this.uncheckedDrawable = SvgColorUtils.createDisabledDrawable(this.uncheckedVectorDrawable);
            return;
        }
        TorviRiaLog.logInfo(LOG_TAG, "readDrawable failed.");
    }

    /**
     * Re-resolves the defaults so day and night resource variants take effect: stored resource ids
     * are read again, and otherwise the theme or resource colors are used. It also resets the text
     * color. Only the defaults change here; the current colors follow through
     * applyThemeColorForMode.
     */
    public final void resetDefaultColors(Context context) {
        if (DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Configuration configuration = context.getResources().getConfiguration();
            TorviRiaLog.logInfo(LOG_TAG, "resetDefaultColor uiMode:" + configuration.uiMode + " night: "
                    + context.getResources().getConfiguration().isNightModeActive());
        }

        ContextBridge bridge = this.contextBridge;
        int backgroundResId = this.checkBackgroundResId;
        this.defaultCheckBackgroundColor = backgroundResId != 0
                ? c_2.getColor(bridge, backgroundResId) : ThemeIconColorUtils.getThemeColor(bridge);
        int frameResId = this.checkFrameResId;
        if (frameResId != 0) {
            this.defaultCheckFrameColor = c_2.getColor(bridge, frameResId);
        } else {
            int frameColor = c_2.getColor(bridge, 2131100723);
            boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
            this.defaultCheckFrameColor = frameColor;
        }

        int tickResId = this.checkTickResId;
        int tickColor;
        if (tickResId != 0) {
            tickColor = c_2.getColor(bridge, tickResId);
        } else {
            tickColor = c_2.getColor(bridge, 2131100727);
            boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        }

        this.defaultCheckTickColor = tickColor;
        this.setTextColor(c_2.getColor(bridge, 2131100733));
        ThemeIconColorUtils.applyThemeColorForMode(bridge, this.followSystemColor, this, 0);
    }

    /**
     * The first two masks color checkedAnimDrawable and the last two color uncheckedAnimDrawable.
     * In each pair, the first mask goes through single-color filling and the second through
     * color-pair filling. A null mask or a not-yet-loaded animation skips that step, so calls
     * before loadAnimatedDrawables change nothing.
     */
    public final void applyAnimatedColors(boolean[] checkedColorMask, boolean[] checkedPairMask,
                                          boolean[] uncheckedColorMask, boolean[] uncheckedPairMask) {
        if (checkedColorMask != null) {
            AnimatedVectorDrawable checkedAnim = this.checkedAnimDrawable;
            if (checkedAnim != null) {
                this.applyTickStrokeColors(checkedAnim, checkedColorMask);
            }
        }

        if (checkedPairMask != null) {
            AnimatedVectorDrawable checkedAnim = this.checkedAnimDrawable;
            if (checkedAnim != null) {
                this.applyColorPairs(checkedAnim, checkedPairMask);
            }
        }

        if (uncheckedColorMask != null) {
            AnimatedVectorDrawable uncheckedAnim = this.uncheckedAnimDrawable;
            if (uncheckedAnim != null) {
                this.applyTickStrokeColors(uncheckedAnim, uncheckedColorMask);
            }
        }

        if (uncheckedPairMask != null) {
            AnimatedVectorDrawable uncheckedAnim = this.uncheckedAnimDrawable;
            if (uncheckedAnim != null) {
                this.applyColorPairs(uncheckedAnim, uncheckedPairMask);
            }
        }

    }

    /**
     * Acts only in own-drawable mode with followSystemColor on and no custom button. It passes
     * true to applyThemeColorForMode because the follow flag was just checked.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!this.useSystemDrawable && this.followSystemColor && !this.hasCustomButtonDrawable) {
            ContextBridge bridge = this.contextBridge;
            if (this.refreshDefaultResOnConfigChanged) {
                this.resetDefaultColors(bridge);
            }

            ThemeIconColorUtils.applyThemeColorForMode(bridge, true, this, 0);
        }
    }

    /**
     * Reapplies theme colors each time the view becomes visible, under the same conditions as
     * onConfigurationChanged.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.logState("onVisibilityChanged visibility:" + visibility);
        if (!this.useSystemDrawable && visibility == View.VISIBLE && this.followSystemColor && !this.hasCustomButtonDrawable) {
            ThemeIconColorUtils.applyThemeColorForMode(this.contextBridge, true, this, 0);
        }

    }

    /**
     * Builds a map from vector path names to colors for the enabled mask entries and fills the
     * animated vector with it. Indices 0 to 3 are read, so the mask needs at least four entries.
     * For example, mask {true,false,true,true} on a non-compatible ROM fills BACKGROUND, TICK and
     * TICK_STROKE.
     */
    public final void applyTickStrokeColors(Drawable drawable, boolean[] mask) {
        if (mask == null) {
            return;
        }
        HashMap colors = new HashMap();
        if (mask[0]) {
            colors.put("CHECK_BOX_BACKGROUND", this.currentCheckBackgroundColor);
        }

        if (mask[1]) {
            colors.put("CHECK_BOX_FRAME", this.currentCheckFrameColor);
        }

        if (mask[2]) {
            colors.put("CHECK_BOX_TICK", this.currentCheckTickColor);
        }

        // Index 3 of the mask fills a different path name depending on d_2.isCompatibleRom. Both names take the
        // tick colour. The mask needs at least four entries.
        if (!d_2.isCompatibleRom(this.contextBridge)) {
            if (mask[3]) {
                colors.put("CHECK_BOX_TICK_STROKE", this.currentCheckTickColor);
            }
        } else if (mask[3]) {
            colors.put("CHECK_BOX_TICK_1", this.currentCheckTickColor);
        }

        SvgColorUtils.fillAnimatedVectorColor(drawable, colors, 0);
        colors.clear();
    }

    /**
     * Fills pairs rather than single colors into the animation: background is paired with frame,
     * frame with background, and the tick with itself. Only mask entries 0 to 2 are read, and a
     * null mask is not guarded here, so callers check for null first.
     */
    public final void applyColorPairs(Drawable drawable, boolean[] mask) {
        HashMap colorPairs = new HashMap();
        if (mask[0]) {
            colorPairs.put("CHECK_BOX_BACKGROUND", new Pair<>(this.currentCheckBackgroundColor, this.currentCheckFrameColor));
        }

        if (mask[1]) {
            colorPairs.put("CHECK_BOX_FRAME", new Pair<>(this.currentCheckFrameColor, this.currentCheckBackgroundColor));
        }

        if (mask[2]) {
            colorPairs.put("CHECK_BOX_TICK", new Pair<>(this.currentCheckTickColor, this.currentCheckTickColor));
        }

        SvgColorUtils.fillAnimatedColor(drawable, colorPairs);
        colorPairs.clear();
    }

    /**
     * Does the same as applyTickStrokeColors but fills static vectors through fillVectorColor. It
     * is used for the vectors and their disabled copies, and like the others it needs at least
     * four mask entries.
     */
    public final void applyFrameStrokeColors(Drawable drawable, boolean[] mask) {
        HashMap colors = new HashMap();
        if (mask[0]) {
            colors.put("CHECK_BOX_BACKGROUND", this.currentCheckBackgroundColor);
        }

        if (mask[1]) {
            colors.put("CHECK_BOX_FRAME", this.currentCheckFrameColor);
        }

        if (mask[2]) {
            colors.put("CHECK_BOX_TICK", this.currentCheckTickColor);
        }

        // This differs from applyTickStrokeColors only at index 3. When d_2.isCompatibleRom is false, the frame
        // stroke gets the frame colour.
        if (!d_2.isCompatibleRom(this.contextBridge)) {
            if (mask[3]) {
                colors.put("CHECK_BOX_FRAME_STROKE", this.currentCheckFrameColor);
            }
        } else if (mask[3]) {
            colors.put("CHECK_BOX_TICK_1", this.currentCheckTickColor);
        }

        SvgColorUtils.fillVectorColor(drawable, colors, 0);
        colors.clear();
    }

    /**
     * Recolors everything from the current* fields and then builds a brand-new state list, instead
     * of mutating the installed one. The top mask colors the checked vectors, the inner mask the
     * unchecked ones, and four further masks color the animations. It requires strategy and a
     * typeId inside its arrays.
     */
    public final void refreshButtonDrawable() {
        if (!this.useSystemDrawable) {
            boolean[] checkedMask = this.strategy.getTopMask()[this.typeId];
            boolean[] uncheckedMask = this.strategy.getInnerMask()[this.typeId];
            if (checkedMask != null) {
                VectorDrawable checkedVector = this.checkedVectorDrawable;
                if (checkedVector != null) {
                    // 应用矢量颜色并同时同步禁用状态Drawable
                    this.applyFrameStrokeColors(checkedVector, checkedMask);
                    this.applyFrameStrokeColors(this.checkedDrawable, checkedMask);
                }
            }

            if (uncheckedMask != null) {
                VectorDrawable uncheckedVector = this.uncheckedVectorDrawable;
                if (uncheckedVector != null) {
                    // 应用矢量颜色并同时同步禁用状态Drawable
                    this.applyFrameStrokeColors(uncheckedVector, uncheckedMask);
                    this.applyFrameStrokeColors(this.uncheckedDrawable, uncheckedMask);
                }
            }

            // Recolors the animations here as well, so transitions already attached by
            // loadAnimatedDrawables pick up the new colors before the rebuild.
            this.applyAnimatedColors(this.strategy.getRightMask()[this.typeId], this.strategy.getHoleMask()[this.typeId],
                    this.strategy.getBottomMask()[this.typeId], this.strategy.getLeftMask()[this.typeId]);

            VectorDrawable checkedVector = this.checkedVectorDrawable;
            VectorDrawable uncheckedVector = this.uncheckedVectorDrawable;
            Drawable checkedDisabled = this.checkedDrawable;
            Drawable uncheckedDisabled = this.uncheckedDrawable;
            AnimatedVectorDrawable checkedAnim = this.checkedAnimDrawable;
            AnimatedVectorDrawable uncheckedAnim = this.uncheckedAnimDrawable;
            ArrayList drawables = new ArrayList();
            ArrayList transitions = new ArrayList();
            // Transitions are included only when both animations are loaded. Before the first
            // qualifying setChecked, the rebuilt list switches states without animation.
            if (uncheckedAnim != null && checkedAnim != null) {
                transitions.add(uncheckedAnim);  // 选中态 -> 未选中态动画
                transitions.add(checkedAnim);  // 未选中态 -> 选中态动画
            }
            AnimatedStateListDrawable stateListDrawable;
            // All four static drawables must exist, for example after a successful
            // loadVectorDrawables. Otherwise nothing is installed and the previous button stays.
            if (checkedVector != null && uncheckedVector != null && checkedDisabled != null && uncheckedDisabled != null) {
                drawables.add(checkedVector);
                drawables.add(uncheckedVector);
                drawables.add(checkedDisabled);
                drawables.add(uncheckedDisabled);
                if (transitions.isEmpty()) {
                    stateListDrawable = createStateListDrawable(drawables, null);
                } else {
                    stateListDrawable = createStateListDrawable(drawables, transitions);
                }
            } else {
                stateListDrawable = null;
            }

            // A custom button set through setVButtonDrawable is never replaced. The list is still
            // built and colored but then dropped.
            if (stateListDrawable != null && !this.hasCustomButtonDrawable) {
                this.setButtonDrawable(stateListDrawable);
                this.setButtonTintList(null);
                if (!this.hasCustomBackground) {
                    this.setBackground(null);
                }

                this.currentButtonDrawable = stateListDrawable;
            }

            // Clearing the lists does not affect the drawable, since createStateListDrawable has
            // already added every entry to it.
            drawables.clear();
            transitions.clear();
        }
    }

    /**
     * Changes only the default and then runs applyThemeColorForMode. The drawn color changes when
     * a callback such as setViewDefaultColor copies defaults into the current colors. In platform
     * mode the call is ignored.
     */
    public void setCheckBackgroundColor(int color) {
        this.logState("setCheckBackgroundColor");
        if (!this.useSystemDrawable) {
            this.defaultCheckBackgroundColor = color;
            ThemeIconColorUtils.applyThemeColorForMode(this.contextBridge, this.followSystemColor, this, 0);
        }
    }

    public void setCheckFrameColor(int color) {
        if (!this.useSystemDrawable) {
            this.defaultCheckFrameColor = color;
            ThemeIconColorUtils.applyThemeColorForMode(this.contextBridge, this.followSystemColor, this, 0);
        }
    }

    /**
     * Storing any listener, even null, permanently sets hasMultiStatusListener, which turns
     * toggle() into a no-op.
     */
    public void setCheckMultiStatusChangeListener(MultiStatusChangeListener listener) {
        this.hasMultiStatusListener = true;
        this.multiStatusChangeListener = listener;
    }

    public void setCheckTickColor(int color) {
        if (!this.useSystemDrawable) {
            this.defaultCheckTickColor = color;
            ThemeIconColorUtils.applyThemeColorForMode(this.contextBridge, this.followSystemColor, this, 0);
        }
    }

    /**
     * Loads the animations before super.setChecked changes the drawable state, so the transition
     * exists for this very change. This needs a bridge, completed initialization, an enabled view
     * and window focus; otherwise the state switches without animation.
     */
    @Override
    public void setChecked(boolean checked) {

        if (this.contextBridge != null && this.styleResId != 0 && this.isEnabled() && super.hasWindowFocus()) {
            this.loadAnimatedDrawables();
        }

        // Maps type and checked flag to an accessibility code. Types 0, 3 and 6 use 10 or 30,
        // types 1 and 4 use 10 or 20, and types 2 and 5 use 20 or 30. For example, type 1
        // unchecked gives 20, while types outside 0 to 6 always report 30.
        int state = 30;
        switch (this.typeId) {
            case 0:
            case 3:
            case 6:
                state = checked ? 10 : 30;
                break;
            case 1:
            case 4:
                state = checked ? 10 : 20;
                break;
            case 2:
            case 5:
                state = checked ? 20 : 30;
                break;
            default:
                break;
        }

        this.updateStateDescription(state);
        if (DEBUG) {
            StringBuilder builder = new StringBuilder("setChecked:").append(checked)
                    .append(" type:").append(this.typeId)
                    .append(" text:").append(this.getText())
                    .append(" hasWindowFocus():").append(super.hasWindowFocus())
                    .append(" hash: ").append(this.hashCode())
                    .append(" windowVisible:").append(this.getWindowVisibility())
                    .append(" visbile:").append(this.getVisibility())
                    .append(" mAllowLoadAnimWithoutFocus:false mCurrentCheckFrameColor:").append(this.currentCheckFrameColor)
                    .append("  mDefaultCheckFrameColor:").append(Integer.toHexString(this.defaultCheckFrameColor));
            TorviRiaLog.logInfo(LOG_TAG, builder.toString());
        }

        super.setChecked(checked);

    }

    public void setFollowSystemColor(boolean followSystemColor) {
        this.logState("setFollowSystemColor");
        if (!this.useSystemDrawable) {
            this.followSystemColor = followSystemColor;
            ThemeIconColorUtils.applyThemeColorForMode(this.contextBridge, followSystemColor, this, 0);
        }
    }

    /**
     * Ignores its argument and takes ThemeIconColorUtils.primaryColor as the background after
     * ensuring initialization. It rebuilds only when the background differs, and then also resets
     * the frame to its adjusted default. The tick color is left unchanged.
     */
    @Override
    public void setSystemColorRom13AndLess(float value) {
        ThemeIconColorUtils.ensureInitialized();
        int primaryColor = ThemeIconColorUtils.primaryColor;
        if (this.currentCheckBackgroundColor != primaryColor) {
            this.currentCheckBackgroundColor = primaryColor;
            this.currentCheckFrameColor = this.adjustColor(this.defaultCheckFrameColor);
            this.refreshButtonDrawable();
        }

        this.logState("setSystemColorRom13AndLess");
    }

    /**
     * Picks a named platform drawable per type. When no name is found it falls back first to the
     * generic check drawable and then to btn_check, returning null when all three lookups fail.
     * Type 6 with the global theme flag tries the bitmap state list first; on an exception it
     * falls through to the generic lookup.
     */
    private Drawable getSysCheckDrawable() {
        int type = this.typeId;
        ContextBridge bridge = this.contextBridge;
        int identifier;
        Resources resources;
        switch (type) {
            case 0:
                identifier = bridge.getResources().getIdentifier("vigour_btn_check_light", "drawable", "vivo");
                break;
            case 1:
                resources = bridge.getResources();
                identifier = resources.getIdentifier("vigour_btn_check_part_all_light", "drawable", "vivo");
                break;
            case 2:
                resources = bridge.getResources();
                identifier = resources.getIdentifier("vigour_btn_check_part_none_light", "drawable", "vivo");
                break;
            case 3:
                resources = bridge.getResources();
                identifier = resources.getIdentifier("vigour_btn_check_all_none_picture_light", "drawable", "vivo");
                break;
            case 4:
                resources = bridge.getResources();
                identifier = resources.getIdentifier("vigour_btn_check_part_all_picture_light", "drawable", "vivo");
                break;
            case 5:
                resources = bridge.getResources();
                identifier = resources.getIdentifier("vigour_btn_check_part_none_picture_light", "drawable", "vivo");
                break;
            case 6:
                if (this.hasGlobalThemeFlag && type == 6) {
                    try {
                        return this.createBitmapStateDrawable();
                    } catch (Exception e) {
                        TorviRiaLog.logErrorMessage(LOG_TAG, "getSysCheckDrawable error = " + e.toString());
                    }
                }
                identifier = 0;
                break;
            default:
                identifier = 0;
                break;
        }

        // getIdentifier returns 0 for an unknown name, so 0 here means the type-specific lookup
        // found nothing or was skipped.
        if (identifier == 0) {
            identifier = bridge.getResources().getIdentifier("vigour_btn_check_light", "drawable", "vivo");
        }

        if (identifier == 0) {
            identifier = bridge.getResources().getIdentifier("btn_check", "drawable", "vivo");
        }

        return identifier > 0 ? bridge.getDrawable(identifier) : null;
    }

    public int getCurrentCheckMultiStatus() {
        return this.currentCheckMultiStatus;
    }

    /**
     * Reports -1 in platform mode, because typeId then only selects a platform resource.
     */
    public int getCurrentTypeId() {
        return this.useSystemDrawable ? -1 : this.typeId;
    }

    /**
     * Draws the button and the text itself when the vertical gravity is centered and there is
     * text, and returns without calling super. With text under other gravities, super draws
     * everything. Without text, only the button is drawn at the computed top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        app.viewutils.ViewUtils.setCanvasNightMode(canvas);
        Drawable buttonDrawable = this.getButtonDrawable();
        if (buttonDrawable != null) {
            // Masking keeps only the vertical gravity bits, which are compared with the Gravity
            // constants below.
            int verticalGravity = this.getGravity() & 0x70;
            ContextBridge bridge = this.contextBridge;
            int drawableWidth;
            int drawableHeight;
            // Scales the button the same way onMeasure did, but only when onMeasure flagged
            // wrapContent, so the drawn size matches the measured size.
            if (this.wrapContent && d_2.isRomVersionAtLeast16(bridge)) {
                drawableHeight = this.applyFontScale(buttonDrawable.getIntrinsicHeight());
                drawableWidth = this.applyFontScale(buttonDrawable.getIntrinsicWidth());
            } else {
                drawableHeight = buttonDrawable.getIntrinsicHeight();
                drawableWidth = buttonDrawable.getIntrinsicWidth();
            }

            float textTop = 0.0F;
            if (verticalGravity != Gravity.CENTER_VERTICAL) {
                if (verticalGravity == Gravity.BOTTOM) {
                    textTop = this.getHeight() - drawableHeight;
                }
            } else {
                if (!TextUtils.isEmpty(this.getText())) {
                    Paint paint = this.getPaint();
                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    // 首行文字中线相对文字顶部的偏移
                    float textCenterOffset = (fontMetrics.descent + fontMetrics.ascent) / 2.0F - fontMetrics.top;
                    // Builds the layout lazily with the drawable width as offset, so the text
                    // wraps in the space beside the button.
                    if (this.textLayout == null) {
                        this.textLayout = this.getTextLayout(this.getMeasuredWidth(), drawableWidth);
                    }

                    StaticLayout layout = this.textLayout;
                    float buttonTop;
                    // For a single line, the button is centered in the view and the text is moved
                    // so its center lines up with the button's. With height 100, drawable 48 and
                    // offset 29, buttonTop is 26 and textTop is 24 + 26 - 29 = 21.
                    if (layout != null && layout.getLineCount() <= 1) {
                        buttonTop = (this.getHeight() - drawableHeight) / 2.0F;
                        textTop = drawableHeight / 2.0F + buttonTop - textCenterOffset;
                    } else {
                        float paddingTop = this.getPaddingTop();
                        float halfHeight = drawableHeight / 2.0F;
                        if (textCenterOffset >= paddingTop + halfHeight) {
                            buttonTop = textCenterOffset - halfHeight;
                        } else {
                            buttonTop = this.getPaddingTop();
                            textTop = halfHeight + buttonTop - textCenterOffset;
                        }
                    }

                    int roundedButtonTop = Math.round(buttonTop);
                    String language = bridge.getResources().getConfiguration().locale.getLanguage();
                    // For domestic accounts with a zh locale, the text is raised by a fourteenth
                    // of the text size, for example 3 px at 42 px.
                    int roundedTextTop = Math.round(AccountHelper.isDomestic() && TextUtils.equals(language, "zh")
                            ? textTop - this.getTextSize() / 14.0F : textTop);
                    this.drawButton(canvas, buttonDrawable, drawableHeight, drawableWidth, roundedButtonTop);
                    StaticLayout currentLayout = this.textLayout;
                    if (currentLayout != null) {
                        // When the layout would extend past the measured height, it is shifted up
                        // so its bottom meets the view's bottom.
                        int translateY = currentLayout.getHeight() + roundedTextTop > this.getMeasuredHeight()
                                ? this.getMeasuredHeight() - this.textLayout.getHeight() : roundedTextTop;
                        paint.setColor(this.getCurrentTextColor());
                        paint.setTextSize(this.getTextSize());
                        // For layout direction 1 the text starts at the end padding, since the
                        // button sits on the right. Otherwise it starts after the start padding
                        // plus the button width.
                        int translateX = this.getLayoutDirection() == 1 ? this.getPaddingEnd() : this.getPaddingStart() + drawableWidth;
                        canvas.save();
                        canvas.translate(translateX, translateY);
                        this.textLayout.draw(canvas);
                        canvas.restore();
                    }
                    return;
                }
                // Centered gravity without text places the button in the vertical middle of the
                // view.
                textTop = (this.getHeight() - drawableHeight) / 2.0F;
            }

            if (!TextUtils.isEmpty(this.getText())) {
                super.onDraw(canvas);
                return;
            }
            this.drawButton(canvas, buttonDrawable, drawableHeight, drawableWidth, Math.round(textTop));
        }
    }

    /**
     * Status 20 adds action id 16, labelled with the platform "selectAll" string. Status 10 sets
     * an app string as state description on API R and above. Any other status keeps what super
     * filled in.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        int status = this.currentCheckMultiStatus;
        ContextBridge bridge = this.contextBridge;
        if (status == 20) {
            int resId = c_2.getIdentifier(bridge, "selectAll", "string", "android");
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16, c_2.getString(resId, bridge)));
        } else if (status == 10 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            info.setStateDescription(c_2.getString(2131886565, bridge));
        }

    }

    /**
     * Non-positive spec sizes and mode 0 become Integer.MAX_VALUE, so the min() calls below cap
     * only against real bounds. Adjustments happen only when both layout params are non-positive
     * and no custom button is set; otherwise wrapContent is cleared.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (maxWidth <= 0 || widthMode == 0) {
            maxWidth = Integer.MAX_VALUE;
        }

        if (maxHeight <= 0 || heightMode == 0) {
            maxHeight = Integer.MAX_VALUE;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        boolean fontScaled = false;
        if (layoutParams != null && layoutParams.width <= 0 && layoutParams.height <= 0 && !this.hasCustomButtonDrawable) {
            Drawable buttonDrawable = this.currentButtonDrawable;
            if (buttonDrawable != null) {
                int intrinsicHeight = buttonDrawable.getIntrinsicHeight();
                int drawableWidth;
                int drawableHeight;
                // On ROM 16 and later, the button is scaled through applyFontScale and fontScaled
                // is set. Only a scaled, text-bearing box takes the text branch below.
                if (d_2.isRomVersionAtLeast16(this.contextBridge)) {
                    drawableWidth = this.applyFontScale(this.currentButtonDrawable.getIntrinsicWidth());
                    drawableHeight = this.applyFontScale(this.currentButtonDrawable.getIntrinsicHeight());
                    fontScaled = true;
                } else {
                    drawableWidth = this.currentButtonDrawable.getIntrinsicWidth();
                    drawableHeight = this.currentButtonDrawable.getIntrinsicHeight();
                }

                // A box without text or background is shrunk to the button size, but only when
                // super measured it taller than the unscaled drawable.
                if (TextUtils.isEmpty(this.getText()) && this.getBackground() == null) {
                    if (this.getMeasuredHeight() > intrinsicHeight) {
                        this.setMeasuredDimension(drawableWidth, drawableHeight);
                    }
                } else if (!TextUtils.isEmpty(this.getText()) && fontScaled) {
                    // 带文字checkbox的measure分支
                    if (this.getMeasuredHeight() < intrinsicHeight) {
                        // A box measured shorter than the drawable is raised to its unscaled
                        // height, keeping the measured width.
                        this.setMeasuredDimension(this.getMeasuredWidth(), intrinsicHeight);
                    } else {
                        int measuredWidth = this.getMeasuredWidth();
                        // Widens by the difference between scaled and unscaled button width,
                        // capped at maxWidth. For example, measured 300, unscaled 48 and scaled 60
                        // give 312, or 310 under a cap of 310.
                        int width = Math.min(Math.abs(drawableWidth - this.currentButtonDrawable.getIntrinsicWidth()) + measuredWidth, maxWidth);
                        if ((this.getGravity() & 0x70) == 16) {
                            // The result lands in textLayout. The staleness check inside compares
                            // against layoutWidth from the previous measure.
                            this.getTextLayout(width, drawableWidth);
                        }

                        StaticLayout layout = this.textLayout;
                        int height;
                        if (layout == null) {
                            int contentHeight = this.getPaddingTop() + drawableHeight;
                            height = Math.min(this.getPaddingBottom() + contentHeight, maxHeight);
                        } else {
                            // Height is the padding plus the taller of button and text layout.
                            // Without a layout only the button counts, and maxHeight caps both
                            // cases.
                            int contentHeight = this.getPaddingTop() + Math.max(drawableHeight, layout.getHeight());
                            height = Math.min(this.getPaddingBottom() + contentHeight, maxHeight);
                        }

                        this.setMeasuredDimension(width, height);
                    }
                }
            }

            // Recorded after any adjustment so getTextLayout and onDraw see the final measured
            // width. wrapContent is set even when no button drawable exists.
            this.wrapContent = true;
            this.layoutWidth = this.getMeasuredWidth();
            return;
        }
        this.wrapContent = false;

    }

    /**
     * Stored only. The new limit applies on the next measure or draw that calls applyFontScale.
     */
    public void setFontLimit(int fontLimit) {
        this.fontLimit = fontLimit;
    }

    /**
     * Dropping the cached layout makes the next measure or draw rebuild it for the new text.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        this.textLayout = null;
    }

    /**
     * Sets background and tick to 0 and the frame to ViewUtils.withAlpha(0.4F, 0) passed through
     * adjustColor. It rebuilds the drawable only when the comparison finds a difference.
     */
    @Override
    public final void setMyDynamicColor() {
        boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        int frameColor = ViewUtils.withAlpha(0.4F, 0);
        if (this.currentCheckBackgroundColor != 0 || this.currentCheckFrameColor != frameColor || this.defaultCheckTickColor != 0) {
            this.currentCheckBackgroundColor = 0;
            this.currentCheckFrameColor = this.adjustColor(frameColor);
            this.currentCheckTickColor = 0;
            this.refreshButtonDrawable();
        }

        this.logState("setMyDynamicColor");
    }

    /**
     * Uses the same colors and the same rebuild condition as setMyDynamicColor, so day and night
     * give identical results here.
     */
    @Override
    public final void setMyDynamicColorNightMode() {
        boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        int frameColor = ViewUtils.withAlpha(0.4F, 0);
        if (this.currentCheckBackgroundColor != 0 || this.currentCheckFrameColor != frameColor || this.defaultCheckTickColor != 0) {
            this.currentCheckBackgroundColor = 0;
            this.currentCheckFrameColor = this.adjustColor(frameColor);
            this.currentCheckTickColor = 0;
            this.refreshButtonDrawable();
        }

        this.logState("setMyDynamicColorNightMode");
    }

    public void setShouldRefreshDefaultResOnConfigChanged(boolean refresh) {
        this.refreshDefaultResOnConfigChanged = refresh;
    }

    /**
     * colors needs at least three entries; entry 2 becomes the background. With adjustColor
     * returning its argument, adjustColor(-1) is -1, so the frame falls back to
     * defaultCheckFrameColor. An override returning anything else supplies the frame color
     * instead.
     */
    @Override
    public void setSystemColorByDayModeRom14(int[] colors) {
        int backgroundColor = colors[2];
        if (this.currentCheckBackgroundColor != backgroundColor) {
            this.currentCheckBackgroundColor = backgroundColor;
            int adjusted = this.adjustColor(-1);
            if (adjusted != -1) {
                this.currentCheckFrameColor = adjusted;
            } else {
                this.currentCheckFrameColor = this.defaultCheckFrameColor;
            }

            this.refreshButtonDrawable();
        }

        this.logState("setSystemColorByDayModeRom14:");
    }

    /**
     * Same as the day callback, but the background is colors[2] passed through
     * ThemeIconColorUtils.lightenColor first.
     */
    @Override
    public void setSystemColorNightModeRom14(int[] colors) {
        int backgroundColor = ThemeIconColorUtils.lightenColor(colors[2]);
        if (this.currentCheckBackgroundColor != backgroundColor) {
            this.currentCheckBackgroundColor = backgroundColor;
            int adjusted = this.adjustColor(-1);
            if (adjusted != -1) {
                this.currentCheckFrameColor = adjusted;
            } else {
                this.currentCheckFrameColor = this.defaultCheckFrameColor;
            }

            this.refreshButtonDrawable();
        }

        this.logState("setSystemColorNightModeRom14");
    }

    /**
     * Use this instead of setBackgroundDrawable so the flag stops refreshButtonDrawable from
     * clearing the background. Passing null clears the flag again.
     */
    public void setVBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        this.hasCustomBackground = drawable != null;
    }

    /**
     * Use this instead of setButtonDrawable so the flag blocks state-list installation, theme
     * reapplication and onMeasure's resizing. Passing null restores those behaviors.
     */
    public void setVButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        this.hasCustomButtonDrawable = drawable != null;
    }

    /**
     * Copies the defaults into the current colors, with the frame passed through adjustColor, and
     * rebuilds only when any of the three colors differs.
     */
    @Override
    public final void setViewDefaultColor() {
        int currentBackground = this.currentCheckBackgroundColor;
        int defaultBackground = this.defaultCheckBackgroundColor;
        if (currentBackground != defaultBackground || this.currentCheckFrameColor != this.defaultCheckFrameColor || this.currentCheckTickColor != this.defaultCheckTickColor) {
            this.currentCheckBackgroundColor = defaultBackground;
            this.currentCheckFrameColor = this.adjustColor(this.defaultCheckFrameColor);
            this.currentCheckTickColor = this.defaultCheckTickColor;
            this.refreshButtonDrawable();
        }

        this.logState("setViewDefaultColor");
    }

    /**
     * Once a multi-status listener is set, clicks no longer change the checked state, and toggle()
     * does not call the listener.
     */
    @Override
    public final void toggle() {
        if (!this.hasMultiStatusListener) {
            super.toggle();
        }

    }


}
