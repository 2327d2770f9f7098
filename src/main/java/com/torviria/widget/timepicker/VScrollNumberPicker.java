/*
 * A scrolling wheel picker View that draws a window of list items around a centre row. It can bend
 * the rows onto a cylinder with Camera matrices and fade them by their distance from the centre.
 * Drag, fling, mouse wheel, rotary input, taps on side rows and accessibility actions all change
 * currentScrollOffsetY, either directly or through scrollHelper, whose Scroller or
 * ReboundOverScroller2 is stepped by run() on mvUiHandler every mFrameInterval ms. Once the
 * scroller has finished, updateSelectedItem maps the pixel offset back to a list index and reports
 * old and new text to selectChangeListener. Layout flows from the setters through
 * updateTextMetrics, onMeasure and onSizeChanged (itemHeight, centre, scroll range) into onDraw.
 * Feedback for each row crossing the centre goes to a FeedbackHandler on a background
 * HandlerThread, and a GridRule built in the constructor drives onBreakPointChange.
 */
package com.torviria.widget.timepicker;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;
import android.widget.SeekBar;

import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

import app.club.util.ClubUtils;
import app.club.util.DimenUtils;

import com.torviria.core.utils.AccessibilityUtils;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;

import app.datepicker.ColorApplier;


import app.ui.feedback.FeedbackHandler;


import grid.GridRule;
import grid.GridRuleDelegate;

import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import grid.GridPair;

import picker.IndexBoundaryListener;
import picker.ItemSelectedListener;
import app.widget.picker.PairChangeListener;
import app.widget.picker.ResourceIds;
import app.widget.picker.SettingsObserver;
import picker.WheelChangeListener;

import app.rebound.ReboundOverScroller2;
import app.rebound.ReboundOverScroller;

import responsive.grid.GridContainer;
import responsive.grid.GridDelegate;
import responsive.grid.GridMarginsMedium;
import responsive.grid.GridMarginsNarrow;
import responsive.grid.GridMarginsWide;

import scroll.ScrollHelper;

import spring.SpringConfig;


import text.PathBuilder;


import widget.GridChild;

public class VScrollNumberPicker extends View implements Runnable, GridRuleDelegate, GridLayoutListener {

    private static final String TAG = "VScrollNumberPicker";

    /**
     * Static, so it is shared by every picker in the process; setDebug on any one instance turns
     * logging on or off for all of them.
     */
    public static boolean sDebug = TorviRiaLog.DEBUG; // 是否打印调试信息
    /**
     * Computed once, when the class loads, by comparing a system property with "1"; the default
     * "0" is used when the property is absent, which makes the flag false.
     */
    public static final boolean supportLra = AccountHelper.equalsNullSafe("1", AppUtils.getSystemProperty("persist.vivo.support.lra", "0"));  // 是否支持振感

    /**
     * Set when a touch interrupts a running scroll and when setData aborts one. While it is set,
     * run() will not call updateSelectedItem. ACTION_UP, ACTION_CANCEL and scrollByItems clear it.
     */
    public boolean mTouchPressed; // 触摸时候按下
    /**
     * After updateTextMetrics this holds the widest item text (at least two digits wide), plus
     * mUnitTextGap on both sides, plus the unit text width. onMeasure uses it as the wheel width,
     * and the touch span is derived from it.
     */
    public int mContentWidth;
    public int mTextHeight;
    public Vibrator mVibrator;
    public PairChangeListener selectChangeListener;
    public AccessibilityManager mAccessibilityManager;
    /**
     * Set in onSizeChanged to the drawn height divided by mVisibleItemCount, with a floor of one
     * density pixel. It stays zero until the first layout, and onDraw, the snapping code and
     * updateSelectedItem all divide by it.
     */
    public int itemHeight;
    public String mFirstItem;//第一个项目内容
    public int mLastMeasuredWidth;
    /**
     * Half of itemHeight, or 1.3 times that in the Burmese case chosen in onSizeChanged. It is the
     * snapping threshold in computeFlingOffset and the half-height of the curtain band and
     * indicator lines.
     */
    public int halfItemHeight;
    public String mLastItem;//最后一个项目内容
    public int mDefRefrenceTextSize;
    /**
     * Half the drawn height. It is the cylinder radius for the curved projection in onDraw.
     */
    public int radius;
    public int mDefRefrenceUnitTextSize;
    public int mDefRefrenceStringTextSize;
    /**
     * Despite the name, this holds a list index, the currently selected item, not a pixel offset.
     * updateSelectedItem, setData and setSelectedItemPosition write it, and getCurrentItemPosition
     * returns it.
     */
    public int mCurrentScrollOffset;
    public int mCurRefrenceWidth;
    /**
     * minScrollY and maxScrollY bound currentScrollOffsetY for non-cyclic lists; updateScrollRange
     * fills both.
     */
    public int minScrollY;
    public int mNnitTextWidth; // 单位文本宽度
    public int maxScrollY;
    public int centerX;
    public int wheelHeight;
    public int unitSpanLarge; // 碰触区域大尺寸
    public int unitSpanSmall;
    public int centerY;
    public int halfWheelHeight;
    public int mContentHeight;
    public int mCusSelectedItemTextColor;
    public int mCusItemTextColor;
    public int digitWidth; // 单个数字的宽度
    public int mCusUnitTextColor;
    /**
     * The raw 0..9 value computed by the last computeStepOffset call. It is kept only for logging.
     */
    public int mCheckStep; // 检测的步数余数
    public boolean mScrollUpward;//是否向上
    public int mLastScrollY;
    public HandlerThread mVibrateThread; // 子线程Thread，用于处理快速滑动时候频繁出现的滚动音效
    public FeedbackHandler mVibrateHandler; // 子线程handle
    public Method method;
    public SoundPool mSoundPool; // 音源池
    public int mSoundId; // 音效id
    public int soundStreamId; // 上次播放的音效流id
    public long lastSoundTime; // 上次播放音效的时间
    public boolean soundMuted; // 铃声模式非正常时静音
    public boolean ringerModeLoaded;
    public boolean hapticFeedbackEnabled;
    public boolean hapticSettingLoaded;
    /**
     * The snapped end offset of a spring fling. run() aborts the scroller once
     * currentScrollOffsetY lands on it exactly.
     */
    public int mTargetPosition;
    public int mDrawnCenterX;
    public VelocityTracker mVelocityTracker;
    public int mDrawnCenterY;
    public IndexBoundaryListener boundaryListener; // 临近项目回调接口
    /**
     * Pixel offset of the wheel from selectedItemPosition. Dragging down makes it positive and
     * brings earlier items to the centre, so the centred index is selectedItemPosition minus
     * offset / itemHeight.
     */
    public int currentScrollOffsetY;
    public int lastTouchY;
    public int downTouchY;
    public NumberFormat mNumberFormat;
    public Locale mLocale;
    public boolean isNumFlag; // 是否是数字表述
    public int animDuration = 200;//滑动动画时长
    public boolean isFlingScroll = false;
    public boolean isContextClicked = false;
    public String mLastVibrateText = ""; // 触发vibrate时记录的当前文本，用于防止vibrate重复
    public final Handler mvUiHandler = new Handler();
    /**
     * Delay between run() frames in ms. ACTION_UP and ACTION_CANCEL recompute it as 1000 /
     * refresh-rate bucket, e.g. a bucket of 60 gives 16 and a bucket of 120 gives 8.
     */
    public int mFrameInterval = 16;
    /**
     * Vertical speed in pixels per second that must be exceeded on release for a fling; slower
     * releases only snap to the nearest row.
     */
    public final int flingVelocityThreshold = 150;
    /**
     * Cap passed to computeCurrentVelocity with a 1000 ms unit, so tracked speeds never exceed
     * this many pixels per second.
     */
    public final int maxFlingVelocity = 6500;
    /**
     * A release within this many pixels of the down point counts as a tap for tap-to-select.
     */
    public final int clickSlop = 1;
    /**
     * When zero, onDraw does not send the vibrate message. Message 2, the accessibility text, is
     * still sent for each new centre row.
     */
    public int mVibrateMode = 0;
    public boolean mIsFlinging = false;//是否处于fling中
    public String mUnitText = "";
    public int mBoundaryIndex = 0;//所显示的边缘项目索引
    public String mCenterItemText = "";//滑动过程中y轴中心显示的内容
    public boolean mWholeUnitText = false;
    public final float smallTextRatio = 0.65f; //小号字体的占比
    public int mFrameIndex = 0;
    public long mLastWheelElapsedTime = 0L;
    public final Object mLock = new Object();
    public int mUnitTextOffset = 0;//当时间文本和单位文本间隙不够，向左偏移单位文本
    /**
     * When true, run() also calls updateSelectedItem on every animation frame, so the listener
     * hears intermediate values during a scroll and not just the final one.
     */
    public boolean mScrollCallBackState = false;
    /**
     * Text reported in place of an empty first or last item. getDisplayText overwrites it with
     * "--" or "----" depending on the text width.
     */
    public String emptyText = "--";
    /**
     * startEmpty and endEmpty make the first and last items render and report as dashes in
     * non-cyclic lists. Their setters do not redraw.
     */
    public boolean startEmpty = false;
    public boolean endEmpty = false;
    public boolean mShowUnit = false;
    public final ArrayList<String> mNumList = new ArrayList<>();
    /**
     * Maps each tappable row rectangle to its row offset from the centre (negative above, positive
     * below). onDraw clears and refills it only while the scroller is idle, and ACTION_UP reads it
     * for tap-to-select.
     */
    public final ConcurrentHashMap<RectF, Integer> textRects = new ConcurrentHashMap<>();
    public boolean mCanSelectByTouch = true;// mTouchPressed时是否能触摸选中文本
    public float mAtmosphericRatio = 0.55f;
    /**
     * Passed to limitFontSize on compatible ROMs to cap item and unit text sizes.
     */
    public int mItemTextSizeLimit = 4;
    public boolean mFollowSystemColor = true;
    public boolean mEnableRotary = false;
    public boolean mLeftForeground = false;
    public String mEmptyDataAccessibleContent = "";
    /**
     * When greater than zero, onMeasure passes this width to the breakpoint check in place of the
     * display width.
     */
    public int mBreakRefrenceWidth = -1;
    public boolean mAdaptBreakPoint = true;
    // 监听开关音量变化
    public final SettingsObserver ringerObserver;
    // 监听触感反馈是否开启
    public final SettingsObserver hapticObserver;
    public int mMaxTextWidth = 0;//最长文本宽度
    public final float smallSpanRatio = 0.1f; //碰触区域较小尺寸的占比
    /**
     * Scales unitSpanLarge in updateTextMetrics, so a new value takes effect only on the next
     * re-measure.
     */
    public float mCurtainRate = 0.4f;
    /**
     * Set to the index given to setScrollItemPositionByIndex. computeStepOffset measures fling
     * landings against it for 60-item lists.
     */
    public int mRefrenceIndex = 0;//常态下匹配矫正参考
    public boolean mStuckInTarget = false; //是否被卡在目标位置
    public boolean mIsSpringing = false;  //是否处于回弹进程中
    public final Context mContext;
    public final float mDensity; // 屏幕密度
    public final float mRomVersion; // Rom版本号
    public final boolean mCompatibleRom;
    /**
     * Elements are cast to String in many places (selection, touch, setData), so the list must
     * hold Strings and, for those paths, must be non-empty.
     */
    public List mDataList;//所有项目数据显示列表
    public int mItemTextSize;
    public int mUnitTextSize;
    public int mRawItemTextSize; // 滚轮文本原始大小
    public int mRawUnitTextSize; // 单位文本原始大小
    public int mItemTextSizeMin;
    /**
     * Always odd after the constructor or setVisibleItemCount, so that exactly one row sits on the
     * centre line.
     */
    public int mVisibleItemCount;
    /**
     * The index shown when currentScrollOffsetY is zero. Both setData and setSelectedItemPosition
     * move it and reset the offset to zero.
     */
    public int selectedItemPosition;
    public boolean mSameWidth;
    public int mMaximumWidthTextPosition;
    public String mMaximumWidthText;
    public int mSelectedItemTextColor;
    public int mItemTextColor;
    public int mUnitTextColor;
    /** The theme's default selected, scrolling and picker text colours (ColorApplier.setViewDefaultColor). */
    public int defaultSelectedColor;
    public int scrollAnchor;
    public int defaultPickerTextColor;
    public int mItemSpace;
    public boolean mIsCyclic;
    public boolean mIndicator;
    public int mIndicatorColor;
    public int mIndicatorSize;
    public boolean mCurtain;
    public int mCurtainColor;
    public boolean mAtmospheric;
    public boolean mCurved;
    public boolean mChangeTextSize;
    /**
     * Values 0 to 2 right-align text whose right edge updateTextX places half the widest text
     * right of centre. Any other value centres the text on centreX.
     */
    public int mItemAlign;
    public int mUnitTextGap;
    public final int mstringTextGap;
    public int mStringTextSize;
    public final boolean mIsDefaultGlobalColor;
    /**
     * mDrawnItemCount is two more than the visible count so that a partly visible row above and
     * below is also drawn. With 5 visible rows, 7 are drawn and the half count is 3, i.e. row
     * offsets -3..3.
     */
    public int mDrawnItemCount;
    public int mHalfDrawnItemCount;
    public final Paint mTextPaint;
    public final Paint mUnitPaint; // 单位文本的画笔
    public final boolean useSpringScroll;
    /**
     * mMode 1 means mScroller is a plain Scroller and mode 2 a ReboundOverScroller2; every direct
     * scroller call casts according to this mode.
     */
    public final ScrollHelper scrollHelper;
    /**
     * The content rectangle inside the padding, set in onSizeChanged. The centre, radius,
     * itemHeight and the curtain and indicator widths all come from it.
     */
    public final Rect mRectDrawn;
    public final Rect mIndicatorRectT;
    public final Rect mIndicatorRectB;
    /**
     * A band one item tall around centreY. When a selected colour is in use, text is drawn in the
     * normal colour outside the band and in the selected colour inside it, so a row straddling the
     * edge shows both colours.
     */
    public final Rect mCurtainRect;
    public final Camera mCamera;
    /**
     * Both matrices are reused for every row in onDraw; the depth matrix is concatenated onto the
     * rotation matrix, which is then applied to the canvas.
     */
    public final Matrix mMatrixRotate;
    public final Matrix mMatrixDepth;
    /**
     * The index reported as the old value in the next onSelectChanged. Touch-down,
     * setScrollItemPositionByIndex and updateSelectedItem refresh it.
     */
    public int mPreviousSelectedItemPosition;
    public final boolean mIsGlobalTheme; // 是否处于全局主题
    public int mCurrentUiMode;
    public boolean slidePosition; // 是否放大了响应区域
    public final GridDelegate gridDelegate;

