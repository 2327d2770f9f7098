/*
 * Draws a wheel of text items whose centre row is the selection, and reports selection changes to
 * an OnValueChangedListener. Drags in onTouchEvent move scrollOffsetY directly; on release a
 * ReboundOverScroller2 flings or snaps to a row boundary, and run, reposted on the main-thread
 * handler each frame, copies the scroller position into that offset and, once motion stops,
 * converts it to currentIndex and fires the listener. onDraw derives every row from the same
 * offset, curving (when isCurved), fading and two-tone clipping rows, recording tap rectangles and
 * posting feedback messages to a background thread. Data must be set before any positioning call,
 * since positioning searches dataList.
 */
package com.torviria.widget.datepicker;

import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;
import app.ui.feedback.FeedbackHandler;
import grid.GridRule;
import grid.GridRuleDelegate;
import grid.GridPair;
import app.datepicker.ColorApplier;
import app.datepicker.OnValueChangedListener;
import app.datepicker.SettingsObserver;
import app.rebound.ReboundOverScroller;
import app.rebound.ReboundOverScroller2;
import responsive.grid.GridContainer;
import responsive.grid.GridDelegate;
import responsive.grid.GridMarginsMedium;
import responsive.grid.GridMarginsNarrow;
import responsive.grid.GridMarginsWide;
import text.PathBuilder;
import util.ViewInflater;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.viewutils.ViewUtils;
import widget.GridChild;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.AccessibilityUtils;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runnable is the frame loop: run is posted to handler after a fling, snap or smoothScrollBy and
 * reposts itself while the scroller moves. The two grid interfaces are served by
 * getBreakPointChangeListener returning this view and getGridContainer returning gridContainer.
 */
public class VNumberPicker extends View implements Runnable, GridRuleDelegate, GridLayoutListener {
    /**
     * Read once at class load; when false, debugLog drops every message, though callers still
     * build their strings first.
     */
    public static final boolean debugEnabled = TorviRiaLog.isDebug;

    /**
     * True only when the system property string equals "1"; an unset property reads as "0", so it
     * is false by default.
     */
    public static final boolean lraSupported = AccountHelper.equalsNullSafe("1", AppUtils.getSystemProperty("persist.vivo.support.lra", "0"));

    public int spareCounter;

    public int spareOffset;

    /**
     * Row pitch in pixels, set in onSizeChanged from the drawn height and visibleItemCount. It is
     * zero until the first size change; smoothScrollBy returns and run skips its selection step
     * while it is zero, since both divide by it.
     */
    public int itemHeight;

    /**
     * Colour for rows outside the centre band; onDraw sets it at the start of each row, then
     * setAlpha fades it.
     */
    public int itemTextColor;

    /**
     * Pixels a row remainder must exceed before computeFlingOffset rounds on to the next row
     * instead of back; half of itemHeight, or 1.3 times that when both isRomVersionAtLeast16 and
     * isBurmeseLanguage hold. It is also the half-height of clipRect.
     */
    public int snapThreshold;

    /**
     * Half the drawn height; the cylinder radius used to place curved rows and to push them back
     * in depth.
     */
    public int wheelRadius;

    /**
     * Index into dataList of the row settled at the centre; updated by run when the scroller
     * stops, and by setData and setSelectedItemPosition.
     */
    public int currentIndex;

    public SoundPool soundPool;

    /**
     * Lower bound for scrollOffsetY, reached when the last item is centred; Integer.MIN_VALUE
     * while cyclic, so it never limits anything.
     */
    public int minScrollOffset;

    public int soundId;
    public int soundStreamId;

    /**
     * Upper bound for scrollOffsetY, reached when item 0 is centred; Integer.MAX_VALUE while
     * cyclic.
     */
    public int maxScrollOffset;

    /**
     * Centre of drawRect, the padded content area, recomputed in onSizeChanged.
     */
    public int wheelCenterX;

    public int wheelCenterY;

    /**
     * Horizontal anchor for item text: wheelCenterX, moved right by half the widest text for unit
     * alignment modes 0 to 2.
     */
    public int drawnCenterX;

    /**
     * Baseline y that vertically centres text on wheelCenterY, derived from the paint's ascent and
     * descent.
     */
    public int drawnCenterY;

    /**
     * Formatter for the locale's digits, created lazily by getCurrentNumberFormat and replaced
     * when a uiMode change arrives with a different locale object.
     */
    public NumberFormat numberFormat;

    /**
     * Accumulated vertical scroll in pixels relative to selectedItemPosition. Positive values move
     * rows down and so select lower indices: the centred index is selectedItemPosition minus
     * scrollOffsetY / itemHeight, wrapped into range. Reset to 0 whenever the anchor changes.
     */
    public int scrollOffsetY;

    public Locale locale;

    /**
     * Y of the last touch point applied to scrollOffsetY; moves under a pixel leave it unchanged
     * so they accumulate.
     */
    public int lastTouchY;

    /**
     * True when setDisplayValues saw a numeric first value; together with isRtlLanguage it makes
     * run map displayed values back through originalDisplayList.
     */
    public boolean numericMode;

    /**
     * Y of the press, used for the tap slop test and the release direction.
     */
    public int downTouchY;

    /**
     * True from a press that interrupts a running scroll until release or cancel; run skips its
     * selection step meanwhile. setData also sets it when it stops a scroll.
     */
    public boolean isTouchScrolling;

    public AccessibilityManager accessibilityManager;

    /**
     * Width last fed to checkBreakPoint from onMeasure, so breakpoints are rechecked only when
     * that width changes.
     */
    public int lastWidth;

    /**
     * itemTextSize captured at the first breakpoint change; the full size onBreakPointChange
     * scales down from.
     */
    public int defaultTextSize;

    /**
     * Direction flag set by touch moves, releases and the fling target; run's stall compensation
     * decrements scrollOffsetY when it is true and increments it otherwise.
     */
    public boolean flingDownward;

    /**
     * Last reference width handled by onBreakPointChange, taken from GridOp.flags; a repeated
     * value is ignored.
     */
    public int breakPointLevel;

    /**
     * Background thread, and the FeedbackHandler on its looper, that receive the centre-crossing
     * messages from onDraw; created by initVibration and torn down in onDetachedFromWindow.
     */
    public HandlerThread vibrateThread;

    public FeedbackHandler vibrateHandler;

    /**
     * Gap for unit alignment modes 1 and 2 in onDraw: four digit widths times maxRatio, e.g. 48 px
     * when "0" is 30 px wide.
     */
    public int halfGapHeight;

    public Method scrollSetterMethod;

    /**
     * Gap for unit alignment mode 0: four digit widths times minRatio, e.g. 12 px when "0" is 30
     * px wide.
     */
    public int alphaGapSize;

    /**
     * Offset a smooth fling must end at; run finishes the scroller early when scrollOffsetY
     * reaches it during a fling.
     */
    public int finalScrollTarget;

    /**
     * Width of the text "0" in textPaint; the unit for the alignment gaps and for the minimum
     * two-digit text width.
     */
    public int digitWidth;

    public VelocityTracker velocityTracker;

    /**
     * Raw value from the last computeStepOffset call before it is folded into -2..2; read only by
     * debug logging.
     */
    public int lastStepOffset;

    public OnValueChangedListener selectChangedListener;

    /**
     * Scroller y seen on the previous frame; 0 marks a fresh fling, and run compares against it to
     * detect a stalled scroller.
     */
    public int lastScrollOffset;

    /**
     * Width of unitText in unitPaint, measured in setPickText and measureTextBounds.
     */
    public int unitTextWidth;

    /**
     * Content width for onMeasure: the widest item (at least two digits wide) plus two unit gaps
     * and the unit text width.
     */
    public int maxTextWidth;

    /**
     * Line height from the font metrics; onMeasure multiplies it by the visible rows.
     */
    public int maxTextHeight;

    public int spareSize;

    /**
     * Duration in ms of the programmatic scroll that smoothScrollBy starts.
     */
    public final int animDuration;

    public boolean hapticEnabled;

    public boolean ringerOn;

    /**
     * Text last treated as centred by the feedback check in onDraw; feedback fires only when a
     * different, non-empty text reaches the centre. Seeded on press, in setData and in
     * setSelectedItemPosition so the row already centred triggers nothing.
     */
    public String lastSelectedString;

    /**
     * Main-thread handler that runs this view as the animation frame loop.
     */
    public final Handler handler;

    /**
     * Delay in ms between frames of run; starts at 16 and becomes 1000 divided by the refresh-rate
     * bucket at each release or cancel, e.g. 8 for a bucket of 120.
     */
    public int frameDelay;

    public final boolean useSmoothScroll;

    /**
     * Fling thresholds in pixels per second: a release faster than 150 flings, and measured
     * velocity is capped at 6500.
     */
    public final int minFlingVelocity;

    public final int maxFlingVelocity;

    /**
     * Greatest press-to-release travel, in pixels, that still counts as a tap.
     */
    public final int touchSlop;

    /**
     * True while a release fling runs; it enables the 60-item step correction in
     * computeFlingOffset and the early finish in run. Cleared by a new press and by
     * smoothScrollBy.
     */
    public boolean isFlinging;

    /**
     * Text drawn with the values: with hasUnitText it is drawn once beside the centre row, with
     * isWholeUnitText it is appended to every row. setWholeUnitText keeps those two flags
     * opposite.
     */
    public String unitText;

    public boolean hasUnitText;

    public int scrollState;

    public long lastTimestamp;

    public final Object lock;

    /**
     * Leftward shift applied to row and unit text so the unit still fits before the right edge;
     * recomputed per row in onDraw.
     */
    public int unitOffset;

    public boolean isWholeUnitText;

    /**
     * Untranslated copies of numeric display values, in the same order as dataList, so an index
     * found in dataList maps back to the value before locale formatting.
     */
    public final ArrayList originalDisplayList;

    /**
     * Tap targets from the last draw at rest: each rectangle maps to a row's offset from the
     * centre, from -(halfDrawnItemCount - 1) to halfDrawnItemCount - 1.
     */
    public final ConcurrentHashMap rectItemMap;

    /**
     * False when the press stopped a running scroll, so that release never counts as a tap.
     */
    public boolean touchClickValid;

    public final boolean clickEnabled;

    /**
     * Fraction of full opacity the centre row gets from the fade on newer ROMs; refreshRatio picks
     * it by night mode and region.
     */
    public float atmosphericRatio;

    public final boolean followThemeColor;

    /**
     * When positive, onMeasure uses it instead of the screen width for breakpoints; it is -1 here,
     * so the screen width is used.
     */
    public final int fixedWidth;

    /**
     * Observers for the ringer mode and the haptic setting, each given this view and a mode of 0
     * or 1; registered on attach and unregistered on detach.
     */
    public final SettingsObserver ringerObserver;

    public final SettingsObserver hapticObserver;

    /**
     * Widest data text alone, without unit or gaps; onDraw centres and aligns text with it.
     */
    public int tempTextMaxWidth;

    public final float minRatio;

    public final float maxRatio;

    /**
     * Index last set by setScrollItemPositionByIndex; computeStepOffset measures fling landings
     * against it.
     */
    public int lastCheckPosition;

    /**
     * Set when the scroller's y stops changing between frames of a release fling; run then nudges
     * scrollOffsetY one pixel per frame instead of copying the scroller.
     */
    public boolean flingCompensate;

    /**
     * True for programmatic scrolls and snaps, false for release flings; only while it is false
     * does run check for a stalled scroller.
     */
    public boolean isFlingScrolling;

    public final Context context;

    public final float density;

    /**
     * Strings shown on the wheel, starting as the single item "00". It must not be empty: setData,
     * run and onDraw all index into it or divide by its size.
     */
    public List dataList;

    public int itemTextSize;

    /**
     * Rows visible at once, forced odd so one row sits exactly at the centre; onSizeChanged
     * divides the height by it.
     */
    public int visibleItemCount;

    /**
     * Anchor index for scrollOffsetY == 0; the scroll bounds, run and onDraw all count rows from
     * it.
     */
    public int selectedItemPosition;

