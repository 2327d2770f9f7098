/*
 * Vertical index bar view. It lays out header items, index entries and footer items in
 * equal-height rows, paints the entries into a cached bitmap with a rounded box behind the active
 * or hovered row, and turns touch, hover and accessibility scroll input into row positions. A
 * ThumbConfiguration holds the lists and the resolved sizes, colors and typeface; setters write
 * into it and then call invalidate or requestLayout. onMeasure recomputes item sizes and chooses
 * simpled mode, which drawing and touch mapping then read. Input passes through
 * calculateTouchPosition and calculateIndexes to updateActiveIndexes, whose changes drive redraws,
 * spoken announcements and haptic feedback.
 */
package com.torviria.widget.components.indexbar;

import app.viewutils.ViewUtils;

import galralin.SlideListener;
import galralin.OnSimpleChangedListener;
import galralin.thumb.IndexBarAttrs;
import galralin.thumb.IndexBarContent;
import galralin.thumb.TextLayoutUtils;
import galralin.thumb.ThumbConfiguration;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.result.LogFormatter;

import app.theme.color.ColorDispatcher;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.resmap.ResMapManager;
import com.torviria.resmap.bridge.ContextBridge;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import debuglog.DebugLog;
import logging.IntLogger;
import responsive.grid.GridSystemFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class VThumbSelector extends ImageView {

    private static final String MODULE_NAME = "galralin_6.1.0.1_VThumbSelector";

    public String customRoleDescription;
    public Canvas bitmapCanvas;
    public boolean darkMode;
    public float density;
    /**
     * Pixel size of the content area when alphabetBitmap was last built; onDraw compares these
     * with the current size to decide whether to rebuild it.
     */
    public int cachedBitmapWidth;
    public int cachedBitmapHeight;
    public final ContextBridge bridgeContext;
    public int orientation;
    /**
     * Set by onConfigurationChanged to force the next onDraw to rebuild the bitmap even when its
     * size is unchanged; cleared once the rebuild starts.
     */
    public boolean needsBitmapUpdate;
    public final Paint textPaint;
    public final Paint bgPaint;
    public final Paint thumbPaint;
    public final Paint activePaint;
    /**
     * Off-screen rendering of the entries. onDraw reuses it as is unless it is missing, its stored
     * size no longer matches, or needsBitmapUpdate is set.
     */
    public Bitmap alphabetBitmap;
    public boolean followColor;
    public Vibrator vibrator;
    /**
     * Tri-state cache filled by performVibrate: 0 means not read yet, 1 means the system property
     * reported support, -1 means it did not or could not be read.
     */
    public int lraSupport;
    /**
     * Tri-state cache of the system haptic feedback setting, read once by performVibrate: 0
     * unread, 1 on, -1 off.
     */
    public int hapticFeedbackEnabled;
    public final ThumbConfiguration config;
    /**
     * Static, so every instance shares the reflective SystemProperties getter once one lookup has
     * succeeded.
     */
    public static Method systemPropertiesGetMethod = null;
    /**
     * Switch height from the layout attribute or setAutoSwitchHeight; 0 means none, and
     * getAutoSwitchHeight then derives one from density.
     */
    public int autoSwitchHeightOverride;
    /**
     * True from DOWN or MOVE until UP or CANCEL. While set, touches outside the row area are still
     * tracked and setActivePosition is ignored.
     */
    public boolean touching;
    /**
     * Active item as {view row, data-list position counting headers, position within its own
     * section}; -1 means unset. updateActiveIndexes replaces this array rather than copying into
     * it.
     */
    public int[] currentIndexes;
    /**
     * Hover state from setHoverPosition: hasActivePosition is true whenever activePosition is not
     * -1, and onDraw then highlights the hovered row instead of currentIndexes[0].
     */
    public boolean hasActivePosition;
    public int activePosition;
    /**
     * Mode last chosen by onMeasure; item height, row lookup and touch mapping all branch on it.
     */
    public boolean simpledMode;
    /**
     * Set at the end of onDraw so the reset methods skip invalidate until something has been
     * drawn.
     */
    public boolean hasDrawn;
    /**
     * Cached result of getAutoSwitchHeight; 0 means it must be derived again.
     */
    public int cachedAutoSwitchHeight;
    public boolean followSystemScaling;
    /**
     * 0 places the rows at the top, 2 at the bottom, any other value centres them; starts at 1.
     */
    public int gravity;
    public boolean enableAutoSwitch;
    public boolean forceSimpledMode;

    /**
     * Sets up the paints, an index triple of -1 and a configuration with empty lists, then picks
     * the resource context, reads density and resolves each styled attribute into the
     * configuration. bridgeContext has to be assigned before getCurrentDensity runs, because that
     * method reads its display metrics; followSystemScaling is still false then, so the initial
     * default-display density is preferred.
     */
    public VThumbSelector(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.touching = false;
        this.currentIndexes = new int[]{-1, -1, -1};
        this.hasActivePosition = false;
        this.activePosition = -1;
        this.simpledMode = false;
        this.hasDrawn = false;
        ThumbConfiguration conf = new ThumbConfiguration();
        conf.resolvedItemHeight = 0;
        conf.resolvedTextHeight = 0;
        // -1 marks a text size that did not come from a resource; setFollowSystemScaling tests
        // this value to decide which sizes to clear when the scale changes.
        conf.sizeResId4 = -1;
        conf.headerItems = new ArrayList<>();
        conf.footerItems = new ArrayList<>();
        conf.displayList = new ArrayList<>();
        conf.dataList = new ArrayList<>();
        this.config = conf;
        this.followSystemScaling = false;
        this.gravity = 1;
        this.enableAutoSwitch = false;
        this.forceSimpledMode = false;
        TorviRiaLog.logInfo(MODULE_NAME, "init ");
        ViewUtils.setViewNightMode(0, this);
        // When the global theme applies and AccountHelper.isDomestic() is false, resources come
        // from an isolated resource set loaded on the ROM-version mapping; otherwise the mapping
        // itself is used. Every later resource, system service and display metric lookup goes
        // through this context.
        this.bridgeContext = VGlobalThemeUtils.isApplyGlobalTheme(context) && !AccountHelper.isDomestic()
                ? ResMapManager.byRomVer(context).loadIsolateResourceXml(2132082692)
                : ResMapManager.byRomVer(context);
        // Orientation and the flag below are stored so onConfigurationChanged can detect a change
        // and force the bitmap to be rebuilt.
        this.orientation = getResources().getConfiguration().orientation;
        darkMode = AppUtils.isPortrait(bridgeContext);
        density = getCurrentDensity();
        TypedArray typedArray = ResMapManager.obtainTypedArray(bridgeContext, attrs, IndexBarAttrs.ATTRIBUTE_IDS, 0,
                2131952835);
        final float size = density;
        ThumbConfiguration conf2 = this.config;
        conf2.context = bridgeContext;
        // config.scale is the pixel-per-dp factor that the Density setters multiply by and that
        // setFollowSystemScaling compares against.
        conf2.scale = size;
        conf2.density = CompatUtils.getMergedRomVersion(bridgeContext);
        // These indexes refer to IndexBarAttrs.ATTRIBUTE_IDS and must match the declared
        // attribute order.
        final int textSizeIndex = 8;
        final int noResId = -1;
        // Each size attribute is resolved the same way: when CommonUtils.isValidResId accepts the
        // id it is kept for later lookup; otherwise the literal dimension is stored in pixels in
        // the matching cachedSize field, and an absent or zero value falls back to a default
        // resource id. Example: a literal 12dp at density 3.0 puts 36 into cachedSize4.
        int resId = typedArray.getResourceId(textSizeIndex, noResId);
        conf.sizeResId4 = resId;
        if (!CommonUtils.isValidResId(resId)) {
            float dimension = typedArray.getDimension(textSizeIndex, 0);
            conf.cachedSize4 = dimension;
            if (0.0f == dimension) {
                conf.sizeResId4 = 2131168652;
            }
        }
        final int textColorIndex = 7;
        conf.textSizeResId = typedArray.getResourceId(textColorIndex,
            (!AccountHelper.isDomestic() && CompatUtils.isRomBelow15(conf.density)) ? 2131100962 : 2131100963);
        final int activeWidthIndex = 4;
        int activeWidthResId = typedArray.getResourceId(activeWidthIndex, noResId);
        conf.sizeResId1 = activeWidthResId;
        if (!CommonUtils.isValidResId(activeWidthResId)) {
            float dimension = typedArray.getDimension(activeWidthIndex, 0);
            conf.cachedSize1 = dimension;
            if (0.0f == dimension) {
                conf.sizeResId1 = 2131168647;
            }
        }
        final int activeHeightIndex = 2;
        int activeHeightResId = typedArray.getResourceId(activeHeightIndex, noResId);
        conf.sizeResId3 = activeHeightResId;
        if (!CommonUtils.isValidResId(activeHeightResId)) {
            float dimension = typedArray.getDimension(activeHeightIndex, 0);
            conf.cachedSize3 = dimension;
            if (0.0f == dimension) {
                conf.sizeResId3 = 2131168645;
            }
        }
        final int activeRadiusIndex = 3;
        int activeRadiusResId = typedArray.getResourceId(activeRadiusIndex, noResId);
        conf.sizeResId2 = activeRadiusResId;
        if (!CommonUtils.isValidResId(activeRadiusResId)) {
            float dimension = typedArray.getDimension(activeRadiusIndex, 0);
            conf.cachedSize2 = dimension;
            if (0.0f == dimension) {
                conf.sizeResId2 = 2131168646;
            }
        }
        final int colorIndex = 1;
        // The default color resource depends on the ROM version held in conf.density,
        // AccountHelper.isDomestic() and whether the device type is tablet; an explicit attribute
        // value overrides it.
        int defaultColorResId = CompatUtils.isRomBelow15(conf.density) && !AccountHelper.isDomestic() ?
                2131100959 :
                (AccountHelper.isDeviceType("tablet") ?
                    2131100958 :
                    2131100960);
        conf.colorResId = typedArray.getResourceId(colorIndex,
                defaultColorResId);
        final int selectedColorIndex = colorIndex;
        int resId2 = typedArray.getResourceId(selectedColorIndex, 2131100961);
        conf.selectedColorResId = resId2;
        boolean listenersRegistered = ThemeIconColorUtils.initThemeSystemColorComplete;
        // followColor defaults to true when the attribute is absent; autoSwitchHeightOverride
        // defaults to 0, which makes getAutoSwitchHeight derive a value from density.
        this.followColor = typedArray.getBoolean(5, true);
        this.autoSwitchHeightOverride = (int) typedArray.getDimension(0, 0.0f);
        // Recycled only after every attribute above has been read, since a TypedArray must not be
        // read after recycle.
        typedArray.recycle();
        // Focusable and clickable so the view can take input focus and is exposed as actionable to
        // accessibility services.
        setFocusableInTouchMode(true);
        setFocusable(true);
        setClickable(true);
        G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.1");
    }

    // Reads the initial (unscaled) display density of the default display through the window manager service.
    private float getDefaultDisplayDensity() {
        // Reads the default display's initial density through window manager methods found by
        // reflection; any failure is logged only when debug logging is on and ends in the 0
        // result.
        try {
            Class<?> clz = Class.forName("android.view.WindowManagerGlobal");
            Method getWindowManagerService = clz.getMethod("getWindowManagerService");
            getWindowManagerService.setAccessible(true);
            Object windowManagerService = getWindowManagerService.invoke(clz);
            Method getInitialDisplayDensity = windowManagerService.getClass().getMethod("getInitialDisplayDensity",
                    int.class);
            getInitialDisplayDensity.setAccessible(true);
            int realDisplayDensity = (int) getInitialDisplayDensity.invoke(windowManagerService, 0);
            if (0 != realDisplayDensity) {
                // Density is dots per inch over the 160 baseline, so 480 becomes 3.0.
                return realDisplayDensity / 160.0f;
            }
        } catch (Exception e) {
            if (TorviRiaLog.debugEnabled) {
                LogFormatter.logException(e, new StringBuilder("getDefaultDisplayDensity,"), MODULE_NAME);
            }
        }
        // 0 tells getCurrentDensity to keep the display-metrics density.
        return 0.0f;
    }

    /**
     * Gives the Y of the first row from gravity: 0 starts at the top padding, 2 ends the rows at
     * the bottom padding, any other value centres them in the measured height without regard to
     * padding. Example: height 1000 and rows 600 tall with gravity 1 give (1000 - 600) / 2 = 200.
     */
    public final float calculateStartY() {
        float startPos;
        float itemHeight;
        switch (gravity) {
            case 0:
                startPos = getPaddingTop();
                if (TorviRiaLog.debugEnabled) {
                    DebugLog.logFloat("calculateStartY GRAVITY_TOP startY=", startPos, MODULE_NAME);
                }
                break;
            case 2:
                startPos = getMeasuredHeight() - getPaddingBottom();
                itemHeight = config.calculateItemsHeight(simpledMode);
                startPos -= itemHeight;
                break;
            default:
                startPos = getMeasuredHeight();
                itemHeight = config.calculateItemsHeight(simpledMode);
                startPos = (startPos - itemHeight) / 2;
                break;
        }
        // Rows taller than the view would give a negative start, which is clamped to 0 so the
        // first row stays on screen.
        return Math.max(0, startPos);
    }

    /**
     * Maps a data-list position (headers, then data, then footers) to {view row, that same
     * position, position within its section}. With 2 headers, 26 data entries and 10 display rows,
     * 1 gives {1, 1, 1} and 30 is footer 2, giving {2 + 10 + 2, 30, 2}; in normal mode 5 gives {5,
     * 5, 3}.
     */
    public final int[] calculateIndexes(int eventPos) {
        int[] result = new int[3];
        result[1] = eventPos;
        ThumbConfiguration config = this.config;
        if (eventPos < config.getHeaderCount()) {
            result[0] = eventPos;
            result[2] = eventPos;
        } else {
            // Sum of data and header counts, the first footer position; anything at or past it is
            // a footer.
            int headerCount = config.getDataCount() + config.getHeaderCount();
            if (eventPos >= headerCount) {
                int pos = eventPos - (config.getDataCount() + config.getHeaderCount());
                result[0] = config.getHeaderCount() + config.getDisplayListSize() + pos;
                result[2] = pos;
            } else {
                // In simpled mode the data entry is searched for in the display list, either
                // directly or inside a "." placeholder row's placedContent; when nothing matches,
                // the view row becomes -1.
                if (simpledMode) {
                    IndexBarContent targetItem = (IndexBarContent) config.dataList.get(eventPos - config.getHeaderCount());
                    int pos = -1;
                    for (int i = 0; i < config.getDisplayListSize(); i++) {
                        IndexBarContent currentItem = (IndexBarContent) config.displayList.get(i);
                        if (targetItem.equals(currentItem)
                                || (".".equals(currentItem.content) && currentItem.placedContent.contains(targetItem))) {
                            pos = i;
                            break;
                        }
                    }
                    result[0] = pos < 0 ? -1 : config.getHeaderCount() + pos;
                } else {
                    result[0] = eventPos;
                }
                result[2] = eventPos - config.getHeaderCount();
            }
        }
        return result;
    }

    /**
     * Converts a Y coordinate into a row by whole-row division of its offset below the top padding
     * and start Y, then clamps into 0 .. total count - 1. Example: eventY 250, top padding 10,
     * start 200 and rows 20 tall give 40 / 20 = 2; a touch above the rows lands on 0.
     */
    public final int calculateTouchPosition(float eventY, float alphabetStartPos, float currentItemHeight) {
        float deltaY = eventY - getPaddingTop() - alphabetStartPos;
        int pos = (int) (deltaY / currentItemHeight);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(MODULE_NAME, "calculateTouchPosition pos="
                    + pos + ",eventY=" + eventY + ",alphabetStartPos=" + alphabetStartPos + ",currentItemHeight="
                    + currentItemHeight);
        }
        int result = Math.max(0, Math.min(config.getTotalItemCount() - 1, pos));
        if (TorviRiaLog.debugEnabled) {
            IntLogger.logInt(result, "calculateTouchPosition pos=", MODULE_NAME);
        }
        return result;
    }

    /**
     * Reapplies the theme color for the current followColor setting through ColorDispatcher;
     * called on attach, on configuration change and when followColor changes.
     */
    public final void refreshFollowColor() {
        ThemeIconColorUtils.applyThemeColorForMode(getContext(), followColor, new ColorDispatcher(5, this), 0);
    }

    @Override
    public final boolean dispatchHoverEvent(MotionEvent e) {
        // With touch exploration on, hover events go straight to the framework so they drive
        // accessibility focus instead of the custom hover highlight.
        AccessibilityManager accessibilityManager = (AccessibilityManager) bridgeContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isAccessibilityTalkBackOpen = accessibilityManager != null && accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled();
        if (!isAccessibilityTalkBackOpen) {
            float y_start = calculateStartY();
            // Inside the row area, enter and move set the hovered row and exit clears it; a zero
            // item height or empty list clears it instead, which keeps calculateTouchPosition from
            // dividing by zero.
            if (!(e.getY() < y_start || e.getY() > config.calculateItemsHeight(simpledMode) + y_start)) {
                float currentItemHeight = config.getItemHeight(simpledMode);
                if (currentItemHeight <= 0 || config.getTotalItemCount() <= 0) {
                    setHoverPosition(-1);
                } else {
                    int pos = calculateTouchPosition(e.getY(), y_start, currentItemHeight);
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_HOVER_ENTER:
                        case MotionEvent.ACTION_HOVER_MOVE:
                            setHoverPosition(pos);
                            break;
                        case MotionEvent.ACTION_HOVER_EXIT:
                            setHoverPosition(-1);
                            break;
                    }
                }
                return super.dispatchHoverEvent(e);
            }
        } else {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug(MODULE_NAME, "In talkback mode, custom hover events are not executed");
            }
            return super.dispatchHoverEvent(e);
        }
        // Hover outside the rows clears the highlight before the framework handles the event.
        setHoverPosition(-1);
        return super.dispatchHoverEvent(e);
    }

    /**
     * Tints bgPaint with the text color through an SRC_IN filter and bounds the icon size by the
     * spacing values, then passes each header or footer item to LogFormatter.checkItem.
     */
    public final void drawExtraItems(List<Object> items, float itemWidth, float itemHeight, int startPostion) {
        int color = config.getTextColor();
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        bgPaint.setColorFilter(colorFilter);
        float bmpWidth = Math.min(itemWidth, config.getSpacingMedium());
        float bmpHeight = Math.min(itemHeight, config.getSpacingLarge());
        for (Object item : items) {
            LogFormatter.checkItem(item);
        }
    }

    /**
     * Spoken text for an index triple, defaulting to currentIndexes when null. It needs a
     * non-negative section position in slot 2, then looks up the item by the data-list position in
     * slot 1; a "#" entry is replaced by a string resource, and any other case yields an empty
     * string.
     */
    public final CharSequence getAccessibilityText(int[] indexes) {
        if (indexes == null) {
            indexes = this.currentIndexes;
        }
        if (indexes != null && indexes.length > 2 && indexes[2] >= 0) {
            int pos = indexes[1];
            Object item = config.getItemAt(pos)[0];
            if (item != null && item instanceof CharSequence) {
                CharSequence charSequence = (CharSequence) item;
                if ("#".equals(charSequence)) {
                    charSequence = CommonUtils.getStringRes(2131886630, bridgeContext);
                }
                return charSequence;
            }
        }
        return "";
    }

    /**
     * Empty hook called from onTouchEvent with the event, whether it hit the rows, the three
     * indexes and the row's centre Y; subclasses may override it.
     */
    public void onTouchItem(MotionEvent event, boolean inView, int viewPos, int listPos, int realPos, float itemCenterY) {
    }

    /**
     * The system density is kept only when following system scaling or in custom desktop mode.
     * Otherwise the initial density of the default display is used when it can be read, and that
     * value does not change when the user changes the display size.
     */
    public float getCurrentDensity() {
        float density = bridgeContext.getResources().getDisplayMetrics().density;
        if (!followSystemScaling && !GridSystemFactory.isCustomDesktopMode(bridgeContext)) {
            float defaultDensity = getDefaultDisplayDensity();
            if (defaultDensity > 0) {
                density = defaultDensity;
            }
            if (TorviRiaLog.debugEnabled) {
                DebugLog.logFloat("default density = ", density, MODULE_NAME);
            }
        }
        return density;
    }

    public float getCustomHeight() {
        return this.config != null ? this.config.itemHeightOverride : 0.0f;
    }

    public List<Object> getFooterList() {
        return this.config == null ? null : this.config.footerItems;
    }

    public List<Object> getHeaderList() {
        return this.config == null ? null : this.config.headerItems;
    }

    public List<IndexBarContent> getOriginAlphabetList() {
        return this.config == null ? null : this.config.dataList;
    }

    public int getOriginDataListCount() {
        if (this.config != null) {
            // Header, data and footer entries together, the full range of data-list positions that
            // calculateIndexes accepts.
            int lens = this.config.getHeaderCount() + this.config.getDataCount();
            return lens + (this.config.footerItems == null ? 0 : this.config.footerItems.size());
        }
        return 0;
    }

    public List<IndexBarContent> getShowAlphabetList() {
        return this.config == null ? null : this.config.displayList;
    }

    /**
     * hasActivePosition follows every call, while a redraw is requested only when the position
     * itself changes.
     */
    public final void setHoverPosition(int position) {
        this.hasActivePosition = -1 != position;
        if (this.activePosition != position) {
            this.activePosition = position;
            invalidate();
        }
    }

    /**
     * Accepts the triple only when its view row or data-list position is non-negative and differs
     * from the current one; slot 2 alone never counts. Example: current {-1, -1, -1} and new {3,
     * 3, 1} is a change, new {-1, -1, 0} is not. The given array is stored, not copied, so callers
     * pass a fresh one.
     */
    public final boolean updateActiveIndexes(final int[] newIndexes) {
        boolean indexChanged = newIndexes.length > 1
                && ((newIndexes[0] >= 0 && this.currentIndexes[0] != newIndexes[0])
                || (newIndexes[1] >= 0 && this.currentIndexes[1] != newIndexes[1]));
        if (indexChanged) {
            this.currentIndexes = newIndexes;
            invalidate();
        }
        return indexChanged;
    }

    /**
     * Zeroes resolvedTextSize and resolvedColor, and redraws only when one of them was set and the
     * view has already drawn.
     */
    public void resetFlags() {
        if (this.config != null) {
            boolean rebuildDisplayList = ThemeIconColorUtils.initThemeSystemColorComplete;
            ThumbConfiguration conf = this.config;
            boolean textSizeChanged = conf.resolvedTextSize != 0;
            if (textSizeChanged) {
                conf.resolvedTextSize = 0;
            }
            boolean colorChanged = conf.resolvedColor != 0;
            if (colorChanged) {
                conf.resolvedColor = 0;
            }
            boolean triggerRedraw = textSizeChanged || colorChanged;
            if (this.hasDrawn && triggerRedraw) {
                invalidate();
            }
        }
    }

    /**
     * Same steps as resetFlags: zero the resolved text size and color, redraw only if one was set
     * and the view has drawn.
     */
    public void clearFlags() {
        if (this.config != null) {
            boolean rebuildDisplayList = ThemeIconColorUtils.initThemeSystemColorComplete;
            ThumbConfiguration conf = this.config;
            boolean textSizeChanged = conf.resolvedTextSize != 0;
            if (textSizeChanged) {
                conf.resolvedTextSize = 0;
            }
            boolean colorChanged = conf.resolvedColor != 0;
            if (colorChanged) {
                conf.resolvedColor = 0;
            }
            boolean triggerRedraw = textSizeChanged || colorChanged;
            if (this.hasDrawn && triggerRedraw) {
                invalidate();
            }
        }
    }

    /**
     * Zeroes every resolved and cached text size and color, including the tablet and selected
     * variants, and redraws once the view has been drawn.
     */
    public void resetConfig() {
        ThumbConfiguration conf = this.config;
        if (conf != null) {
            conf.resolvedTextSize = 0;
            conf.cachedTabletTextSize = 0;
            conf.cachedTextSize = 0;
            conf.resolvedColor = 0;
            conf.cachedTabletColor = 0;
            conf.cachedColor = 0;
            conf.resolvedSelectedColor = 0;
            conf.cachedSelectedColor = 0;
            if (this.hasDrawn) {
                invalidate();
            }
        }
    }

    /**
     * Acts only when updateActiveIndexes reports a change. If the view is important for
     * accessibility and touch exploration is on, the item text is announced; the haptic tick
     * follows either way.
     */
    public final void announceIndexChange(int[] indexes) {
        if (updateActiveIndexes(indexes)) {
            boolean isTalkbackEnabled = false;
            if (getImportantForAccessibility() != View.IMPORTANT_FOR_ACCESSIBILITY_NO) {
                AccessibilityManager accessibilityManager = (AccessibilityManager) bridgeContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
                isTalkbackEnabled = accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
                if (isTalkbackEnabled) {
                    Object[] array = new Object[]{getAccessibilityText(indexes)};
                    ContextBridge context = bridgeContext;
                    // Current speech is interrupted first so announcements do not queue up while
                    // the finger moves quickly over rows; any exception here is logged and
                    // skipped.
                    try {
                        ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).interrupt();
                        announceForAccessibility(CommonUtils.getFormattedStringRes(context, 2131886629, array));
                    } catch (Exception exception) {
                        if (TorviRiaLog.debugEnabled) {
                            LogFormatter.logException(exception, new StringBuilder("accessibilityAction exception = "),
                                    MODULE_NAME);
                        }
                    }
                }
            }
            performVibrate();
        }
    }

    /**
     * Vibrates only when a vibrator service exists, the system property reports support and the
     * system haptic feedback setting is on. Both checks are read once and cached as 1 or -1 for
     * the life of the view, so later changes to the setting are not seen.
     */
    public final void performVibrate() {
        if (vibrator == null) {
            vibrator = (Vibrator) bridgeContext.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (lraSupport == 0) {
            String sv = "0";
            try {
                // The SystemProperties getter is resolved once and shared; if the lookup or call
                // throws, the value stays "0" and support is recorded as -1.
                if (systemPropertiesGetMethod == null) {
                    systemPropertiesGetMethod = Class.forName("android.os.SystemProperties").getMethod("get",
                            String.class, String.class);
                }
                sv = (String) systemPropertiesGetMethod.invoke(null, "persist.vivo.support.lra", "0");
            } catch (Exception ignored) {
            }
            lraSupport = ("1".equals(sv)) ? 1 : -1;
        }
        if (hapticFeedbackEnabled == 0) {
            hapticFeedbackEnabled = Settings.System.getInt(bridgeContext.getContentResolver(), "haptic_feedback_enabled",
                    1) != 0 ? 1 : -1;
        }
        if (vibrator == null || 1 != lraSupport || 1 != hapticFeedbackEnabled) {
            return;
        }
        Class<?> clazz = vibrator.getClass();
        // Calls a vibrator method found by reflection with fixed arguments; a vibrator without it
        // throws, and the exception is logged when debug logging is on and otherwise ignored.
        try {
            // Vendor-specific vibration API, looked up by reflection
            Method m = clazz.getDeclaredMethod("vibratorPro", int.class, long.class, int.class);
            if (m != null) {
                Long ret = (Long) m.invoke(vibrator, 112, -1, -1);
                ret.getClass();
            }
        } catch (Exception e) {
            if (TorviRiaLog.debugEnabled) {
                LogFormatter.logException(e, new StringBuilder("vibrate exception = "), MODULE_NAME);
            }
        }
    }

    /**
     * Draws the highlight box straight onto the canvas each time, then the cached bitmap of
     * entries on top. Nothing is drawn for an empty list or a zero-size content area.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        ViewUtils.setCanvasNightMode(canvas);
        super.onDraw(canvas);
        ThumbConfiguration config = this.config;
        if (config == null || config.getTotalItemCount() <= 0) {
            return;
        }
        float width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        float height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float y_start = calculateStartY();
        float centerX = getPaddingLeft() + width / 2;
        float currentItemHeight = config.getItemHeight(simpledMode);
        Paint targetPaint;
        int paintColor;
        int activePosition;
        // A hovered row takes precedence over the active index and uses activePaint with the
        // selected text color; otherwise thumbPaint with the normal color marks currentIndexes[0].
        if (this.hasActivePosition) {
            if (-1 != this.activePosition) {
                targetPaint = this.activePaint;
                paintColor = config.getSelectedTextColor();
                activePosition = this.activePosition;
            } else {
                targetPaint = this.thumbPaint;
                paintColor = config.getNormalTextColor();
                activePosition = this.currentIndexes[0];
            }
        } else {
            targetPaint = this.thumbPaint;
            paintColor = config.getNormalTextColor();
            activePosition = this.currentIndexes[0];
        }
        targetPaint.setColor(paintColor);
        if (activePosition >= 0) {
            // The box is the smaller of content width and getTextSizeFirst wide, and of row height
            // and getTextSizeThird tall, centred in its row. Example: start 100, row 2, rows 40
            // tall and a box 30 tall give a top of 100 + 80 + 5 = 185.
            float indexBoxWidth = Math.min(width, config.getTextSizeFirst());
            float indexBoxHeight = Math.min(currentItemHeight, config.getTextSizeThird());
            float indexBoxX = centerX - indexBoxWidth / 2;
            float indexBoxY = y_start + activePosition * currentItemHeight;
            // Java evaluates arguments left to right, so the += in the second argument has already
            // moved indexBoxY when the fourth argument adds the height.
            RectF indexBoxRect = new RectF(indexBoxX, indexBoxY += (currentItemHeight - indexBoxHeight) / 2,
                    indexBoxX + indexBoxWidth, indexBoxY + indexBoxHeight);
            canvas.drawRoundRect(indexBoxRect, config.getTextSizeSecond(),
                    config.getTextSizeSecond(), targetPaint);
        }
        // Only here is text rendered into the bitmap; changes that just invalidate reuse the
        // previous rendering unless the size changes or needsBitmapUpdate is set.
        if (alphabetBitmap == null || this.cachedBitmapHeight != width ||
                this.cachedBitmapWidth != height || needsBitmapUpdate) {
            ContextBridge context = this.bridgeContext;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            alphabetBitmap = Bitmap.createBitmap(metrics, (int) width, (int) height, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(alphabetBitmap);
            ViewUtils.setCanvasNightMode(bitmapCanvas);
            this.cachedBitmapWidth = (int) width;
            this.cachedBitmapHeight = (int) height;
            needsBitmapUpdate = false;
            Canvas canvas2 = bitmapCanvas;
            if (TorviRiaLog.debugEnabled) {
                DebugLog.logBuilderFloat(LogFormatter.buildDimensionMessage(
                        "createAlphabetBitmap width=", width, ",height=", height,
                        ",startY="), y_start, MODULE_NAME);
            }
            // Clears the new bitmap to transparent before headers, entries and footers are painted
            // into it.
            canvas2.drawColor(0, PorterDuff.Mode.CLEAR);
            drawExtraItems(config.headerItems, width, currentItemHeight, 0);
            Paint textPaint = this.textPaint;
            if (textPaint != null) {
                textPaint.setTextSize(config.getTextSizeFourth());
                textPaint.setColor(config.getTextColor());
                textPaint.setTypeface(config.getTypeface());
            }
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float textHeight = config.resolvedTextHeight;
            // Baseline offset that centres the text block in its row: half the spare row height,
            // plus the text height, minus the descent. Example: row 40, text height 30 and descent
            // 6 give 5 + 30 - 6 = 29.
            float drawOffsetY = (currentItemHeight - textHeight) / 2.0f + textHeight - Math.abs(fontMetrics.descent);
            Rect bounds = new Rect();
            int renderCount = 0;

            for (int i = 0; i < config.getDisplayListSize(); i++, renderCount++) {
                IndexBarContent item = (IndexBarContent) config.displayList.get(i);
                String text = (item == null || TextUtils.isEmpty(item.content)) ? "" : item.content;
                float textWidth = textPaint.measureText(text);
                // Text wider than the content starts at 0 instead of a negative X.
                float drawX = (width <= textWidth ? 0 : (width - textWidth) / 2.0f);
                float drawY;
                if (".".equals(text)) {
                    // A "." entry is raised by a quarter of the text height so the dot sits nearer
                    // the middle of the row than the baseline.
                    drawY = y_start + renderCount * currentItemHeight + drawOffsetY - (config.resolvedTextHeight / 4.0f);
                } else {
                    drawY = y_start + renderCount * currentItemHeight + drawOffsetY;
                    // On compatible ROMs, complex-script text has its Y replaced by the centred
                    // position from TextLayoutUtils.
                    if (CompatUtils.isCompatibleRom(context)) {
                        if (TextLayoutUtils.isComplexScript(text)) {
                            float[] offsets = TextLayoutUtils.getCenteredTextPosition(text, textPaint, drawX, drawY,
                                    bounds);
                            drawY = offsets[1];
                        }
                    }
                }
                canvas2.drawText(text, drawX, drawY, textPaint);
            }
            drawExtraItems(config.footerItems, width, currentItemHeight, renderCount);
        }
        // The bitmap goes at the left padding and Y 0, because rows inside it were already placed
        // from start Y.
        canvas.drawBitmap(alphabetBitmap, getPaddingLeft(), 0, null);
        this.hasDrawn = true;
    }

    /**
     * Lets ImageView measure first, then sizes text from the configuration, picks simpled mode,
     * rebuilds the display list and finally remeasures with exact specs. A zero measured size
     * returns early.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Paint textPaint = this.textPaint;
        if (textPaint == null) {
            return;
        }
        ThumbConfiguration config = this.config;
        if (config != null) {
            textPaint.setTextSize(config.getTextSizeFourth());
            textPaint.setColor(config.getTextColor());
            textPaint.setTypeface(config.getTypeface());
            // Item sizes are recomputed with the current text settings before the mode decision,
            // and again for the new mode if it changes.
            config.updateItemSize(textPaint, simpledMode);
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug(MODULE_NAME, "onMeasure isForceSimpledMode=" + forceSimpledMode
                        + ",enableAutoSwitch=" + enableAutoSwitch + ",autoSwitchHeight=" + getAutoSwitchHeight()
                        + ",heightSize=" + height + ",内容高度="
                        + (getPaddingBottom() + ((float) config.calculateFullListHeight() + getPaddingTop())));
            }
            // Simpled mode is forced, or, with auto switch on and a positive switch height, chosen
            // when the measured height is below that switch height or below the full list plus
            // vertical padding.
            boolean simpledMode = this.forceSimpledMode || (this.enableAutoSwitch
                    && (getAutoSwitchHeight() > 0 && (height < ((float) getAutoSwitchHeight())
                            || height < ((float) config.calculateFullListHeight() + getPaddingTop() + getPaddingBottom()))));
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug(MODULE_NAME, "changeSimpledMode isSimpledMode=" + this.simpledMode
                        + ",simpledMode=" + simpledMode);
            }
            if (this.simpledMode != simpledMode) {
                config.updateItemSize(textPaint, simpledMode);
            }
            if (simpledMode) {
                // Rows that fit in the smaller of measured and max height set the simpled list
                // size. With 48 px rows, 200 px fits 4 and stays visible, while 144 px fits 3, at
                // or under MIN_SIMPLE_NUM, and hides the view.
                int MIN_SIMPLE_NUM = 3;
                float targetHeight = Math.min(height, getMaxHeight());
                float itemHeight = config.getItemHeight(true);
                int maxShowNum = (0.0f == itemHeight) ? 0 : (int) (targetHeight / itemHeight);
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug(MODULE_NAME, "changeSimpledMode maxShowNum=" + maxShowNum + ",MIN_SIMPLE_NUM=" + MIN_SIMPLE_NUM);
                }
                config.changeAlphabetListModel(maxShowNum, true);
                setVisibility(maxShowNum <= MIN_SIMPLE_NUM ? View.INVISIBLE : View.VISIBLE);
            } else {
                // Outside simpled mode the full list is shown and the view is made visible again.
                config.changeAlphabetListModel(0, false);
                setVisibility(View.VISIBLE);
            }
            // Stored after the display list is rebuilt and before calculateIndexes below, which
            // reads the new mode.
            if (this.simpledMode != simpledMode) {
                this.simpledMode = simpledMode;
            }
            // Re-maps the kept data-list position to a view row in the rebuilt display list, so
            // the highlight follows its entry across mode changes.
            if (this.currentIndexes != null && this.currentIndexes.length > 1
                    && this.currentIndexes[1] >= 0) {
                int dataListPosition = this.currentIndexes[1];
                int[] updatedIndexes = calculateIndexes(dataListPosition);
                updateActiveIndexes(updatedIndexes);
            }
            // Without an exact width, the view grows to the widest entry or the highlight width,
            // plus horizontal padding, and never shrinks below the width ImageView measured.
            if (widthMode != MeasureSpec.EXACTLY) {
                float maxTextWidth = 0.0f;
                for (int i = 0; i < config.getDisplayListSize(); i++) {
                    IndexBarContent item = (IndexBarContent) config.displayList.get(i);
                    String text = (item == null || TextUtils.isEmpty(item.content)) ? "" : item.content;
                    float textWidth = (int) textPaint.measureText(text);
                    maxTextWidth = Math.max(maxTextWidth, textWidth);
                }
                float maxIndexTextWidth = Math.max(maxTextWidth, config.getTextSizeFirst());
                width = Math.max(width, maxIndexTextWidth + (getPaddingRight() + getPaddingLeft()));
            }
            // Without an exact height, the rows plus vertical padding are used, clamped between
            // the minimum and max height.
            if (heightMode != MeasureSpec.EXACTLY) {
                height = config.calculateItemsHeight(this.simpledMode) + getPaddingTop() + getPaddingBottom();
                if (height > getMaxHeight()) {
                    height = getMaxHeight();
                } else if (height < getMinimumHeight()) {
                    height = getMinimumHeight();
                }
            }
            // Both sizes are passed as EXACTLY so the final measurement is exactly the computed
            // width and height.
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Maps a touch to {view row, data-list position, position within its section}, updates the
     * active indexes and reports to onTouchItem.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float y_start = calculateStartY();
        boolean isTouchInArea = event.getY() >= y_start
                && event.getY() <= y_start + config.calculateItemsHeight(this.simpledMode);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(MODULE_NAME, "onTouchEvent mIsTouching=" + this.touching + ",isTouchInArea=" + isTouchInArea);
        }
        // Touches that start outside the rows are declined, but a drag that began inside keeps
        // being tracked after leaving them.
        if (!this.touching && !isTouchInArea) {
            return false;
        }
        // A focus event is sent so accessibility services move to this view before any change is
        // announced.
        if (!isAccessibilityFocused()) {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        float currentItemHeight = config.getItemHeight(this.simpledMode);
        // Guards the division in calculateTouchPosition against a zero item height or empty list.
        if (currentItemHeight <= 0 || config.getTotalItemCount() <= 0) {
            return false;
        }
        float eventY = event.getY();
        int[] newIndexes = new int[3];
        int eventPos = calculateTouchPosition(eventY, y_start, currentItemHeight);
        newIndexes[0] = eventPos;
        int dataListPosition;
        // Header rows map one to one in every slot.
        if (newIndexes[0] < config.getHeaderCount()) {
            newIndexes[1] = newIndexes[0];
            newIndexes[2] = newIndexes[0];
        } else if (newIndexes[0] >= config.getDisplayListSize() + config.getHeaderCount()) {
            dataListPosition = newIndexes[0] - (config.getDisplayListSize() + config.getHeaderCount());
            if (dataListPosition >= 0) {
                newIndexes[1] = config.getDataCount() + config.getHeaderCount() + dataListPosition;
            } else {
                newIndexes[1] = -1;
            }
            newIndexes[2] = dataListPosition;
        } else if (this.simpledMode) {
            eventPos = newIndexes[0] - config.getHeaderCount();
            eventPos = Math.max(0, Math.min(config.getDisplayListSize() - 1, eventPos));
            IndexBarContent item = (IndexBarContent) config.displayList.get(eventPos);
            // A placeholder row is split evenly among its placedContent and the offset inside the
            // row picks one. Example: a row 30 tall with 3 entries gives slices of 10; an offset
            // of 15 gives 1, the remainder 5 raises it to 2, and entry 2 - 1 = 1 is used. An
            // offset exactly on a slice edge, such as 10, stays in the lower slice.
            if (item.placeholder) {
                if (item.placedContent != null && !item.placedContent.isEmpty()) {
                    int size = item.placedContent.size();
                    float splitHeight = currentItemHeight / size;
                    if (TorviRiaLog.debugEnabled) {
                        TorviRiaLog.logDebug(MODULE_NAME, "calculateTouchPosition currentItemHeight="
                                + currentItemHeight + ",placedSize=" + size);
                    }
                    float deltaY = eventY - y_start;
                    // Offset within the touched row, measured from start Y.
                    deltaY %= currentItemHeight;
                    if (TorviRiaLog.debugEnabled) {
                        TorviRiaLog.logDebug(MODULE_NAME, "calculateTouchPosition eventY=" + eventY + ",alphabetStartPos=" + y_start);
                    }
                    dataListPosition = (int) (deltaY / splitHeight);
                    if (TorviRiaLog.debugEnabled) {
                        DebugLog.logBuilderFloat(new StringBuilder("calculateTouchPosition placedContentPos=").append(dataListPosition).append(",splitHeight=").append(splitHeight).append(",spaceHeight="), deltaY, MODULE_NAME);
                    }
                    if (0.0f < deltaY % splitHeight)
                        ++dataListPosition;
                    item = (IndexBarContent) item.placedContent.get(Math.max(dataListPosition - 1, 0));
                } else {
                    item = null;
                }
            }
            // The resolved entry is looked up in the data list; a null or missing entry gives
            // data-list position -1.
            eventPos = config.dataList.indexOf(item);
            if (item != null && eventPos >= 0) {
                newIndexes[1] = config.getHeaderCount() + eventPos;
            } else {
                newIndexes[1] = -1;
            }
            newIndexes[2] = eventPos;
        } else {
            // In normal mode the view row is used directly as the data-list position.
            newIndexes[1] = newIndexes[0];
            newIndexes[2] = newIndexes[0] - config.getHeaderCount();
        }
        // Centre of the touched row, passed to onTouchItem.
        float centerItemY = y_start + newIndexes[0] * currentItemHeight + currentItemHeight / 2.0f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (TorviRiaLog.debugEnabled) {
                    DebugLog.logBuilderInt(new StringBuilder("onTouchEvent DOWN click.pos：").append(newIndexes[0]).append(",data.list.pos：").append(newIndexes[1]).append(",real.pos："), newIndexes[2], MODULE_NAME);
                }
                this.touching = true;
                // On DOWN a change only vibrates; spoken feedback is left to MOVE.
                if (updateActiveIndexes(newIndexes)) {
                    performVibrate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (TorviRiaLog.debugEnabled) {
                    DebugLog.logBuilderInt(new StringBuilder("onTouchEvent MOVE click.pos：").append(newIndexes[0]).append(",data.list.pos：").append(newIndexes[1]).append(",real.pos："), newIndexes[2], MODULE_NAME);
                }
                this.touching = true;
                // MOVE announces and vibrates through announceIndexChange, then returns so
                // onTouchItem is not called a second time.
                announceIndexChange(newIndexes);
                onTouchItem(event, isTouchInArea, newIndexes[0], newIndexes[1], newIndexes[2], centerItemY);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug(MODULE_NAME, "onTouchEvent UP|CANCEL");
                }
                this.touching = false;
                // UP and CANCEL end tracking and still commit the final row, without feedback.
                updateActiveIndexes(newIndexes);
                break;
        }
        onTouchItem(event, isTouchInArea, newIndexes[0], newIndexes[1], newIndexes[2], centerItemY);
        return true;
    }

    /**
     * The appearance setters share one pattern: store the override, and when the resolved value
     * differs, update it and invalidate for paint-only values or requestLayout for values that
     * change size.
     */
    public void setActiveColor(int color) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.colorOverride != color) {
                config.colorOverride = color;
            }
            if (config.resolvedColor != color) {
                config.resolvedColor = color;
                invalidate();
            }
        }
    }

    public void setActiveHeight(float height) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.sizeOverride3 != height) {
                config.sizeOverride3 = height;
            }
            if (config.resolvedSize3 != height) {
                config.resolvedSize3 = height;
                invalidate();
            }
        }
    }

    /**
     * The Density variants convert dp with config.scale first: 4 dp at scale 3.0 gives 12 px.
     */
    public void setActiveHeightDensity(float heightDp) {
        if (this.config != null) {
            float height = heightDp * this.config.scale;
            ThumbConfiguration config = this.config;
            if (config.sizeOverride3 != height) {
                config.sizeOverride3 = height;
            }
            if (config.resolvedSize3 != height) {
                config.resolvedSize3 = height;
                invalidate();
            }
        }
    }

    public void setActivePosition(int position) {
        if (TorviRiaLog.debugEnabled) {
            DebugLog.logBuilderBoolean(DebugLog.buildIntMessage(position, "setActivePosition=", ", mIsTouching="), this.touching, MODULE_NAME);
        }
        if (!this.touching && position >= 0) {
            int[] indexes = calculateIndexes(position);
            updateActiveIndexes(indexes);
        }
    }

    public void setActiveRadius(float radius) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.sizeOverride2 != radius) {
                config.sizeOverride2 = radius;
            }
            if (config.resolvedSize2 != radius) {
                config.resolvedSize2 = radius;
                invalidate();
            }
        }
    }

    public void setActiveRadiusDensity(float radiusDp) {
        if (this.config != null) {
            float radius = radiusDp * this.config.scale;
            ThumbConfiguration config = this.config;
            if (config.sizeOverride2 != radius) {
                config.sizeOverride2 = radius;
            }
            if (config.resolvedSize2 != radius) {
                config.resolvedSize2 = radius;
                invalidate();
            }
        }
    }

    /**
     * Width affects the measured width, so a change requests layout instead of only a redraw.
     */
    public void setActiveWidth(float width) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.sizeOverride1 != width) {
                config.sizeOverride1 = width;
            }
            if (config.resolvedSize1 != width) {
                config.resolvedSize1 = width;
                requestLayout();
            }
        }
    }

    public void setActiveWidthDensity(float widthDp) {
        if (this.config != null) {
            float width = widthDp * this.config.scale;
            ThumbConfiguration config = this.config;
            if (config.sizeOverride1 != width) {
                config.sizeOverride1 = width;
            }
            if (config.resolvedSize1 != width) {
                config.resolvedSize1 = width;
                requestLayout();
            }
        }
    }

    /**
     * Wraps each string in IndexBarContent; null becomes an empty list, and layout is requested
     * only when setDataList reports a change.
     */
    public void setAlphabet(List<String> data) {
        if (this.config != null) {
            if (data == null) {
                data = new ArrayList<>();
            }
            List<IndexBarContent> list = new ArrayList<>();
            for (String text : data) {
                list.add(new IndexBarContent(text));
            }
            if (this.config.setDataList(list)) {
                requestLayout();
            }
        }
    }

    /**
     * Recomputes density for the new mode and zeroes cachedAutoSwitchHeight so it is derived
     * again. When the scale changes, cached item heights, spacings and every size that came from a
     * resource are zeroed; sizes given as literal dimensions keep their -1 id and their pixel
     * value.
     */
    public void setFollowSystemScaling(boolean follow) {
        this.followSystemScaling = follow;
        if (this.config != null) {
            float currentDensity = getCurrentDensity();
            this.density = currentDensity;
            this.cachedAutoSwitchHeight = 0;
            ThumbConfiguration conf = this.config;
            boolean densityChanged = conf.scale != currentDensity;
            if (densityChanged) {
                conf.scale = currentDensity;
            }
            if (densityChanged) {
                conf.cachedSmallItemHeight = 0;
                conf.cachedMediumItemHeight = 0;
                conf.cachedLargeItemHeight = 0;
                if (-1 != conf.sizeResId4) {
                    conf.cachedSize4 = 0;
                    conf.resolvedSize4 = 0;
                }
                if (-1 != conf.sizeResId1) {
                    conf.cachedSize1 = 0;
                    conf.resolvedSize1 = 0;
                }
                if (-1 != conf.sizeResId3) {
                    conf.cachedSize3 = 0;
                    conf.resolvedSize3 = 0;
                }
                if (-1 != conf.sizeResId2) {
                    conf.cachedSize2 = 0;
                    conf.resolvedSize2 = 0;
                }
                conf.cachedSpacingMedium = 0;
                conf.cachedSpacingLarge = 0;
            }
            if (densityChanged) {
                requestLayout();
            }
        }
    }

    public void setHFIconHeight(float height) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.spacingLargeOverride != height) {
                config.spacingLargeOverride = height;
            }
            if (config.resolvedSpacingLarge != height) {
                config.resolvedSpacingLarge = height;
                invalidate();
            }
        }
    }

    public void setHFIconHeightDensity(float heightDp) {
        if (this.config != null) {
            float height = heightDp * this.config.scale;
            ThumbConfiguration config = this.config;
            if (config.spacingLargeOverride != height) {
                config.spacingLargeOverride = height;
            }
            if (config.resolvedSpacingLarge != height) {
                config.resolvedSpacingLarge = height;
                invalidate();
            }
        }
    }

    public void setHFIconWidth(float width) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.spacingMediumOverride != width) {
                config.spacingMediumOverride = width;
            }
            if (config.resolvedSpacingMedium != width) {
                config.resolvedSpacingMedium = width;
                invalidate();
            }
        }
    }

    public void setHFIconWidthDensity(float widthDp) {
        if (this.config != null) {
            float width = widthDp * this.config.scale;
            ThumbConfiguration config = this.config;
            if (config.spacingMediumOverride != width) {
                config.spacingMediumOverride = width;
            }
            if (config.resolvedSpacingMedium != width) {
                config.resolvedSpacingMedium = width;
                invalidate();
            }
        }
    }

    public void setHoverColor(int color) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.selectedColorOverride != color) {
                config.selectedColorOverride = color;
            }
            if (config.resolvedSelectedColor != color) {
                config.resolvedSelectedColor = color;
                invalidate();
            }
        }
    }

    /**
     * Unlike the other setters, this one requests layout on every call, even with an unchanged
     * height.
     */
    public void setItemHeight(float height) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.itemHeightOverride != height) {
                config.itemHeightOverride = height;
            }
            if (config.resolvedItemHeight != height) {
                config.resolvedItemHeight = height;
            }
            requestLayout();
        }
    }

    public void setItemHeightDensity(float heightDp) {
        if (this.config != null) {
            float height = heightDp * this.config.scale;
            ThumbConfiguration config = this.config;
            if (config.itemHeightOverride != height) {
                config.itemHeightOverride = height;
            }
            if (config.resolvedItemHeight != height) {
                config.resolvedItemHeight = height;
            }
            requestLayout();
        }
    }

    public void setOnSimpleChangedListener(OnSimpleChangedListener onSimpleChangedListener) {
    }

    public void setSlideListener(SlideListener slideListener) {
    }

    public void setTextColor(int color) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.phoneTextSize != color) {
                config.phoneTextSize = color;
            }
            if (config.resolvedTextSize != color) {
                config.resolvedTextSize = color;
                invalidate();
            }
        }
    }

    public void setTextSize(float size) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.sizeOverride4 != size) {
                config.sizeOverride4 = size;
            }
            if (config.resolvedSize4 != size) {
                config.resolvedSize4 = size;
                requestLayout();
            }
        }
    }

    public void setTextSizeDensity(float sizeDp) {
        if (this.config != null) {
            float size = sizeDp * this.config.scale;
            ThumbConfiguration config = this.config;
            if (config.sizeOverride4 != size) {
                config.sizeOverride4 = size;
            }
            if (config.resolvedSize4 != size) {
                config.resolvedSize4 = size;
                requestLayout();
            }
        }
    }

    /**
     * A typeface changes text widths, so a new one requests layout.
     */
    public void setTypeface(Typeface tf) {
        if (this.config != null) {
            ThumbConfiguration config = this.config;
            if (config.customTypeface != tf) {
                config.customTypeface = tf;
            }
            if (config.typeface != tf) {
                config.typeface = tf;
                requestLayout();
            }
        }
    }

    /**
     * Stops the parent from intercepting on DOWN so a drag along the bar is not taken over by a
     * scrolling parent, and allows interception again on UP.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * These getters return the configuration's current values, or -1 (null for the typeface) when
     * there is no configuration.
     */
    public int getActiveColor() {
        return this.config == null ? -1 : this.config.getNormalTextColor();
    }

    public float getActiveHeight() {
        return this.config == null ? -1.0f : this.config.getTextSizeThird();
    }

    public float getActiveRadius() {
        return this.config == null ? -1.0f : this.config.getTextSizeSecond();
    }

    public float getActiveWidth() {
        return this.config == null ? -1.0f : this.config.getTextSizeFirst();
    }

    @Deprecated
    public List<IndexBarContent> getAlphabet() {
        return getShowAlphabetList();
    }

    @Deprecated
    public List<IndexBarContent> getAlphabetBackup() {
        return getOriginAlphabetList();
    }

    /**
     * Derived once and cached: the override if set, else 1000 times density, so 3000 px at density
     * 3.0.
     */
    public int getAutoSwitchHeight() {
        if (this.cachedAutoSwitchHeight == 0) {
            this.cachedAutoSwitchHeight = this.autoSwitchHeightOverride != 0 ? 
                this.autoSwitchHeightOverride : 
                (int) (this.density * 1000);
        }
        return this.cachedAutoSwitchHeight;
    }

    public int getCurrentActiveViewPosition() {
        return this.currentIndexes == null ? -1 : this.currentIndexes[0];
    }

    /**
     * Height the rows need in the current mode, plus vertical padding.
     */
    public float getDrawHeight() {
        float itemsHeight = this.config == null ? 0.0f : this.config.calculateItemsHeight(this.simpledMode);
        return itemsHeight + getPaddingTop() + getPaddingBottom();
    }

    public List<Bitmap> getFooter() {
        return null;
    }

    public float getHFIconHeight() {
        return this.config == null ? -1.0f : this.config.getSpacingLarge();
    }

    public float getHFIconWidth() {
        return this.config == null ? -1.0f : this.config.getSpacingMedium();
    }

    @Deprecated
    public List<Bitmap> getHeader() {
        return null;
    }

    public int getHoverColor() {
        return this.config == null ? -1 : this.config.getSelectedTextColor();
    }

    public float getItemHeight() {
        return this.config == null ? -1.0f : this.config.getItemHeight(this.simpledMode);
    }

    public int getTextColor() {
        return this.config == null ? -1 : this.config.getTextColor();
    }

    public float getTextSize() {
        return this.config == null ? -1.0f : this.config.getTextSizeFourth();
    }

    public Typeface getTypeFace() {
        return this.config == null ? null : this.config.getTypeface();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshFollowColor();
    }

    /**
     * The theme color is reapplied on every change; the bitmap is rebuilt and layout requested
     * only when orientation or the AppUtils.isPortrait reading differs from the stored one.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshFollowColor();
        boolean isNightMode = AppUtils.isPortrait(bridgeContext);
        if (this.orientation != newConfig.orientation || this.darkMode != isNightMode) {
            this.orientation = newConfig.orientation;
            this.darkMode = isNightMode;
            this.needsBitmapUpdate = true;
            requestLayout();
        }
    }

    /**
     * Exposes the bar as a SeekBar with scroll forward, scroll backward and long-click actions;
     * the content description is the active item's text, and the role description falls back to a
     * string resource when none was set.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setContentDescription(getAccessibilityText(null));
        info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription",
                TextUtils.isEmpty(this.customRoleDescription)
                        ? getResources().getString(2131886628)
                        : this.customRoleDescription);
        info.setScrollable(true);
        info.setClassName(SeekBar.class.getName());
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        if (!isEnabled()) {
            return false;
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                // Scrolling steps the view row by one, clamps it into 0 .. total count - 1 and
                // passes it to calculateIndexes as a data-list position. Example: at row 0,
                // backward gives max(-1, 0) = 0; with currentIndexes[0] at -1, forward gives 0.
                int nextIndex = Math.min(
                        Math.max(this.currentIndexes[0] + (AccessibilityNodeInfo.ACTION_SCROLL_FORWARD == action ? 1 : -1), 0),
                        this.config.getTotalItemCount() - 1);
                int[] indexes = calculateIndexes(nextIndex);
                announceIndexChange(indexes);
                break;
        }
        // The framework handler still runs after the custom scroll handling, and its result is
        // returned.
        return super.performAccessibilityAction(action, arguments);
    }

    @Deprecated
    public void setActivePostion(int position) {
        setActivePosition(position);
    }

    public void setAlphabetContent(List<IndexBarContent> data) {
        if (this.config != null && this.config.setDataList(data)) {
            requestLayout();
        }
    }

    /**
     * The value becomes both the override and the cached height, so it survives
     * setFollowSystemScaling zeroing the cache; passing 0 restores the density-derived height.
     */
    public void setAutoSwitchHeight(int autoSwitchHeight) {
        this.autoSwitchHeightOverride = autoSwitchHeight;
        if (this.cachedAutoSwitchHeight != autoSwitchHeight) {
            this.cachedAutoSwitchHeight = autoSwitchHeight;
            requestLayout();
        }
    }

    public void setCusRolDes(String customRoleDescription) {
        this.customRoleDescription = customRoleDescription;
    }

    public void setEnableAutoSwitchMode(boolean enable) {
        if (this.enableAutoSwitch != enable) {
            this.enableAutoSwitch = enable;
            requestLayout();
        }
    }

    public void setFollowColor(boolean followColor) {
        if (this.followColor != followColor) {
            this.followColor = followColor;
            refreshFollowColor();
        }
    }

    /**
     * Layout is requested only when the new forced value differs from the mode onMeasure last
     * chose.
     */
    public void setForceSimpledMode(boolean forceSimpledMode) {
        if (this.forceSimpledMode != forceSimpledMode) {
            this.forceSimpledMode = forceSimpledMode;
            if (forceSimpledMode != this.simpledMode) {
                requestLayout();
            }
        }
    }

    /**
     * Only a redraw is needed because start Y is computed from gravity at each draw, touch and
     * hover.
     */
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            invalidate();
        }
    }

    public void setHeaderFooterIconH(float height) {
    }

    @Deprecated
    public void setHeaderFooterIconW(float alpha) {
    }

    @Deprecated
    public void setNeedUpdate(boolean needUpdate) {
        if (needUpdate) {
            requestLayout();
        }
    }

    @Deprecated
    public void setSimpledMode(boolean simpledMode) {
        setForceSimpledMode(simpledMode);
    }

    public void setThumbSystemColorByDayModeRom14(int[] colors) {
    }

    public void setThumbSystemColorNightModeRom14(int[] colors) {
    }

    public void setThumbSystemColorRom13AndLess(float whitePercent) {
    }

    public void setThumbMyDynamicColor() {
    }

    public void setThumbMyDynamicColorNightMode() {
    }

    public void setThumbViewDefaultColor() {
    }
}