    /**
     * Reads the styled attributes under a style chosen from the ROM checks, creates and measures
     * the paints, picks the scroller type, and builds five grid breakpoints. mDataList must be set
     * before updateTextMetrics runs, and the paints before the typeface and metrics steps.
     */
    public VScrollNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both observers post to Handlers on the constructing thread's looper. onAttachedToWindow
        // registers them and onDetachedFromWindow unregisters them.
        ringerObserver = new SettingsObserver(this, new Handler(), 0);
        hapticObserver = new SettingsObserver(this, new Handler(), 1);
        mContext = context;
        mDensity = context.getResources().getDisplayMetrics().density;
        mRomVersion = com.bumptech.glide.d_2.getMergedRomVersion(context);
        boolean compatibleRom = com.bumptech.glide.d_2.isDomesticNewRom(context);
        mCompatibleRom = compatibleRom;
        // A compatible ROM always gets style 6. Otherwise style 5 is used when isOverSeas holds or
        // the ROM version is at least 14, and style 4 in all other cases.
        int styleId = compatibleRom ? R.style.V_PICKER_STYLE_6 : (app.viewutils.ViewUtils.isOverSeas() || mRomVersion >= 14.0f) ? R.style.V_PICKER_STYLE_5 : R.style.V_PICKER_STYLE_4;