    /**
     * Colour for the part of a row inside clipRect; a value of 0 turns the two-tone drawing off
     * and onDraw clips to drawRect instead.
     */
    public int selectedItemTextColor;

    public int defaultTextColor;
    /** The theme's default selected, scrolling and picker text colours (ColorApplier.setViewDefaultColor). */
    public int defaultSelectedColor;
    public int scrollAnchor;
    public int defaultPickerTextColor;

    public int unitTextSize;

    public final int itemSpacing;

    public boolean isCyclic;

    public final boolean isCurved;

    /**
     * Unit alignment: modes 0, 1 and 2 shift text and the rotation pivot by different gaps; mode
     * 3, the value set here, centres text on wheelCenterX.
     */
    public final int unitAlignMode;

    /**
     * Horizontal gap in pixels between value and unit text; counted twice in maxTextWidth.
     */
    public int unitGap;

    public final boolean isDefaultGlobalColor;

    /**
     * Rows drawn per frame: visibleItemCount plus one partly visible row above and below.
     * halfDrawnItemCount is the offset of the outermost drawn row, e.g. 5 visible gives 7 drawn
     * and a half of 3.
     */
    public int drawnItemCount;

    public int halfDrawnItemCount;

    public final Paint textPaint;

    public final Paint unitPaint;

    /**
     * Animates scrollOffsetY for flings, snaps, spring-backs and smoothScrollBy; run polls it each
     * frame.
     */
    public final ReboundOverScroller2 scroller;

    /**
     * drawRect is the padded content area; clipRect is the centre band, 2 * snapThreshold high,
     * where rows take selectedItemTextColor.
     */
    public final Rect drawRect;

    public final Rect clipRect;

    /**
     * Per-row working objects reused every frame: camera builds the rotation into matrix and the
     * depth push into bottomMatrix, which is then folded into matrix.
     */
    public final Camera camera;

    public final Matrix matrix;

    public final Matrix bottomMatrix;

    /**
     * Index of the last value reported or seeded; run compares the new centre text against
     * dataList at this index before firing the listener.
     */
    public int lastPosition;

    public Vibrator vibrator;

    public final boolean isGlobalTheme;

    public int uiMode;

    /**
     * The distance fade in onDraw is on only when no global theme is applied.
     */
    public final boolean alphaGradientEnabled;

    /**
     * Grid container handed to the breakpoint machinery through getGridContainer.
     */
    public final GridDelegate gridContainer;