        // The numeric arguments below index into ResourceIds.ATTRS_PICKER, and the second argument
        // of each getter is its fallback value.
        final TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.ATTRS_PICKER, 0, styleId);
        // A default string-array of hours is loaded so that updateTextMetrics and
        // getCurrentItemPosition have data before any setRange call.
        mDataList = Arrays.asList(getResources().getStringArray(R.array.hour));
        mItemTextSize = a.getDimensionPixelSize(36, 36);
        mUnitTextSize = a.getDimensionPixelSize(33, 42);
        // The unscaled sizes are kept so that setItemTextSizeLimit can later re-limit from them
        // and not from an already limited value.
        if (compatibleRom) {
            mRawItemTextSize = mItemTextSize;
            mRawUnitTextSize = mUnitTextSize;
            mItemTextSizeLimit = a.getInteger(29, mItemTextSizeLimit);
            mItemTextSize = (int) app.ui.text.CommonUtils.limitFontSize(context, mItemTextSizeLimit, mItemTextSize);
            mUnitTextSize = (int) app.ui.text.CommonUtils.limitFontSize(context, mItemTextSizeLimit, mUnitTextSize);
        }
        // The smallest size used by size scaling in onDraw, e.g. 36 px gives (int) 23.4 = 23.
        mItemTextSizeMin = (int) (mItemTextSize * smallTextRatio);
        mVisibleItemCount = a.getInt(34, 5);
        selectedItemPosition = a.getInt(27, 0);
        mSameWidth = a.getBoolean(26, false);
        mMaximumWidthTextPosition = a.getInt(25, -1);
        mMaximumWidthText = a.getString(24);
        mSelectedItemTextColor = a.getColor(28, Color.BLUE);
        mItemTextColor = a.getColor(21, Color.GRAY);
        mUnitTextColor = a.getColor(31, 0xff456fff);
        mItemSpace = a.getDimensionPixelSize(19, getResources().getDimensionPixelSize(R.dimen.V_picker_type6_space_between_row));
        mIsCyclic = a.getBoolean(13, true);
        mIndicator = a.getBoolean(16, false);
        mIndicatorColor = a.getColor(17, 0xffee3333);
        mIndicatorSize = a.getDimensionPixelSize(18, getResources().getDimensionPixelSize(R.dimen.V_picker_type6_text_default_cur_increase_height));
        mCurtain = a.getBoolean(10, false);
        mCurtainColor = a.getColor(11, 0x88ffffff);
        mAtmospheric = a.getBoolean(9, false);
        mCurved = a.getBoolean(12, true);
        mChangeTextSize = a.getBoolean(30, false);
        mItemAlign = a.getInt(37, 0);
        mUnitTextGap = a.getDimensionPixelSize(32, getResources().getDimensionPixelSize(R.dimen.V_picker_control_panel_padding_between_items_and_text));
        mstringTextGap = a.getDimensionPixelSize(23, getResources().getDimensionPixelSize(R.dimen.V_picker_control_text_padding));
        mStringTextSize = a.getDimensionPixelSize(20, 18);
        mIsDefaultGlobalColor = a.getBoolean(15, true);
        // The TypedArray must be recycled only after the last read, which is the one above.
        a.recycle();
        refreshAtmosphericRatio();
        // Even counts are rounded up, e.g. 4 becomes 5, so that one row always sits exactly on the
        // centre line.
        if (mVisibleItemCount % 2 == 0) {
            mVisibleItemCount += 1;
        }
        mDrawnItemCount = mVisibleItemCount + 2;
        mHalfDrawnItemCount = mDrawnItemCount / 2;

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
        mTextPaint.setTextSize(mItemTextSize);
        mUnitPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
        mUnitPaint.setColor(mUnitTextColor);
        mUnitPaint.setTextSize(mUnitTextSize);

        // The typeface is set before updateTextMetrics because every measured width and the text
        // height depend on it.
        if (app.viewutils.ViewUtils.isOverSeas()) {
            Typeface typeface = TextWeightUtils.getSystemSansTypeface(500);
            mTextPaint.setTypeface(typeface);
            mUnitPaint.setTypeface(typeface);
        } else if (mRomVersion >= 13.0f) {
            Typeface typeface = TextWeightUtils.getTypefaceForWeight(70);
            mTextPaint.setTypeface(typeface);
            mUnitPaint.setTypeface(typeface);
        }

        updateTextAlign();
        updateTextMetrics();
        // Spring scrolling is used whenever isOverSeas holds, and otherwise only from ROM version
        // 13.5 upward.
        if (app.viewutils.ViewUtils.isOverSeas()) {
            useSpringScroll = true;
        } else {
            useSpringScroll = mRomVersion >= 13.5f;
        }

        ScrollHelper helper;
        if (useSpringScroll) {
            helper = new ScrollHelper();
            helper.mMode = 2;
            helper.mScroller = new ReboundOverScroller2(context, null);
        } else {
            // A decelerate factor of 3 makes a plain Scroller slow down sharply toward the end of
            // each scroll or snap.
            DecelerateInterpolator interpolator = new DecelerateInterpolator(3.0f);
            helper = new ScrollHelper();
            helper.mMode = 1;
            helper.mScroller = new Scroller(context, interpolator);
        }
        scrollHelper = helper;

        mRectDrawn = new Rect();
        mIndicatorRectT = new Rect();
        mIndicatorRectB = new Rect();
        mCurtainRect = new Rect();
        mCamera = new Camera();
        mMatrixRotate = new Matrix();
        mMatrixDepth = new Matrix();
        // At this point mCurrentScrollOffset is still 0, so the previous selection starts at index
        // 0.
        mPreviousSelectedItemPosition = getCurrentItemPosition();
        updateBoundaryItems();
        setFocusable(true);
        // The wheel is rendered in software, including its
        // Camera matrices and clip regions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mIsGlobalTheme = VGlobalThemeUtils.isApplyGlobalTheme(context);
        refreshItemColor();
        TorviRiaLog.logDebug(TAG, "vtimepicker_6.1.0.2 mRomVersion=" + mRomVersion);
        // Stored so that onConfigurationChanged refreshes colours only when the uiMode actually
        // changes.
        mCurrentUiMode = context.getResources().getConfiguration().uiMode;
        G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.2");
        // Tap-to-select on side rows is on for isOverSeas above ROM 6, and otherwise from ROM 15
        // upward.
        if (app.viewutils.ViewUtils.isOverSeas()) {
            slidePosition = mRomVersion > 6.0f;
            mAtmospheric = true;
        } else {
            slidePosition = mRomVersion >= 15.0f;
            mAtmospheric = mRomVersion != 15.0f;
        }
        // The final fade setting depends only on the two theme flags: it is off only when
        // mIsDefaultGlobalColor and mIsGlobalTheme are both true.
        mAtmospheric = !mIsDefaultGlobalColor || !mIsGlobalTheme;

        // This delegate is what getGridContainer returns to the grid code.
        gridDelegate = new GridDelegate(this, context, null, 0, 0);
        GridRule gridRule = new GridRule();

        // Each of the five breakpoints is filled the same way, starting at level 1 before its
        // level is set. The switch then writes value, column, padding, margin and gutter for that
        // level; compact resolves to level 1, i.e. value 200, 2 columns and 8 for padding, margin
        // and gutter.
        BreakPoint breakPoint_old_compact = new BreakPoint();
        breakPoint_old_compact.level = 1;
        breakPoint_old_compact.heightLevel = 2;
        breakPoint_old_compact.columns = new ArrayList<>();
        breakPoint_old_compact.items = new ArrayList<>();
        breakPoint_old_compact.level = 1;
        breakPoint_old_compact.columns.add(2);
        breakPoint_old_compact.columns.add(4);
        breakPoint_old_compact.columns.add(8);
        breakPoint_old_compact.items.add(480);
        breakPoint_old_compact.items.add(920);
        breakPoint_old_compact.items.add(2400);
        switch (breakPoint_old_compact.level) {
            case 1:
                breakPoint_old_compact.value = 200;
                breakPoint_old_compact.column = 2;
                breakPoint_old_compact.padding = 8;
                breakPoint_old_compact.margin = 8;
                breakPoint_old_compact.gutter = 8;
                break;
            case 2:
                breakPoint_old_compact.value = 524;
                breakPoint_old_compact.column = 4;
                breakPoint_old_compact.padding = GridMarginsNarrow.cardMargin;
                breakPoint_old_compact.margin = GridMarginsNarrow.gridMargin;
                breakPoint_old_compact.gutter = 8;
                break;
            case 4:
                breakPoint_old_compact.value = 920;
                breakPoint_old_compact.column = 8;
                breakPoint_old_compact.padding = GridMarginsMedium.cardMargin;
                breakPoint_old_compact.margin = GridMarginsMedium.gridMargin;
                breakPoint_old_compact.gutter = 8;
                break;
            case 8:
            case 16:
                breakPoint_old_compact.value = 2400;
                breakPoint_old_compact.column = 12;
                breakPoint_old_compact.padding = GridMarginsWide.cardMargin;
                breakPoint_old_compact.margin = GridMarginsWide.gridMargin;
                breakPoint_old_compact.gutter = 8;
                break;
        }
        GridPair gridRule_old_compact = new GridPair();
        GridChild gridChild_old_compact = new GridChild(6);

        // Narrow is level 2, which gives value 524, 4 columns and the narrow card and grid
        // margins.
        BreakPoint breakPoint_old_narrow = new BreakPoint();
        breakPoint_old_narrow.level = 1;
        breakPoint_old_narrow.heightLevel = 2;
        breakPoint_old_narrow.columns = new ArrayList<>();
        breakPoint_old_narrow.items = new ArrayList<>();
        breakPoint_old_narrow.level = 2;
        breakPoint_old_narrow.columns.add(2);
        breakPoint_old_narrow.columns.add(4);
        breakPoint_old_narrow.columns.add(8);
        breakPoint_old_narrow.items.add(480);
        breakPoint_old_narrow.items.add(920);
        breakPoint_old_narrow.items.add(2400);
        switch (breakPoint_old_narrow.level) {
            case 1:
                breakPoint_old_narrow.value = 200;
                breakPoint_old_narrow.column = 2;
                breakPoint_old_narrow.padding = 8;
                breakPoint_old_narrow.margin = 8;
                breakPoint_old_narrow.gutter = 8;
                break;
            case 2:
                breakPoint_old_narrow.value = 524;
                breakPoint_old_narrow.column = 4;
                breakPoint_old_narrow.padding = GridMarginsNarrow.cardMargin;
                breakPoint_old_narrow.margin = GridMarginsNarrow.gridMargin;
                breakPoint_old_narrow.gutter = 8;
                break;
            case 4:
                breakPoint_old_narrow.value = 920;
                breakPoint_old_narrow.column = 8;
                breakPoint_old_narrow.padding = GridMarginsMedium.cardMargin;
                breakPoint_old_narrow.margin = GridMarginsMedium.gridMargin;
                breakPoint_old_narrow.gutter = 8;
                break;
            case 8:
            case 16:
                breakPoint_old_narrow.value = 2400;
                breakPoint_old_narrow.column = 12;
                breakPoint_old_narrow.padding = GridMarginsWide.cardMargin;
                breakPoint_old_narrow.margin = GridMarginsWide.gridMargin;
                breakPoint_old_narrow.gutter = 8;
                break;
        }
        GridPair gridRule_old_narrow = new GridPair();
        GridChild gridChild_old_narrow = new GridChild(6);

        // Medium is level 4, which gives value 920, 8 columns and the medium margins.
        BreakPoint breakPoint_old_medium = new BreakPoint();
        breakPoint_old_medium.level = 1;
        breakPoint_old_medium.heightLevel = 2;
        breakPoint_old_medium.columns = new ArrayList<>();
        breakPoint_old_medium.items = new ArrayList<>();
        breakPoint_old_medium.level = 4;
        breakPoint_old_medium.columns.add(2);
        breakPoint_old_medium.columns.add(4);
        breakPoint_old_medium.columns.add(8);
        breakPoint_old_medium.items.add(480);
        breakPoint_old_medium.items.add(920);
        breakPoint_old_medium.items.add(2400);
        switch (breakPoint_old_medium.level) {
            case 1:
                breakPoint_old_medium.value = 200;
                breakPoint_old_medium.column = 2;
                breakPoint_old_medium.padding = 8;
                breakPoint_old_medium.margin = 8;
                breakPoint_old_medium.gutter = 8;
                break;
            case 2:
                breakPoint_old_medium.value = 524;
                breakPoint_old_medium.column = 4;
                breakPoint_old_medium.padding = GridMarginsNarrow.cardMargin;
                breakPoint_old_medium.margin = GridMarginsNarrow.gridMargin;
                breakPoint_old_medium.gutter = 8;
                break;
            case 4:
                breakPoint_old_medium.value = 920;
                breakPoint_old_medium.column = 8;
                breakPoint_old_medium.padding = GridMarginsMedium.cardMargin;
                breakPoint_old_medium.margin = GridMarginsMedium.gridMargin;
                breakPoint_old_medium.gutter = 8;
                break;
            case 8:
            case 16:
                breakPoint_old_medium.value = 2400;
                breakPoint_old_medium.column = 12;
                breakPoint_old_medium.padding = GridMarginsWide.cardMargin;
                breakPoint_old_medium.margin = GridMarginsWide.gridMargin;
                breakPoint_old_medium.gutter = 8;
                break;
        }
        GridPair gridRule_old_medium = new GridPair();
        GridChild gridChild_old_medium = new GridChild(6);

        // Large is level 8, which gives value 2400, 12 columns and the wide margins; extra large
        // below uses level 16, which shares that case.
        BreakPoint breakPoint_old_large = new BreakPoint();
        breakPoint_old_large.level = 1;
        breakPoint_old_large.heightLevel = 2;
        breakPoint_old_large.columns = new ArrayList<>();
        breakPoint_old_large.items = new ArrayList<>();
        breakPoint_old_large.level = 8;
        breakPoint_old_large.columns.add(2);
        breakPoint_old_large.columns.add(4);
        breakPoint_old_large.columns.add(8);
        breakPoint_old_large.items.add(480);
        breakPoint_old_large.items.add(920);
        breakPoint_old_large.items.add(2400);
        switch (breakPoint_old_large.level) {
            case 1:
                breakPoint_old_large.value = 200;
                breakPoint_old_large.column = 2;
                breakPoint_old_large.padding = 8;
                breakPoint_old_large.margin = 8;
                breakPoint_old_large.gutter = 8;
                break;
            case 2:
                breakPoint_old_large.value = 524;
                breakPoint_old_large.column = 4;
                breakPoint_old_large.padding = GridMarginsNarrow.cardMargin;
                breakPoint_old_large.margin = GridMarginsNarrow.gridMargin;
                breakPoint_old_large.gutter = 8;
                break;
            case 4:
                breakPoint_old_large.value = 920;
                breakPoint_old_large.column = 8;
                breakPoint_old_large.padding = GridMarginsMedium.cardMargin;
                breakPoint_old_large.margin = GridMarginsMedium.gridMargin;
                breakPoint_old_large.gutter = 8;
                break;
            case 8:
            case 16:
                breakPoint_old_large.value = 2400;
                breakPoint_old_large.column = 12;
                breakPoint_old_large.padding = GridMarginsWide.cardMargin;
                breakPoint_old_large.margin = GridMarginsWide.gridMargin;
                breakPoint_old_large.gutter = 8;
                break;
        }
        GridPair gridRule_old_large = new GridPair();
        GridChild gridChild_old_large = new GridChild(6);

        BreakPoint breakPoint_old_extra_large = new BreakPoint();
        breakPoint_old_extra_large.level = 1;
        breakPoint_old_extra_large.heightLevel = 2;
        breakPoint_old_extra_large.columns = new ArrayList<>();
        breakPoint_old_extra_large.items = new ArrayList<>();
        breakPoint_old_extra_large.level = 16;
        breakPoint_old_extra_large.columns.add(2);
        breakPoint_old_extra_large.columns.add(4);
        breakPoint_old_extra_large.columns.add(8);
        breakPoint_old_extra_large.items.add(480);
        breakPoint_old_extra_large.items.add(920);
        breakPoint_old_extra_large.items.add(2400);
        switch (breakPoint_old_extra_large.level) {
            case 1:
                breakPoint_old_extra_large.value = 200;
                breakPoint_old_extra_large.column = 2;
                breakPoint_old_extra_large.padding = 8;
                breakPoint_old_extra_large.margin = 8;
                breakPoint_old_extra_large.gutter = 8;
                break;
            case 2:
                breakPoint_old_extra_large.value = 524;
                breakPoint_old_extra_large.column = 4;
                breakPoint_old_extra_large.padding = GridMarginsNarrow.cardMargin;
                breakPoint_old_extra_large.margin = GridMarginsNarrow.gridMargin;
                breakPoint_old_extra_large.gutter = 8;
                break;
            case 4:
                breakPoint_old_extra_large.value = 920;
                breakPoint_old_extra_large.column = 8;
                breakPoint_old_extra_large.padding = GridMarginsMedium.cardMargin;
                breakPoint_old_extra_large.margin = GridMarginsMedium.gridMargin;
                breakPoint_old_extra_large.gutter = 8;
                break;
            case 8:
            case 16:
                breakPoint_old_extra_large.value = 2400;
                breakPoint_old_extra_large.column = 12;
                breakPoint_old_extra_large.padding = GridMarginsWide.cardMargin;
                breakPoint_old_extra_large.margin = GridMarginsWide.gridMargin;
                breakPoint_old_extra_large.gutter = 8;
                break;
        }
        GridPair gridRule_old_extra_large = new GridPair();
        GridChild gridChild_old_extra_large = new GridChild(6);

        // The rule and all five breakpoints use the reference "none".
        gridRule.reference = "none";
        breakPoint_old_compact.reference = "none";
        breakPoint_old_narrow.reference = "none";
        breakPoint_old_medium.reference = "none";
        breakPoint_old_large.reference = "none";
        breakPoint_old_extra_large.reference = "none";
        // The ops are added from compact to extra large, so gridOps ends up holding five entries
        // in ascending level order.
        GridOp gridOp_old_compact = new GridOp();
        gridOp_old_compact.breakPoint = breakPoint_old_compact;
        gridOp_old_compact.gridPair = gridRule_old_compact;
        gridOp_old_compact.gridChild = gridChild_old_compact;
        ArrayList gridOps = gridRule.gridOps;
        gridOps.add(gridOp_old_compact);
        GridOp gridOp_old_narrow = new GridOp();
        gridOp_old_narrow.breakPoint = breakPoint_old_narrow;
        gridOp_old_narrow.gridPair = gridRule_old_narrow;
        gridOp_old_narrow.gridChild = gridChild_old_narrow;
        gridOps.add(gridOp_old_narrow);
        GridOp gridOp_old_medium = new GridOp();
        gridOp_old_medium.breakPoint = breakPoint_old_medium;
        gridOp_old_medium.gridPair = gridRule_old_medium;
        gridOp_old_medium.gridChild = gridChild_old_medium;
        gridOps.add(gridOp_old_medium);
        GridOp gridOp_old_large = new GridOp();
        gridOp_old_large.breakPoint = breakPoint_old_large;
        gridOp_old_large.gridPair = gridRule_old_large;
        gridOp_old_large.gridChild = gridChild_old_large;
        gridOps.add(gridOp_old_large);
        GridOp gridOp_old_extra_large = new GridOp();
        gridOp_old_extra_large.breakPoint = breakPoint_old_extra_large;
        gridOp_old_extra_large.gridPair = gridRule_old_extra_large;
        gridOp_old_extra_large.gridChild = gridChild_old_extra_large;
        gridOps.add(gridOp_old_extra_large);

        reapplyGridRule(gridRule);
    }

    /**
     * True only for a non-blank string made entirely of '-', such as "--" or "----"; "-5" and an
     * empty string give false.
     */
    public static boolean isDashString(String s) {
        return !AccountHelper.isBlank(s) && s.matches("[-]+");
    }

    /**
     * Compares with the default locale's language code, which is read afresh on every call, so a
     * locale change is picked up immediately.
     */
    public static boolean isLanguage(String language) {
        return AccountHelper.equalsNullSafe(language, Locale.getDefault().getLanguage());
    }

    /**
     * 判断当前语言的数字是否改变
     */
    public static boolean isComplexLanguage() {
        // Seven language codes are listed. When the current language is one of them, numeric lists
        // are shown with NumberFormat digits and mapped back in onSelectChanged.
        return isLanguage("fa") || isLanguage("ar") || isLanguage("bn") || isLanguage("ne") || isLanguage("as") || isLanguage("mr") || isLanguage("my");
    }

    public static void logDebug(String msg) {
        if (sDebug) {
            TorviRiaLog.logDebug(TAG, msg);
        }
    }

    // 更新当前滚动的文本中的索引位
    public final void updateSelectedItem() {
        // Before the first layout itemHeight is zero, and the division below would throw.
        if (itemHeight == 0) {
            return;
        }
        // Integer division drops partial rows. With selectedItemPosition 10, itemHeight 50 and an
        // offset of -250 the result is 15; with an offset of -120 it is 10 + 2 = 12. Java's
        // remainder keeps the sign, so selected 0 and an offset of 100 in a list of 24 give -2,
        // which the next step turns into 22.
        int position = (-currentScrollOffsetY / itemHeight + selectedItemPosition) % mDataList.size();
        if (position < 0) {
            position += mDataList.size();
        }
        logDebug(position + " :" + mDataList.get(position) + " : " + currentScrollOffsetY);
        mCurrentScrollOffset = position;
        // Clamps the old index when the list has shrunk since it was stored, so the get below
        // stays in range.
        if (mPreviousSelectedItemPosition >= mDataList.size()) {
            mPreviousSelectedItemPosition = mDataList.size() - 1;
        }
        String cur = (String) mDataList.get(position);
        String selected = (String) mDataList.get(mPreviousSelectedItemPosition);
        // Where startEmpty or endEmpty marks the first or last item, emptyText is reported for it
        // in place of the item text, for both the old and the new value.
        onSelectChanged(position,
                startEmpty && position == 0 || endEmpty && position == mDataList.size() - 1 ? emptyText : cur,
                startEmpty && mPreviousSelectedItemPosition == 0 || endEmpty && mPreviousSelectedItemPosition == mDataList.size() - 1 ? emptyText : selected);
        mPreviousSelectedItemPosition = position;
    }

    /**
     * Reports the change to the listener as (old, new), in that order, after announcing the new
     * value to accessibility. Nothing happens when there is no listener.
     */
    public void onSelectChanged(int curIndex, String curStr, String selected) {
        // 同一个值不报
        if (curStr != null && selected != null && AccountHelper.equalsNullSafe(curStr, selected)) {
            return;
        }
        if (selectChangeListener != null) {
            // mNumList holds the strings as given to setRangeArray, in the same order as the
            // localized mDataList, so indexOf in the displayed list picks out the original text. A
            // failed lookup (index -1, e.g. for emptyText) leaves that value as it was, and the
            // inner try lets the new value be mapped even when the old one fails.
            if (isNumFlag && isComplexLanguage()) {
                // 只报区域语言数字
                try {
                    String localCurStr = mNumList.get(mDataList.indexOf(curStr));
                    try {
                        selected = mNumList.get(mDataList.indexOf(selected));
                    } catch (Exception e) {
                    }
                    curStr = localCurStr;
                } catch (Exception e) {
                }
            }
            // 空值不报
            if (curStr != null && selected != null) {
                logDebug("onSelectChanged, isNumFlag:" + isNumFlag + " isLocalNumChanged:" + isComplexLanguage() + " curStr:" + curStr + "  selectItem:" + selected + "   mItemTextSize:" + mItemTextSize + "  mItemSpace:" + mItemSpace
                        + "  mItemHeight:" + itemHeight + "  stringTextSize:" + mStringTextSize + "  mItemTextSizeMin:" + mItemTextSizeMin + "  mTextMaxHeight:" + mTextHeight + "  stringTextGap:" + mstringTextGap);

                // The announcement is built from the selected index, not from curStr. Dash text is
                // replaced by mEmptyDataAccessibleContent when that is set, and any other text
                // gets the unit appended when mShowUnit is on.
                String accessibleContent = getDisplayText(mCurrentScrollOffset);
                if (isDashString(accessibleContent)) {
                    if (!AccountHelper.isBlank(mEmptyDataAccessibleContent)) {
                        accessibleContent = mEmptyDataAccessibleContent;
                    }
                } else {
                    accessibleContent = PathBuilder.fromText(accessibleContent).append(mShowUnit && !TextUtils.isEmpty(accessibleContent) ? mUnitText : "").toString();
                }

                announceForAccessibility(accessibleContent);

                selectChangeListener.onValueChanged(selected, curStr);
            }
        }
    }

    /**
     * The setters store mCus* colours and then call this method, so the effective colours are
     * resolved here for the current mode and mFollowSystemColor.
     */
    public final void refreshItemColor() {
        ThemeIconColorUtils.applyThemeColorForMode(mContext, mFollowSystemColor, new ColorApplier(1, this), 0);
        logDebug("-->refreshItemColor(): mIsDefaultGlobalColor=" + mIsDefaultGlobalColor + " mIsGlobalTheme=" + mIsGlobalTheme
                + " mSelectedItemTextColor=" + Integer.toHexString(mSelectedItemTextColor)
                + " mItemTextColor=" + Integer.toHexString(mItemTextColor)
                + " mUnitTextColor=" + Integer.toHexString(mUnitTextColor));
    }

    /**
     * The fade strength used in onDraw. It is 0.55 by default and, from ROM 16, 0.54 for
     * isOverSeas or 0.52 otherwise, with night mode raising it to 0.65 in either case.
     */
    public final void refreshAtmosphericRatio() {
        mAtmosphericRatio = 0.55f;
        Context context = mContext;
        if (com.bumptech.glide.d_2.isRomVersionAtLeast16(context)) {
            mAtmosphericRatio = app.viewutils.ViewUtils.isOverSeas() ? 0.54f : 0.52f;
            boolean themeEnabled = ThemeIconColorUtils.enabled;
            if (ClubUtils.isNightMode(context)) {
                mAtmosphericRatio = 0.65f;
            }
        }
    }

    /**
     * 设置滚轮各个条目的位置
     */
    public final void setRange(int start, int end, int indexPosition) {
        int count = Math.abs(end - start) + 1;
        int flag = start < end ? 1 : -1;
        String[] temp = new String[count];
        for (int i = 0; i < count; i++) {
            int value = i * flag + start;
            // Only the values 1 to 9 go through padNumber; 0 and negative values are kept as plain
            // String.valueOf text.
            if (value < 10 && value > 0) { //小于10，补充一个"0"
                temp[i] = textutil.ViewInflater.padNumber(value, "0");
            } else {
                temp[i] = String.valueOf(value);
            }
        }
        logDebug("object: " + this + "  setRange  start: " + start + "   end: " + end + "   maxLines:" + indexPosition);
        setRangeArray(temp, indexPosition);
    }

    /**
     * 设置滚轮各个条目的内容，数字在需要时替换为本地数字
     */
    public final void setRangeArray(String[] temp, int indexPosition) {
        if (temp == null || temp.length < 1) {
            return;
        }
        String tempItem = "[0-9]+";
        String tempItemLine = "[-]+";
        //判断是否是数字表述
        boolean isNum = temp[0] != null && (temp[0].matches(tempItem) || temp[0].matches(tempItemLine));
        logDebug("object:" + this + "   setRange  isNum:" + isNum + "  list0:" + temp[0] + "   isLocalNumChanged()" + isComplexLanguage() + "  Locale.getDefault().getLanguage():" + Locale.getDefault().getLanguage() + " listSize:" + temp.length);
        if (temp[0] != null && (temp[0].matches(tempItem) || temp[0].matches(tempItemLine))) {
            // The unlocalized strings are saved before any replacement, which is what lets
            // onSelectChanged map displayed digits back.
            mNumList.clear();
            for (int i = 0; i < temp.length; i++) {
                mNumList.add(temp[i]);
            }
            this.isNumFlag = true;
            try {
                if (isComplexLanguage()) {
                    // 替换英文数字为本地数字
                    getCurrentNumberFormat();
                    for (int i = 0; i < temp.length; i++) {
                        if (!temp[i].matches(tempItemLine)) {
                            // Integer.parseInt drops leading zeros, so a padded "05" becomes a
                            // localized 5 without padding. An exception part way through leaves
                            // the earlier entries converted and the later ones unchanged.
                            temp[i] = mNumberFormat.format(Integer.parseInt(temp[i]));
                        }
                    }
                }
            } catch (Exception e) {}
        } else {
            // Non-numeric lists switch to the string text size and the string gap before setData
            // re-measures.
            setItemTextSize(mStringTextSize);
            setItemSpace(mstringTextGap);
        }
        // A list shorter than the visible row count cannot wrap, so cyclic mode is switched off
        // for it.
        if (temp.length < indexPosition) {
            setCyclic(false);
        }
        // setData runs before setVisibleItemCount, so the selection is clamped to the new list
        // before the row count changes.
        setData(Arrays.asList(temp));
        setVisibleItemCount(indexPosition);
    }

    /**
     * Animates the wheel by step rows: direction true moves toward higher indices (a negative
     * offset change) and false toward lower ones. It clamps or refuses moves past either end of a
     * non-cyclic list.
     */
    public final void scrollByItems(int step, boolean direction) {
        int totalStep = mDataList.size();
        // Clamping only applies to short non-cyclic lists. In a 5-item list showing 5 rows, at
        // index 3, a forward step of 4 is cut to the 1 row that remains; longer lists rely on the
        // predicted-index check below.
        if (!mIsCyclic && totalStep <= mVisibleItemCount) {
            // 超过边界
            if ((mCurrentScrollOffset == 0 && !direction) || (mCurrentScrollOffset == mDataList.size() - 1 && direction)) {
                return;
            }
            int distance = direction ? totalStep - 1 - mCurrentScrollOffset : mCurrentScrollOffset;
            step = Math.min(step, Math.max(distance, 0));
        }
        if (step > 0 && itemHeight != 0) {
            mIsSpringing = true;
            mIsFlinging = false;
            mTouchPressed = false;
            // The offset is negated for forward moves because a negative currentScrollOffsetY
            // brings later items to the centre.
            int offset = (direction ? -itemHeight : itemHeight) * step;
            if (mRomVersion >= 14.0f) {
                animDuration = 300;
            }
            // The index that would be centred after the move, e.g. selected 0, current offset
            // -100, itemHeight 50 and two forward steps give -(-200)/50 = 4. A non-cyclic move
            // outside 0..size-1 is dropped.
            int position = -(currentScrollOffsetY + offset) / itemHeight + selectedItemPosition;
            if (!mIsCyclic && (position < 0 || position >= mDataList.size())) {
                return;
            }

            int startY = currentScrollOffsetY;
            int dy = offset;
            if (scrollHelper.mMode == 1) {
                ((Scroller) scrollHelper.mScroller).startScroll(0, startY, 0, dy, animDuration);
            } else if (scrollHelper.mMode == 2) {
                ((ReboundOverScroller2) scrollHelper.mScroller).startScroll(0, startY, 0, dy, animDuration);
            }
            // 直接根据偏移量预计终点
            scrollHelper.setFinalPosition(currentScrollOffsetY + dy);
            // If the wheel already sits past a non-cyclic bound, a spring-back to the range is
            // started on top of the scroll.
            if (useSpringScroll && (currentScrollOffsetY > maxScrollY || currentScrollOffsetY < minScrollY)) {
                if (scrollHelper.mMode == 2) {
                    ((ReboundOverScroller2) scrollHelper.mScroller).springBackY(currentScrollOffsetY, minScrollY, maxScrollY);
                }
            }
            // Posting run() starts the frame loop that applies the scroller's positions.
            mvUiHandler.post(this);
        }
    }

    /**
     * mFirstItem is the item at mBoundaryIndex and mLastItem the one before it, wrapping to the
     * end, e.g. index 0 in a 24-item list gives items 0 and 23. onDraw fires boundaryListener when
     * either one reaches the centre. An out-of-range index leaves both unchanged.
     */
    public final void updateBoundaryItems() {
        if (mDataList == null || mBoundaryIndex < 0 || mBoundaryIndex >= mDataList.size()) {
            return;
        }
        mFirstItem = (String) mDataList.get(mBoundaryIndex);
        mLastItem = (String) mDataList.get(mBoundaryIndex - 1 < 0 ? mDataList.size() - 1 : mBoundaryIndex - 1);
    }

    /**
     * Right alignment for modes 0 to 2 works with updateTextX, which places the drawing x at half
     * the widest text right of centre, so that text ends there.
     */
    public final void updateTextAlign() {
        switch (mItemAlign) {
            case 0:
            case 1:
            case 2:
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                break;
            default:
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                break;
        }
    }

    /**
     * 适应断点，重新设置字号
     */
    @Override
    public final void onBreakPointChange(GridOp breakPoint) {
        if (!mAdaptBreakPoint) {
            return;
        }
        int bglevel = breakPoint.breakPoint.level;
        int bg = breakPoint.flags;
        if (bg == mCurRefrenceWidth) {
            return;
        }
        mCurRefrenceWidth = bg;
        // A floor of 12 sp converted to pixels; every level-2 size is interpolated between this
        // floor and the base size.
        int MIN_REFRENCE_TEXT_SIZE = DimenUtils.spToPx(getContext(), 12.0f);
        if (mDefRefrenceTextSize == 0) {
            mDefRefrenceTextSize = mItemTextSize;
        }
        if (mDefRefrenceUnitTextSize == 0) {
            mDefRefrenceUnitTextSize = mUnitTextSize;
        }
        if (mDefRefrenceStringTextSize == 0) {
            mDefRefrenceStringTextSize = mStringTextSize;
        }
        TorviRiaLog.logDebug(TAG, "onBreakPointChange: level=" + bglevel + " mCurRefrenceWidth=" + mCurRefrenceWidth + " mDefRefrenceTextSize=" + mDefRefrenceTextSize + " mDefRefrenceUnitTextSize=" + mDefRefrenceUnitTextSize
                + " mDefRefrenceStringTextSize=" + mDefRefrenceStringTextSize + " minTextSize=" + MIN_REFRENCE_TEXT_SIZE);
        if (bglevel == 2) {
            // Below 220 every size drops to the 12 sp floor. mStringTextSize is set directly here
            // and is not pushed through setItemTextSize.
            if (mCurRefrenceWidth < 220) {
                TorviRiaLog.logDebug(TAG, "onBreakPointChange: refrenceWidth < TEXT_SIZE_SCALE_REFRENCE_WIDTH_END");
                mItemTextSizeMin = (int) (MIN_REFRENCE_TEXT_SIZE * smallTextRatio);
                setItemTextSize(MIN_REFRENCE_TEXT_SIZE);
                setUnitTextSize(MIN_REFRENCE_TEXT_SIZE);
                mStringTextSize = MIN_REFRENCE_TEXT_SIZE;
                return;
            }
            if (mCurRefrenceWidth < 360) {
                // Between 220 and 360 the sizes shrink linearly. For a width of 290, diffRatio is
                // 0.5, so a 60 px base with a 30 px floor gives 60 - 15 = 45 px; negative
                // differences are raised to 0 so the base is never exceeded.
                float diffRatio = (mCurRefrenceWidth - 220) * 1.0f / 140;
                float restRatio = 1.0f - diffRatio;
                int diffTextSize = (int) ((mDefRefrenceTextSize - MIN_REFRENCE_TEXT_SIZE) * restRatio);
                int diffUnitTextSize = (int) ((mDefRefrenceUnitTextSize - MIN_REFRENCE_TEXT_SIZE) * restRatio);
                int diffStringTextSize = (int) ((mDefRefrenceStringTextSize - MIN_REFRENCE_TEXT_SIZE) * restRatio);
                TorviRiaLog.logDebug(TAG, "onBreakPointChange: diffRatio=" + diffRatio + " diffTextSize=" + diffTextSize
                        + " diffUnitTextSize=" + diffUnitTextSize + " diffStringTextSize=" + diffStringTextSize);
                diffTextSize = diffTextSize > 0 ? diffTextSize : 0;
                diffUnitTextSize = diffUnitTextSize > 0 ? diffUnitTextSize : 0;
                diffStringTextSize = diffStringTextSize > 0 ? diffStringTextSize : 0;
                float textSize = mDefRefrenceTextSize - diffTextSize;
                mItemTextSizeMin = (int) (smallTextRatio * textSize);
                setItemTextSize((int) textSize);
                setUnitTextSize((int) (float) (mDefRefrenceUnitTextSize - diffUnitTextSize));
                mStringTextSize = mDefRefrenceStringTextSize - diffStringTextSize;
                return;
            }
        }
        // Any other level, or level 2 at 360 or more, restores the captured base sizes.
        mItemTextSizeMin = (int) (mDefRefrenceTextSize * smallTextRatio);
        setItemTextSize(mDefRefrenceTextSize);
        setUnitTextSize(mDefRefrenceUnitTextSize);
        mStringTextSize = mDefRefrenceStringTextSize;
    }

    /**
     * Returns "" for positions outside the list. Empty first and last items get "----" when the
     * widest text is wider than two digits (e.g. the list contains "100") and "--" otherwise; that
     * choice is also stored in emptyText.
     */
    public final String getDisplayText(int position) {
        String ret = (position >= 0 && position < mDataList.size()) ? String.valueOf(mDataList.get(position)) : "";
        if ((startEmpty && position == 0) || (endEmpty && position == mDataList.size() - 1)) {
            ret = mMaxTextWidth > digitWidth * 2 ? "----" : "--";
            emptyText = ret;
        }
        return ret;
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        return this;
    }

    @Override
    public GridContainer getGridContainer() {
        return gridDelegate;
    }

    /**
     * Unregisters both observers and stops feedback. Message 1 is queued before quitSafely, so it
     * still runs before the looper exits. Nulling the handler and thread makes initVibrator build
     * new ones on the next attach; mSoundPool is kept.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = mContext;
        try {
            if (hapticObserver != null) {
                context.getContentResolver().unregisterContentObserver(hapticObserver);
            }
            if (ringerObserver != null) {
                context.getContentResolver().unregisterContentObserver(ringerObserver);
            }
        } catch (SecurityException e) {
        }
        if (mVibrateHandler != null) {
            mVibrateHandler.sendEmptyMessage(1);
            mVibrateHandler = null;
        }
        if (mVibrateThread != null) {
            mVibrateThread.quitSafely();
            mVibrateThread = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ScrollHelper helper = scrollHelper;
        // Rectangles are cleared and added only while the scroller is idle, so during an animation
        // textRects keeps those of the last idle frame.
        if (helper.isFinished()) {
            textRects.clear();
        }
        // The index offset of the top drawn row. With an offset of -120, itemHeight 50 and a half
        // count of 3 it is 2 - 3 = -1. This needs itemHeight from onSizeChanged.
        int drawnDataStartPos = -currentScrollOffsetY / itemHeight - mHalfDrawnItemCount;
        int unitGap = mWholeUnitText ? mUnitTextGap : 0;
        for (int drawnDataPos = selectedItemPosition + drawnDataStartPos, drawnOffsetPos = -mHalfDrawnItemCount;
             drawnDataPos < selectedItemPosition + drawnDataStartPos + mDrawnItemCount; drawnDataPos++, drawnOffsetPos++) {
            String data;
            // Cyclic lists wrap the index with a sign-corrected remainder; non-cyclic ones get ""
            // from getDisplayText outside the list, so the slots past the ends stay blank.
            if (mIsCyclic) {
                int actualPos = drawnDataPos % mDataList.size();
                if (actualPos < 0) {
                    actualPos += mDataList.size();
                }
                data = String.valueOf(mDataList.get(actualPos));
            } else {
                data = getDisplayText(drawnDataPos);
            }
            mTextPaint.setColor(mItemTextColor);
            mTextPaint.setStyle(Paint.Style.FILL);
            mUnitPaint.setColor(mUnitTextColor);
            StringBuilder builder = new StringBuilder("data:");
            builder.append(data);
            builder.append("  drawnDataStartPos:");
            builder.append(drawnDataStartPos);
            builder.append("  mScrollOffsetY:");
            builder.append(currentScrollOffsetY);
            builder.append("   mItemHeight:");
            builder.append(itemHeight);
            builder.append("  mHalfDrawnItemCount:");
            androidx.activity.result.d_2.appendPair(builder, mHalfDrawnItemCount, "  drawnDataPos+", drawnDataPos, "   mSelectedItemPosition:");
            androidx.activity.result.d_2.appendPair(builder, selectedItemPosition, "   drawnOffsetPos:", drawnOffsetPos, "   mDrawnItemCount:");
            logDebug(builder.append(mDrawnItemCount).toString());
            // The remainder keeps the offset's sign, e.g. an offset of -120 with itemHeight 50
            // shifts every row up by 20 px from its slot at drawnOffsetPos * 50 around
            // mDrawnCenterY.
            int drawnItemCenterY = currentScrollOffsetY % itemHeight + (drawnOffsetPos * itemHeight + mDrawnCenterY);

            float distanceToCenter;
            if (mCurved) {
                // 按与中心的距离计算旋转角度
                int ratioBase = mDrawnCenterY - Math.abs(mDrawnCenterY - drawnItemCenterY);
                int top = mRectDrawn.top;
                float degree = -(1.0f - (ratioBase - top) * 1.0f / (mDrawnCenterY - top)) * 90.0f
                        * (drawnItemCenterY > mDrawnCenterY ? 1 : drawnItemCenterY < mDrawnCenterY ? -1 : 0);
                float rotateDegree = 90.0f;
                if (degree < -90.0f) {
                    rotateDegree = -90.0f;
                } else if (!(degree > 90.0f)) {
                    rotateDegree = degree;
                }
                double rotate = rotateDegree;
                // The row's projected distance from the centre on the cylinder, radius *
                // sin(angle), e.g. 100 px at 30 degrees gives 50.
                distanceToCenter = (float) (radius * Math.sin(Math.toRadians(rotate)));
                // The pivot x for the rotation depends on alignment, so right-aligned text turns
                // about a point near its own block and not the view centre.
                int transX = centerX;
                if (mItemAlign == 0) {
                    transX = mDrawnCenterX - (mMaxTextWidth + unitSpanSmall) / 2 - unitGap;
                } else if (mItemAlign == 1) {
                    transX = mDrawnCenterX - (mMaxTextWidth + unitSpanLarge) / 2 - unitGap;
                } else if (mItemAlign == 2) {
                    transX = mDrawnCenterX - (mMaxTextWidth - unitSpanLarge) / 2 - unitGap;
                }
                float transY = centerY - distanceToCenter;
                // A rotation about the X axis is followed by a push back by radius * (1 - cos
                // angle); both are wrapped in translates so they act about (transX, transY).
                mCamera.save();
                mCamera.rotateX(rotateDegree);
                mCamera.getMatrix(mMatrixRotate);
                mCamera.restore();
                mMatrixRotate.preTranslate(-transX, -transY);
                mMatrixRotate.postTranslate(transX, transY);
                mCamera.save();
                mCamera.translate(0.0f, 0.0f, (float) (radius - Math.cos(Math.toRadians(rotate)) * radius));
                mCamera.getMatrix(mMatrixDepth);
                mCamera.restore();
                mMatrixDepth.preTranslate(-transX, -transY);
                mMatrixDepth.postTranslate(transX, transY);
                mMatrixRotate.postConcat(mMatrixDepth);
            } else {
                distanceToCenter = 0.0f;
            }
            // alpha = (centre - |distance|) * ratio / centre * 255. At the centre row with ratio
            // 0.55 that is 140, while older ROMs use a factor of 1 and reach 255. Rows farther
            // than mDrawnCenterY away would go negative and are clamped to 0.
            if (mAtmospheric) {
                float alphaBase;
                if (!com.bumptech.glide.d_2.isVosRomVersionAbove(mContext, 5.0f) && !com.bumptech.glide.d_2.isRomVersionAtLeast16(mContext)) {
                    alphaBase = (mDrawnCenterY - Math.abs(mDrawnCenterY - drawnItemCenterY)) * 1.0f;
                } else {
                    alphaBase = (mDrawnCenterY - Math.abs(mDrawnCenterY - drawnItemCenterY)) * mAtmosphericRatio;
                }
                int alpha = (int) (alphaBase / mDrawnCenterY * 255.0f);
                if (alpha < 0) {
                    alpha = 0;
                }
                mTextPaint.setAlpha(alpha);
            }
            float centerYValue;
            if (mCurved) {
                centerYValue = mDrawnCenterY - distanceToCenter;
            } else {
                centerYValue = drawnItemCenterY;
            }
            int drawnCenterY = (int) centerYValue;
            logDebug("data: " + data + "   =====drawnCenterY: " + drawnCenterY + "   mDrawnCenterY: " + mDrawnCenterY + "  distanceToCenter: "
                    + distanceToCenter + "   mDrawnItemCenterY: " + drawnItemCenterY);
            // A row within half an item of the centre line is treated as the current centre row
            // for listeners and feedback.
            if (Math.abs(drawnCenterY - mDrawnCenterY) < itemHeight / 2) {
                // The boundary callback fires only while animating or dragging (the tracker exists
                // from down to up). It fires when mFirstItem reaches the centre moving up or
                // mLastItem moving down, and the mCenterItemText check stops repeats while the
                // same row stays centred.
                if (boundaryListener != null && (!helper.isFinished() || mVelocityTracker != null)
                        && (mScrollUpward && AccountHelper.equalsNullSafe(data, mFirstItem) ? !AccountHelper.equalsNullSafe(mCenterItemText, mFirstItem)
                        : !mScrollUpward && AccountHelper.equalsNullSafe(data, mLastItem) && !AccountHelper.equalsNullSafe(mCenterItemText, mLastItem))) {
                    boundaryListener.onBoundaryReached();
                }
                mCenterItemText = data;
                // Feedback fires once per distinct centre text. mLastVibrateText is seeded on
                // touch down and in setData, so the starting row does not trigger it. Message 0 is
                // the vibration and message 2 carries the text to announce.
                if (!AccountHelper.equalsNullSafe(data, mLastVibrateText) && !TextUtils.isEmpty(data)) {
                    if (mVibrateMode != 0) {
                        mLastVibrateText = data;
                        if (mVibrateHandler == null || mVibrateThread == null) {
                            initVibrator();
                        }
                        mVibrateHandler.sendEmptyMessage(0);
                    }
                    String accessibleContent = isDashString(data) ? AccountHelper.isBlank(mEmptyDataAccessibleContent) ? data : mEmptyDataAccessibleContent
                            : PathBuilder.fromText(data).append(mShowUnit && !TextUtils.isEmpty(data) ? mUnitText : "").toString();
                    Message message = mVibrateHandler.obtainMessage(2, accessibleContent);
                    mVibrateHandler.sendMessage(message);
                }
            }
            // Computes how far the text must shift left so the standalone unit fits. With a width
            // of 200, a drawn centre of 150, no gap and align 0, space is 50; a gap of 8 and a
            // unit of 60 need 68, so the offset is 18.
            if (mWholeUnitText) {
                int space = getWidth() - (mDrawnCenterX - unitGap + (mItemAlign == 3 ? mMaxTextWidth / 2 : 0));
                int needed = mUnitTextGap + mNnitTextWidth;
                if (space < needed) {
                    mUnitTextOffset = needed - (getWidth() - (mDrawnCenterX - unitGap + (mItemAlign == 3 ? mMaxTextWidth / 2 : 0)));
                } else {
                    mUnitTextOffset = 0;
                }
            }
            // Unless the selected colour is -1, each row is drawn twice, outside the curtain band
            // in the normal colour and inside it in the selected colour. At -1 it is drawn once,
            // clipped to the content rect.
            if (mSelectedItemTextColor != -1) {
                canvas.save();
                if (mCurved) {
                    canvas.concat(mMatrixRotate);
                }
                canvas.clipRect(mCurtainRect, Region.Op.DIFFERENCE);
                // Rows above the centre grow from mItemTextSizeMin at y = 0 to the full size at
                // the centre, and rows below shrink at the same rate. With centre 100, size 36 and
                // min 23, a row at y = 50 gets 0.5 * 13 + 23 = 29.5, drawn at 29.
                if (mChangeTextSize) {
                    int itemTextSize = mItemTextSize;
                    float textSize;
                    if (drawnCenterY <= mDrawnCenterY) {
                        int itemTextSizeMin = mItemTextSizeMin;
                        textSize = (float) Math.abs(Math.max(drawnCenterY, 0)) / mDrawnCenterY * (itemTextSize - itemTextSizeMin) + itemTextSizeMin;
                    } else {
                        textSize = itemTextSize - (float) (drawnCenterY - mDrawnCenterY) / mDrawnCenterY * (itemTextSize - mItemTextSizeMin);
                    }
                    mTextPaint.setTextSize((int) textSize);
                    StringBuilder sizeBuilder = new StringBuilder("dataA:");
                    sizeBuilder.append(data);
                    sizeBuilder.append("  mDrawnCenterX:");
                    androidx.activity.result.d_2.appendPair(sizeBuilder, mDrawnCenterX, "  drawnCenterY: ", drawnCenterY, "   textSize:");
                    logDebug(sizeBuilder.append(textSize).append("  mHalfItemHeight:").append(halfItemHeight).append("  mItemTextSizeMin: ")
                            .append(mItemTextSizeMin).append("  mItemTextSize:").append(mItemTextSize).toString());
                }
                String text = PathBuilder.fromText(data).append(mShowUnit && !TextUtils.isEmpty(data) && !data.matches("[-]+") ? mUnitText : "").toString();
                float textX = mDrawnCenterX - unitGap - mUnitTextOffset;
                float textY = drawnCenterY;
                canvas.drawText(text, textX, textY, mTextPaint);
                // The outermost drawn rows (±half count) are only partly visible, so they get no
                // tap area.
                if (helper.isFinished() && Math.abs(drawnOffsetPos) != Math.abs(mHalfDrawnItemCount)) {
                    // 记录可点击选中的文本区域
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    float textTop = fontMetrics.top + textY;
                    float textBottom = fontMetrics.bottom + textY;
                    int span = androidx.activity.result.d_2.gapShare(getWidth(), mContentWidth, 4, mContentWidth / 2);
                    int left = centerX - span;
                    int right = centerX + span;
                    if (mCurved) {
                        float[] topPoint = {left, textTop};
                        mMatrixRotate.mapPoints(topPoint);
                        float[] bottomPoint = {right, textBottom};
                        mMatrixRotate.mapPoints(bottomPoint);
                        int edgePos = mHalfDrawnItemCount - 1;
                        RectF rect;
                        // The rows next to the outermost ones have their areas stretched to the
                        // view's top or bottom edge, so taps in the margins still select them.
                        // Curved rows use the rotated corner points.
                        if (drawnOffsetPos == -edgePos) {
                            rect = new RectF(left, 0.0f, right, bottomPoint[1]);
                        } else {
                            rect = drawnOffsetPos == edgePos ? new RectF(left, topPoint[1], right, getHeight()) : new RectF(left, topPoint[1], right, bottomPoint[1]);
                        }
                        textRects.put(rect, drawnOffsetPos);
                    } else {
                        textRects.put(new RectF(left, textTop, right, textBottom), drawnOffsetPos);
                    }
                }
                canvas.restore();
                mTextPaint.setColor(mSelectedItemTextColor);
                canvas.save();
                if (mCurved) {
                    canvas.concat(mMatrixRotate);
                }
                canvas.clipRect(mCurtainRect);
                logDebug("dataB:" + data + "  mDrawnCenterX: " + mDrawnCenterX + "  drawnCenterY: " + drawnCenterY);
                canvas.drawText(new StringBuilder().append(data)
                                .append(mShowUnit && !TextUtils.isEmpty(data) && !data.matches("[-]+") ? mUnitText : "").toString(),
                        mDrawnCenterX - unitGap - mUnitTextOffset, textY, mTextPaint);
            } else {
                canvas.save();
                canvas.clipRect(mRectDrawn);
                if (mCurved) {
                    canvas.concat(mMatrixRotate);
                }
                canvas.drawText(PathBuilder.fromText(data).append(mShowUnit && !TextUtils.isEmpty(data) && !data.matches("[-]+") ? mUnitText : "").toString(),
                        mDrawnCenterX - unitGap - mUnitTextOffset, drawnCenterY, mTextPaint);
            }
            canvas.restore();
        }
        // On API 24 and below the unit is lifted by twice the density truncated to an int, e.g.
        // 2.75 becomes 2, giving 4 px.
        int unitOffsetY = 0;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            unitOffsetY = (int) getContext().getResources().getDisplayMetrics().density * 2;
        }
        if (mWholeUnitText) {
            // The standalone unit is drawn once on the centre line, to the right of the widest
            // text, and moved left by the same offset as the rows.
            canvas.drawText(mUnitText, mMaxTextWidth / 2 + centerX - mUnitTextOffset, mDrawnCenterY - unitOffsetY, mUnitPaint);
        }
        if (mCurtain) {
            mTextPaint.setColor(mCurtainColor);
            mTextPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(mCurtainRect, mTextPaint);
        }
        if (mIndicator) {
            mTextPaint.setColor(mIndicatorColor);
            mTextPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(mIndicatorRectT, mTextPaint);
            canvas.drawRect(mIndicatorRectB, mTextPaint);
        }
        // Restores the base size after per-row scaling, since the paint is shared with measuring
        // code.
        mTextPaint.setTextSize(mItemTextSize);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_SCROLL) {
            int axis = event.isFromSource(InputDevice.SOURCE_CLASS_POINTER) ? MotionEvent.AXIS_VSCROLL
                    : event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER) ? MotionEvent.AXIS_SCROLL : -1;
            float vScroll = axis == -1 ? 0.0F : event.getAxisValue(axis);
            if (scrollHelper.isFinished()) {
                scrollByItems(1, vScroll < 0.0F);
                return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        if (isEnabled()) {
            String accessibleContent = getDisplayText(mCurrentScrollOffset);
            if (isDashString(accessibleContent)) {
                if (!AccountHelper.isBlank(mEmptyDataAccessibleContent)) {
                    accessibleContent = mEmptyDataAccessibleContent;
                }
            } else {
                accessibleContent = PathBuilder.fromText(accessibleContent).append(mShowUnit && !TextUtils.isEmpty(accessibleContent) ? mUnitText : "")
                        .toString().replace("\u3007", "0");
            }

            final CharSequence clz = info.getText();
            if (TextUtils.isEmpty(clz)) {
                info.setText(accessibleContent);
            } else {
                info.setText(new StringBuilder().append(clz).append(' ').append(accessibleContent));
            }

            info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", mContext.getText(R.string.talkback_seek_control));
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthWheel = mContentWidth, heightWheel = (mVisibleItemCount - 1) * mItemSpace + mTextHeight * mVisibleItemCount;
        if (mCurved) heightWheel = (int) (heightWheel / 1.3f);

        logDebug("Wheel's content size is (" + widthWheel + ":" + heightWheel + ")");
        // 加上内边距
        widthWheel += getPaddingLeft() + getPaddingRight();
        heightWheel += getPaddingTop() + getPaddingBottom();

        logDebug("Wheel's size is (" + widthWheel + ":" + heightWheel + ")");

        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthWheel, widthSize);
            } else {
                widthSize = widthWheel;
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(heightWheel, heightSize);
            } else {
                heightSize = heightWheel;
            }
        }

        setMeasuredDimension(widthSize, heightSize);
        // The breakpoint check runs only when the reference width (set or display) differs from
        // the last one checked, so repeated measure passes do not rescale text again.
        if (mAdaptBreakPoint) {
            if (mBreakRefrenceWidth > 0) {
                if (mLastMeasuredWidth == mBreakRefrenceWidth) {
                    return;
                }
                checkBreakPoint(new int[]{mBreakRefrenceWidth, 0});
                mLastMeasuredWidth = mBreakRefrenceWidth;
            } else {
                AccountHelper.getDisplayWidth(getContext());
                int width = getResources().getDisplayMetrics().widthPixels;
                if (mLastMeasuredWidth == width) {
                    return;
                }
                checkBreakPoint(new int[]{width, 0});
                mLastMeasuredWidth = width;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // With TalkBack on, touches are swallowed until the view has accessibility focus, so
        // gestures do not move the wheel behind the screen reader.
        if (AccessibilityUtils.isTalkBackEnabled(getContext()) && !isAccessibilityFocused()) {
            return true;
        }
        Context context = mContext;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (mVelocityTracker == null) {
                    mVelocityTracker = VelocityTracker.obtain();
                } else {
                    mVelocityTracker.clear();
                }
                mVelocityTracker.addMovement(event);
                // Touches outside the horizontal span around the centre return false, so the rest
                // of that gesture is not delivered to this view.
                int span = androidx.activity.result.d_2.gapShare(getWidth(), mContentWidth, 4, mContentWidth / 2);
                // 不在响应区域内，忽略手势
                if (event.getX() < centerX - span || event.getX() > centerX + span) {
                    return false;
                }
                mIsFlinging = false;
                mScrollUpward = false;
                // The touched-down index becomes the old value for the next report, and its text
                // seeds mLastVibrateText so that no feedback fires for the starting row.
                mPreviousSelectedItemPosition = mCurrentScrollOffset;
                mLastVibrateText = (String) mDataList.get(mCurrentScrollOffset);
                if ((startEmpty || endEmpty) && !mIsCyclic) {
                    if (mCurrentScrollOffset == 0 || mCurrentScrollOffset == mDataList.size() - 1) {
                        mLastVibrateText = mMaxTextWidth > digitWidth * 2 ? "----" : "--";
                    }
                }
                if (getParent() != null) {
                    // The parent is kept from taking the gesture (e.g. a scrolling container)
                    // until up or cancel releases it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mCanSelectByTouch = true;
                //防止点击时中断选中调用吸附
                if (!scrollHelper.isFinished()) {
                    scrollHelper.abortAnimation();
                    mTouchPressed = true;
                    mCanSelectByTouch = false;
                }
                downTouchY = lastTouchY = (int) event.getY();
                event.getX();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mVelocityTracker == null) {
                    mVelocityTracker = VelocityTracker.obtain();
                }
                mVelocityTracker.addMovement(event);
                float deltaY = event.getY() - lastTouchY;
                mScrollUpward = !(event.getY() > lastTouchY);
                // Moves under one pixel are ignored without updating lastTouchY, so small deltas
                // add up until they pass the threshold.
                if (Math.abs(deltaY) < 1.0f) {
                    return true;
                }
                // The offset follows the finger directly; the cast truncates fractional pixels
                // each time lastTouchY moves.
                currentScrollOffsetY = (int) (currentScrollOffsetY + deltaY);
                lastTouchY = (int) event.getY();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                mScrollUpward = !(event.getY() > downTouchY);
                if (mVelocityTracker == null) {
                    mVelocityTracker = VelocityTracker.obtain();
                }
                mVelocityTracker.addMovement(event);
                mVelocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                mTouchPressed = false;
                // 纵向速度
                final int vy = (int) mVelocityTracker.getYVelocity();
                // The frame delay is refreshed for the animation about to start.
                mFrameInterval = 1000 / app.viewutils.ViewUtils.getRefreshRateBucket(context);
                if (Math.abs(vy) > flingVelocityThreshold) {
                    mIsFlinging = true;
                    if (useSpringScroll) {
                        if (scrollHelper.mMode == 2) {
                            // These writes change the shared ReboundOverScroller.flingConfig object,
                            // so every user of that config gets tension 90 and friction 38 from here on.
                            double tension = 90.0f;
                            SpringConfig flingConfig = ReboundOverScroller.flingConfig;
                            flingConfig.tension = tension;
                            double friction = flingConfig.friction = 38.0f;
                            ReboundOverScroller.flingConfig.tension = tension;
                            ReboundOverScroller.flingConfig.friction = friction;
                        }
                        // The predicted landing point is the current offset plus the spring's
                        // fling distance for vy; computeFlingOffset then snaps it onto a row
                        // boundary, and that snapped end is stored as mTargetPosition.
                        int springFlingY = currentScrollOffsetY + (scrollHelper.mMode != 2 ? 0 : ((ReboundOverScroller2) scrollHelper.mScroller).getFlingDistance(vy));
                        int finalPosition = computeFlingOffset(springFlingY % itemHeight, springFlingY / itemHeight, vy) + springFlingY;
                        mTargetPosition = finalPosition;
                        mLastScrollY = 0;
                        mIsSpringing = false;
                        // The direction is taken from the target, so run()'s stuck-nudge pushes
                        // toward it.
                        mScrollUpward = currentScrollOffsetY > finalPosition;
                        StringBuilder builder = new StringBuilder("mScrollOffsetY=");
                        androidx.activity.result.d_2.appendPair(builder, currentScrollOffsetY, ",finalPosition=", finalPosition, ",mMinFlingY=");
                        TorviRiaLog.logDebugTrace(builder.append(minScrollY).append(",mMaxFlingY=").append(maxScrollY).append(",mItemHeight=").append(itemHeight)
                                .toString());
                        if (scrollHelper.mMode == 2) {
                            ((ReboundOverScroller2) scrollHelper.mScroller).startScrollingPositioning(currentScrollOffsetY, finalPosition, vy, minScrollY, maxScrollY, itemHeight);
                        }
                    } else {
                        if (scrollHelper.mMode == 1) {
                            ((Scroller) scrollHelper.mScroller).fling(0, currentScrollOffsetY, 0, vy, 0, 0, minScrollY, maxScrollY);
                        } else if (scrollHelper.mMode == 2) {
                            ((ReboundOverScroller2) scrollHelper.mScroller).fling(currentScrollOffsetY, 0, vy, 0, 0, minScrollY, maxScrollY, 0);
                        }
                        // In non-spring mode the scroller's natural end is snapped onto a row
                        // boundary by rewriting its final position.
                        int finalY = scrollHelper.getFinalPosition();
                        scrollHelper.setFinalPosition(computeFlingOffset(scrollHelper.getFinalPosition() % itemHeight, scrollHelper.getFinalPosition() / itemHeight, vy) + finalY);
                    }
                } else {
                    // A near-motionless release on a side row scrolls that row to the centre.
                    // Positive offsets, below the centre, scroll forward. A tap that hits no row
                    // returns before any snap is started.
                    if ((int) Math.abs(event.getY() - downTouchY) <= clickSlop && mCanSelectByTouch && slidePosition) {
                        // 点击非中心的文本时，滚动到该文本
                        for (Map.Entry<RectF, Integer> entry : textRects.entrySet()) {
                            if (entry.getKey().contains(event.getX(), event.getY())) {
                                int textScrollCount = entry.getValue();
                                boolean direction = textScrollCount >= 0;
                                scrollByItems(Math.abs(textScrollCount), direction);
                                return true;
                            }
                        }
                        return true;
                    }
                    // A slow release snaps to the nearest row: computeFlingOffset with a step and
                    // velocity of 0 gives the plain distance to the closest boundary. A non-cyclic
                    // wheel dragged past its bounds also springs back into range.
                    if (useSpringScroll) {
                        if (!scrollHelper.isOverScrolled()) {
                            mIsSpringing = true;
                            if (computeFlingOffset(currentScrollOffsetY % itemHeight, 0, 0) != 0) {
                                scrollHelper.startSpringBack(currentScrollOffsetY, computeFlingOffset(currentScrollOffsetY % itemHeight, 0, 0));
                            }
                        }
                        if (!mIsCyclic && (currentScrollOffsetY > maxScrollY || currentScrollOffsetY < minScrollY)) {
                            if (scrollHelper.mMode == 2) {
                                ((ReboundOverScroller2) scrollHelper.mScroller).springBackY(currentScrollOffsetY, minScrollY, maxScrollY);
                            }
                        }
                    } else {
                        scrollHelper.startSpringBack(currentScrollOffsetY, computeFlingOffset(currentScrollOffsetY % itemHeight, 0, 0));
                    }
                }
                // In non-spring, non-cyclic mode the end point is clamped to the scroll range so a
                // fling cannot stop past the first or last item.
                if (!useSpringScroll && !mIsCyclic) {
                    if (scrollHelper.getFinalPosition() > maxScrollY) {
                        scrollHelper.setFinalPosition(maxScrollY);
                    } else if (scrollHelper.getFinalPosition() < minScrollY) {
                        scrollHelper.setFinalPosition(minScrollY);
                    }
                }
                // Starts the frame loop. The tracker is recycled afterwards, which also tells
                // onDraw that the drag is over.
                mvUiHandler.post(this);
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Cancel follows the release path without fling or tap handling: it snaps to the
                // nearest row, springs back when out of range, and clamps the end point.
                mScrollUpward = !(event.getY() > downTouchY);
                mTouchPressed = false;
                mFrameInterval = 1000 / app.viewutils.ViewUtils.getRefreshRateBucket(context);
                if (useSpringScroll) {
                    if (!scrollHelper.isOverScrolled()) {
                        mIsSpringing = true;
                        scrollHelper.startSpringBack(currentScrollOffsetY, computeFlingOffset(currentScrollOffsetY % itemHeight, 0, 0));
                    }
                    if (!mIsCyclic && (currentScrollOffsetY > maxScrollY || currentScrollOffsetY < minScrollY)) {
                        if (scrollHelper.mMode == 2) {
                            ((ReboundOverScroller2) scrollHelper.mScroller).springBackY(currentScrollOffsetY, minScrollY, maxScrollY);
                        }
                    }
                } else {
                    scrollHelper.startSpringBack(currentScrollOffsetY, computeFlingOffset(currentScrollOffsetY % itemHeight, 0, 0));
                }
                if (!useSpringScroll && !mIsCyclic) {
                    if (scrollHelper.getFinalPosition() > maxScrollY) {
                        scrollHelper.setFinalPosition(maxScrollY);
                    } else if (scrollHelper.getFinalPosition() < minScrollY) {
                        scrollHelper.setFinalPosition(minScrollY);
                    }
                }
                mvUiHandler.post(this);
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public final boolean performAccessibilityAction(final int action, final Bundle arguments) {
        if (super.performAccessibilityAction(action, arguments)) {
            return true;
        }
        if (!isEnabled()) {
            return false;
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD: {
                if (scrollHelper.isFinished()) {
                    scrollByItems(1, true);
                }
                return true;
            }

            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD: {
                if (scrollHelper.isFinished()) {
                    scrollByItems(1, false);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * One animation frame. When the scroller is done and no touch holds the wheel, the selection
     * is reported first; computeScrollOffset then returns false and the loop stops, so the last
     * frame of every scroll is the one that calls updateSelectedItem.
     */
    @Override
    public final void run() {
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }
        final ScrollHelper sh = scrollHelper;
        if (sh.isFinished() && !mTouchPressed) {
            updateSelectedItem();
        }
        boolean handle = false;
        if (sh.mMode == 1) {
            handle = ((Scroller) sh.mScroller).computeScrollOffset();
        } else if (sh.mMode == 2) {
            handle = ((ReboundOverScroller2) sh.mScroller).computeScrollOffset();
        }

        if (handle) {
            // The first frame (mLastScrollY is 0), spring-backs and overscrolls copy the
            // scroller's position directly.
            if (mLastScrollY == 0 || mIsSpringing || sh.isOverScrolled()) {
                currentScrollOffsetY = mLastScrollY = sh.getCurrentPosition();
                mStuckInTarget = false;
            } else {
                // If a spring scroller's position stops changing away from 0, the wheel is nudged
                // one pixel per frame in mScrollUpward's direction. Once the scroller moves more
                // than 2 px between frames, its position is taken directly again.
                if (Math.abs(mLastScrollY - sh.getCurrentPosition()) == 0 && sh.getCurrentPosition() != 0
                        && useSpringScroll) {
                    mStuckInTarget = true;
                }
                if (mStuckInTarget) {
                    if (mScrollUpward) {
                        currentScrollOffsetY -= 1;
                    } else {
                        currentScrollOffsetY += 1;
                    }
                    if (Math.abs(mLastScrollY - sh.getCurrentPosition()) > 2) {
                        currentScrollOffsetY = sh.getCurrentPosition();
                    }
                } else {
                    currentScrollOffsetY = sh.getCurrentPosition();
                }
                mLastScrollY = sh.getCurrentPosition();
            }

            TorviRiaLog.logDebugTrace("mScrollOffsetY = " + currentScrollOffsetY + ",mScroller.getCurrY()=" + sh.getCurrentPosition() + ",mTargetPosition=" + mTargetPosition + ",mScroller.isOverScrolled()=" + sh.isOverScrolled());
            // 到达目标位置后结束滚动
            if (useSpringScroll && currentScrollOffsetY == mTargetPosition && mIsFlinging) {
                sh.abortAnimation();
            }
            if (mScrollCallBackState) {
                updateSelectedItem();
            }
            postInvalidate();
            // The loop re-posts itself only while the scroller reports progress.
            mvUiHandler.postDelayed(this, mFrameInterval);
        }
    }

    /**
     * The band is one item tall around the centre, e.g. centreY 150 and halfItemHeight 25 give
     * 125..175. It is left as is when there is no curtain and no selected colour.
     */
    public final void updateCurtainRect() {
        if (!mCurtain && mSelectedItemTextColor == -1) {
            return;
        }
        mCurtainRect.set(mRectDrawn.left, centerY - halfItemHeight, mRectDrawn.right, centerY + halfItemHeight);
    }

    /**
     * Replaces the list and re-centres without animation. A running scroll is aborted and
     * mTouchPressed is set, so run() does not report against the new list. A null list throws and
     * an empty one fails on the get below. An index still in range is kept; otherwise it clamps to
     * the last item.
     */
    public void setData(final List items) {
        if (!scrollHelper.isFinished()) {
            mTouchPressed = true;
            scrollHelper.abortAnimation();
            invalidate();
        }
        if (items == null) {
            throw new NullPointerException("ScrollNumberPicker's data can not be null!");
        }
        mDataList = items;
        if (selectedItemPosition > items.size() - 1 || mCurrentScrollOffset > items.size() - 1) {
            selectedItemPosition = items.size() - 1;
            mCurrentScrollOffset = selectedItemPosition;
        } else
            selectedItemPosition = mCurrentScrollOffset;

        mLastVibrateText = (String) mDataList.get(mCurrentScrollOffset);
        if ((startEmpty || endEmpty) && !mIsCyclic) {
            if (mCurrentScrollOffset == 0 || mCurrentScrollOffset == mDataList.size() - 1) {
                mLastVibrateText = mMaxTextWidth > digitWidth * 2 ? "----" : "--";
            }
        }
        // The offset is reset before the range is recomputed, since updateScrollRange measures
        // from selectedItemPosition with an offset of 0.
        currentScrollOffsetY = 0;
        updateTextMetrics();
        updateScrollRange();
        requestLayout();
        updateBoundaryItems();
        invalidate();
    }

    /**
     * Picks which item's width sets the wheel width. It is used only when mSameWidth is off, and
     * an index outside the list throws.
     */
    public void setMaximumWidthTextPosition(final int position) {
        if (position < 0 || position >= mDataList.size()) {
            throw new ArrayIndexOutOfBoundsException("Maximum width text Position must in [0, " +
                    mDataList.size() + "), but current is " + position);
        }

        mMaximumWidthTextPosition = position;
        updateTextMetrics();
        requestLayout();
        invalidate();
    }

    public void setOnIndexBoundaryListener(IndexBoundaryListener listener) {
        boundaryListener = listener;
        // Refreshing the boundary items here lets a listener set after the data start with current
        // first and last texts.
        updateBoundaryItems();
    }

    public void setOnItemSelectedListener(ItemSelectedListener onItemSelectedListener) {
    }

    public void setOnSelectChangedListener(PairChangeListener listener) {
        selectChangeListener = listener;
    }

    public void setOnWheelChangeListener(WheelChangeListener onWheelChangeListener) {
    }

    /**
     * 设置滚动到指定数值
     *
     * @param value 指定的值
     */
    public void setScrollItemPositionByRange(int value) {
        logDebug("object: " + this + "  setScrollItemPositionByRange:" + value);
        if (!scrollHelper.isFinished()) {
            return;
        }
        int position = 0;
        if (isComplexLanguage()) {
            getCurrentNumberFormat();
            String numStr = mNumberFormat.format(value);
            if (!this.mDataList.contains(numStr)) {
                numStr = (String) this.mDataList.get(this.mDataList.size() - 1);
            }
            for (; position < this.mDataList.size() && !AccountHelper.equalsNullSafe(numStr, (String) this.mDataList.get(position)); ++position) {
            }
        } else {
            for (; position < this.mDataList.size() && value != AccountHelper.parseIntOrZero((String) this.mDataList.get(position)); ++position) {
            }
        }
        setScrollItemPositionByIndex(position);
    }

    /**
     * Keeps the count odd, as in the constructor. itemHeight is recomputed only in the next
     * onSizeChanged that the layout request causes.
     */
    public void setVisibleItemCount(int visibleItemCount) {
        mVisibleItemCount = visibleItemCount;
        if (visibleItemCount % 2 == 0) {
            mVisibleItemCount = visibleItemCount + 1;
        }
        mDrawnItemCount = mVisibleItemCount + 2;
        mHalfDrawnItemCount = mDrawnItemCount / 2;
        requestLayout();
    }

    // 计算滑动结束时对齐到条目所需的偏移
    public final int computeFlingOffset(int currentOffset, int forwardPosition, int velocityY) {
        if (Math.abs(currentOffset) > halfItemHeight) {
            if (currentScrollOffsetY < 0) {
                // Only 60-item lists flung at over 2000 px/s add extra rows from computeStepOffset
                // (-2..2) to the landing point; all other cases snap to the nearest row only.
                if (mDataList.size() == 60 && mIsFlinging && Math.abs(velocityY) > 2000) {
                    int offsetStep = computeStepOffset(forwardPosition, -1);
                    logDebug("@@@ flingStep:" + forwardPosition + "   checkStep:" + mCheckStep + "  offsetStep:" + offsetStep);
                    return offsetStep * itemHeight + (-itemHeight - currentOffset);
                }
                return -itemHeight - currentOffset;
            } else {
                if (mDataList.size() == 60 && mIsFlinging && Math.abs(velocityY) > 2000) {
                    int offsetStep = computeStepOffset(forwardPosition, 1);
                    logDebug("*** flingStep:" + forwardPosition + "   checkStep:" + mCheckStep + "  offsetStep:" + offsetStep);
                    return offsetStep * itemHeight + (itemHeight - currentOffset);
                }
                return itemHeight - currentOffset;
            }
        }
        if (mDataList.size() == 60 && mIsFlinging && Math.abs(velocityY) > 2000) {
            int offsetStep = computeStepOffset(forwardPosition, 0);
            logDebug("### flingStep:" + forwardPosition + "   checkStep:" + mCheckStep + "  offsetStep:" + offsetStep);
            return offsetStep * itemHeight + -currentOffset;
        }
        return -currentOffset;
    }

    /**
     * mDrawnCenterX is the x for drawText, shifted right by half the widest text for right
     * alignment. mDrawnCenterY is the baseline that centres the glyph box on centreY, e.g. ascent
     * -30 and descent 10 give centreY + 10.
     */
    public final void updateTextX() {
        if (mItemAlign != 0 && mItemAlign != 1 && mItemAlign != 2) {
            mDrawnCenterX = centerX;
        } else {
            mDrawnCenterX = mMaxTextWidth / 2 + centerX;
        }
        final float y = centerY;
        final float ascent = mTextPaint.ascent();
        mDrawnCenterY = (int) (y - ((mTextPaint.descent() + ascent) / 2f));
    }

    /**
     * Offsets between min and max keep a non-cyclic list in range. With 24 items, selected index 5
     * and itemHeight 50 the range is -900..250; 250 centres index 0 and -900 centres index 23.
     * Cyclic wheels get the full int range.
     */
    public final void updateScrollRange() {
        int initialScrollOffset = selectedItemPosition * itemHeight;
        minScrollY = mIsCyclic ? Integer.MIN_VALUE : (mDataList.size() - 1) * -itemHeight + initialScrollOffset;
        maxScrollY = mIsCyclic ? Integer.MAX_VALUE : initialScrollOffset;
    }

    /**
     * Draws two lines mIndicatorSize thick, centred on the top and bottom edges of the centre
     * band.
     */
    public final void updateIndicatorRects() {
        if (!mIndicator) {
            return;
        }
        final int indicatorSize = mIndicatorSize / 2;
        final int indicatorCenterTopY = centerY + halfItemHeight;
        final int indicatorCenterBottomY = centerY - halfItemHeight;
        mIndicatorRectT.set(mRectDrawn.left, indicatorCenterTopY - indicatorSize, mRectDrawn.right, indicatorCenterTopY + indicatorSize);
        mIndicatorRectB.set(mRectDrawn.left, indicatorCenterBottomY - indicatorSize, mRectDrawn.right, indicatorCenterBottomY + indicatorSize);
    }

    /**
     * Rounds the last digit of the landing row against mRefrenceIndex into -2..2. With step 13,
     * sum 1 and reference 2 the raw value is |(4 - 12) % 10| = 8, which becomes -2; with step 7,
     * sum 0 and reference 0 it is 3, which becomes -2.
     */
    public final int computeStepOffset(int step, int sum) {
        int offsetStep = Math.abs(((step + sum) % 10 - (mRefrenceIndex + 10)) % 10);
        mCheckStep = offsetStep;
        if (offsetStep < 8 && offsetStep > 2) {
            if (offsetStep >= 3 && offsetStep <= 7) {
                offsetStep -= 5;
            } else {
                offsetStep = 0;
            }
        } else if (offsetStep >= 8) {
            offsetStep -= 10;
        }
        return offsetStep;
    }

    /**
     * Measures the width and height that onMeasure uses. The first matching rule sets the width:
     * item 0 when mSameWidth, then the chosen position, then mMaximumWidthText, else the widest
     * item. Only the last case updates mMaxTextWidth.
     */
    public final void updateTextMetrics() {
        mTextHeight = 0;
        mContentWidth = 0;
        if (mSameWidth) {
            mContentWidth = (int) mTextPaint.measureText(String.valueOf(mDataList.get(0)));
        } else if (mMaximumWidthTextPosition >= 0 && mMaximumWidthTextPosition < mDataList.size()) {
            mContentWidth = (int) mTextPaint.measureText(String.valueOf(mDataList.get(mMaximumWidthTextPosition)));
        } else if (!TextUtils.isEmpty(mMaximumWidthText)) {
            mContentWidth = (int) mTextPaint.measureText(mMaximumWidthText);
        } else {
            for (Object obj : mDataList) {
                final int textWidth = (int) mTextPaint.measureText(String.valueOf(obj));
                mContentWidth = Math.max(mContentWidth, textWidth);
            }

            mMaxTextWidth = mContentWidth;
            logDebug(this + "   tempTextMaxWidth: " + mMaxTextWidth);
        }

        // The tap spans come from the width of "0": with a digit 20 px wide the base is 80, giving
        // unitSpanLarge 32 at the default rate 0.4 and unitSpanSmall 8.
        digitWidth = (int) mTextPaint.measureText(String.valueOf(0));
        float tempUnitSpan = digitWidth * 4;
        unitSpanLarge = (int) (mCurtainRate * tempUnitSpan);
        unitSpanSmall = (int) (tempUnitSpan * smallSpanRatio);

        mNnitTextWidth = (int) mUnitPaint.measureText(mUnitText);
        // 宽度至少为两个数字的宽度，再加上单位文本及其两侧间隙
        int textMaxWidth = Math.max(mContentWidth, digitWidth * 2);
        mContentWidth = mUnitTextGap * 2 + textMaxWidth + mNnitTextWidth;

        final Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The row height is the font's top-to-bottom extent, raised by 10% when
        // isRomVersionAtLeast16 and isBurmeseLanguage both hold.
        mTextHeight = (int) (com.bumptech.glide.d_2.isRomVersionAtLeast16(getContext()) && com.bumptech.glide.c_2.isBurmeseLanguage(getContext())
                ? (fm.bottom - fm.top) * 1.1f : fm.bottom - fm.top);
    }

    /**
     * 初始化滚动音效，防止重复创建
     */
    public final void initVibrator() {
        if (mVibrateThread == null) {
            mVibrateThread = new HandlerThread("vibrate");
            mVibrateThread.start();
        }
        if (mSoundPool == null) {
            final AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            mSoundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(attributes).build();
        }
        mSoundId = mSoundPool.load("/system/media/audio/ui/scroll.ogg", 1);
        if (mVibrateHandler == null) {
            mVibrateHandler = new FeedbackHandler(this, mVibrateThread.getLooper(), 3);
        }
    }

    /**
     * Centres the first item whose text equals name, without animation; the call is ignored while
     * scrolling. An unmatched name is clamped to the last item by setSelectedItemPosition.
     */
    public void setScrollItemPositionByRange(String name) {
        if (!scrollHelper.isFinished()) {
            return;
        }
        int position = 0;
        while (position < mDataList.size() && !AccountHelper.equalsNullSafe((String) mDataList.get(position), name)) {
            position++;
        }
        logDebug("object:" + this + "   name:" + name + "  position:" + position);
        setScrollItemPositionByIndex(position);
    }

    /**
     * 初始化当前语言环境下的数字格式化工具
     */
    private void getCurrentNumberFormat() {
        if (mLocale == null) {
            mLocale = Resources.getSystem().getConfiguration().locale;
        }
        if (mNumberFormat == null) {
            mNumberFormat = NumberFormat.getInstance(mLocale);
        }
    }

    /**
     * Left empty because scrolling is driven by run() on mvUiHandler and not by the View's
     * computeScroll.
     */
    @Override
    public final void computeScroll() {
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return SeekBar.class.getName();
    }

    public int getBoundaryIndex() {
        return mBoundaryIndex;
    }

    public int getCurrentItemPosition() {
        return mCurrentScrollOffset;
    }

    public int getCurtainColor() {
        return mCurtainColor;
    }

    public float getCurtainRate() {
        return mCurtainRate;
    }

    public List getData() {
        return mDataList;
    }

    public boolean getEndEmptyStatus() {
        return endEmpty;
    }

    public int getIndicatorColor() {
        return mIndicatorColor;
    }

    public int getIndicatorSize() {
        return mIndicatorSize;
    }

    public int getItemAlign() {
        return mItemAlign;
    }

    public int getItemSpace() {
        return mItemSpace;
    }

    public int getItemTextColor() {
        return mItemTextColor;
    }

    public int getItemTextSize() {
        return mItemTextSize;
    }

    public String getMaximumWidthText() {
        return mMaximumWidthText;
    }

    public int getMaximumWidthTextPosition() {
        return mMaximumWidthTextPosition;
    }

    public Paint getPaint() {
        return mTextPaint;
    }

    /**
     * Returns the raw, possibly localized item text at the selected index, without dash
     * replacement or unit.
     */
    @Deprecated
    public String getSelectItemText() {
        logDebug("object:" + this + "   getSelectItemText:" + ((String) mDataList.get(getCurrentItemPosition())).toString());
        return ((String) mDataList.get(getCurrentItemPosition())).toString();
    }

    @Deprecated
    public int getSelectPosition() {
        logDebug("object: " + this + "   getSelectPosition:" + getCurrentItemPosition());
        return getCurrentItemPosition();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public int getSelectedItemTextColor() {
        return mSelectedItemTextColor;
    }

    public boolean getStartEmptyStatus() {
        return startEmpty;
    }

    public Typeface getTypeface() {
        return (mTextPaint != null) ? mTextPaint.getTypeface() : null;
    }

    public Paint getUnitPaint() {
        return mUnitPaint;
    }

    public int getUnitTextColor() {
        return mUnitTextColor;
    }

    public int getUnitTextGap() {
        return mUnitTextGap;
    }

    public int getUnitTextSize() {
        return mUnitTextSize;
    }

    public int getVisibleItemCount() {
        return mVisibleItemCount;
    }

    public String getmUnitText() {
        return mUnitText;
    }

    @Override
    public final void onAttachedToWindow() {
        Context context = mContext;
        super.onAttachedToWindow();
        initVibrator();
        try {
            context.getContentResolver().registerContentObserver(
                    Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED),
                    false, hapticObserver);
            context.getContentResolver().registerContentObserver(
                    Settings.Global.getUriFor(Settings.Global.MODE_RINGER), false,
                    ringerObserver);
        } catch (SecurityException e) {
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only uiMode changes refresh the colours. The locale is re-read on every change.
        // Locales are compared by reference.
        if (mLocale != newConfig.locale) {
            mLocale = newConfig.locale;
            mNumberFormat = NumberFormat.getInstance(mLocale);
        }
        if (mCurrentUiMode == newConfig.uiMode) {
            return;
        }
        mCurrentUiMode = newConfig.uiMode;
        refreshAtmosphericRatio();
        refreshItemColor();
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        mRectDrawn.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        logDebug("Wheel's drawn rect size is (" + mRectDrawn.width() + ":" + mRectDrawn.height() + ") and location is (" + mRectDrawn.left + ":" + mRectDrawn.top + ")");
        // 获取 item 中心坐标
        centerX = mRectDrawn.centerX();
        centerY = mRectDrawn.centerY();
        updateTextX();
        radius = mRectDrawn.height() / 2;
        itemHeight = mRectDrawn.height() / mVisibleItemCount;
        if (itemHeight <= (int) mDensity) {
            itemHeight = (int) mDensity;
        }
        // 半个item的高度
        halfItemHeight = com.bumptech.glide.d_2.isRomVersionAtLeast16(getContext()) && com.bumptech.glide.c_2.isBurmeseLanguage(getContext()) ? (int) (itemHeight / 2f * 1.3f)
                : itemHeight / 2;
        updateScrollRange();
        updateIndicatorRects();
        updateCurtainRect();
    }

    /**
     * Takes effect from the next measure pass; text already rescaled keeps its size when
     * adaptation is turned off.
     */
    public void setAdaptBreakPoint(boolean adaptBreakPoint) {
        if (mAdaptBreakPoint == adaptBreakPoint) {
            return;
        }
        mAdaptBreakPoint = adaptBreakPoint;
    }

    public void setAtmospheric(boolean atmospheric) {
        if (atmospheric == this.mAtmospheric) {
            return;
        }

        this.mAtmospheric = atmospheric;
        invalidate();
    }

    public void setAtmosphericRatio(float ratio) {
        mAtmosphericRatio = ratio;
        invalidate();
    }

    public void setBoundaryIndex(int position) {
        mBoundaryIndex = position;
        updateBoundaryItems();
    }

    /**
     * Zero, negative and unchanged widths are ignored. A new width is applied by onMeasure, not
     * here.
     */
    public void setBreakRefrenceWidth(int refrenceWidth) {
        if (refrenceWidth <= 0 || refrenceWidth == mBreakRefrenceWidth) {
            return;
        }
        mBreakRefrenceWidth = refrenceWidth;
        invalidate();
    }

    @Deprecated
    public void setChangeTextSize(boolean isChanged) {
        mChangeTextSize = isChanged;
        invalidate();
    }

    public void setCurtain(boolean curtain) {
        this.mCurtain = curtain;
        updateCurtainRect();
        invalidate();
    }

    public void setCurtainColor(int color) {
        mCurtainColor = color;
        invalidate();
    }

    /**
     * Only stored; unitSpanLarge changes on the next updateTextMetrics.
     */
    public void setCurtainRate(float curtainRate) {
        mCurtainRate = curtainRate;
    }

    public void setCurved(boolean curved) {
        this.mCurved = curved;
        requestLayout();
        invalidate();
    }

    /**
     * The scroll range is recomputed because non-cyclic wheels are bounded and cyclic ones are
     * not.
     */
    public void setCyclic(boolean isCyclic) {
        mIsCyclic = isCyclic;
        updateScrollRange();
        invalidate();
    }

    public void setDebug(boolean enable) {
        sDebug = enable;
    }

    public void setEmptyDataAccessibleContent(String emptyDataAccessibleContent) {
        mEmptyDataAccessibleContent = emptyDataAccessibleContent;
    }

    public void setEndEmptyStatus(boolean endEmptyStatus) {
        this.endEmpty = endEmptyStatus;
    }

    public void setFollowSystemColor(boolean followSystemColor) {
        if (mFollowSystemColor == followSystemColor) {
            return;
        }

        mFollowSystemColor = followSystemColor;
        refreshItemColor();
    }

    public void setIndicator(boolean indicator) {
        this.mIndicator = indicator;
        updateIndicatorRects();
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        mIndicatorSize = size;
        updateIndicatorRects();
        invalidate();
    }

    @Deprecated
    public void setInitialOffset(int initialOffset) {
        //兼容旧接口，未实现
    }

    /**
     * Alignment changes the drawing x as well as the paint alignment, so both updates are needed
     * before redrawing.
     */
    public void setItemAlign(int itemAlign) {
        mItemAlign = itemAlign;
        updateTextAlign();
        updateTextX();
        invalidate();
    }

    /**
     * The value is replaced by the next onSizeChanged, and the scroll range is not recomputed
     * here.
     */
    @Deprecated
    public void setItemHeight(int itemHeight) {
        logDebug("object: " + this + "  setItemHeight: " + itemHeight);
        this.itemHeight = itemHeight;
        invalidate();
    }

    public void setItemSpace(int itemSpace) {
        mItemSpace = itemSpace;
        requestLayout();
        invalidate();
    }

    public void setItemTextColor(int itemTextColor) {
        mCusItemTextColor = itemTextColor;
        refreshItemColor();
        invalidate();
        logDebug("-->setItemTextColor(): mCusItemTextColor=" + Integer.toHexString(mCusItemTextColor));
    }

    /**
     * On compatible ROMs the requested size is kept raw and then limited. The minimum size is
     * derived from the limited size, e.g. 40 limited to 36 gives a minimum of 23.
     */
    public void setItemTextSize(int textSize) {
        if (mCompatibleRom) {
            mRawItemTextSize = textSize;
            textSize = (int) app.ui.text.CommonUtils.limitFontSize(mContext, mItemTextSizeLimit, textSize);
        }
        mItemTextSize = textSize;
        mItemTextSizeMin = (int) (mItemTextSize * smallTextRatio);
        mTextPaint.setTextSize(mItemTextSize);
        updateTextMetrics();
        requestLayout();
        invalidate();
    }

    /**
     * Only acts on compatible ROMs when the limit changes, recomputing both sizes from the raw
     * values so that earlier limits do not compound.
     */
    public void setItemTextSizeLimit(int textSizeLimit) {
        if (mCompatibleRom && mItemTextSizeLimit != textSizeLimit) {
            mItemTextSizeLimit = textSizeLimit;

            mItemTextSize = (int) app.ui.text.CommonUtils.limitFontSize(mContext, textSizeLimit, mRawItemTextSize);
            mUnitTextSize = (int) app.ui.text.CommonUtils.limitFontSize(mContext, mItemTextSizeLimit, mRawUnitTextSize);
            mItemTextSizeMin = (int) (mItemTextSize * smallTextRatio);
            mTextPaint.setTextSize(mItemTextSize);
            mUnitPaint.setTextSize(mUnitTextSize);

            updateTextMetrics();
            requestLayout();
            invalidate();
        }
    }

    /**
     * The width is replaced by the next updateTextMetrics, e.g. from any text-size setter.
     */
    @Deprecated
    public void setItemWidth(int itemWidth) {
        mContentWidth = itemWidth;
        invalidate();
    }

    @Deprecated
    public void setLeftPadding(int leftPadding) {
        //兼容旧接口，未实现
    }

    @Deprecated
    public void setListItemTextRightPadding(int listItemTextRightPadding) {
        //兼容旧接口，未实现
    }

    /**
     * Used for the wheel width only when mSameWidth is off and mMaximumWidthTextPosition is out of
     * range; null throws.
     */
    public void setMaximumWidthText(final String text) {
        if (text == null) {
            throw new NullPointerException("Maximum width text can not be null!");
        }

        mMaximumWidthText = text;
        updateTextMetrics();
        requestLayout();
        invalidate();
    }

    @Deprecated
    public void setNumberText(String array) {
        //兼容旧接口，未实现
    }

    /**
     * Re-measures on every API level, although the settings themselves are applied only on API 26
     * and above.
     */
    public void setPaintFontVariationSettings(String fontVariationSettings) {
        if (mTextPaint != null) {
            //与setTypeface一致，设置后重新测量
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mTextPaint.setFontVariationSettings(fontVariationSettings);
            }
            updateTextMetrics();
            requestLayout();
        }
    }

    /**
     * A non-empty unit switches on the standalone unit drawn at the centre. This method never
     * switches it off, so setWholeUnitText must be called after it to choose per-row units.
     */
    public void setPickText(String pickText) {
        mUnitText = pickText;
        mNnitTextWidth = (int) mUnitPaint.measureText(pickText);
        if (mUnitText != null && !AccountHelper.equalsNullSafe(mUnitText, "")) {
            mWholeUnitText = true;
        }
        updateTextMetrics();
        requestLayout();
        invalidate();
    }

    @Deprecated
    public void setPickerTextColor(int color) {
        // Sets the selected and unit colours through setSelectedItemTextColor and also paints the
        // unit paint directly.
        setSelectedItemTextColor(color);
        mUnitPaint.setColor(color);
        invalidate();
    }

    @Deprecated
    public void setPickerTextLeftPadding(int itemSpace) {
        setItemSpace(itemSpace);
    }

    @Deprecated
    public void setPickerTextSize(int textSize) {
        setItemTextSize(textSize);
        logDebug("object:" + this + "   setPickerTextSize:" + textSize);
    }

    public void setSameWidth(boolean sameWidth) {
        mSameWidth = sameWidth;
        updateTextMetrics();
        requestLayout();
        invalidate();
    }

    public void setScrollCallBack(boolean canScrollCallBack) {
        mScrollCallBackState = canScrollCallBack;
    }

    @Deprecated
    public void setScrollItemBackground(int color) {
        //兼容旧接口，未实现
    }

    @Deprecated
    public void setScrollItemPositionByIndex(int index) {
        setSelectedItemPosition(index);
        mPreviousSelectedItemPosition = index;
        mRefrenceIndex = index;
        logDebug("object:" + this + "   setScrollItemPositionByIndex:" + index);
    }

    @Deprecated
    public void setScrollItemTextColor(int scrollItemTextColor) {
        setItemTextColor(scrollItemTextColor);
    }

    @Deprecated
    public void setScrollItemTextSize(float scrollItemTextSize) {
        setItemTextSize((int) scrollItemTextSize);
    }

    /**
     * Clamps into the list, e.g. 30 in a 24-item list becomes 23 and -1 becomes 0, then re-centres
     * without animation. The listener is not notified here.
     */
    public void setSelectedItemPosition(int selectedItemPosition) {
        selectedItemPosition = Math.max(Math.min(selectedItemPosition, mDataList.size() - 1), 0);
        this.selectedItemPosition = selectedItemPosition;
        mCurrentScrollOffset = selectedItemPosition;
        mLastVibrateText = (String) mDataList.get(selectedItemPosition);
        if ((startEmpty || endEmpty) && !mIsCyclic) {
            if (mCurrentScrollOffset == 0 || mCurrentScrollOffset == mDataList.size() - 1) {
                mLastVibrateText = mMaxTextWidth > digitWidth * 2 ? "----" : "--";
            }
        }
        currentScrollOffsetY = 0;
        updateScrollRange();
        invalidate();
    }

    /**
     * 强制设置选中的颜色，同时包括单位颜色
     *
     * @param color
     */
    public void setSelectedItemTextColor(int color) {
        mCusSelectedItemTextColor = color;
        mCusUnitTextColor = color;
        refreshItemColor();
        updateCurtainRect();
        invalidate();
        logDebug("-->setSelectedItemTextColor(): mCusSelectedItemTextColor=" + Integer.toHexString(mCusSelectedItemTextColor));
    }

    @Deprecated
    public void setSelectedItemTextSize(float selectedItemTextSize) {
        setItemTextSize((int) selectedItemTextSize);
    }

    //响应区域是否扩大
    public void setSlidePosition(boolean slidePosition) {
        boolean hasRead = app.viewutils.ViewUtils.isOverSeas() ? mRomVersion > 6.0f : mRomVersion >= 15.0f;
        boolean moverom = hasRead || !AccountHelper.isVivoBrand();
        this.slidePosition = slidePosition && moverom;
    }

    public void setStartEmptyStatus(boolean startEmptyStatus) {
        this.startEmpty = startEmptyStatus;
    }

    /**
     * The string size is stored and also applied as the item size, with limiting on compatible
     * ROMs.
     */
    public void setStringTextSize(int textSize) {
        mStringTextSize = textSize;
        setItemTextSize(textSize);
    }

    public void setTypeface(final Typeface typeface) {
        if (mTextPaint != null) {
            mTextPaint.setTypeface(typeface);
            //重新测量
            updateTextMetrics();
            requestLayout();
            invalidate();
        }
    }

    /**
     * The unit paint is not re-measured, so layout keeps the previous unit width until another
     * setter calls updateTextMetrics.
     */
    public void setUnitPaintFontVariationSettings(String fontVariationSettings) {
        if (mUnitPaint != null) {
            //此处不重新测量
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mUnitPaint.setFontVariationSettings(fontVariationSettings);
            }
            invalidate();
        }
    }

    /**
     * 外观皮肤切换用
     *
     * @param color
     */
    public void setUnitTextColor(int color) {
        mCusUnitTextColor = color;
        refreshItemColor();
        invalidate();
        logDebug("-->setUnitTextColor(): mCusUnitTextColor=" + Integer.toHexString(mCusUnitTextColor));
    }

    public void setUnitTextGap(int gap) {
        mUnitTextGap = gap;
        invalidate();
    }

    /**
     * On compatible ROMs the raw size is kept for setItemTextSizeLimit and the applied size is
     * limited by the current item limit.
     */
    public void setUnitTextSize(int size) {
        if (mCompatibleRom) {
            mRawUnitTextSize = size;
            size = (int) app.ui.text.CommonUtils.limitFontSize(mContext, mItemTextSizeLimit, size);
        }
        // The unit paint changes and the unit width used in layout is re-measured.
        mUnitTextSize = size;
        mUnitPaint.setTextSize(mUnitTextSize);
        updateTextMetrics();
        requestLayout();
        invalidate();
    }

    /**
     * Any non-zero value enables the vibrate message in onDraw.
     */
    public void setVibrateNumber(int vibrateNumber) {
        mVibrateMode = vibrateNumber;
    }

    /**
     * The two unit modes are exclusive: true appends the unit to every row, and false draws one
     * unit beside the centre row.
     */
    public void setWholeUnitText(boolean isWholeUnitText) {
        this.mShowUnit = isWholeUnitText;
        this.mWholeUnitText = !isWholeUnitText;
        invalidate();
    }

    @Deprecated
    public void setWrapWheel(boolean wrapWheel) {
        //兼容旧接口，未实现
    }
}