    /**
     * Sizes text from dimension resources, sets up the paints, reads the haptic and ringer
     * settings, resolves theme colours and ends by handing a five-entry grid rule to
     * reapplyGridRule. Fields read by measureTextBounds (dataList, the paints, unitText, unitGap
     * and the two ratios) are all assigned before it runs.
     */
    public VNumberPicker(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.animDuration = 300;
        this.hapticEnabled = false;
        this.ringerOn = false;
        this.lastSelectedString = "";
        this.handler = new Handler();
        this.frameDelay = 16;
        this.useSmoothScroll = true;
        this.minFlingVelocity = 150;
        this.maxFlingVelocity = 6500;
        this.touchSlop = 1;
        this.isFlinging = false;
        this.unitText = "";
        this.hasUnitText = false;
        this.scrollState = 0;
        this.lastTimestamp = 0L;
        this.lock = new Object();
        this.unitOffset = 0;
        this.isWholeUnitText = false;
        this.originalDisplayList = new ArrayList();
        this.rectItemMap = new ConcurrentHashMap();
        this.touchClickValid = true;
        this.clickEnabled = true;
        this.atmosphericRatio = 0.55f;
        this.followThemeColor = true;
        this.fixedWidth = -1;
        this.ringerObserver = new SettingsObserver(this, new Handler(), 0);
        this.hapticObserver = new SettingsObserver(this, new Handler(), 1);
        this.tempTextMaxWidth = 0;
        this.minRatio = 0.1f;
        this.maxRatio = 0.4f;
        this.lastCheckPosition = 0;
        this.flingCompensate = false;
        this.isFlingScrolling = false;
        this.context = ctx;
        // Only written to the debug log below.
        float romVersion = UiUtils2.getMinFontSize(ctx);
        this.density = ctx.getResources().getDisplayMetrics().density;
        this.dataList = Arrays.asList("00");

        // Wide layouts take one dimension and, when isOverSeas is true, pass it through
        // limitFontSize at level 4; other layouts take a different dimension unchanged.
        if (UiUtils2.isWideLayout(ctx)) {
            this.itemTextSize = ctx.getResources().getDimensionPixelSize(2131167694);
            if (ViewUtils.isOverSeas())
                this.itemTextSize = (int) CommonUtils.limitFontSize(ctx, 4, this.itemTextSize);
        } else {
            this.itemTextSize = ctx.getResources().getDimensionPixelSize(2131167695);
        }

        // Needs context assigned above; sets atmosphericRatio for the current ROM and night mode.
        refreshRatio();
        this.visibleItemCount = 5;
        this.selectedItemPosition = 0;
        // Selected, default and unit text colours all start from one colour resource before
        // refreshItemColor2 runs.
        this.defaultTextColor = this.selectedItemTextColor = c_2.getColor(ctx, 2131100904);
        this.unitTextSize = this.itemTextSize;
        this.itemSpacing = ctx.getResources().getDimensionPixelSize(2131167693);
        this.isCyclic = true;
        this.isCurved = true;
        this.unitAlignMode = 3;
        this.unitGap = ctx.getResources().getDimensionPixelSize(2131167696);
        this.isDefaultGlobalColor = true;
        // An odd count gives a single centre row; with 5 this changes nothing.
        if (this.visibleItemCount % 2 == 0)
            this.visibleItemCount++;

        // Two extra rows so rows entering and leaving at the top and bottom are drawn.
        this.drawnItemCount = this.visibleItemCount + 2;
        this.halfDrawnItemCount = this.drawnItemCount / 2;
        this.textPaint = new Paint(69);
        this.textPaint.setTextSize(this.itemTextSize);
        this.unitPaint = new Paint(69);
        this.unitPaint.setColor(this.defaultTextColor);
        this.unitPaint.setTextSize(this.unitTextSize);
        // Both paints share one system sans typeface of weight 600; only textPaint is
        // centre-aligned, so unit text is drawn from its left edge.
        Typeface av = TextWeightUtils.getSystemSansTypeface(600);
        this.textPaint.setTypeface(av);
        this.unitPaint.setTypeface(av);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Measures the default "00" data so onMeasure has sizes before any data is set.
        measureTextBounds();
        this.scroller = new ReboundOverScroller2(ctx, null);
        this.drawRect = new Rect();
        this.clipRect = new Rect();
        this.camera = new Camera();
        this.matrix = new Matrix();
        this.bottomMatrix = new Matrix();
        // Records index 0, the initial currentIndex, as the last reported position.
        this.lastPosition = getCurrentItemPosition();
        this.vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        // A missing setting counts as enabled through the default of 1.
        this.hapticEnabled = (Settings.System.getInt(ctx.getContentResolver(), "haptic_feedback_enabled", 1) != 0);
        // True whenever the stored value differs from 2, including when the setting is absent and
        // reads 0.
        this.ringerOn = (Settings.Global.getInt(ctx.getContentResolver(), "mode_ringer", 0) != 2);
        setFocusable(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Final, and decides alphaGradientEnabled below.
        this.isGlobalTheme = VGlobalThemeUtils.isApplyGlobalTheme(ctx);
        refreshItemColor2();
        TorviRiaLog.logDebug("VNumberPicker", "vdatepicker_6.1.0.1 mRomVersion=" + romVersion);
        this.uiMode = ctx.getResources().getConfiguration().uiMode;
        G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.1");
        this.alphaGradientEnabled = !this.isGlobalTheme;
        // Delegate that holds the breakpoint state for this view.
        this.gridContainer = new GridDelegate(this, ctx, null, 0, 0);

        // One breakpoint rule per screen width level: 1, 2, 4, 8 and 16
        GridRule gridRule = new GridRule();
        // First entry, level 1. Every entry gets the same column counts 2, 4, 8 and thresholds
        // 480, 920, 2400, and its switch copies one table row: level 1 gives value 200, 2 columns
        // and padding, margin and gutter 8; level 2 gives 524 and 4 columns with narrow margins;
        // level 4 gives 920 and 8 columns with medium margins; levels 8 and 16 give 2400 and 12
        // columns with wide margins.
        BreakPoint gridSlot0Break = new BreakPoint();
        gridSlot0Break.level = 1;
        gridSlot0Break.heightLevel = 2;
        gridSlot0Break.columns = new ArrayList();
        gridSlot0Break.items = new ArrayList();
        gridSlot0Break.level = 1;
        gridSlot0Break.columns.add(2);
        gridSlot0Break.columns.add(4);
        gridSlot0Break.columns.add(8);
        gridSlot0Break.items.add(480);
        gridSlot0Break.items.add(920);
        gridSlot0Break.items.add(2400);
        switch (gridSlot0Break.level) {
            case 1:
                gridSlot0Break.value = 200;
                gridSlot0Break.column = 2;
                gridSlot0Break.padding = 8;
                gridSlot0Break.margin = 8;
                gridSlot0Break.gutter = 8;
                break;
            case 2:
                gridSlot0Break.value = 524;
                gridSlot0Break.column = 4;
                gridSlot0Break.padding = GridMarginsNarrow.cardMargin;
                gridSlot0Break.margin = GridMarginsNarrow.gridMargin;
                gridSlot0Break.gutter = 8;
                break;
            case 4:
                gridSlot0Break.value = 920;
                gridSlot0Break.column = 8;
                gridSlot0Break.padding = GridMarginsMedium.cardMargin;
                gridSlot0Break.margin = GridMarginsMedium.gridMargin;
                gridSlot0Break.gutter = 8;
                break;
            case 8:
                gridSlot0Break.value = 2400;
                gridSlot0Break.column = 12;
                gridSlot0Break.padding = GridMarginsWide.cardMargin;
                gridSlot0Break.margin = GridMarginsWide.gridMargin;
                gridSlot0Break.gutter = 8;
                break;
            case 16:
                gridSlot0Break.value = 2400;
                gridSlot0Break.column = 12;
                gridSlot0Break.padding = GridMarginsWide.cardMargin;
                gridSlot0Break.margin = GridMarginsWide.gridMargin;
                gridSlot0Break.gutter = 8;
                break;
            default:
                break;
        }

        // Each entry also carries a new GridPair and a GridChild built with 6.
        GridPair gridSlot0Pair = new GridPair();
        GridChild gridSlot0Child = new GridChild(6);
        // Second entry, level 2: value 524, 4 columns.
        BreakPoint gridSlot1Break = new BreakPoint();
        gridSlot1Break.level = 1;
        gridSlot1Break.heightLevel = 2;
        gridSlot1Break.columns = new ArrayList();
        gridSlot1Break.items = new ArrayList();
        gridSlot1Break.level = 2;
        gridSlot1Break.columns.add(2);
        gridSlot1Break.columns.add(4);
        gridSlot1Break.columns.add(8);
        gridSlot1Break.items.add(480);
        gridSlot1Break.items.add(920);
        gridSlot1Break.items.add(2400);
        switch (gridSlot1Break.level) {
            case 1:
                gridSlot1Break.value = 200;
                gridSlot1Break.column = 2;
                gridSlot1Break.padding = 8;
                gridSlot1Break.margin = 8;
                gridSlot1Break.gutter = 8;
                break;
            case 2:
                gridSlot1Break.value = 524;
                gridSlot1Break.column = 4;
                gridSlot1Break.padding = GridMarginsNarrow.cardMargin;
                gridSlot1Break.margin = GridMarginsNarrow.gridMargin;
                gridSlot1Break.gutter = 8;
                break;
            case 4:
                gridSlot1Break.value = 920;
                gridSlot1Break.column = 8;
                gridSlot1Break.padding = GridMarginsMedium.cardMargin;
                gridSlot1Break.margin = GridMarginsMedium.gridMargin;
                gridSlot1Break.gutter = 8;
                break;
            case 8:
                gridSlot1Break.value = 2400;
                gridSlot1Break.column = 12;
                gridSlot1Break.padding = GridMarginsWide.cardMargin;
                gridSlot1Break.margin = GridMarginsWide.gridMargin;
                gridSlot1Break.gutter = 8;
                break;
            case 16:
                gridSlot1Break.value = 2400;
                gridSlot1Break.column = 12;
                gridSlot1Break.padding = GridMarginsWide.cardMargin;
                gridSlot1Break.margin = GridMarginsWide.gridMargin;
                gridSlot1Break.gutter = 8;
                break;
            default:
                break;
        }

        GridPair gridSlot1Pair = new GridPair();
        GridChild gridSlot1Child = new GridChild(6);
        // Third entry, level 4: value 920, 8 columns.
        BreakPoint gridSlot2Break = new BreakPoint();
        gridSlot2Break.level = 1;
        gridSlot2Break.heightLevel = 2;
        gridSlot2Break.columns = new ArrayList();
        gridSlot2Break.items = new ArrayList();
        gridSlot2Break.level = 4;
        gridSlot2Break.columns.add(2);
        gridSlot2Break.columns.add(4);
        gridSlot2Break.columns.add(8);
        gridSlot2Break.items.add(480);
        gridSlot2Break.items.add(920);
        gridSlot2Break.items.add(2400);
        switch (gridSlot2Break.level) {
            case 1:
                gridSlot2Break.value = 200;
                gridSlot2Break.column = 2;
                gridSlot2Break.padding = 8;
                gridSlot2Break.margin = 8;
                gridSlot2Break.gutter = 8;
                break;
            case 2:
                gridSlot2Break.value = 524;
                gridSlot2Break.column = 4;
                gridSlot2Break.padding = GridMarginsNarrow.cardMargin;
                gridSlot2Break.margin = GridMarginsNarrow.gridMargin;
                gridSlot2Break.gutter = 8;
                break;
            case 4:
                gridSlot2Break.value = 920;
                gridSlot2Break.column = 8;
                gridSlot2Break.padding = GridMarginsMedium.cardMargin;
                gridSlot2Break.margin = GridMarginsMedium.gridMargin;
                gridSlot2Break.gutter = 8;
                break;
            case 8:
                gridSlot2Break.value = 2400;
                gridSlot2Break.column = 12;
                gridSlot2Break.padding = GridMarginsWide.cardMargin;
                gridSlot2Break.margin = GridMarginsWide.gridMargin;
                gridSlot2Break.gutter = 8;
                break;
            case 16:
                gridSlot2Break.value = 2400;
                gridSlot2Break.column = 12;
                gridSlot2Break.padding = GridMarginsWide.cardMargin;
                gridSlot2Break.margin = GridMarginsWide.gridMargin;
                gridSlot2Break.gutter = 8;
                break;
            default:
                break;
        }

        GridPair gridSlot2Pair = new GridPair();
        GridChild gridSlot2Child = new GridChild(6);
        // Fourth entry, level 8: value 2400, 12 columns.
        BreakPoint gridSlot3Break = new BreakPoint();
        gridSlot3Break.level = 1;
        gridSlot3Break.heightLevel = 2;
        gridSlot3Break.columns = new ArrayList();
        gridSlot3Break.items = new ArrayList();
        gridSlot3Break.level = 8;
        gridSlot3Break.columns.add(2);
        gridSlot3Break.columns.add(4);
        gridSlot3Break.columns.add(8);
        gridSlot3Break.items.add(480);
        gridSlot3Break.items.add(920);
        gridSlot3Break.items.add(2400);
        switch (gridSlot3Break.level) {
            case 1:
                gridSlot3Break.value = 200;
                gridSlot3Break.column = 2;
                gridSlot3Break.padding = 8;
                gridSlot3Break.margin = 8;
                gridSlot3Break.gutter = 8;
                break;
            case 2:
                gridSlot3Break.value = 524;
                gridSlot3Break.column = 4;
                gridSlot3Break.padding = GridMarginsNarrow.cardMargin;
                gridSlot3Break.margin = GridMarginsNarrow.gridMargin;
                gridSlot3Break.gutter = 8;
                break;
            case 4:
                gridSlot3Break.value = 920;
                gridSlot3Break.column = 8;
                gridSlot3Break.padding = GridMarginsMedium.cardMargin;
                gridSlot3Break.margin = GridMarginsMedium.gridMargin;
                gridSlot3Break.gutter = 8;
                break;
            case 8:
                gridSlot3Break.value = 2400;
                gridSlot3Break.column = 12;
                gridSlot3Break.padding = GridMarginsWide.cardMargin;
                gridSlot3Break.margin = GridMarginsWide.gridMargin;
                gridSlot3Break.gutter = 8;
                break;
            case 16:
                gridSlot3Break.value = 2400;
                gridSlot3Break.column = 12;
                gridSlot3Break.padding = GridMarginsWide.cardMargin;
                gridSlot3Break.margin = GridMarginsWide.gridMargin;
                gridSlot3Break.gutter = 8;
                break;
            default:
                break;
        }

        GridPair gridSlot3Pair = new GridPair();
        GridChild gridSlot3Child = new GridChild(6);
        // Fifth entry, level 16: same values as level 8.
        BreakPoint gridSlot4Break = new BreakPoint();
        gridSlot4Break.level = 1;
        gridSlot4Break.heightLevel = 2;
        gridSlot4Break.columns = new ArrayList();
        gridSlot4Break.items = new ArrayList();
        gridSlot4Break.level = 16;
        gridSlot4Break.columns.add(2);
        gridSlot4Break.columns.add(4);
        gridSlot4Break.columns.add(8);
        gridSlot4Break.items.add(480);
        gridSlot4Break.items.add(920);
        gridSlot4Break.items.add(2400);
        switch (gridSlot4Break.level) {
            case 1:
                gridSlot4Break.value = 200;
                gridSlot4Break.column = 2;
                gridSlot4Break.padding = 8;
                gridSlot4Break.margin = 8;
                gridSlot4Break.gutter = 8;
                break;
            case 2:
                gridSlot4Break.value = 524;
                gridSlot4Break.column = 4;
                gridSlot4Break.padding = GridMarginsNarrow.cardMargin;
                gridSlot4Break.margin = GridMarginsNarrow.gridMargin;
                gridSlot4Break.gutter = 8;
                break;
            case 4:
                gridSlot4Break.value = 920;
                gridSlot4Break.column = 8;
                gridSlot4Break.padding = GridMarginsMedium.cardMargin;
                gridSlot4Break.margin = GridMarginsMedium.gridMargin;
                gridSlot4Break.gutter = 8;
                break;
            case 8:
                gridSlot4Break.value = 2400;
                gridSlot4Break.column = 12;
                gridSlot4Break.padding = GridMarginsWide.cardMargin;
                gridSlot4Break.margin = GridMarginsWide.gridMargin;
                gridSlot4Break.gutter = 8;
                break;
            case 16:
                gridSlot4Break.value = 2400;
                gridSlot4Break.column = 12;
                gridSlot4Break.padding = GridMarginsWide.cardMargin;
                gridSlot4Break.margin = GridMarginsWide.gridMargin;
                gridSlot4Break.gutter = 8;
                break;
            default:
                break;
        }

        GridPair gridSlot4Pair = new GridPair();
        GridChild gridSlot4Child = new GridChild(6);
        // The rule and every breakpoint use the reference "none".
        gridRule.reference = "none";
        gridSlot0Break.reference = "none";
        gridSlot1Break.reference = "none";
        gridSlot2Break.reference = "none";
        gridSlot3Break.reference = "none";
        gridSlot4Break.reference = "none";
        // Each breakpoint is wrapped with its pair and child in a GridOp and added in level order
        // 1, 2, 4, 8, 16.
        GridOp gridSlot0Op = new GridOp();
        gridSlot0Op.breakPoint = gridSlot0Break;
        gridSlot0Op.gridPair = gridSlot0Pair;
        gridSlot0Op.gridChild = gridSlot0Child;
        gridRule.gridOps.add(gridSlot0Op);
        GridOp gridSlot1Op = new GridOp();
        gridSlot1Op.breakPoint = gridSlot1Break;
        gridSlot1Op.gridPair = gridSlot1Pair;
        gridSlot1Op.gridChild = gridSlot1Child;
        gridRule.gridOps.add(gridSlot1Op);
        GridOp gridSlot2Op = new GridOp();
        gridSlot2Op.breakPoint = gridSlot2Break;
        gridSlot2Op.gridPair = gridSlot2Pair;
        gridSlot2Op.gridChild = gridSlot2Child;
        gridRule.gridOps.add(gridSlot2Op);
        GridOp gridSlot3Op = new GridOp();
        gridSlot3Op.breakPoint = gridSlot3Break;
        gridSlot3Op.gridPair = gridSlot3Pair;
        gridSlot3Op.gridChild = gridSlot3Child;
        gridRule.gridOps.add(gridSlot3Op);
        GridOp gridSlot4Op = new GridOp();
        gridSlot4Op.breakPoint = gridSlot4Break;
        gridSlot4Op.gridPair = gridSlot4Pair;
        gridSlot4Op.gridChild = gridSlot4Child;
        gridRule.gridOps.add(gridSlot4Op);
        // Applies the rule; onMeasure later calls checkBreakPoint with the current width.
        reapplyGridRule(gridRule);
    }

    /**
     * Compares only the language subtag of the default locale, so "ar" matches every Arabic
     * region.
     */
    public static boolean isLanguageMatch(String lang) {
        String current = Locale.getDefault().getLanguage();
        return AccountHelper.equalsNullSafe(lang, current);
    }

    /**
     * True when the default language is one of seven codes (fa, ar, bn, ne, as, mr, my). Then
     * setDisplayValues rewrites numeric values in the locale's digits, and run and
     * setScrollItemPositionByRange translate between the two forms.
     */
    public static boolean isRtlLanguage() {
        return isLanguageMatch("fa") || isLanguageMatch("ar") || isLanguageMatch("bn") || isLanguageMatch("ne") || isLanguageMatch("as") || isLanguageMatch("mr") || isLanguageMatch("my");
    }

    public static void debugLog(String msg) {
        if (debugEnabled)
            TorviRiaLog.logDebug("VNumberPicker", msg);
    }

    /**
     * Builds every integer from startValue to endValue inclusive, counting down when startValue is
     * larger, and passes them to setDisplayValues with maxLines as the visible row count. Example:
     * 12 to 9 gives four values, 12, 11, 10 and 9, the last through padNumber.
     */
    public final void setNumberRange(int startValue, int endValue, int maxLines) {
        int count = Math.abs(endValue - startValue);
        int size = count + 1;
        String[] newData = new String[size];
        int step = startValue >= endValue ? -1 : 1;
        for (int n = 0; n < size; n++) {
            int result = n * step + startValue;
            // Only 1 to 9 go through padNumber with "0"; 0, negatives and values of 10 and up use
            // String.valueOf.
            if (result < 10 && result > 0)
                newData[n] = ViewInflater.padNumber(result, "0");
            else
                newData[n] = String.valueOf(result);
        }

        StringBuilder vb = new StringBuilder();
        vb.append("object: ").append(this).append("  setRange  start: ").append(startValue).append("   end: ").append(endValue).append("   maxLines:").append(maxLines);
        debugLog(vb.toString());
        setDisplayValues(newData, maxLines);
    }

    /**
     * Returns at once on null or empty input. Only the first value decides numeric mode: digits
     * only, or dashes only. In numeric mode the values are copied to originalDisplayList and, for
     * the languages isRtlLanguage matches, the caller's array is rewritten in place with locale
     * digits before it becomes dataList.
     */
    public final void setDisplayValues(String[] displayedValues, int visibleItemCount) {
        if (displayedValues == null || displayedValues.length < 1)
            return;

        StringBuilder vb = new StringBuilder();
        vb.append("object:").append(this)
                .append("   setRange  isNum:")
                .append(displayedValues[0] != null && (displayedValues[0].matches("[0-9]+") || displayedValues[0].matches("[-]+")))
                .append("  list0:").append(displayedValues[0])
                .append("   isLocalNumChanged()")
                .append(isRtlLanguage())
                .append("  Locale.getDefault().getLanguage():").append(Locale.getDefault().getLanguage())
                .append(" listSize:").append(displayedValues.length);

        debugLog(vb.toString());
        String firstVal = displayedValues[0];
        this.numericMode = false;
        if (firstVal != null && (firstVal.matches("[0-9]+") || firstVal.matches("[-]+"))) {
            this.originalDisplayList.clear();
            int i = 0;

            while (true) {
                if (i >= displayedValues.length) {
                    this.numericMode = true;

                    try {
                        boolean localNumChanged = isRtlLanguage();
                        if (localNumChanged) {
                            getCurrentNumberFormat();

                            // Dash-only placeholders stay as they are; every other value is parsed
                            // as an int and reformatted, so "05" becomes the locale's 5. A value
                            // that fails to parse ends the loop with earlier values already
                            // converted, since the catch below swallows it.
                            for (int j = 0; j < displayedValues.length; ++j) {
                                if (!displayedValues[j].matches("[-]+"))
                                    displayedValues[j] = this.numberFormat.format(Integer.parseInt(displayedValues[j]));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                }

                this.originalDisplayList.add(displayedValues[i]);
                ++i;
            }
        }

        // Fewer values than visible rows turns cycling off; nothing in this method turns it back
        // on.
        if (displayedValues.length < visibleItemCount)
            this.setCyclic(false);
        this.setData(Arrays.asList(displayedValues));
        this.setVisibleItemCount(visibleItemCount);
    }

    /**
     * Rounds an even count up, e.g. 4 becomes 5 with 7 drawn rows and a half of 3, then requests
     * layout so onSizeChanged recomputes itemHeight.
     */
    private void setVisibleItemCount(int count) {
        this.visibleItemCount = count;
        int n = this.visibleItemCount;
        if (n % 2 == 0)
            ++this.visibleItemCount;

        this.drawnItemCount = this.visibleItemCount + 2;
        this.halfDrawnItemCount = this.drawnItemCount / 2;
        this.requestLayout();
    }

    /**
     * Applies a breakpoint text size: when isOverSeas is true limitFontSize may reduce it, the
     * unit text follows the same size, and bounds are remeasured before relayout.
     */
    private void setItemTextSize(int size) {
        this.itemTextSize = size;
        if (ViewUtils.isOverSeas())
            this.itemTextSize = (int) CommonUtils.limitFontSize(this.context, 4, size);

        this.unitTextSize = this.itemTextSize;
        this.textPaint.setTextSize(this.unitTextSize);
        this.unitPaint.setTextSize(this.unitTextSize);
        this.measureTextBounds();
        this.requestLayout();
        this.invalidate();
    }

    /**
     * Scrolls count rows with a 300 ms animation; forward moves toward higher indices, so its
     * offset change is negative. Example: itemHeight 100, selectedItemPosition 5, offset 0, count
     * 2 forward gives a delta of -200 and a target row of 5 - (-200 / 100) = 7.
     */
    public final void smoothScrollBy(int count, boolean forward) {
        int totalItems = this.dataList.size();
        // For a non-cyclic list no longer than the visible rows, a request past either end is
        // dropped, and otherwise count is cut to the rows left in that direction.
        if (!this.isCyclic && totalItems <= this.visibleItemCount
                && (this.currentIndex == 0 && !forward || this.currentIndex == this.dataList.size() - 1 && forward))
            return;

        if (!this.isCyclic && totalItems <= this.visibleItemCount)
            count = Math.min(count, Math.max(forward ? totalItems - 1 - this.currentIndex : this.currentIndex, 0));

        // Nothing to do for zero rows (a tap on the centre row passes 0) or before layout sets
        // itemHeight.
        if (count <= 0 || this.itemHeight == 0)
            return;

        this.isFlingScrolling = true;
        this.isFlinging = false;
        int spanUnits = forward ? -count : count;
        int offsetDelta = spanUnits * this.itemHeight;
        int finalOffset = this.scrollOffsetY + offsetDelta;
        // Non-cyclic targets outside the list are refused, which also covers longer lists that the
        // clamp above leaves alone.
        int targetPosition = this.selectedItemPosition - finalOffset / this.itemHeight;
        if (!this.isCyclic && (targetPosition < 0 || targetPosition >= this.dataList.size()))
            return;

        int startY = this.scrollOffsetY;
        this.scroller.startScroll(0, startY, 0, offsetDelta, this.animDuration);
        int targetY = this.scrollOffsetY + offsetDelta;
        this.scroller.setFinalY(targetY);
        // An offset already outside the bounds is sprung back into range; while cyclic the bounds
        // are the int extremes, so this cannot trigger.
        if (this.useSmoothScroll && (this.scrollOffsetY > this.maxScrollOffset || this.scrollOffsetY < this.minScrollOffset))
            this.scroller.springBackY(this.scrollOffsetY, this.minScrollOffset, this.maxScrollOffset);

        // Starts the frame loop that copies the scroller into scrollOffsetY.
        this.handler.post(this);
    }

    public int getCurrentItemPosition() {
        return this.currentIndex;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return SeekBar.class.getName();
    }

    /**
     * The scroll bounds depend on cycling, so they are recomputed.
     */
    private void setCyclic(boolean isCycled) {
        this.isCyclic = isCycled;
        this.updateScrollBounds();
        this.invalidate();
    }

    /**
     * Prepares the feedback thread and sound, then watches the haptic and ringer settings; a
     * SecurityException during registration is ignored, leaving those settings unobserved.
     */
    @Override
    public final void onAttachedToWindow() {
        Context ctxLocal = this.context;
        super.onAttachedToWindow();
        this.initVibration();

        try {
            ctxLocal.getContentResolver().registerContentObserver(Settings.System.getUriFor("haptic_feedback_enabled"), false, this.hapticObserver);
            ctxLocal.getContentResolver().registerContentObserver(Settings.Global.getUriFor("mode_ringer"), false, this.ringerObserver);
        } catch (SecurityException securityException) {
        }
    }

    /**
     * Unregisters both observers, sends message 1 to the feedback handler before dropping it and
     * quits the thread after its pending messages. initVibration recreates both on the next attach
     * or on the next centre crossing in onDraw.
     */
    @Override
    public final void onDetachedFromWindow() {
        Context ctxLocal = this.context;
        super.onDetachedFromWindow();

        try {
            if (this.hapticObserver != null)
                ctxLocal.getContentResolver().unregisterContentObserver(this.hapticObserver);

            if (this.ringerObserver != null)
                ctxLocal.getContentResolver().unregisterContentObserver(this.ringerObserver);
        } catch (SecurityException securityException) {
        }

        if (this.vibrateHandler != null) {
            this.vibrateHandler.sendEmptyMessage(1);
            this.vibrateHandler = null;
        }

        if (this.vibrateThread != null) {
            this.vibrateThread.quitSafely();
            this.vibrateThread = null;
        }
    }

    /**
     * Only a uiMode change (such as entering night mode) refreshes the ratio, the colours and, if
     * the locale object differs, the number formatter; a locale change that comes with the same
     * uiMode leaves numberFormat as it was.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.uiMode != newConfig.uiMode) {
            this.uiMode = newConfig.uiMode;
            this.refreshRatio();
            this.refreshItemColor2();
            this.invalidate();
            // Compared by reference, so an equal but separate Locale also rebuilds the formatter.
            boolean localeSame = this.locale == newConfig.locale;
            if (!localeSame) {
                this.locale = newConfig.locale;
                this.numberFormat = NumberFormat.getInstance(this.locale);
            }
        }
    }

    /**
     * Derives the geometry every draw depends on. Example: 500 px of padded height with 5 visible
     * rows gives wheelRadius 250, itemHeight 100 and snapThreshold 50, so clipRect spans
     * wheelCenterY ± 50.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        int left = this.getPaddingLeft();
        int top = this.getPaddingTop();
        int right = this.getWidth() - this.getPaddingRight();
        int bottom = this.getHeight() - this.getPaddingBottom();
        this.drawRect.set(left, top, right, bottom);
        debugLog("Wheel's drawn rect size is (" + this.drawRect.width() + ":" + this.drawRect.height() + ") and location is (" + this.drawRect.left + ":" + this.drawRect.top + ")");
        this.wheelCenterX = this.drawRect.centerX();
        this.wheelCenterY = this.drawRect.centerY();
        if (this.unitAlignMode == 0 || this.unitAlignMode == 1 || this.unitAlignMode == 2) {
            this.drawnCenterX = this.wheelCenterX + this.tempTextMaxWidth / 2;
        } else {
            this.drawnCenterX = this.wheelCenterX;
        }

        float ascent = this.textPaint.ascent();
        // Ascent is negative, so subtracting the midpoint of ascent and descent puts the text's
        // vertical middle on wheelCenterY.
        this.drawnCenterY = (int) (this.wheelCenterY - (this.textPaint.descent() + ascent) / 2.0F);
        this.wheelRadius = this.drawRect.height() / 2;
        int rowHeight = this.drawRect.height() / this.visibleItemCount;
        // A row is never shorter than (int) density pixels.
        this.itemHeight = rowHeight <= (int) this.density ? (int) this.density : rowHeight;
        this.snapThreshold = com.bumptech.glide.d_2.isRomVersionAtLeast16(this.getContext()) && c_2.isBurmeseLanguage(this.getContext()) ? (int) (this.itemHeight / 2.0F * 1.3F) : this.itemHeight / 2;
        // The bounds are multiples of itemHeight, so they are refreshed with it.
        this.updateScrollBounds();

        // The band is built only when a selected colour is in use.
        if (this.selectedItemTextColor != 0) {
            int itemHalf = this.snapThreshold;
            int clipLeft = this.drawRect.left;
            int cy = this.wheelCenterY;
            int clipRight = this.drawRect.right;
            this.clipRect.set(clipLeft, cy - itemHalf, clipRight, cy + itemHalf);
        }
    }

    /**
     * Height is maxTextHeight per visible row plus spacing between rows, divided by 1.3 when
     * curved. Example: 60 px text, 5 rows, spacing 10 gives 340, then 261 when curved.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = this.maxTextWidth;
        int contentHeight = this.maxTextHeight * this.visibleItemCount + this.itemSpacing * (this.visibleItemCount - 1);
        if (this.isCurved)
            contentHeight = (int) ((float) contentHeight / 1.3f);

        int paddedWidth = contentWidth + this.getPaddingLeft() + this.getPaddingRight();
        int paddedHeight = contentHeight + this.getPaddingTop() + this.getPaddingBottom();

        // EXACTLY takes the spec size, AT_MOST the smaller of content and spec, anything else the
        // content size.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : (widthMode == MeasureSpec.AT_MOST ? Math.min(paddedWidth, widthSize) : paddedWidth);
        int measuredHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : (heightMode == MeasureSpec.AT_MOST ? Math.min(paddedHeight, heightSize) : paddedHeight);
        this.setMeasuredDimension(measuredWidth, measuredHeight);

        // Breakpoints follow fixedWidth when it is positive, else the screen width in pixels;
        // measuring again at the same width skips checkBreakPoint.
        if (this.fixedWidth > 0) {
            if (this.lastWidth == this.fixedWidth)
                return;
            this.checkBreakPoint(new int[]{this.fixedWidth, 0});
            this.lastWidth = this.fixedWidth;
        } else {
            AccountHelper.getDisplayWidth(this.getContext());
            int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            if (this.lastWidth == screenWidth)
                return;
            this.checkBreakPoint(new int[]{screenWidth, 0});
            this.lastWidth = screenWidth;
        }
    }

    /**
     * While cyclic the offset is unbounded. Otherwise max centres index 0 and min centres the last
     * index. Example: 10 items, selectedItemPosition 3, itemHeight 50 give max 150 and min 150 -
     * 450 = -300.
     */
    public final void updateScrollBounds() {
        this.minScrollOffset = this.isCyclic ? Integer.MIN_VALUE : this.selectedItemPosition * this.itemHeight - (this.dataList.size() - 1) * this.itemHeight;
        this.maxScrollOffset = this.isCyclic ? Integer.MAX_VALUE : this.selectedItemPosition * this.itemHeight;
    }

    /**
     * With TalkBack on, touches are swallowed until the view has accessibility focus; otherwise
     * press, move, release and cancel drive the drag.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (AccessibilityUtils.isTalkBackEnabled(this.getContext()) && !this.isAccessibilityFocused())
            return true;

        int action = event.getAction();
        switch (action) {
            // Press: accepted only within gapShare's half-width of wheelCenterX; returning false
            // outside leaves the gesture to others. An accepted press stops the parent
            // intercepting and records the value now centred for the change and feedback checks.
            case 0:
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                } else {
                    this.velocityTracker.clear();
                }
                this.velocityTracker.addMovement(event);
                int halfWidth = androidx.activity.result.d_2.gapShare(this.getWidth(), this.maxTextWidth, 4, this.maxTextWidth / 2);
                if (event.getX() >= this.wheelCenterX - halfWidth && event.getX() <= this.wheelCenterX + halfWidth) {
                    this.isFlinging = false;
                    this.flingDownward = false;
                    this.lastPosition = this.currentIndex;
                    this.lastSelectedString = (String) this.dataList.get(this.currentIndex);
                    if (this.getParent() != null) {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    this.touchClickValid = true;
                    // A press during a running scroll freezes the wheel where it is; that press
                    // cannot become a tap, and run skips its selection step until release.
                    if (!this.scroller.isFinished()) {
                        this.scroller.finishScroll();
                        this.isTouchScrolling = true;
                        this.touchClickValid = false;
                    }

                    this.lastTouchY = this.downTouchY = (int) event.getY();
                    return true;
                }

                return false;
            // Release: picks one of fling, tap or snap, then posts run to animate the result.
            case 1:
                if (this.getParent() != null) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }

                // True when the finger ends at or above its press point.
                this.flingDownward = !(event.getY() > (float) this.downTouchY);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }

                this.velocityTracker.addMovement(event);
                // Velocity in pixels per second, capped at maxFlingVelocity.
                this.velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                this.isTouchScrolling = false;
                int initialVelocity = (int) this.velocityTracker.getYVelocity();
                // Frame pacing follows the display, e.g. a bucket of 60 gives 16 ms.
                this.frameDelay = 1000 / ViewUtils.getRefreshRateBucket(this.context);

                if (Math.abs(initialVelocity) > this.minFlingVelocity) {
                    this.isFlinging = true;
                    int flingOffset;
                    if (this.useSmoothScroll) {
                        // Sets the static scrollConfig tension to 90 and friction to 38 before the
                        // fling distance is computed.
                        ReboundOverScroller.scrollConfig.tension = 90.0D;
                        ReboundOverScroller.scrollConfig.friction = 38.0D;
                        ReboundOverScroller.scrollConfig.tension = 90.0D;
                        ReboundOverScroller.scrollConfig.friction = 38.0D;
                        // The natural landing offset is snapped to a row: its remainder and
                        // whole-row count go to computeFlingOffset with the velocity. Example:
                        // itemHeight 100, landing 1370 with a positive current offset: remainder
                        // 70 exceeds 50, so the target becomes 1400.
                        flingOffset = this.scroller.getFlingDistance(initialVelocity) + this.scrollOffsetY;
                        int targetScrollY = flingOffset + this.computeFlingOffset(flingOffset % this.itemHeight, flingOffset / this.itemHeight, initialVelocity);
                        this.finalScrollTarget = targetScrollY;
                        // 0 tells run this fling has no previous frame yet.
                        this.lastScrollOffset = 0;
                        this.isFlingScrolling = false;
                        // The direction flag now follows the target: true when it is smaller than
                        // the current offset.
                        this.flingDownward = this.scrollOffsetY > targetScrollY;
                        StringBuilder debugMessage = new StringBuilder();
                        debugMessage.append("mScrollOffsetY=").append(this.scrollOffsetY).append(",finalPosition=").append(targetScrollY).append(",mMinFlingY=").append(this.minScrollOffset).append(",mMaxFlingY=").append(this.maxScrollOffset).append(",mItemHeight=").append(this.itemHeight);
                        TorviRiaLog.logDebugTrace(debugMessage.toString());
                        // Animates to the snapped target within the scroll bounds, aligned to
                        // itemHeight.
                        this.scroller.startScrollingPositioning(this.scrollOffsetY, targetScrollY, initialVelocity, this.minScrollOffset, this.maxScrollOffset, this.itemHeight);
                    } else {
                        // Plain fling: the scroller picks its end, then the end is moved to a row
                        // by the same snap rule.
                        this.scroller.fling(this.scrollOffsetY, 0, initialVelocity, 0, 0, this.minScrollOffset, this.maxScrollOffset, 0);
                        flingOffset = this.scroller.scrollerY.finalPosition;
                        int checkedOffset = flingOffset + this.computeFlingOffset(flingOffset % this.itemHeight, flingOffset / this.itemHeight, initialVelocity);
                        this.scroller.setFinalY(checkedOffset);
                    }
                } else if ((int) Math.abs(event.getY() - (float) this.downTouchY) <= this.touchSlop && this.touchClickValid && this.clickEnabled) {
                    // A tap on a visible row scrolls that row into the selection
                    Iterator temp = this.rectItemMap.entrySet().iterator();
                    // A tap that hits no recorded rectangle is still consumed. Positive offsets
                    // are rows below the centre and scroll forward to higher indices; offset 0
                    // scrolls nothing.
                    while (temp.hasNext()) {
                        Map.Entry tempEntry = (Map.Entry) temp.next();
                        if (((RectF) tempEntry.getKey()).contains(event.getX(), event.getY())) {
                            int itemPos = (Integer) tempEntry.getValue();
                            boolean upwards = itemPos >= 0;
                            this.smoothScrollBy(Math.abs(itemPos), upwards);
                            return true;
                        }
                    }

                    return true;
                } else {
                    // Slow release: snap to the nearest row unless the scroller is already
                    // animating, then spring back if a non-cyclic drag went past either end.
                    if (this.useSmoothScroll) {
                        if (!this.scroller.isAnimating()) {
                            this.isFlingScrolling = true;
                            // Example: itemHeight 100, offset 230: remainder 30 is within the
                            // threshold, so the snap is -30 and the wheel settles at 200.
                            int flip = this.computeFlingOffset(this.scrollOffsetY % this.itemHeight, 0, 0);
                            if (flip != 0) {
                                int startScrollY = this.scrollOffsetY;
                                this.scroller.startScroll(0, startScrollY, 0, this.computeFlingOffset(startScrollY % this.itemHeight, 0, 0), 250);
                            }
                        }

                        if (!this.isCyclic && (this.scrollOffsetY > this.maxScrollOffset || this.scrollOffsetY < this.minScrollOffset)) {
                            this.scroller.springBackY(this.scrollOffsetY, this.minScrollOffset, this.maxScrollOffset);
                        }
                    } else {
                        int flip = this.scrollOffsetY;
                        this.scroller.startScroll(0, flip, 0, this.computeFlingOffset(flip % this.itemHeight, 0, 0), 250);
                    }
                }

                // Without smooth scrolling the end point is clamped into the bounds by hand.
                if (!this.useSmoothScroll && !this.isCyclic) {
                    int finalScrollY = this.scroller.scrollerY.finalPosition;
                    if (finalScrollY > this.maxScrollOffset) {
                        this.scroller.setFinalY(this.maxScrollOffset);
                    } else if (finalScrollY < this.minScrollOffset) {
                        this.scroller.setFinalY(this.minScrollOffset);
                    }
                }

                // Fling and snap paths reach this; the tap paths returned above.
                this.handler.post(this);
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                return true;
            // Move: adds the finger's travel since lastTouchY to scrollOffsetY and redraws; onDraw
            // reads the offset directly, with no scroller involved.
            case 2:
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }

                this.velocityTracker.addMovement(event);
                float scrollDy = event.getY() - (float) this.lastTouchY;
                this.flingDownward = !(event.getY() > (float) this.lastTouchY);
                // Moves under one pixel return without updating lastTouchY, so they add up until
                // they pass a pixel.
                if (Math.abs(scrollDy) < 1.0F)
                    return true;

                this.scrollOffsetY = (int) ((float) this.scrollOffsetY + scrollDy);
                this.lastTouchY = (int) event.getY();
                this.invalidate();
                return true;
            // Cancel: snaps to the nearest row like a slow release, but never flings or taps.
            case 3:
                if (this.getParent() != null) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }

                this.flingDownward = !(event.getY() > (float) this.downTouchY);
                this.isTouchScrolling = false;
                this.frameDelay = 1000 / ViewUtils.getRefreshRateBucket(this.context);
                if (this.useSmoothScroll) {
                    if (!this.scroller.isAnimating()) {
                        this.isFlingScrolling = true;
                        int flip = this.scrollOffsetY;
                        this.scroller.startScroll(0, flip, 0, this.computeFlingOffset(flip % this.itemHeight, 0, 0), 250);
                    }

                    if (!this.isCyclic && (this.scrollOffsetY > this.maxScrollOffset || this.scrollOffsetY < this.minScrollOffset)) {
                        this.scroller.springBackY(this.scrollOffsetY, this.minScrollOffset, this.maxScrollOffset);
                    }
                } else {
                    int flip = this.scrollOffsetY;
                    this.scroller.startScroll(0, flip, 0, this.computeFlingOffset(flip % this.itemHeight, 0, 0), 250);
                }

                if (!this.useSmoothScroll && !this.isCyclic) {
                    int finalScrollY = this.scroller.scrollerY.finalPosition;
                    if (finalScrollY > this.maxScrollOffset) {
                        this.scroller.setFinalY(this.maxScrollOffset);
                    } else if (finalScrollY < this.minScrollOffset) {
                        this.scroller.setFinalY(this.minScrollOffset);
                    }
                }

                this.handler.post(this);
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                return true;
            default:
                return true;
        }
    }

    /**
     * Scroll forward and backward move one row each, but only when no scroll is running; either
     * action is reported handled even when it did nothing.
     */
    @Override
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        if (super.performAccessibilityAction(action, arguments)) {
            return true;
        }

        if (!this.isEnabled()) {
            return false;
        }

        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (this.scroller.isFinished()) {
                this.smoothScrollBy(1, true);
            }
            return true;
        }

        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            if (this.scroller.isFinished()) {
                this.smoothScrollBy(1, false);
            }
            return true;
        }

        return false;
    }

    /**
     * Returns the pixels to add to an offset so it lands on a row. Callers pass, in order, the
     * offset's remainder by itemHeight, its whole-row count and the release velocity. A remainder
     * within snapThreshold rounds back; a larger one completes the row in the direction of the
     * current scrollOffsetY's sign. Example with itemHeight 100: remainder 30 gives -30; 70 gives
     * +30; -70 with a negative offset gives -30.
     */
    public final int computeFlingOffset(int velocity, int offset, int baseOffset) {
        int guardedVelocity = velocity;
        int guardedOffset = offset;
        int stepMagnitude = baseOffset;
        boolean positiveFlag = true;

        int result;
        if (Math.abs(guardedVelocity) > this.snapThreshold) {
            if (this.scrollOffsetY < 0) {
                positiveFlag = false;
            }

            if (positiveFlag) {
                // Only a 60-item list in a release fling faster than 2000 px/s also shifts by
                // whole rows, adding computeStepOffset's -2 to 2 rows times itemHeight.
                if (this.dataList.size() == 60 && this.isFlinging && Math.abs(stepMagnitude) > 2000) {
                    result = this.computeStepOffset(guardedOffset, 1);
                    debugLog(ViewInflater.formatLog(guardedOffset, "*** flingStep:", "   checkStep:").append(this.lastStepOffset).append("  offsetStep:").append(result).toString());
                    result = result * this.itemHeight + (this.itemHeight - guardedVelocity);
                } else {
                    result = this.itemHeight - guardedVelocity;
                }
            } else if (this.dataList.size() == 60 && this.isFlinging && Math.abs(stepMagnitude) > 2000) {
                result = this.computeStepOffset(guardedOffset, -1);
                debugLog(ViewInflater.formatLog(guardedOffset, "@@@ flingStep:", "   checkStep:").append(this.lastStepOffset).append("  offsetStep:").append(result).toString());
                result = result * this.itemHeight + (-this.itemHeight - guardedVelocity);
            } else {
                result = -this.itemHeight - guardedVelocity;
            }
        } else if (this.dataList.size() == 60 && this.isFlinging && Math.abs(stepMagnitude) > 2000) {
            result = this.computeStepOffset(guardedOffset, 0);
            debugLog(ViewInflater.formatLog(guardedOffset, "### flingStep:", "   checkStep:").append(this.lastStepOffset).append("  offsetStep:").append(result).toString());
            result = result * this.itemHeight + -guardedVelocity;
        } else {
            result = -guardedVelocity;
        }

        return result;
    }

    /**
     * Distance in rows from the fling end to the nearest row matching the last
     * checked position in the ones digit, for 60-item lists.
     */
    public final int computeStepOffset(int flingStep, int direction) {
        // Example: flingStep 23, direction 1, lastCheckPosition 7: (24 % 10 - 17) % 10 = -3,
        // absolute 3, returned as -2. Raw steps 0 to 2 pass through, 3 to 7 become -2 to 2, and 8
        // or 9 become -2 or -1, so every result lies in -2..2.
        int step = Math.abs(((flingStep + direction) % 10 - (this.lastCheckPosition + 10)) % 10);
        this.lastStepOffset = step;
        if (step < 8 && step > 2) {
            if (step >= 3 && step <= 7) {
                step -= 5;
            } else {
                step = 0;
            }
        } else if (step >= 8) {
            step -= 10;
        }
        return step;
    }

    /**
     * One animation frame. When nothing moves it settles the selection; while the scroller still
     * computes a position it copies it into scrollOffsetY, redraws and reposts itself after
     * frameDelay, stopping once computeScrollOffset returns false.
     */
    @Override
    public final void run() {
        String tempScrollState;
        StringBuilder vb;
        if (this.dataList != null && this.dataList.size() != 0) {
            if (this.scroller.isFinished() && !this.isTouchScrolling && this.itemHeight != 0) {
                // Wrapped into range: anchor 10, itemHeight 100 and offset 1500 give -5, which
                // becomes 55 for 60 items.
                int distance = (-this.scrollOffsetY / this.itemHeight + this.selectedItemPosition) % this.dataList.size();
                if (distance < 0) {
                    distance += this.dataList.size();
                }

                debugLog(distance + " :" + (String) this.dataList.get(distance) + " : " + this.scrollOffsetY);
                this.currentIndex = distance;
                // lastPosition may index an older, longer list after setData, so it is clamped to
                // the last item.
                if (this.lastPosition >= this.dataList.size()) {
                    this.lastPosition = this.dataList.size() - 1;
                }

                tempScrollState = (String) this.dataList.get(distance);
                String lastValue = (String) this.dataList.get(this.lastPosition);
                // Values are compared as text, so equal strings at different rows report no
                // change.
                boolean valueChanged = tempScrollState == null || lastValue == null || !AccountHelper.equalsNullSafe(tempScrollState, lastValue);
                if (valueChanged && this.selectChangedListener != null) {
                    String displayValue = tempScrollState;
                    String lastDisplayValue = lastValue;

                    try {
                        // In localized-digit mode the listener receives untranslated values: each
                        // string's index in dataList is read from originalDisplayList. A failed
                        // lookup is swallowed and the localized text is passed instead.
                        if (this.numericMode && isRtlLanguage()) {
                            int currentIndex = this.dataList.indexOf(tempScrollState);
                            displayValue = (String) this.originalDisplayList.get(currentIndex);

                            try {
                                lastDisplayValue = (String) this.originalDisplayList.get(this.dataList.indexOf(lastValue));
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    if (displayValue != null && lastDisplayValue != null) {
                        vb = new StringBuilder();
                        vb.append("onSelectChanged, isNumFlag:").append(this.numericMode).append(" isLocalNumChanged:").append(isRtlLanguage()).append(" curStr:").append(displayValue).append("  selectItem:").append(lastDisplayValue).append("   mItemTextSize:").append(this.itemTextSize).append("  mItemSpace:").append(this.itemSpacing).append("  mItemHeight:").append(this.itemHeight).append("  mTextMaxHeight:").append(this.maxTextHeight);
                        debugLog(vb.toString());

                        // Announces the centred text with its unit, then calls the listener with
                        // the old value first.
                        this.announceForAccessibility((String) this.dataList.get(this.currentIndex) + this.unitText);

                        this.selectChangedListener.onValueChanged(lastDisplayValue, displayValue);
                    }
                }

                // Advances even without a listener, so each change is seen at most once.
                this.lastPosition = distance;
            }

            if (this.scroller.computeScrollOffset()) {
                int lastPositionValue = this.lastScrollOffset;
                boolean useSmoothScrollValue = this.useSmoothScroll;
                ReboundOverScroller scrollerY = this.scroller.scrollerY;

                // Release flings outside the scroller's isAnimating state check for a stall: once
                // the scroller's y repeats between frames, flingCompensate sticks and
                // scrollOffsetY moves one pixel per frame toward flingDownward's side, taking the
                // scroller's y only on frames where it moved more than 2 px. Other cases copy the
                // scroller and clear the flag.
                if (lastPositionValue != 0 && !this.isFlingScrolling && !this.scroller.isAnimating()) {
                    int currentOffset = scrollerY.currentPosition;
                    int delta = Math.abs(this.lastScrollOffset - currentOffset);
                    if (delta == 0 && scrollerY.currentPosition != 0 && useSmoothScrollValue) {
                        this.flingCompensate = true;
                    }

                    if (this.flingCompensate) {
                        if (this.flingDownward) {
                            --this.scrollOffsetY;
                        } else {
                            ++this.scrollOffsetY;
                        }

                        delta = Math.abs(this.lastScrollOffset - scrollerY.currentPosition);
                        if (delta > 2) {
                            this.scrollOffsetY = scrollerY.currentPosition;
                        }
                    } else {
                        this.scrollOffsetY = scrollerY.currentPosition;
                    }

                    this.lastScrollOffset = scrollerY.currentPosition;
                } else {
                    this.scrollOffsetY = scrollerY.currentPosition;
                    this.lastScrollOffset = scrollerY.currentPosition;
                    this.flingCompensate = false;
                }

                tempScrollState = "mScrollOffsetY = " + this.scrollOffsetY + ",mScroller.getCurrY()=" + scrollerY.currentPosition + ",mTargetPosition=" + this.finalScrollTarget + ",mScroller.isOverScrolled()=" + this.scroller.isAnimating();
                TorviRiaLog.logDebugTrace(tempScrollState);
                // A smooth fling that lands exactly on its target ends the scroller at once.
                if (useSmoothScrollValue && this.scrollOffsetY == this.finalScrollTarget) {
                    if (this.isFlinging) {
                        this.scroller.finishScroll();
                    }
                }

                this.postInvalidate();
                this.handler.postDelayed(this, this.frameDelay);
            }
        }
    }

    /**
     * Draws drawnItemCount rows around the centre for the current scrollOffsetY, then the shared
     * unit text. Per row: text for its index (blank past either end of a non-cyclic list), its y,
     * an optional cylinder transform, a fade, a feedback check, and either two clipped passes for
     * outside and inside the centre band or one pass.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Tap rectangles are rebuilt only on frames drawn at rest, so during a scroll the map
        // keeps the last settled layout.
        if (this.scroller.isFinished()) {
            this.rectItemMap.clear();
        }

        // First drawn row relative to the anchor. Example: 7 drawn rows (half 3), itemHeight 100,
        // offset -250: 2 - 3 = -1, so rows anchor-1 to anchor+5 are drawn with offsets -3 to 3.
        int drawStartIndex = -this.scrollOffsetY / this.itemHeight - this.halfDrawnItemCount;
        int ignoredXOffset = this.hasUnitText ? this.unitGap : 0;
        int pivotPosition = this.selectedItemPosition + drawStartIndex;
        int drawnOffsetPos = -this.halfDrawnItemCount;

        while (pivotPosition < this.selectedItemPosition + drawStartIndex + this.drawnItemCount) {
            String textVal;
            if (this.isCyclic) {
                // Negative indices wrap too: -1 in a 60-item list shows item 59.
                int dataIndex = pivotPosition % this.dataList.size();
                if (dataIndex < 0) {
                    dataIndex += this.dataList.size();
                }

                textVal = String.valueOf(this.dataList.get(dataIndex));
            } else if (pivotPosition >= 0 && pivotPosition < this.dataList.size()) {
                textVal = String.valueOf(this.dataList.get(pivotPosition));
            } else {
                textVal = "";
            }

            this.textPaint.setColor(this.itemTextColor);
            this.textPaint.setStyle(Paint.Style.FILL);
            this.unitPaint.setColor(this.defaultTextColor);
            StringBuilder vb = new StringBuilder();
            vb.append("data:").append(textVal).append("  drawnDataStartPos:").append(drawStartIndex).append("  mScrollOffsetY:").append(this.scrollOffsetY).append("   mItemHeight:").append(this.itemHeight).append("  mHalfDrawnItemCount:").append(this.halfDrawnItemCount).append("  drawnDataPos+").append(pivotPosition).append("   mSelectedItemPosition:").append(this.selectedItemPosition).append("   drawnOffsetPos:").append(drawnOffsetPos).append("   mDrawnItemCount:").append(this.drawnItemCount);
            debugLog(vb.toString());
            // Row y before curving: its slot around drawnCenterY shifted by the part of the offset
            // below one row, -50 in the example above.
            int drawY = this.scrollOffsetY % this.itemHeight + (drawnOffsetPos * this.itemHeight + this.drawnCenterY);
            Rect clipBounds = this.drawRect;
            int align = this.unitAlignMode;
            boolean curved = this.isCurved;
            Matrix matrix1 = this.matrix;
            float distanceToCenter;
            // The row's distance from the centre, relative to the distance from top to centre,
            // sets a tilt of up to 90 degrees, negative below the centre. Example: drawnCenterY
            // 250, top 0, drawY 350: 1 - 150/250 = 0.4 gives -36 degrees, and distanceToCenter =
            // 250 × sin(-36°) ≈ -147, drawing the row near 397.
            if (curved) {
                int checkerMiddle = this.drawnCenterY - Math.abs(this.drawnCenterY - drawY);
                int top = clipBounds.top;
                float angleDeg = 90.0F;
                float rawAngle = -(1.0F - (checkerMiddle - top) * 1.0F / (this.drawnCenterY - top)) * 90.0F * (drawY > this.drawnCenterY ? 1 : (drawY < this.drawnCenterY ? -1 : 0));
                // Angles stay in -90..90; a value above 90 keeps the initial 90.
                if (rawAngle < -90.0F) {
                    angleDeg = -90.0F;
                } else if (!(rawAngle > 90.0F)) {
                    angleDeg = rawAngle;
                }

                double angleRad = Math.toRadians(angleDeg);
                distanceToCenter = (float) (this.wheelRadius * Math.sin(angleRad));

                // Rotation pivot depends on how the unit text is aligned
                int drawUnitX = this.wheelCenterX;
                // Mode 3 keeps the pivot at wheelCenterX; modes 0 to 2 place it left of
                // drawnCenterX by half the widest text plus (0, 1) or minus (2) that mode's gap,
                // and by the unit gap when unit text is shown.
                if (align == 0) {
                    drawUnitX = this.drawnCenterX - (this.tempTextMaxWidth + this.alphaGapSize) / 2 - ignoredXOffset;
                } else if (align == 1) {
                    drawUnitX = this.drawnCenterX - (this.tempTextMaxWidth + this.halfGapHeight) / 2 - ignoredXOffset;
                } else if (align == 2) {
                    drawUnitX = this.drawnCenterX - (this.tempTextMaxWidth - this.halfGapHeight) / 2 - ignoredXOffset;
                }

                float pivotY = this.wheelCenterY - distanceToCenter;
                // The rotation about the x axis is applied around (drawUnitX, pivotY) by moving
                // that point to the origin and back.
                this.camera.save();
                this.camera.rotateX(angleDeg);
                this.camera.getMatrix(matrix1);
                this.camera.restore();
                matrix1.preTranslate((float) (-drawUnitX), -pivotY);
                matrix1.postTranslate((float) drawUnitX, pivotY);
                this.camera.save();
                // The second transform pushes the row back by radius × (1 - cos angle), 0 at the
                // centre and the full radius at ±90 degrees, and is concatenated after the
                // rotation.
                this.camera.translate(0.0F, 0.0F, (float) (this.wheelRadius - Math.cos(Math.toRadians(angleDeg)) * this.wheelRadius));
                Matrix bottomMatrix1 = this.bottomMatrix;
                this.camera.getMatrix(bottomMatrix1);
                this.camera.restore();
                bottomMatrix1.preTranslate((float) (-drawUnitX), -pivotY);
                bottomMatrix1.postTranslate((float) drawUnitX, pivotY);
                matrix1.postConcat(bottomMatrix1);
            } else {
                distanceToCenter = 0.0F;
            }

            // Fade by distance from the centre: factor 1 unless isVosRomVersionAbove(5) or
            // isRomVersionAtLeast16 holds, else atmosphericRatio. Example with 0.55, drawnCenterY
            // 250, drawY 350: 150 × 0.55 / 250 × 255 = 84; the centre row gets 140. The band
            // pass's setColor replaces this alpha, so only the outside pass fades.
            if (this.alphaGradientEnabled) {
                Context ctx = this.context;
                float alphaBase;
                if (!com.bumptech.glide.d_2.isVosRomVersionAbove(ctx, 5.0F) && !com.bumptech.glide.d_2.isRomVersionAtLeast16(ctx)) {
                    alphaBase = (this.drawnCenterY - Math.abs(this.drawnCenterY - drawY)) * 1.0F;
                } else {
                    alphaBase = (this.drawnCenterY - Math.abs(this.drawnCenterY - drawY)) * this.atmosphericRatio;
                }

                int alphaVal = (int) (alphaBase / this.drawnCenterY * 255.0F);
                if (alphaVal < 0) {
                    alphaVal = 0;
                }

                this.textPaint.setAlpha(alphaVal);
            }

            float finalDrawY;
            if (curved) {
                finalDrawY = this.drawnCenterY - distanceToCenter;
            } else {
                finalDrawY = drawY;
            }

            int itemDrawY = (int) finalDrawY;
            StringBuilder vb2 = new StringBuilder();
            vb2.append("data: ").append(textVal).append("   =====drawnCenterY: ").append(itemDrawY).append("   mDrawnCenterY: ").append(this.drawnCenterY).append("  distanceToCenter: ").append(distanceToCenter).append("   mDrawnItemCenterY: ").append(drawY);
            debugLog(vb2.toString());
            // Within half a row of the centre, a new non-empty text triggers feedback once:
            // message 0, then message 2 carrying the text (with the unit in whole-unit mode). The
            // thread is recreated if a detach cleared it.
            if (Math.abs(itemDrawY - this.drawnCenterY) < this.itemHeight / 2 && !AccountHelper.equalsNullSafe(textVal, this.lastSelectedString) && !TextUtils.isEmpty(textVal)) {
                this.lastSelectedString = textVal;
                if (this.vibrateHandler == null || this.vibrateThread == null) {
                    this.initVibration();
                }

                this.vibrateHandler.sendEmptyMessage(0);
                Message vibrateMsg = this.vibrateHandler.obtainMessage(2, PathBuilder.fromText(textVal).append((CharSequence) (this.isWholeUnitText && !TextUtils.isEmpty(textVal) && !textVal.matches("[-]+") ? this.unitText : "")).toString());
                this.vibrateHandler.sendMessage(vibrateMsg);
            }

            // Example: width 300, text right edge 250, gap 10 plus unit 60 needs 70 where 50 fits,
            // so unitOffset 20 shifts text and unit left.
            if (this.hasUnitText) {
                int textRight = this.drawnCenterX - ignoredXOffset + (align == 3 ? this.tempTextMaxWidth / 2 : 0);
                int unitSpace = this.unitGap + this.unitTextWidth;
                if (this.getWidth() - textRight < unitSpace) {
                    this.unitOffset = unitSpace - (this.getWidth() - textRight);
                } else {
                    this.unitOffset = 0;
                }
            }

            // Two-tone path: the text outside clipRect in itemTextColor, then the text inside it
            // in selectedItemTextColor, so a row crossing the band edge changes colour exactly
            // there.
            if (this.selectedItemTextColor != 0) {
                canvas.save();
                if (curved) {
                    canvas.concat(matrix1);
                }

                canvas.clipRect(this.clipRect, Region.Op.DIFFERENCE);
                String displayText = new StringBuilder().append(textVal).append(this.isWholeUnitText && !TextUtils.isEmpty(textVal) && !textVal.matches("[-]+") ? this.unitText : "").toString();
                float textDrawX = (float) (this.drawnCenterX - ignoredXOffset - this.unitOffset);
                float textDrawY = (float) itemDrawY;
                canvas.drawText(displayText, textDrawX, textDrawY, this.textPaint);
                // At rest, every row except the two outermost drawn ones records a tap rectangle:
                // gapShare's half-width to each side of wheelCenterX, and the font's top to bottom
                // around the baseline.
                if (this.scroller.isFinished() && Math.abs(drawnOffsetPos) != Math.abs(this.halfDrawnItemCount)) {
                    Paint.FontMetrics fm = this.textPaint.getFontMetrics();
                    float top = fm.top + textDrawY;
                    float bottom = fm.bottom + textDrawY;
                    int sidePadding = androidx.activity.result.d_2.gapShare(this.getWidth(), this.maxTextWidth, 4, this.maxTextWidth / 2);
                    int cx = this.wheelCenterX;
                    int left = cx - sidePadding;
                    int right = cx + sidePadding;
                    // Curved rows map the corners through the row matrix and keep only their y;
                    // the outermost recorded rows, offsets ±2 with 7 drawn, stretch to the view's
                    // top or bottom so taps between them and the edge also count.
                    if (curved) {
                        float tempLeft = (float) left;
                        float[] srcTop = new float[]{tempLeft, top};
                        matrix1.mapPoints(srcTop);
                        float tempRight = (float) right;
                        float[] srcBottom = new float[]{tempRight, bottom};
                        matrix1.mapPoints(srcBottom);
                        int edgeOffset = this.halfDrawnItemCount - 1;
                        RectF rect;
                        if (drawnOffsetPos == -edgeOffset) {
                            rect = new RectF(tempLeft, 0.0F, tempRight, srcBottom[1]);
                        } else if (drawnOffsetPos == edgeOffset) {
                            rect = new RectF(tempLeft, srcTop[1], tempRight, this.getHeight());
                        } else {
                            rect = new RectF(tempLeft, srcTop[1], tempRight, srcBottom[1]);
                        }

                        this.rectItemMap.put(rect, drawnOffsetPos);
                    } else {
                        this.rectItemMap.put(new RectF((float) left, top, (float) right, bottom), drawnOffsetPos);
                    }
                }

                canvas.restore();
                this.textPaint.setColor(this.selectedItemTextColor);
                canvas.save();
                if (curved) {
                    canvas.concat(matrix1);
                }

                canvas.clipRect(this.clipRect);
                StringBuilder vb3 = new StringBuilder();
                vb3.append("dataB:").append(textVal).append("  mDrawnCenterX: ").append(this.drawnCenterX).append("  drawnCenterY: ").append(itemDrawY);
                debugLog(vb3.toString());
                String selectedText = new StringBuilder().append(textVal).append(this.isWholeUnitText && !TextUtils.isEmpty(textVal) && !textVal.matches("[-]+") ? this.unitText : "").toString();
                canvas.drawText(selectedText, (float) (this.drawnCenterX - ignoredXOffset - this.unitOffset), textDrawY, this.textPaint);
            } else {
                // Without a selected colour every row is clipped to drawRect and drawn once.
                canvas.save();
                canvas.clipRect(clipBounds);
                if (curved) {
                    canvas.concat(matrix1);
                }

                String displayText = PathBuilder.fromText(textVal).append((CharSequence) (this.isWholeUnitText && !TextUtils.isEmpty(textVal) && !textVal.matches("[-]+") ? this.unitText : "")).toString();
                canvas.drawText(displayText, (float) (this.drawnCenterX - ignoredXOffset - this.unitOffset), (float) itemDrawY, this.textPaint);
            }

            canvas.restore();
            ++pivotPosition;
            ++drawnOffsetPos;
        }

        // Shared unit text, drawn once on the centre baseline just right of the widest value,
        // shifted by the last row's unitOffset.
        if (this.hasUnitText) {
            canvas.drawText(this.unitText, (float) (this.tempTextMaxWidth / 2 + this.wheelCenterX - this.unitOffset), (float) this.drawnCenterY, this.unitPaint);
        }

        this.textPaint.setTextSize(this.itemTextSize);
    }

    /**
     * Measures every data string with textPaint for onMeasure and onDraw. Example: widest value 80
     * px, "0" 30 px, unit gap 10, unit 40: maxTextWidth = max(80, 60) + 20 + 40 = 140,
     * halfGapHeight = 120 × 0.4 = 48, alphaGapSize = 12.
     */
    public final void measureTextBounds() {
        this.maxTextHeight = 0;
        this.maxTextWidth = 0;

        int textWidth;
        String itemText;
        for (Iterator itemSource = this.dataList.iterator(); itemSource.hasNext(); this.maxTextWidth = Math.max(this.maxTextWidth, textWidth)) {
            itemText = String.valueOf(itemSource.next());
            textWidth = (int) this.textPaint.measureText(itemText);
        }

        this.tempTextMaxWidth = this.maxTextWidth;
        debugLog(this + "   tempTextMaxWidth: " + this.tempTextMaxWidth);
        String zeroText = String.valueOf(0);
        this.digitWidth = (int) this.textPaint.measureText(zeroText);
        this.halfGapHeight = (int) ((float) (this.digitWidth * 4) * this.maxRatio);
        this.alphaGapSize = (int) ((float) (this.digitWidth * 4) * this.minRatio);
        this.unitTextWidth = (int) this.unitPaint.measureText(this.unitText);
        this.maxTextWidth = Math.max(this.maxTextWidth, this.digitWidth * 2) + this.unitGap * 2 + this.unitTextWidth;
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float textHeight;
        // Font top to bottom, 10% taller when both isRomVersionAtLeast16 and isBurmeseLanguage
        // hold.
        if (com.bumptech.glide.d_2.isRomVersionAtLeast16(this.getContext()) && c_2.isBurmeseLanguage(this.getContext())) {
            textHeight = (fontMetrics.bottom - fontMetrics.top) * 1.1F;
        } else {
            textHeight = fontMetrics.bottom - fontMetrics.top;
        }
        this.maxTextHeight = (int) textHeight;
    }

    /**
     * Creates the locale and formatter once each from the system configuration;
     * onConfigurationChanged replaces them later.
     */
    private void getCurrentNumberFormat() {
        if (this.locale == null) {
            this.locale = Resources.getSystem().getConfiguration().locale;
        }

        if (this.numberFormat == null) {
            this.numberFormat = NumberFormat.getInstance(this.locale);
        }
    }

    /**
     * Replaces the list and recentres on the anchor. The current index is kept if both it and the
     * anchor fit the new list; otherwise the last item is chosen, e.g. 45 into a 31-item list
     * gives 30. An empty list reaches index -1 and throws. A running scroll is stopped and
     * isTouchScrolling set, so run skips its selection step until the next release.
     */
    public void setData(List data) {
        if (!this.scroller.isFinished()) {
            this.isTouchScrolling = true;
            this.scroller.finishScroll();
            this.invalidate();
        }

        if (data == null) {
            throw new NullPointerException("ScrollNumberPicker's data can not be null!");
        }

        this.dataList = data;
        int position;
        if (this.selectedItemPosition <= data.size() - 1 && this.currentIndex <= data.size() - 1) {
            position = this.currentIndex;
        } else {
            position = data.size() - 1;
            this.currentIndex = position;
        }

        this.selectedItemPosition = position;
        this.lastSelectedString = (String) this.dataList.get(this.currentIndex);
        this.scrollOffsetY = 0;
        this.measureTextBounds();
        this.updateScrollBounds();
        this.requestLayout();
        this.invalidate();
    }

    /**
     * Selects the item whose number equals position; ignored while a scroll runs. In
     * localized-digit mode it formats position and searches for that text, falling back to the
     * last item when absent; otherwise it compares parseIntOrZero of each item. With no match the
     * index equals the list size, which setSelectedItemPosition clamps to the last item.
     */
    public void setScrollItemPositionByRange(int position) {
        StringBuilder string2 = new StringBuilder();
        string2.append("object: ").append(this).append("  setScrollItemPositionByRange:").append(position);
        debugLog(string2.toString());
        if (!this.scroller.isFinished()) {
            return;
        }

        String localNum;
        int index;
        search:
        {
            boolean isLocalNum = isRtlLanguage();
            if (isLocalNum) {
                this.getCurrentNumberFormat();
                localNum = this.numberFormat.format(position);
                if (!this.dataList.contains(localNum)) {
                    localNum = (String) this.dataList.get(this.dataList.size() - 1);
                }

                index = 0;

                while (true) {
                    if (index >= this.dataList.size()) {
                        break search;
                    }

                    if (AccountHelper.equalsNullSafe(localNum, (String) this.dataList.get(index))) {
                        break search;
                    }

                    ++index;
                }
            }

            index = 0;

            while (true) {
                if (index >= this.dataList.size()) {
                    break;
                }

                if (position == AccountHelper.parseIntOrZero((String) this.dataList.get(index))) {
                    break;
                }

                ++index;
            }
        }

        this.setScrollItemPositionByIndex(index);
    }

    /**
     * Exact text match, ignored while a scroll runs; with no match the index equals the list size
     * and is clamped to the last item.
     */
    public void setScrollItemPositionByRange(String position) {
        int index;
        if (!this.scroller.isFinished()) {
            return;
        }

        index = 0;

        while (index < this.dataList.size()) {
            if (AccountHelper.equalsNullSafe((String) this.dataList.get(index), position)) {
                break;
            }

            ++index;
        }

        StringBuilder string2 = new StringBuilder();
        string2.append("object:").append(this).append("   name:").append(position).append("  position:").append(index);
        debugLog(string2.toString());
        this.setScrollItemPositionByIndex(index);
    }

    public void setOnSelectChangedListener(OnValueChangedListener listener) {
        this.selectChangedListener = listener;
    }

    /**
     * Also sets lastPosition, so run does not report this move, and lastCheckPosition for the
     * 60-item fling correction.
     */
    private void setScrollItemPositionByIndex(int index) {
        this.setSelectedItemPosition(index);
        this.lastPosition = index;
        this.lastCheckPosition = index;
        StringBuilder string2 = new StringBuilder();
        string2.append("object:").append(this).append("   setScrollItemPositionByIndex:").append(index);
        debugLog(string2.toString());
    }

    /**
     * Acts only when isOverSeas is true: 18 sp at limit level 3 when addFlag is true, else 24 sp
     * at level 4, converted to pixels and limited, then applied to textPaint and remeasured.
     */
    @Deprecated(since = "\u4e4b\u524d\u4e09\u5206\u4e4b\u4e00\u5c4f\u5207\u82b1\u7f29\u653e\u5b57\u4f53\u5927\u5c0f\u903b\u8f91\uff0c\u63a5\u5165\u65ad\u70b9\u540e\u5c31\u4e0d\u9700\u8981\u4e86")
    public void setItemTextSize(boolean addFlag) {
        if (ViewUtils.isOverSeas()) {
            float fontSize = addFlag ? 18.0F : 24.0F;
            Context textSizeObj = this.context;
            int limitLevel = addFlag ? 3 : 4;
            float clamped = CommonUtils.limitFontSize(textSizeObj, limitLevel, DimenUtils.spToPx(textSizeObj, fontSize));
            int newTextSize = (int) clamped;
            this.itemTextSize = newTextSize;
            this.unitTextSize = newTextSize;
            this.textPaint.setTextSize(newTextSize);
            this.measureTextBounds();
            this.requestLayout();
            this.invalidate();
        }
    }

    /**
     * For enabled views the node text becomes the centred value plus unit, with one escaped
     * character replaced by "0", appended after any existing text; it also sets a role description
     * and offers the two scroll actions performAccessibilityAction serves.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        if (this.isEnabled()) {
            String description = ((String) this.dataList.get(this.currentIndex) + this.unitText).replace("\u3007", "0");
            CharSequence text = info.getText();
            if (TextUtils.isEmpty(text)) {
                info.setText(description);
            } else {
                info.setText(new StringBuilder().append(text).append(' ').append((CharSequence) description));
            }

            info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", this.context.getText(2131886618));
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        }
    }

    /**
     * Holds until refreshRatio resets it on the next uiMode change.
     */
    public void setAtmosphericRatio(float value) {
        this.atmosphericRatio = value;
        this.invalidate();
    }

    /**
     * Whole-unit mode appends unitText to every row; otherwise it is drawn once beside the centre.
     * No remeasure happens here.
     */
    public void setWholeUnitText(boolean wholeUnitText) {
        this.isWholeUnitText = wholeUnitText;
        this.hasUnitText = !wholeUnitText;
        this.invalidate();
    }

    /**
     * An empty text turns off the separate unit; a non-empty one leaves hasUnitText as
     * setWholeUnitText set it. Widths are remeasured since the unit counts in maxTextWidth.
     */
    public void setPickText(String text) {
        this.unitText = text;
        this.unitTextWidth = (int) this.unitPaint.measureText(text);
        if (AccountHelper.equalsNullSafe(this.unitText, "")) {
            this.hasUnitText = false;
        }

        this.measureTextBounds();
        this.requestLayout();
        this.invalidate();
    }

    /**
     * Only redraws; maxTextWidth keeps the old gap until the next measureTextBounds.
     */
    public void setUnitTextGap(int gap) {
        this.unitGap = gap;
        this.invalidate();
    }

    /**
     * Clamps into 0..size-1 and makes that index both anchor and current row, with offset and
     * bounds reset; e.g. 200 in a 60-item list selects 59. The listener is not called here.
     */
    public void setSelectedItemPosition(int position) {
        int clamped = Math.max(Math.min(position, this.dataList.size() - 1), 0);
        this.selectedItemPosition = clamped;
        this.currentIndex = clamped;
        this.lastSelectedString = (String) this.dataList.get(clamped);
        this.scrollOffsetY = 0;
        this.updateScrollBounds();
        this.invalidate();
    }

    /**
     * Creates the feedback thread and the sound pool (10 streams) once, loads the scroll sound on
     * each call, and attaches a FeedbackHandler with mode 2 to the thread's looper.
     */
    public final void initVibration() {
        if (this.vibrateThread == null) {
            this.vibrateThread = new HandlerThread("vibrate");
            this.vibrateThread.start();
        }

        if (this.soundPool == null) {
            AudioAttributes audioAttributes = (new AudioAttributes.Builder()).setUsage(5).build();
            this.soundPool = (new SoundPool.Builder()).setMaxStreams(10).setAudioAttributes(audioAttributes).build();
        }

        this.soundId = this.soundPool.load("/system/media/audio/ui/scroll.ogg", 1);
        if (this.vibrateHandler == null) {
            this.vibrateHandler = new FeedbackHandler(this, this.vibrateThread.getLooper(), 2);
        }
    }

    /**
     * Passes this view to a ColorApplier through the theme helper for the current mode, then logs
     * the resulting text colours.
     */
    public final void refreshItemColor2() {
        ThemeIconColorUtils.applyThemeColorForMode(this.context, this.followThemeColor, new ColorApplier(0, this), 0);
        StringBuilder sb = new StringBuilder();
        sb.append("-->refreshItemColor(): mIsDefaultGlobalColor=").append(this.isDefaultGlobalColor).append(" mIsGlobalTheme=").append(this.isGlobalTheme).append(" mSelectedItemTextColor=");
        ViewInflater.appendColor(this.selectedItemTextColor, sb, " mItemTextColor=");
        ViewInflater.appendColor(this.itemTextColor, sb, " mUnitTextColor=");
        sb.append(Integer.toHexString(this.defaultTextColor));
        debugLog(sb.toString());
    }

    /**
     * Default 0.55; where isRomVersionAtLeast16 holds, 0.54 when isOverSeas is true, else 0.52,
     * and 0.65 in night mode.
     */
    public final void refreshRatio() {
        this.atmosphericRatio = 0.55f;
        Context ctx = this.context;
        if (com.bumptech.glide.d_2.isRomVersionAtLeast16(ctx)) {
            this.atmosphericRatio = ViewUtils.isOverSeas() ? 0.54f : 0.52f;
            if (ClubUtils.isNightMode(ctx)) {
                this.atmosphericRatio = 0.65f;
            }
        }
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        return this;
    }

    /**
     * Maps a breakpoint change to a text size, using GridOp.flags as the reference width. Only at
     * level 2 does the width matter: below 220 the size is 15 dp, from 220 to 359 it rises
     * linearly to the default, from 360 it is the default. Other levels restore the default.
     * Example: default 60 px, minimum 45 px, width 290: ratio 0.5, difference 7, size 53.
     */
    @Override
    public final void onBreakPointChange(GridOp gridOp) {
        int breakLevel = gridOp.breakPoint.level;
        int refrenceWidth = gridOp.flags;
        if (refrenceWidth == this.breakPointLevel) {
            return;
        }

        this.breakPointLevel = refrenceWidth;
        int minTextSize = DimenUtils.dpToPx(this.getContext(), 15.0F);
        // The first call records the unscaled size, so later scaling starts from it rather than
        // from an already reduced size.
        if (this.defaultTextSize == 0) {
            this.defaultTextSize = this.itemTextSize;
        }

        TorviRiaLog.logDebug("VNumberPicker", ViewInflater.formatLog(breakLevel, "onBreakPointChange: level=", " mCurRefrenceWidth=").append(this.breakPointLevel).append(" mDefRefrenceTextSize=").append(this.defaultTextSize).append(" minTextSize=").append(minTextSize).toString());
        if (breakLevel == 2) {
            if (this.breakPointLevel < 220) {
                TorviRiaLog.logDebug("VNumberPicker", "onBreakPointChange: refrenceWidth < TEXT_SIZE_SCALE_REFRENCE_WIDTH_END");
                refrenceWidth = minTextSize;
            } else if (this.breakPointLevel < 360) {
                float diffRatio = (this.breakPointLevel - 220) * 1.0F / 140;
                int diff = (int) ((1.0F - diffRatio) * (this.defaultTextSize - minTextSize));
                TorviRiaLog.logDebug("VNumberPicker", "onBreakPointChange: diffRatio=" + diffRatio + " diffTextSize=" + diff);
                // A negative difference, when the default is below the minimum, is clamped to 0,
                // keeping the default.
                int clampedDiff = diff <= 0 ? 0 : diff;
                refrenceWidth = (int) (float) (this.defaultTextSize - clampedDiff);
            } else {
                refrenceWidth = this.defaultTextSize;
            }
        } else {
            refrenceWidth = this.defaultTextSize;
        }

        // setItemTextSize may still reduce the size through limitFontSize.
        this.setItemTextSize(refrenceWidth);
    }

    @Override
    public GridContainer getGridContainer() {
        return this.gridContainer;
    }
}
