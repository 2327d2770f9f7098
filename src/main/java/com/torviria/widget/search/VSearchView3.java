package com.torviria.widget.search;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.VToolbarInternal;

import app.ui.feedback.ViewAccessibilityDelegate;
import anim.AnimEndCallback;
import com.torviria.core.utils.AccessibilityUtils;
import com.torviria.core.utils.TorviRiaLog;
import ui.drawable.RoundRectDrawable;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.SvgColorUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.ResMapManager;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.search.helper.child.ClearButtonHelper;
import com.torviria.widget.search.helper.child.BackgroundAlphaAnimUpdateListener;
import com.torviria.widget.search.helper.child.ContentCallback;
import com.torviria.widget.search.helper.child.MarginEndAnimListener;
import com.torviria.widget.search.helper.child.MarginEndAnimUpdateListener;
import com.torviria.widget.search.helper.child.SearchAnimatorUpdateListener;
import com.torviria.widget.search.helper.child.RightButtonAnimatorListener;
import com.torviria.widget.search.helper.child.SearchContentHelper;
import com.torviria.widget.search.helper.child.SearchContentHelper2;
import com.torviria.widget.search.helper.child.SearchContentIconHelper;
import com.torviria.widget.search.helper.child.SearchEditTextHelper;
import com.torviria.widget.search.helper.child.SearchIconAnimatorListener;
import com.torviria.widget.search.helper.child.SearchIconAnimatorUpdateListener;
import com.torviria.widget.search.helper.child.SearchIconHelper;
import com.torviria.widget.search.helper.child.SearchRightButtonHelper;
import com.torviria.widget.toolbar.VToolbar;
import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.vivo.account.AccountHelper;
import com.vivo.common.animation.SearchControl;
import com.vivo.common.animation.SearchView;
import com.vivo.iqoo_corel.utils.LayoutDirectionUtils;
import common.LogFormat;
import widget.MenuItemImpl;
import delegate.EditTextAccessibilityDelegate;
import app.club.util.DimenUtils;
import edit.EditTextAnimListener;
import grid.breakpoint.GridOp;
import layout.AlignRunnable;
import listener.ContentAlphaAnimListener;
import log.LogBuilder;
import physics.SpringModel;
import navigation.ActivityNavigator;
import responsive.grid.ResponsiveState;
import runnable.CommonRunnable;
import spring.SpringInterpolator;
import app.zoom.ViewTask;
import vtoolbar.VToolbarUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps the host RelativeLayout passed to the constructor rather than extending a view, so the
 * host must forward its draw, layout, key, configuration and window callbacks (drawContent,
 * onLayout, handleKeyEvent, and so on) for the underlines, divider and state to stay correct.
 */
public final class VSearchView3 implements VSearchViewApi, VThemeIconUtils.ISystemColorRom14, ContentCallback {
    /**
     * With mButtonLineEndX, this is the x range of the underline under the right button in the old
     * style. onLayout computes both from the root width, end padding and button width, and swaps
     * them in RTL so that start is always the side nearer the content box.
     */
    public float mButtonLineStartX;
    public float mButtonLineEndX;
    public View mTopSearchLayout;
    /**
     * Animated end of the content underline. drawContent draws from mContentLineStartX to this
     * value. A switch to normal sets it to mButtonLineEndX, so in normal state the content line
     * runs on under the button area.
     */
    public float mContentLineCurrentEndX;
    public SearchEditorActionListener mEditorActionListener;
    /**
     * Animated start of the button underline. When it equals mButtonLineEndX the button line has
     * zero length and draws nothing, which is its normal-state value.
     */
    public float mButtonLineCurrentStartX;
    /**
     * Shared y of both underlines: the bottom of the content box plus 5dp. onLayout refreshes it
     * only on a changed layout.
     */
    public float mLineY;
    /**
     * Night-mode bits (uiMode & 0x30) from the last check. onSearchConfigurationChanged reloads
     * colors only when the new configuration differs from this.
     */
    public int mUiMode;
    /**
     * Last seen orientation. refreshPadding treats the value 2 as landscape when it picks the
     * larger horizontal padding.
     */
    public int mOrientation;
    /**
     * Cached exit animator, built on the first animated return to normal in the older top-enter
     * style and reused afterwards. isTransitioning checks whether it is running.
     */
    public ValueAnimator mExitSearchAnimator;
    public ValueAnimator mToolbarShowAnimator;
    /**
     * Top blur alpha read from a tag on the root layout at search start while blur is enabled. A
     * value of 0 there sets mTopBlurReset so the normal-state hooks can clear that flag.
     */
    public float mTopBlurAlpha;
    public ValueAnimator mContentLineHideAnimator;
    public ValueAnimator mButtonLineHideAnimator;
    /**
     * Resource that mWindowBackgroundColor is re-resolved from at each switch start and on a
     * night-mode change. setWindowBackgroundColor stores -1 here so a color given directly is not
     * overwritten by a reload.
     */
    public int mWindowBackgroundResId;
    public ValueAnimator mListHideAnimator;
    public int mWindowBackgroundColor;
    public ValueAnimator mToolbarHideAnimator;
    public ValueAnimator mContentLineShowAnimator;
    public boolean mTopBlurReset;
    public ValueAnimator mButtonLineShowAnimator;
    /**
     * Color resource for the root background. init chooses it by card style.
     * setBackgroundColorResId applies it only when neither the global theme nor blur is active,
     * but always stores it so later resets reuse it.
     */
    public int mBackgroundColorResId;
    public ValueAnimator mListShowAnimator;
    /**
     * Status bar color used as the root background under the global theme. 0 means not resolved
     * yet; setRootBackgroundColor resolves it on first need.
     */
    public int mGlobalStatusBarColor;
    public ValueAnimator mTopLayoutTranslateAnimator;
    /**
     * Last root background color set with temporary=false. changeSearchLayout restores it when
     * leaving a toolbar layout, in which the root is made transparent only temporarily.
     */
    public int mRootBackgroundColor;
    public ValueAnimator mTopLayoutAlphaAnimator;
    public ValueAnimator mTopLayoutRestoreAnimator;
    public ValueAnimator mListMaskShowAnimator;
    public ValueAnimator mListMaskHideAnimator;
    public int mDividerColorResId;
    public int mDividerColor;
    /**
     * Stroke width of the bottom divider in pixels, from a tablet or phone dimension. onLayout
     * also subtracts it from the root height to place the divider line.
     */
    public float mDividerHeight;
    public Paint mDividerPaint;
    /**
     * Content underline color restored by setViewDefaultColor and the Rom14 color callbacks.
     * setSearchContentLineColor updates it too, while the internal calls with saveAsDefault=false
     * do not.
     */
    public int mDefaultContentLineColor;
    public float mDividerWidth;
    public int mDefaultButtonLineColor;
    /**
     * Y of the divider line, equal to the root height minus mDividerHeight and recomputed on every
     * onLayout.
     */
    public float mDividerY;
    /**
     * Platform search view. It is created only when init chooses the platform path and stays null
     * otherwise, so every use of it is behind an mIsShowSysSearchView check.
     */
    public SearchView mSysSearchView;
    /**
     * Resource context that every color, dimension and drawable lookup goes through. Under the
     * global theme it carries an extra isolated resource XML loaded in init.
     */
    public ContextBridge mContext;
    public Drawable mSearchFirstIcon;
    public Drawable mSearchSecondIcon;
    public Drawable mSearchIcon;
    /**
     * Animation manager. It is created only on the helper path, so it is null whenever the
     * platform search view is shown.
     */
    public SearchAnimManager mAnimManager;
    public View mAttachedBottomView;
    public boolean mIsRtl;
    /**
     * Owner of the search content box. The icon, edit text, clear button and both extra icons are
     * created inside its content view, so it must exist before any of them.
     */
    public SearchContentHelper2 mSearchContentHelper;
    public SearchIconHelper mSearchIconHelper;
    public View.OnClickListener mRightButtonClickListener;
    public SearchEditTextHelper mSearchEditHelper;
    public View.OnClickListener mFirstIconClickListener;
    public ClearButtonHelper mClearHelper;
    public View.OnClickListener mSecondIconClickListener;
    public SearchContentIconHelper mFirstIconHelper;
    public SearchContentIconHelper mSecondIconHelper;
    public SearchRightButtonHelper mRightButtonHelper;
    /**
     * List view shown during search. setSearchList sets it to GONE and brings it to the front; the
     * switch hooks then move it between INVISIBLE and VISIBLE and animate its alpha and shadow.
     */
    public View mSearchList;
    /**
     * Layout type chosen by setSearchLayoutType, 0 by default. 0 follows mIsTopEnter for top-enter
     * behavior, 1 forces the normal layout on older styles, 2 always counts as top-enter, and 3
     * restores the toolbar items instead of reshaping the bar when the content type is 0.
     */
    public int mDefaultSearchLayoutType;
    /**
     * Optional mask view drawn behind the list. When it is set, the search shadow is painted on
     * the mask instead of the list.
     */
    public View mSearchListMask;
    /**
     * Last breakpoint received through onBreakPointChange. A level above 2 enables the toolbar
     * search layout, and level 4 selects content type 1.
     */
    public GridOp mBreakPointGridOp;
    public View mToolbarView;
    public int mSearchIconSize;
    /**
     * Resource id of the first extra icon, or -1. It is kept so a night-mode change can reload the
     * drawable. A drawable set through setSearchFirstIcon resets it to -1, so that drawable is not
     * replaced on reload.
     */
    public int mFirstIconResId = -1;
    public int mPaddingTop;
    public int mSecondIconResId = -1;
    public int mPaddingBottom;
    /**
     * True from search start until the first normal-progress callback. isSearchShown returns it.
     */
    public boolean mSearchStarted;
    public int mContentLineColorResId;
    public int mButtonLineColorResId;
    public ResponsiveState mResponsiveState;
    public Paint mLinePaint;
    public int mHintTextColorResId;
    public int mContentLineColor;
    public int mTextColorResId;
    public int mButtonLineColor;
    public int mRightButtonTextColorResId;
    public float mContentLineStartX;
    public boolean mIsBlurEnable;
    public float mContentLineEndX;
    public boolean mBlurApplied;
    /**
     * Last visibility requested for the first extra icon. resetSearchState uses it to show the
     * icon again after the text is cleared.
     */
    public boolean mFirstIconVisible = false;
    public boolean mSecondIconVisible = false;
    public Drawable mSearchResultBackground = null;
    public int mSearchResultBackgroundResId = -1;
    public boolean mSwitchWithAnimator = true;
    /**
     * True only during the setText("") call inside resetSearchState.
     */
    public boolean mClearingText = false;
    public int mSearchStateMarginTop = 0;
    /**
     * Alpha byte, 0 to 255, of the black search shadow. 35 in day mode and 220 in night mode: 35
     * << 24 gives 0x23000000. A night-mode change overwrites any value set through
     * setSearchResultShadowAlpha.
     */
    public int mShadowAlpha = 35;
    /**
     * Search state flag. It turns true in onSwitchToSearchEnd and false in onSwitchToNormalEnd, so
     * it stays at its old value for the whole transition. isSearchOpen and the back-key handling
     * read it.
     */
    public boolean mIsSearchState = false;
    public boolean mIsNewStyle = false;
    public final boolean mIsTablet = AccountHelper.isDeviceType("tablet");
    public boolean mFollowSystemColor;
    public final boolean mFollowSystemRadius;
    /**
     * Compat type from attribute 14, or -1 when the attribute is missing. init reads it to choose
     * between the platform view and the helper-built view.
     */
    public int mCompatType;
    public boolean mIsShowSysSearchView;
    public boolean mIsGlobalTheme;
    /**
     * Top-enter request. It only has effect while mDefaultSearchLayoutType is 0; see
     * isTopEnterLayout.
     */
    public boolean mIsTopEnter;
    public boolean mIsSearchMoved;
    /**
     * How far the toolbar collapses, minus mSearchStateMarginTop. setCollapseDistance computes it.
     */
    public int mCollapseDistance;
    public boolean mShowSearchView;
    public float mTopBlurBackgroundAlpha;
    public boolean mWindowBackgroundTransition;
    public boolean mIsCardStyleActive;
    public boolean mIsCardStyle;
    public boolean mNeedShowBackground;
    /**
     * True on the newer style: version 15 or higher at home, or 7 or higher overseas. Card style
     * only takes effect when this is set.
     */
    public boolean mIsRom15OrVos7;
    /**
     * True at version 16 or higher at home, or 7 or higher overseas. init also copies it into
     * mIsNewStyle, so the two flags always agree.
     */
    public boolean mIsRom16OrVos7;
    public int mSearchIconStartOffset;
    /**
     * Holds SearchAnimManager.DURATION_SHORT from construction on. Because it is final, each
     * comparison with DURATION_SHORT in this class takes the same branch.
     */
    public final int mSearchLayoutAnimType;
    public boolean mIgnoreBlur;
    public boolean mIsShowTitleActionView;
    /**
     * Side system bar inset used by refreshPadding. While it is null no inset is added to the
     * padding.
     */
    public Rect mInsetRect;
    public boolean mNeedAccessibilityFocus;
    /**
     * Content type last applied by changeSearchLayout. It starts at -1 so the first call always
     * counts as a change and pushes a type to every helper.
     */
    public int mContentType;
    public boolean mIsVSearchFitSystemBarWidth;
    public final SearchClickListener mClickListener;
    public final FocusChangeListener mFocusChangeListener;
    public final SearchLongClickListener mLongClickListener;
    public final SearchTextWatcher mTextWatcher;
    public final SearchWindowInsetsListener mWindowInsetsListener;
    /**
     * Host layout that receives every child view, padding, background and posted runnable.
     */
    public final RelativeLayout mRootLayout;

    /**
     * Sets field defaults first, then builds the listeners and stores the host layout, all before
     * init. init hands these objects to the helpers and to the layout, so calling it any earlier
     * would pass nulls.
     */
    public VSearchView3(Context context, AttributeSet attrs, RelativeLayout layout) {
        boolean colorListenersRegistered = ThemeIconColorUtils.initThemeSystemColorComplete;
        mFollowSystemColor = true;
        mFollowSystemRadius = true;
        mCompatType = -1;
        mIsShowSysSearchView = false;
        mIsGlobalTheme = false;
        mIsTopEnter = false;
        mIsSearchMoved = false;
        mCollapseDistance = 0;
        mShowSearchView = false;
        mTopBlurBackgroundAlpha = 1.0F;
        mWindowBackgroundTransition = false;
        mIsCardStyleActive = false;
        mIsCardStyle = false;
        mNeedShowBackground = true;
        mIsRom15OrVos7 = false;
        mIsRom16OrVos7 = false;
        mSearchIconStartOffset = 0;
        new HashMap<>();
        mSearchLayoutAnimType = SearchAnimManager.DURATION_SHORT;
        mIgnoreBlur = false;
        mIsShowTitleActionView = false;
        mInsetRect = null;
        mNeedAccessibilityFocus = false;
        mContentType = -1;
        mIsVSearchFitSystemBarWidth = true;
        // Each listener keeps a reference to this object. init passes mClickListener to every
        // helper, mTextWatcher and mLongClickListener to the edit helper, and
        // mWindowInsetsListener to the root layout.
        mClickListener = new SearchClickListener(this);
        mFocusChangeListener = new FocusChangeListener(1, this);
        mLongClickListener = new SearchLongClickListener(this);
        mTextWatcher = new SearchTextWatcher(this);
        mWindowInsetsListener = new SearchWindowInsetsListener(this);
        mRootLayout = layout;
        // init chooses between the platform and helper paths and builds all children. It must run
        // last because it reads mRootLayout and the listeners above.
        init(context, attrs);
    }

    /**
     * Searches depth-first, children in index order, and descends into a nested group before
     * looking at later siblings. It returns the first EditText found, or null. getSearchEdit uses
     * it to find the input inside the platform SearchView.
     */
    public static EditText findEditText(ViewGroup group) {
        int childCount = group.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = group.getChildAt(index);
            // This check comes before the ViewGroup check, so an EditText that is also a group is
            // returned and not searched into.
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup) {
                EditText found = findEditText((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Static hook for text changes on the helper path. It does nothing when there is no list or
     * mShowSearchView is set. text must be non-null because equals is called on it. The result is
     * true only for empty text with a mask present; every other path returns false.
     */
    public static boolean onSearchTextChanged(VSearchView3 searchView, String text) {
        View searchList = searchView.mSearchList;
        boolean handled = false;
        if (searchList != null && !searchView.mShowSearchView) {
            View target;
            int color;
            // Empty text shows the plain shadow. With a mask, the mask animator runs; without one,
            // the list itself gets the black shadow, for example 0x23000000 when mShadowAlpha is
            // 35.
            if (text.equals("")) {
                if (searchView.mSearchListMask != null) {
                    handled = true;
                    searchView.executeListMaskAnim(text, handled);
                    return handled;
                }
                target = searchView.mSearchList;
                color = searchView.mShadowAlpha << 24;
            } else {
                // For non-empty text with a mask, nothing happens once the list is already
                // visible. Otherwise the mask animator runs and receives the text.
                if (searchView.mSearchListMask != null) {
                    if (searchView.mSearchList.getVisibility() == View.VISIBLE) {
                        return handled;
                    }
                    searchView.executeListMaskAnim(text, handled);
                    return handled;
                }
                if (searchView.mSearchList == null) {
                    return handled;
                }
                // Without a mask, the result background is applied. A drawable that is not a
                // ColorDrawable becomes the list background. A ColorDrawable is applied as a plain
                // color through setBackgroundColor, which keeps the view's own background
                // drawable.
                if (!(searchView.getSearchResultBackground() instanceof ColorDrawable)) {
                    searchView.mSearchList.setBackground(searchView.mSearchResultBackground);
                    return handled;
                }
                target = searchView.mSearchList;
                color = ((ColorDrawable) searchView.mSearchResultBackground).getColor();
            }
            target.setBackgroundColor(color);
        }
        return handled;
    }

    /**
     * Loads the result background once and then returns the cached drawable. Under the global
     * theme it comes from a named drawable; otherwise it comes from mSearchResultBackgroundResId,
     * read from attribute 21. setSearchResultBackground replaces the cache directly.
     */
    public final Drawable getSearchResultBackground() {
        if (mSearchResultBackground == null) {
            ContextBridge context;
            int resId;
            if (mIsGlobalTheme) {
                context = this.mContext;
                resId = com.torviria.core.utils.VGlobalThemeUtils.getIdentifier(context, "vigour_window_settting_background_light", "drawable",
                        "vivo");
            } else {
                context = this.mContext;
                resId = mSearchResultBackgroundResId;
            }
            mSearchResultBackground = com.bumptech.glide.c_2.getDrawable(context, resId);
        }
        return mSearchResultBackground;
    }

    /**
     * Looks up the toolbar view by id inside the root layout and caches it only once found. While
     * the lookup fails, each call tries again and returns null.
     */
    public final View getToolbarView() {
        if (mToolbarView == null) {
            RelativeLayout layout = mRootLayout;
            if (layout != null) {
                mToolbarView = ViewUtils.findViewByIdSafe(2131363518, layout);
            }
        }
        return mToolbarView;
    }

    /**
     * Passing -1 means "measure the item width from the toolbar". Padding is returned only when
     * that width is positive: the more-icon menu padding for a VAppBarLayout, the left action
     * padding for a VToolbar, and 0 for anything else.
     */
    public final int getToolbarMenuPadding(int itemWidth) {
        int width = -1 == itemWidth ? ActivityNavigator.getItemWidth(getToolbarView()) : itemWidth;
        int padding = 0;
        if (width > 0) {
            View view = getToolbarView();
            if (view instanceof VAppBarLayout) {
                padding = ((VAppBarLayout) view).getVToolBarMoreIconMenuPadding();
            } else if (view instanceof VToolbar) {
                padding = app.share2.ToolbarStyleUtils.getActionPaddingRect((VToolbar) view).left;
            }
        }
        return padding;
    }

    /**
     * Does nothing until the edit helper has created its view. Focus is cleared before the window
     * token is used, so the field loses focus in the same call that closes the keyboard.
     */
    public final void hideSoftInput(boolean clearFocus) {
        SearchContentHelper editHelper = this.mSearchEditHelper;
        if (editHelper != null && editHelper.hasContentView()) {
            View view = (VSearchEditText) this.mSearchEditHelper.getContentView();
            if (clearFocus) {
                setSearchEditFocus(false);
            }
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Reads the styled attributes and either adds the platform SearchView or builds all helper
     * children with their first colors, sizes and listeners. On the helper path it ends by storing
     * the night-mode bits and orientation and applying padding. The constructor calls it once.
     */
    public final void init(Context context, AttributeSet attrs) {
        int[] styleable = SearchStyleable.STYLEABLE_ATTRS;
        boolean disableGlobalTheme;
        // Labeled blocks for reading attribute 8, which disables the global theme. A successful
        // read keeps its value, even if recycle then throws. A missing attrs set or any exception
        // during the read leaves the flag false.
        parsed: {
            failed: {
                if (attrs != null) {
                    TypedArray array;
                    try {
                        array = context.obtainStyledAttributes(attrs, styleable);
                        disableGlobalTheme = array.getBoolean(8, false);
                    } catch (Exception e) {
                        break failed;
                    }
                    try {
                        array.recycle();
                        break parsed;
                    } catch (Exception e) {
                        break parsed;
                    }
                }
            }
            disableGlobalTheme = false;
        }
        boolean globalTheme;
        // The global theme applies only when attribute 8 did not disable it and the global theme
        // utility reports it active for this context.
        if (!disableGlobalTheme && com.torviria.core.utils.VGlobalThemeUtils.isApplyGlobalTheme(context)) {
            globalTheme = true;
        } else {
            globalTheme = false;
        }
        this.mIsGlobalTheme = globalTheme;
        // Under the global theme, an isolated resource XML is loaded on top of the base context,
        // so later lookups resolve through it.
        this.mContext = globalTheme ? ResMapManager.byRomVer(context).loadIsolateResourceXml(2132082701)
                : ResMapManager.byRomVer(context);
        RelativeLayout layout = mRootLayout;
        com.torviria.core.utils.G2DebugUtils.postDebugDraw(layout, "6.1.0.2");
        this.mIsRtl = LayoutDirectionUtils.isRtl(this.mContext);
        // Main attribute array with its default style attribute and style. Both branches below
        // recycle it: the platform branch at once, the helper branch after its last read.
        TypedArray array = ResMapManager.obtainTypedArray(this.mContext, attrs, styleable, 2130970212, 2131952650);
        if (array.hasValue(14)) {
            this.mCompatType = array.getInt(14, -1);
        }
        // Installed before the branch, so the insets listener is attached in both modes.
        layout.setOnApplyWindowInsetsListener(mWindowInsetsListener);
        int compatType = this.mCompatType;
        String message;
        boolean showSysSearchView;
        // Compat type 10 always selects the helper-built view. Type 20 and any other value
        // (default -1) select the platform SearchView only when isVos() is false and the version
        // value is below 14. Type 20 reads that value from d_2.getRomVersion(); the others read it from
        // d_2.getMergedRomVersion(mContext).
        if (compatType != 20 && compatType != 10) {
            float romVersion = com.bumptech.glide.d_2.getMergedRomVersion(this.mContext);
            if (app.viewutils.ViewUtils.isOverSeas() || !(romVersion < 14.0F)) {
                showSysSearchView = false;
            } else {
                message = "compat to mergedRom";
                TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", message);
                showSysSearchView = true;
            }
        } else if (compatType == 10) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "user set COMPAT_LATEST");
            showSysSearchView = false;
        } else {
            float romVersion = com.bumptech.glide.d_2.getRomVersion();
            if (app.viewutils.ViewUtils.isOverSeas() || !(romVersion < 14.0F)) {
                showSysSearchView = false;
            } else {
                message = "user set COMPAT_TO_ROM11";
                TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", message);
                showSysSearchView = true;
            }
        }
        mIsShowSysSearchView = showSysSearchView;
        // Platform path. The array is recycled right away because nothing after this point reads
        // it. The SearchView fills the width and wraps its height. mAnimManager and every helper
        // stay null, which is why the rest of the class checks mIsShowSysSearchView or nulls
        // before using them.
        if (showSysSearchView) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "show System Search_vsearchview_6.1.0.2");
            array.recycle();
            mSysSearchView = new SearchView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(mSysSearchView, params);
        } else {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "show VSearchView_vsearchview_6.1.0.2");
            mAnimManager = new SearchAnimManager();
            // Example: at home with a merged version of 15.5, mIsRom15OrVos7 is true and
            // mIsRom16OrVos7 is false. Overseas, 7.0 or higher sets both flags.
            this.mIsRom15OrVos7 = !app.viewutils.ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getMergedRomVersion(this.mContext) >= 15.0F
                    || app.viewutils.ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getMergedRomVersion(this.mContext) >= 7.0F;
            this.mIsRom16OrVos7 = !app.viewutils.ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getMergedRomVersion(this.mContext) >= 16.0F
                    || app.viewutils.ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getMergedRomVersion(this.mContext) >= 7.0F;
            if (array.hasValue(24)) {
                // Card style is kept as requested in mIsCardStyle, but mIsCardStyleActive only
                // turns true on the newer style.
                mIsCardStyleActive = (mIsCardStyle = array.getBoolean(24, false)) && this.mIsRom15OrVos7;
            }
            mBackgroundColorResId = mIsCardStyleActive ? 2131101077 : 2131101078;
            boolean newStyle = mIsNewStyle = this.mIsRom16OrVos7;
            boolean isTablet = mIsTablet;
            // Minimum height: in the new style, a fixed dimension with a tablet or phone variant;
            // otherwise attribute 4, falling back to a default dimension.
            layout.setMinimumHeight(newStyle
                    ? com.bumptech.glide.c_2.getDimensionPixelSize(isTablet ? 2131167328 : 2131167329, this.mContext)
                    : array.getDimensionPixelOffset(4, com.bumptech.glide.c_2.getDimensionPixelSize(2131167336, this.mContext)));
            array.getDimensionPixelOffset(5, 0);
            array.getDimensionPixelOffset(6, 0);
            // The new style uses one dimension for top and bottom padding and turns off
            // clip-to-padding, so children may draw into the padding. Older styles read attributes
            // 2 and 3. refreshPadding keeps any nonzero padding the layout already has in place of
            // these values.
            if (mIsNewStyle) {
                mPaddingBottom = mPaddingTop = com.bumptech.glide.c_2.getDimensionPixelSize(2131167330, this.mContext);
                layout.setClipToPadding(false);
            } else {
                mPaddingTop = array.getDimensionPixelOffset(2, 0);
                mPaddingBottom = array.getDimensionPixelOffset(3, 0);
            }
            if (this.mIsRom16OrVos7) {
                app.viewutils.ViewUtils.isNewRomStyle();
                // The search-state top margin is set only in the new style. setCollapseDistance
                // subtracts it from the collapse distance.
                mSearchStateMarginTop = com.bumptech.glide.c_2.getDimensionPixelSize(2131167348, this.mContext);
            }
            // Without attribute 19 the icon size stays 0. The extra icon helpers below are sized
            // from this value.
            if (array.hasValue(19)) {
                this.mSearchIconSize = array.getDimensionPixelOffset(19, 0);
            }
            // The line color resource ids are kept so onSearchConfigurationChanged can resolve the
            // default line colors again for the new night mode.
            mContentLineColorResId = array.getResourceId(15, 0);
            mButtonLineColorResId = array.getResourceId(10, 0);
            // Text colors come from a separate default style attribute: index 1 is the hint color
            // and index 0 the text color.
            TypedArray textArray = this.mContext.obtainStyledAttributes(attrs, styleable, 2130970210, 0);
            this.mHintTextColorResId = textArray.getResourceId(1, 0);
            this.mTextColorResId = textArray.getResourceId(0, 0);
            textArray.recycle();
            TypedArray buttonArray = this.mContext.obtainStyledAttributes(attrs, styleable, 2130970211, 0);
            this.mRightButtonTextColorResId = buttonArray.getResourceId(0, 0);
            // In the new style a fixed button text color resource replaces whatever the attribute
            // gave.
            if (mIsNewStyle) {
                this.mRightButtonTextColorResId = 2131101072;
            }
            buttonArray.recycle();
            ContextBridge contentContext = this.mContext;
            boolean contentGlobalTheme = this.mIsGlobalTheme;
            boolean contentRom16 = this.mIsRom16OrVos7;
            RelativeLayout contentParent = mRootLayout;
            SearchClickListener contentClickListener = this.mClickListener;
            // Built first and parented to the root layout. The icon, edit, clear and extra icon
            // helpers below use its content view as their parent, while the right button helper is
            // parented to the root layout.
            SearchContentHelper2 contentHelper = new SearchContentHelper2(contentContext, contentParent,
                    contentGlobalTheme, contentRom16, contentClickListener, this);
            // Unset (-1): no start margin, the default end margin, no minimum height, and the
            // radius from the system dimension.
            contentHelper.marginStart = -1;
            contentHelper.marginEnd2 = -1;
            contentHelper.minHeight = -1;
            contentHelper.cornerRadius = -1;
            this.mSearchContentHelper = contentHelper;
            int contentHeight = mIsNewStyle
                    ? com.bumptech.glide.c_2.getDimensionPixelSize(isTablet ? 2131167278 : 2131167279, contentContext)
                    : array.getDimensionPixelOffset(16, 0);
            // Common pattern for the helpers: their fields are configured only while no content
            // view exists. If one already exists, only a debug message is logged and the settings
            // are skipped.
            if (contentHelper.contentView != null) {
                if (TorviRiaLog.sDebug) {
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                            "\u5f53\u524d\u6309\u94ae\u5df2\u5b8c\u6210\u521d\u59cb\u5316\uff0c\u8bf7\u8c03\u7528setXXX()\u8bbe\u7f6e");
                }
            } else {
                contentHelper.setMinHeight(contentHeight);
            }
            ContextBridge iconContext = this.mContext;
            SearchContentHelper contentBase = this.mSearchContentHelper;
            ViewGroup iconParent = contentBase != null ? (ViewGroup) contentBase.getContentView() : null;
            boolean iconGlobalTheme = this.mIsGlobalTheme;
            boolean iconRom16 = this.mIsRom16OrVos7;
            SearchClickListener iconClickListener = this.mClickListener;
            SearchIconHelper iconHelper = new SearchIconHelper(iconContext, iconParent, iconGlobalTheme, iconRom16,
                    iconClickListener, this);
            // iconMode -1 never equals a real mode, so the first switchSearchStateDirectly call
            // always takes the icon-loading branch.
            iconHelper.iconMode = -1;
            this.mSearchIconHelper = iconHelper;
            int searchIconResId = array.getResourceId(20, 0);
            // The default start padding applies only in the new style. updateChildState copies it
            // into the icon's startPadding the first time the icon is shown with a padding of 0.
            int iconStartPadding = mIsNewStyle ? com.bumptech.glide.c_2.getDimensionPixelSize(2131167298, this.mContext) : 0;
            int iconSize = this.mSearchIconSize;
            if (iconHelper.contentView != null) {
                if (TorviRiaLog.sDebug) {
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchView3SearchIconHelper",
                            "\u5f53\u524d\u6309\u94ae\u5df2\u5b8c\u6210\u521d\u59cb\u5316\uff0c\u8bf7\u8c03\u7528setXXX()\u8bbe\u7f6e");
                }
            } else {
                iconHelper.iconResId = searchIconResId;
                iconHelper.defaultStartPadding = iconStartPadding;
                iconHelper.iconSize = iconSize;
                iconHelper.iconColorKey = "ACCESSIBILITY_HIGH_TEXT_PATH_NAME";
            }
            ContextBridge editContext = this.mContext;
            ViewGroup editParent = (ViewGroup) this.mSearchContentHelper.getContentView();
            boolean editGlobalTheme = this.mIsGlobalTheme;
            boolean editRom16 = this.mIsRom16OrVos7;
            SearchClickListener editClickListener = this.mClickListener;
            SearchEditTextHelper editHelper = new SearchEditTextHelper(editContext, editParent, editGlobalTheme,
                    editRom16, editClickListener, this);
            editHelper.fontScaleLevel = 6;
            // Marks the text watcher as not yet attached. onSearchShown adds it and clears the
            // flag, and dismissSearch removes it and sets the flag again, so the watcher is never
            // attached twice.
            editHelper.textWatcherPending = true;
            editHelper.marginStart = 0;
            mSearchEditHelper = editHelper;
            int textColorResId = this.mTextColorResId;
            int hintTextColorResId = this.mHintTextColorResId;
            CharSequence hint = array.getText(18);
            // The editor action listener is created only once and kept in a field, so init and any
            // later use share the same instance.
            if (mEditorActionListener == null) {
                mEditorActionListener = new SearchEditorActionListener(this);
            }
            SearchEditorActionListener editorActionListener = mEditorActionListener;
            if (editHelper.contentView != null) {
                if (TorviRiaLog.sDebug) {
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchView3SearchIconHelper",
                            "\u5f53\u524d\u6309\u94ae\u5df2\u5b8c\u6210\u521d\u59cb\u5316\uff0c\u8bf7\u8c03\u7528setXXX()\u8bbe\u7f6e");
                }
            } else {
                editHelper.textColorResId = textColorResId;
                editHelper.hintColorResId = hintTextColorResId;
                editHelper.setHint(hint);
                editHelper.textWatcher = mTextWatcher;
                editHelper.longClickListener = mLongClickListener;
                editHelper.editorActionListener = editorActionListener;
            }
            ContextBridge clearContext = this.mContext;
            ViewGroup clearParent = (ViewGroup) this.mSearchContentHelper.getContentView();
            boolean clearGlobalTheme = this.mIsGlobalTheme;
            boolean clearRom16 = this.mIsRom16OrVos7;
            SearchClickListener clearClickListener = this.mClickListener;
            ClearButtonHelper clearHelper = new ClearButtonHelper(clearContext, clearParent, clearGlobalTheme,
                    clearRom16, clearClickListener, this);
            mClearHelper = clearHelper;
            // The clear icon resource from attribute 7 is stored only while the clear button view
            // has not been created.
            int clearIconResId = array.getResourceId(7, 0);
            if (clearHelper.hasContentView()) {
                if (TorviRiaLog.sDebug) {
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewClearHelper",
                            "\u5f53\u524d\u6309\u94ae\u5df2\u5b8c\u6210\u521d\u59cb\u5316\uff0c\u8bf7\u8c03\u7528setXXX()\u8bbe\u7f6e");
                }
            } else {
                clearHelper.iconRes = clearIconResId;
            }
            ContextBridge buttonContext = this.mContext;
            boolean buttonGlobalTheme = this.mIsGlobalTheme;
            boolean buttonRom16 = this.mIsRom16OrVos7;
            RelativeLayout buttonParent = mRootLayout;
            SearchClickListener buttonClickListener = this.mClickListener;
            SearchRightButtonHelper buttonHelper = new SearchRightButtonHelper(buttonContext, buttonParent,
                    buttonGlobalTheme, buttonRom16, buttonClickListener, this);
            // Limit on how far the button text follows font scaling. It starts at 6. The new style
            // lowers it to 2 when isBurmeseLanguage is true, to 4 in other languages under
            // isNewRomStyle, and to 5 without it. Older styles use 5 only for Arabic.
            buttonHelper.fontScaleLimit = 6;
            if (buttonRom16) {
                if (app.viewutils.ViewUtils.isNewRomStyle()) {
                    buttonHelper.fontScaleLimit = com.bumptech.glide.c_2.isBurmeseLanguage(buttonContext) ? 2 : 4;
                } else {
                    buttonHelper.fontScaleLimit = 5;
                }
            } else if (com.bumptech.glide.c_2.isArabicLanguage(buttonContext)) {
                buttonHelper.fontScaleLimit = 5;
            }
            mRightButtonHelper = buttonHelper;
            int buttonTextColorResId = this.mRightButtonTextColorResId;
            // The button margin start from attribute 11 is later added to the button width to give
            // the width ranges of the content box animations.
            int buttonMarginStart = array.getDimensionPixelOffset(11, 0);
            if (buttonHelper.contentView != null) {
                if (TorviRiaLog.sDebug) {
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewRightButtonHelper",
                            "\u5f53\u524d\u6309\u94ae\u5df2\u5b8c\u6210\u521d\u59cb\u5316\uff0c\u8bf7\u8c03\u7528setXXX()\u8bbe\u7f6e");
                }
            } else {
                buttonHelper.textColorRes = buttonTextColorResId;
                buttonHelper.marginStart = buttonMarginStart;
            }
            // The divider color resource goes through the global theme lookup with a normal
            // fallback id. It is kept in a field so the color can be resolved again on a
            // night-mode change.
            int dividerColorResId = mDividerColorResId = com.torviria.core.utils.VGlobalThemeUtils.getGlobalIdentifier(this.mContext, 2131101081,
                    this.mIsGlobalTheme, "vigour_tmbsel_text_color_light", "color", "vivo");
            mDividerColor = com.bumptech.glide.c_2.getColor(this.mContext, dividerColorResId);
            ContextBridge dividerContext;
            int dividerHeightResId;
            if (AccountHelper.isDeviceType("tablet")) {
                dividerContext = this.mContext;
                dividerHeightResId = 2131167307;
            } else {
                dividerContext = this.mContext;
                dividerHeightResId = 2131167308;
            }
            // Divider height uses a tablet or phone dimension and also serves as the paint stroke
            // width.
            mDividerHeight = com.bumptech.glide.c_2.getDimensionPixelSize(dividerHeightResId, dividerContext);
            (mDividerPaint = new Paint(1)).setStrokeWidth(mDividerHeight);
            mDividerPaint.setStyle(Paint.Style.FILL);
            // The paint starts at mDividerColor with an alpha factor of 0, so the divider is not
            // visible until setDividerAlpha raises it.
            mDividerPaint.setColor(ViewUtils.multiplyAlpha(0.0F, mDividerColor));
            mDividerPaint.setAntiAlias(false);
            // The underline paint exists only in the old style. drawContent uses it only when
            // mIsNewStyle is false, so a null paint in the new style is never read.
            if (!mIsNewStyle) {
                (mLinePaint = new Paint(1))
                        .setStrokeWidth(this.mContext.getResources().getDimensionPixelOffset(2131167311));
                mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // Under the global theme, line colors come from resources, and those two exact
                // colors are replaced by 0, which draws a fully transparent line. Otherwise
                // attributes 15 and 10 supply the colors.
                if (this.mIsGlobalTheme) {
                    mContentLineColor = com.bumptech.glide.c_2.getColor(this.mContext, 2131101094);
                    mButtonLineColor = com.bumptech.glide.c_2.getColor(this.mContext, 2131101092);
                    if (mContentLineColor == Color.parseColor("#0D000000")) {
                        mContentLineColor = 0;
                    }
                    if (mButtonLineColor == Color.parseColor("#505050")) {
                        mButtonLineColor = 0;
                    }
                } else {
                    mContentLineColor = array.getColor(15, 0);
                    mButtonLineColor = array.getColor(10, 0);
                }
                // The starting colors are saved as defaults that setViewDefaultColor and the Rom14
                // color callbacks restore.
                mDefaultContentLineColor = mContentLineColor;
                mDefaultButtonLineColor = mButtonLineColor;
            }
            int firstIconSize = this.mSearchIconSize;
            ContextBridge firstIconContext = this.mContext;
            ViewGroup firstIconParent = (ViewGroup) this.mSearchContentHelper.getContentView();
            boolean firstIconGlobalTheme = this.mIsGlobalTheme;
            boolean firstIconRom16 = this.mIsRom16OrVos7;
            SearchClickListener firstIconClickListener = this.mClickListener;
            (mFirstIconHelper = new SearchContentIconHelper(firstIconContext, firstIconParent, firstIconGlobalTheme,
                    firstIconRom16, firstIconClickListener, this)).setIconPadding(2131364614, firstIconSize, firstIconSize);
            // The first icon is set only when attribute 17 is present, and its id is kept in
            // mFirstIconResId for reloading after a night-mode change.
            if (array.hasValue(17)) {
                mFirstIconHelper.setIconResId(mFirstIconResId = array.getResourceId(17, -1));
            }
            int secondIconSize = this.mSearchIconSize;
            ContextBridge secondIconContext = this.mContext;
            ViewGroup secondIconParent = (ViewGroup) this.mSearchContentHelper.getContentView();
            boolean secondIconGlobalTheme = this.mIsGlobalTheme;
            boolean secondIconRom16 = this.mIsRom16OrVos7;
            SearchClickListener secondIconClickListener = this.mClickListener;
            (mSecondIconHelper = new SearchContentIconHelper(secondIconContext, secondIconParent,
                    secondIconGlobalTheme, secondIconRom16, secondIconClickListener, this))
                    .setIconPadding(2131364617, secondIconSize, secondIconSize);
            if (array.hasValue(22)) {
                mSecondIconHelper.setIconResId(mSecondIconResId = array.getResourceId(22, -1));
            }
            mSearchResultBackgroundResId = array.getResourceId(21, -1);
            // Attribute 9 makes updateBlurEnable paint a solid background instead of calling the
            // blur utility.
            this.mIgnoreBlur = array.getBoolean(9, false);
            array.recycle();
            // Night mode (uiMode night bits equal to 32) raises the shadow alpha from 35 to 220.
            if ((this.mContext.getResources().getConfiguration().uiMode & 0x30) == 32) {
                this.mShadowAlpha = 220;
            }
            // Without this the host layout would skip its own drawing, and the underlines and
            // divider painted in drawContent would not appear.
            layout.setWillNotDraw(false);
            Configuration configuration = this.mContext.getResources().getConfiguration();
            mUiMode = configuration.uiMode & 0x30;
            mOrientation = configuration.orientation;
            // Runs after mOrientation is set, because the padding choice depends on landscape.
            refreshPadding();
            com.torviria.core.utils.VBlurUtils.getSystemBlurSwitch(context);
            // Blur is always off after init. It changes only through setBlurEnable, or through
            // onSearchShown and configuration changes, which reapply the saved mIsBlurEnable.
            mIsBlurEnable = false;
        }
    }

    /**
     * True only when four things hold: the newer style, a nonzero layout type, a shown title
     * action view, and a breakpoint above level 2. For example, level 3 gives true and level 2
     * gives false.
     */
    public final boolean isToolbarSearchLayout() {
        if (mIsRom16OrVos7 && mDefaultSearchLayoutType != 0 && mIsShowTitleActionView) {
            GridOp gridOp = this.mBreakPointGridOp;
            if (gridOp != null && gridOp.breakPoint.level > 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * The right button counts as shown only while its helper state is 1.
     */
    public final boolean isRightButtonShown() {
        SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
        if (buttonHelper != null) {
            int state = buttonHelper.state;
            boolean shown = true;
            if (1 == state) {
                return shown;
            }
        }
        return false;
    }

    /**
     * Always false on mIsRom16OrVos7. On older styles it is true for layout type 1, when no
     * breakpoint has arrived yet, or when the breakpoint level is above 2.
     */
    public final boolean isNormalSearchLayout() {
        if (!mIsRom16OrVos7) {
            int layoutType = this.mDefaultSearchLayoutType;
            boolean normal = true;
            if (1 == layoutType) {
                return normal;
            }
            GridOp gridOp = this.mBreakPointGridOp;
            if (gridOp == null || gridOp.breakPoint.level > 2) {
                return normal;
            }
        }
        return false;
    }

    /**
     * Layout type 0 follows mIsTopEnter, type 2 is always top-enter, and types 1 and 3 never are.
     */
    public final boolean isTopEnterLayout() {
        int layoutType = this.mDefaultSearchLayoutType;
        if (layoutType == 0) {
            return mIsTopEnter;
        }
        return 2 == layoutType;
    }

    /**
     * Type 1 sets the edit text's start margin from the search icon padding, type 2 sets the clear
     * button's visibility, and type 3 sets the extra icons' visibility. isSearching is unboxed for
     * types 2 and 3, so it must be non-null there.
     */
    public final void updateChildState(int type, Boolean isSearching) {
        int marginStart = 0;
        if (type != 1) {
            if (type != 2) {
                if (type == 3 && this.mSearchEditHelper != null) {
                    SearchContentIconHelper firstIconHelper = this.mFirstIconHelper;
                    if (firstIconHelper != null) {
                        // The extra icons show only outside search, in the normal layout, with
                        // empty text. On mIsRom16OrVos7 this is never true, because
                        // isNormalSearchLayout returns false there.
                        firstIconHelper.show(!isSearching && isNormalSearchLayout()
                                && this.mSearchEditHelper.getText().length() == 0);
                    }
                    SearchContentIconHelper secondIconHelper = this.mSecondIconHelper;
                    if (secondIconHelper != null) {
                        secondIconHelper.show(!isSearching.booleanValue() && isNormalSearchLayout()
                                && this.mSearchEditHelper.getText().length() == 0);
                    }
                }
            } else {
                ClearButtonHelper clearHelper = this.mClearHelper;
                if (clearHelper != null && this.mSearchEditHelper != null) {
                    // The clear button is visible only outside search, in the normal layout, when
                    // the edit view exists and holds text. Any other case gives GONE, so it takes
                    // no space.
                    clearHelper.setVisibility(isSearching.booleanValue() || !isNormalSearchLayout()
                            || !this.mSearchEditHelper.hasContentView()
                            || this.mSearchEditHelper.getText().length() <= 0 ? View.GONE : View.VISIBLE);
                }
            }
        } else {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                SearchIconHelper iconHelper = this.mSearchIconHelper;
                if (iconHelper != null) {
                    if (iconHelper.isIconShown()) {
                        SearchIconHelper shownIconHelper = this.mSearchIconHelper;
                        // A start padding of 0 is treated as unset and replaced by the default
                        // once. A hidden icon gives a margin of 0.
                        if (shownIconHelper.startPadding == 0) {
                            shownIconHelper.startPadding = shownIconHelper.defaultStartPadding;
                        }
                        marginStart = shownIconHelper.startPadding;
                    }
                    editHelper.marginStart = marginStart;
                    if (editHelper.hasContentView()
                            && ((VSearchEditText) editHelper.contentView).getLayoutParams() != null) {
                        ViewGroup.MarginLayoutParams layoutParams =
                                (ViewGroup.MarginLayoutParams) ((VSearchEditText) editHelper.contentView)
                                        .getLayoutParams();
                        // The margin is written into the existing layout params and set back on
                        // the view so the change takes effect on the next layout.
                        layoutParams.setMarginStart(marginStart);
                        ((VSearchEditText) editHelper.contentView).setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    /**
     * Last hook when returning to normal. Clearing mIsSearchState here rather than at the start
     * keeps isSearchOpen true for the whole exit. The list and mask become INVISIBLE, not GONE.
     */
    public final void onSwitchToNormalEnd(boolean withAnim) {
        mIsSearchState = false;
        // A top blur reset recorded at search start (alpha 0) is cleared once the exit finishes.
        if (mTopBlurAlpha == 0.0F && mTopBlurReset) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "mTopBlurViewContainer is null");
            TorviRiaLog.logErrorMessage("vsearchview_6.1.0.2_de",
                    "setTopBlurViewBlurAlpha mTopBlurViewContainer or mTopBlurViews is null");
            mTopBlurReset = false;
            if (TorviRiaLog.sDebug) {
                TorviRiaLog.logDebug("vsearchview_6.1.0.2_de",
                        "onSwitchToNormalEnd reset mTopBlurViewContainer alpha 0");
            }
        }
        if (mIsBlurEnable || mWindowBackgroundTransition) {
            setBlurViewsBackgroundColor(0);
        }
        View searchList = mSearchList;
        if (searchList != null) {
            searchList.setVisibility(View.INVISIBLE);
        }
        View searchListMask = this.mSearchListMask;
        if (searchListMask != null) {
            searchListMask.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * First hook when returning to normal. It reloads the window background color from its
     * resource, unless the resource is -1, and hides the divider by setting its alpha to 0.
     */
    public final void onSwitchToNormalStart(boolean withAnim) {
        int resId = mWindowBackgroundResId;
        if (resId != -1) {
            mWindowBackgroundColor = com.bumptech.glide.c_2.getColor(mContext, resId);
        }
        // Compared with onSwitchToNormalEnd, this also requires the background alpha to still be
        // 1, meaning setTopBlurViewContainerBackgroundAlpha has not lowered it since search start.
        if (mTopBlurAlpha == 0.0F && mTopBlurReset && mTopBlurBackgroundAlpha == 1.0F) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "mTopBlurViewContainer is null");
            TorviRiaLog.logErrorMessage("vsearchview_6.1.0.2_de",
                    "setTopBlurViewBlurAlpha mTopBlurViewContainer or mTopBlurViews is null");
            mTopBlurReset = false;
            if (TorviRiaLog.sDebug) {
                TorviRiaLog.logDebug("vsearchview_6.1.0.2_de",
                        "onSwitchToNormalStart reset mTopBlurViewContainer alpha 0");
            }
        }
        setDividerAlpha(0.0F);
    }

    public final void onSwitchToSearchEnd(boolean withAnim) {
        mIsSearchState = true;
    }

    /**
     * First hook when entering search. Without a list it logs and does nothing, and mSearchStarted
     * stays false. With mShowSearchView set, the mask is hidden and the list starts visible at
     * alpha 0. Otherwise the mask, or the list when there is no mask, is shown with a transparent
     * background at full alpha, and the progress hook paints the shadow afterwards.
     */
    public final void onSwitchToSearchStart(boolean withAnim) {
        View searchList = mSearchList;
        if (searchList == null) {
            TorviRiaLog.logErrorMessage("vsearchview_6.1.0.2_de", "onSwitchToSearchStart mSearchList is null");
            return;
        }
        if (!mSearchStarted) {
            mSearchStarted = true;
        }
        if (mShowSearchView) {
            ViewUtils.setVisibilityIfChanged(8, this.mSearchListMask);
            ViewUtils.setVisibilityIfChanged(0, mSearchList);
            mSearchList.setAlpha(0.0F);
        } else {
            View shownView;
            if (this.mSearchListMask != null) {
                searchList.setVisibility(View.INVISIBLE);
                this.mSearchListMask.setBackgroundColor(0);
                this.mSearchListMask.setVisibility(View.VISIBLE);
                shownView = this.mSearchListMask;
            } else {
                searchList.setBackgroundColor(0);
                mSearchList.setVisibility(View.VISIBLE);
                shownView = mSearchList;
            }
            shownView.setAlpha(1.0F);
        }
        int resId = mWindowBackgroundResId;
        if (resId != -1) {
            mWindowBackgroundColor = com.bumptech.glide.c_2.getColor(mContext, resId);
        }
        if (mIsBlurEnable) {
            // The top blur alpha comes from a tag on the root layout and falls back to 0 when the
            // tag is missing. A value of 0 records mTopBlurReset so the normal-state hooks can
            // clear it.
            mTopBlurAlpha = AccountHelper.asFloat(ViewUtils.getTagValue(2131364057, mRootLayout), 0.0F);
            if (mWindowBackgroundResId != -1) {
                setBlurViewsBackgroundColor(mWindowBackgroundColor);
                mTopBlurBackgroundAlpha = 1.0F;
            }
            if (mTopBlurAlpha == 0.0F) {
                TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "mTopBlurViewContainer is null");
                TorviRiaLog.logErrorMessage("vsearchview_6.1.0.2_de",
                        "setTopBlurViewBlurAlpha mTopBlurViewContainer or mTopBlurViews is null");
                mTopBlurReset = true;
            }
        }
        // The divider is hidden here just as in onSwitchToNormalStart, so it is invisible in both
        // states after a switch.
        setDividerAlpha(0.0F);
    }

    /**
     * Progress runs toward 0 on the way back to normal. The first call clears mSearchStarted.
     * Visible list and mask views take the progress as their alpha, so at 0.4 they are 40% opaque.
     */
    public final void onSwitchToNormalProgress(float progress, boolean withAnim) {
        if (mSearchStarted) {
            mSearchStarted = false;
        }
        // Because && binds tighter than ||, the blur color is updated either when all three blur
        // conditions hold or, independently, whenever window background transition is on.
        if (isTopEnterLayout() && mTopBlurAlpha > 0.0F && mIsBlurEnable || mWindowBackgroundTransition) {
            setBlurViewsBackgroundColor(ViewUtils.multiplyAlpha(progress, mWindowBackgroundColor));
        }
        View searchListMask = this.mSearchListMask;
        if (searchListMask != null && searchListMask.getVisibility() == View.VISIBLE) {
            this.mSearchListMask.setAlpha(progress);
        }
        View searchList = mSearchList;
        if (searchList != null && searchList.getVisibility() == View.VISIBLE) {
            mSearchList.setAlpha(progress);
        }
    }

    /**
     * Progress runs toward 1 when entering search. The shadow alpha byte is progress times
     * mShadowAlpha: at 0.5 with 220 that is 110, giving 0x6E000000. It goes on the mask when there
     * is one, otherwise on the list.
     */
    public final void onSwitchToSearchProgress(float progress, boolean withAnim) {
        if (mSearchList == null) {
            return;
        }
        if (isTopEnterLayout() && mSearchLayoutAnimType == SearchAnimManager.DURATION_SHORT
                && (mTopBlurAlpha > 0.0F && mIsBlurEnable || mWindowBackgroundTransition)) {
            setBlurViewsBackgroundColor(ViewUtils.multiplyAlpha(progress, mWindowBackgroundColor));
        }
        View searchListMask = this.mSearchListMask;
        (searchListMask == null ? mSearchList : searchListMask).setBackgroundColor((int) (progress * mShadowAlpha) << 24);
    }

    /**
     * Skipped while the title action view is shown, because changeSearchLayout sets its own
     * padding in toolbar layouts. Top and bottom keep any nonzero padding the view already has and
     * otherwise take the configured values: view top 0 with mPaddingTop 12 gives 12, while view
     * top 8 keeps 8.
     */
    public final void refreshPadding() {
        if (!mIsShowTitleActionView) {
            View view = mRootLayout;
            int paddingTop;
            if (view.getPaddingTop() != 0 || (paddingTop = this.mPaddingTop) == 0) {
                paddingTop = view.getPaddingTop();
            }
            int paddingBottom;
            if (view.getPaddingBottom() != 0 || (paddingBottom = this.mPaddingBottom) == 0) {
                paddingBottom = view.getPaddingBottom();
            }
            Activity activity = ViewUtils.getActivity(this.mContext);
            boolean activityAlive = ViewUtils.isActivityAlive(activity);
            int noExtra = 0;
            boolean largePadding;
            // Large horizontal padding is used outside multi-window (or when the activity is gone)
            // on tablets, and in landscape on other devices unless the responsive device type is
            // 8. Multi-window always uses the small padding.
            if (!activityAlive ? true : !activity.isInMultiWindowMode()) {
                if (!AccountHelper.isDeviceType("tablet")) {
                    if (mOrientation != 2) {
                        largePadding = false;
                    } else {
                        if (this.mResponsiveState == null) {
                            this.mResponsiveState = com.bumptech.glide.c_2.getResponsiveState(this.mContext);
                        }
                        ResponsiveState responsiveState = this.mResponsiveState;
                        // After the lookup just above, a non-null state decides by device type and
                        // a null state falls back to large padding.
                        if (responsiveState != null) {
                            if (responsiveState == null) {
                                this.mResponsiveState = com.bumptech.glide.c_2.getResponsiveState(this.mContext);
                            }
                            if (this.mResponsiveState.deviceType == 8) {
                                largePadding = false;
                            } else {
                                largePadding = true;
                            }
                        } else {
                            largePadding = true;
                        }
                    }
                } else {
                    largePadding = true;
                }
            } else {
                largePadding = false;
            }
            int paddingStart = com.bumptech.glide.c_2.getDimensionPixelSize(largePadding ? 2131167335 : 2131167340, this.mContext);
            int paddingEnd = com.bumptech.glide.c_2.getDimensionPixelSize(largePadding ? 2131167334 : 2131167338, this.mContext);
            boolean debug = TorviRiaLog.sDebug;
            if (debug) {
                LogBuilder.logBoolean(new StringBuilder("refreshPadding.insetRect=").append(this.mInsetRect)
                        .append(",isVSearchFitSystemBarWidth="), mIsVSearchFitSystemBarWidth, "vsearchview_6.1.0.2_de");
            }
            if (mIsVSearchFitSystemBarWidth) {
                Rect insetRect = this.mInsetRect;
                if (insetRect != null) {
                    int left = insetRect.left;
                    int top = insetRect.top;
                    int right = insetRect.right;
                    int bottom = insetRect.bottom;
                    // Add the side system bar inset to the padding on that side, unless the view is split there.
                    if (bottom <= top || bottom <= left || bottom <= right) {
                        if (right > left && right > top && right > bottom) {
                            paddingEnd += 1 != com.bumptech.glide.c_2.a(view, view)
                                    ? Math.abs(this.mInsetRect.width()) : noExtra;
                        } else if (left > right && left > top && left > bottom) {
                            paddingStart += 2 != com.bumptech.glide.c_2.a(view, view)
                                    ? Math.abs(this.mInsetRect.width()) : noExtra;
                        }
                    }
                }
                if (debug) {
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_de",
                            "refreshPadding.checkViewSplitSide=" + com.bumptech.glide.c_2.a(view, view));
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_de",
                            "refreshPadding.paddingStart=" + paddingStart + ",paddingEnd=" + paddingEnd);
                }
            }
            // Relative padding, so in RTL the start and end values land on the right and left.
            view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
    }

    /**
     * The platform path resolves the hint color resource again. The helper path zeroes both cached
     * hint colors so resolveHintColor picks the default, then applies it if the edit view exists.
     */
    public final void resetSearchHintTextColor() {
        if (mIsShowSysSearchView) {
            setSearchHintTextColor(com.bumptech.glide.c_2.getColor(mContext, mHintTextColorResId));
        } else {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.currentHintColor = 0;
                editHelper.hintColor = 0;
                int hintColor = editHelper.hintColor = editHelper.resolveHintColor();
                if (editHelper.hasContentView()) {
                    ((VSearchEditText) editHelper.contentView).setHintTextColor(hintColor);
                }
            }
        }
    }

    /**
     * The platform view gets the text color resource again; the helper resets its own colors.
     */
    public final void resetSearchTextColor() {
        if (mIsShowSysSearchView) {
            mSysSearchView.setTextColor(com.bumptech.glide.c_2.getColor(mContext, mTextColorResId));
        } else {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.reset();
            }
        }
    }

    public final void tintVectorIcon(Drawable drawable) {
        if (com.bumptech.glide.d_2.isDomesticNewRom(mContext) && AccessibilityUtils.isHighTextContrastEnabled(mContext)
                && drawable instanceof VectorDrawable && !TextUtils.isEmpty(null)) {
            HashMap<String, Integer> colors = new HashMap<>();
            colors.put(null, com.bumptech.glide.c_2.getColor(mContext, 2131101087));
            SvgColorUtils.fillVectorColor(drawable, colors, 0);
        }
    }

    /**
     * A temporary color is painted without being stored, so changeSearchLayout can make the root
     * transparent in toolbar layouts and later restore mRootBackgroundColor. Under the global
     * theme a stored color is always replaced by the status bar color, which is resolved once.
     */
    public final void setRootBackgroundColor(int color, boolean temporary) {
        if (!temporary) {
            if (mIsGlobalTheme) {
                if (mGlobalStatusBarColor == 0) {
                    ContextBridge context = this.mContext;
                    mGlobalStatusBarColor = com.bumptech.glide.c_2.getColor(context,
                            com.torviria.core.utils.VGlobalThemeUtils.getIdentifier(context, "vivo_window_statusbar_bg_color", "color", "vivo"));
                }
                color = mGlobalStatusBarColor;
            }
            mRootBackgroundColor = color;
        }
        mRootLayout.setBackgroundColor(color);
    }

    /**
     * save=true also records the wish in mIsBlurEnable. save=false, as used by changeSearchLayout,
     * changes only what is applied. mBlurApplied makes repeated calls with the same value do
     * nothing. With mIgnoreBlur set, the solid background color is applied instead of the blur
     * effect.
     */
    public final void updateBlurEnable(boolean enable, boolean save) {
        if (save) {
            this.mIsBlurEnable = enable;
        }
        if (mBlurApplied != enable) {
            mBlurApplied = enable;
            if (!mIgnoreBlur) {
                boolean globalTheme = this.mIsGlobalTheme;
                BlurSetCallback callback = new BlurSetCallback(this);
                com.torviria.core.utils.VBlurUtils.setBlurEffect(mRootLayout, 2, null, false, enable, globalTheme, false, 0, 1, callback);
            } else {
                if (!app.viewutils.ViewUtils.isOverSeas()) {
                    com.torviria.core.utils.VBlurUtils.isBlurSupported(mContext);
                }
                // With blur ignored, the background flag is set and the background resource color
                // is applied and stored as the root color.
                mNeedShowBackground = true;
                setRootBackgroundColor(com.bumptech.glide.c_2.getColor(mContext, mBackgroundColorResId), false);
            }
        }
    }

    public final void setBlurViewsBackgroundColor(int color) {
        if (TorviRiaLog.sDebug) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de",
                    "setBlurViewsBackgroundColor mIsBlurEnable:" + mIsBlurEnable + " mWindowBackgroundColor:"
                    + Integer.toHexString(color));
        }
    }

    public final void setClearIconDrawable(Drawable drawable) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setClearMarkImage(drawable);
        } else {
            ClearButtonHelper clearHelper = this.mClearHelper;
            if (clearHelper != null) {
                clearHelper.setIcon(drawable, null);
            }
        }
    }

    /**
     * Old-style line colors are not used on the platform path, and an equal color is a no-op.
     * saveAsDefault also updates the color restored by setViewDefaultColor. The invalidate makes
     * drawContent repaint the line.
     */
    public final void setRightButtonLineColorInternal(int color, boolean saveAsDefault) {
        if (!mIsShowSysSearchView && mButtonLineColor != color) {
            mButtonLineColor = color;
            if (saveAsDefault) {
                mDefaultButtonLineColor = color;
            }
            mRootLayout.invalidate();
        }
    }

    public final void setBlurViews(ArrayList list, ArrayList list1, ArrayList list2, View view) {}

    public final void setSearchContentLineColorInternal(int color, boolean saveAsDefault) {
        if (!mIsShowSysSearchView && mContentLineColor != color) {
            mContentLineColor = color;
            if (saveAsDefault) {
                mDefaultContentLineColor = color;
            }
            mRootLayout.invalidate();
        }
    }

    /**
     * Breakpoints are ignored while the layout type is 0. Otherwise the new one is stored and the
     * layout is recomputed, because the toolbar layout and content type depend on its level.
     */
    @Override
    public final void onBreakPointChange(GridOp gridOp) {
        if (mDefaultSearchLayoutType != 0) {
            if (TorviRiaLog.sDebug) {
                LogBuilder.logInt(new StringBuilder("onBreakPointChange level="), gridOp.breakPoint.level,
                        "vsearchview_6.1.0.2_de");
            }
            this.mBreakPointGridOp = gridOp;
            changeSearchLayout();
        }
    }

    /**
     * Tinting is skipped from SDK 36 on and on the platform path.
     */
    public final void setSearchEditTintList(ColorStateList list, PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT < 36 && !mIsShowSysSearchView) {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.setTintList(list, mode);
            }
        }
    }

    /**
     * The helper's view is created before the drawable is set. The icon gets extra padding only
     * when the second icon already has a drawable. Public callers pass resetResId=true so a
     * drawable set directly is not later replaced by the resource on a night-mode change. That
     * reload itself passes false to keep the id.
     */
    public final void setSearchFirstIconInternal(Drawable icon, boolean resetResId) {
        if (!mIsShowSysSearchView && this.mFirstIconHelper != null) {
            this.mSearchFirstIcon = icon;
            tintVectorIcon(icon);
            SearchContentIconHelper firstIconHelper = this.mFirstIconHelper;
            Drawable firstIcon = this.mSearchFirstIcon;
            if (!firstIconHelper.hasContentView()) {
                firstIconHelper.getContentView();
            }
            firstIconHelper.setIconDrawable(firstIcon);
            SearchContentIconHelper firstHelper = this.mFirstIconHelper;
            SearchContentIconHelper secondHelper = this.mSecondIconHelper;
            firstHelper.setNeedPadding(secondHelper != null && secondHelper.hasIcon());
        }
        if (resetResId && mFirstIconResId != -1) {
            mFirstIconResId = -1;
        }
    }

    /**
     * Only VToolbar and VAppBarLayout take this alpha; any other toolbar view is left unchanged.
     */
    public final void setToolbarTranslationAlpha(float alpha) {
        View view = getToolbarView();
        if (view instanceof VToolbar) {
            ((VToolbar) view).setContentLayoutTranslationAlpha(alpha);
        } else if (view instanceof VAppBarLayout) {
            ((VAppBarLayout) view).setContentLayoutTranslationAlpha(alpha);
        }
    }

    /**
     * On the platform path the drawable is also stored in mSearchIcon. The helper path hands it
     * over as a custom icon, which also stops switchSearchStateDirectly from swapping the icon,
     * since that only happens while no custom icon is set.
     */
    public final void setSearchIconInternal(Drawable icon) {
        if (mIsShowSysSearchView) {
            this.mSearchIcon = icon;
            mSysSearchView.setFindMarkImage(icon);
        } else {
            SearchIconHelper iconHelper = this.mSearchIconHelper;
            if (iconHelper != null) {
                iconHelper.setCustomIcon(icon);
            }
        }
    }

    /**
     * Maps the current state to a content type: 0 for the normal bar, 1 for a toolbar layout at
     * breakpoint level 4, and 2 for a toolbar layout at a higher or lower level above 2. A change
     * resets padding, blur and background and pushes the type to the helpers. Any nonzero layout
     * type then forces the normal state.
     */
    public final void changeSearchLayout() {
        boolean debug = TorviRiaLog.sDebug;
        if (debug) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de",
                    "changeSearchLayout isShowSysSearchView=" + mIsShowSysSearchView + ",mIsRom16_0OrVos7_0="
                    + mIsRom16OrVos7 + ",mDefaultSearchLayoutType=" + mDefaultSearchLayoutType
                    + ",isShowTitleActionView=" + mIsShowTitleActionView + ",mBreakPointGridOp=" + mBreakPointGridOp);
        }
        if (!mIsShowSysSearchView) {
            // The content, icon and edit helpers must be attached before their state is changed
            // below.
            ensureChildrenAttached();
            int contentType;
            if (isToolbarSearchLayout()) {
                if (mBreakPointGridOp.breakPoint.level == 4) {
                    contentType = 1;
                } else {
                    contentType = 2;
                }
            } else {
                contentType = 0;
            }
            if (debug) {
                LogFormat.logInt(contentType, "changeSearchLayout contentType=", "vsearchview_6.1.0.2_de");
            }
            boolean changed = mContentType != contentType;
            mContentType = contentType;
            // Layout type 3 in content type 0 only restores the toolbar end items, alpha and
            // custom items and returns, skipping both the helper update and the forced return to
            // normal. The value is still stored in mContentType first.
            if (3 == mDefaultSearchLayoutType && contentType == 0) {
                ActivityNavigator.setEndItemState(0, getToolbarView());
                ActivityNavigator.setAppBarAlpha(getToolbarView(), 1.0F);
                ActivityNavigator.setCustomItemState(0, getToolbarView());
                return;
            }
            if (changed) {
                // Toolbar layouts drop start padding and keep the top and bottom padding. End
                // padding is the toolbar's menu padding only when its item width is 0 or less,
                // otherwise 0. Blur and background are turned off only temporarily so the saved
                // values survive.
                if (contentType != 0) {
                    View view = mRootLayout;
                    int paddingTop = view.getPaddingTop();
                    int moreIconMenuPadding;
                    if (ActivityNavigator.getItemWidth(getToolbarView()) <= 0) {
                        View toolbarView = getToolbarView();
                        if (toolbarView instanceof VAppBarLayout) {
                            moreIconMenuPadding = ((VAppBarLayout) toolbarView).getVToolBarMoreIconMenuPadding();
                        } else if (toolbarView instanceof VToolbar) {
                            moreIconMenuPadding = app.share2.ToolbarStyleUtils.getActionPaddingRect((VToolbar) toolbarView).left;
                        } else {
                            moreIconMenuPadding = 0;
                        }
                    } else {
                        moreIconMenuPadding = 0;
                    }
                    view.setPaddingRelative(0, paddingTop, moreIconMenuPadding, view.getPaddingBottom());
                    updateBlurEnable(false, false);
                    setRootBackgroundColor(0, true);
                } else {
                    // Back in content type 0, the regular padding, the saved blur wish and the
                    // saved root color (if nonzero) are restored.
                    refreshPadding();
                    updateBlurEnable(mIsBlurEnable, false);
                    int rootBackgroundColor = mRootBackgroundColor;
                    if (rootBackgroundColor != 0) {
                        setRootBackgroundColor(rootBackgroundColor, false);
                    }
                }
                SearchContentHelper2 contentHelper = this.mSearchContentHelper;
                if (contentHelper != null) {
                    contentHelper.setLayoutType(contentType);
                }
                SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                if (buttonHelper != null) {
                    buttonHelper.setMode(contentType);
                }
                SearchContentHelper iconHelper = this.mSearchIconHelper;
                if (iconHelper != null && iconHelper.state != contentType) {
                    iconHelper.state = contentType;
                }
                SearchContentHelper editHelper = this.mSearchEditHelper;
                if (editHelper != null && editHelper.state != contentType) {
                    editHelper.state = contentType;
                }
                SearchContentHelper clearHelper = this.mClearHelper;
                if (clearHelper != null && clearHelper.state != contentType) {
                    clearHelper.state = contentType;
                }
            }
            if (mDefaultSearchLayoutType != 0) {
                // The state is captured before the direct switch, because that switch clears
                // mIsSearchState. When the bar had been in search, a second switch to normal is
                // also posted through the root layout.
                boolean wasSearchState = mIsSearchState;
                switchSearchStateDirectly(false, false);
                if (wasSearchState) {
                    postSwitchToNormal(true, false);
                }
            }
        }
    }

    /**
     * Mirrors setSearchFirstIconInternal with the roles swapped: padding depends on whether the
     * first icon has a drawable.
     */
    public final void setSearchSecondIconInternal(Drawable icon, boolean resetResId) {
        if (!mIsShowSysSearchView && this.mSecondIconHelper != null) {
            mSearchSecondIcon = icon;
            tintVectorIcon(icon);
            SearchContentIconHelper secondIconHelper = this.mSecondIconHelper;
            Drawable secondIcon = mSearchSecondIcon;
            if (!secondIconHelper.hasContentView()) {
                secondIconHelper.getContentView();
            }
            secondIconHelper.setIconDrawable(secondIcon);
            SearchContentIconHelper secondHelper = this.mSecondIconHelper;
            SearchContentIconHelper firstHelper = this.mFirstIconHelper;
            secondHelper.setNeedPadding(firstHelper != null && firstHelper.hasIcon());
        }
        if (resetResId && mSecondIconResId != -1) {
            mSecondIconResId = -1;
        }
    }

    /**
     * Attaches only the content, icon and edit helpers. The clear, right button and extra icon
     * helpers are not attached here.
     */
    public final void ensureChildrenAttached() {
        SearchContentHelper contentHelper = this.mSearchContentHelper;
        if (contentHelper != null && !contentHelper.isAttached()) {
            this.mSearchContentHelper.attachToParent();
        }
        SearchContentHelper iconHelper = this.mSearchIconHelper;
        if (iconHelper != null && !iconHelper.isAttached()) {
            this.mSearchIconHelper.attachToParent();
        }
        SearchContentHelper editHelper = this.mSearchEditHelper;
        if (editHelper != null && !editHelper.isAttached()) {
            this.mSearchEditHelper.attachToParent();
        }
    }

    /**
     * Focus is requested first. The runnable is posted to the edit view, so it runs on a later
     * pass of the main loop, after this call has returned.
     */
    public final void showSoftInput() {
        SearchContentHelper editHelper = this.mSearchEditHelper;
        if (editHelper != null && editHelper.hasContentView()) {
            View view = (VSearchEditText) this.mSearchEditHelper.getContentView();
            setSearchEditFocus(true);
            view.post(new CommonRunnable(13, this, view));
        }
    }

    /**
     * A back key release while in search behaves like a tap on the right button and is consumed.
     * Key presses, other keys and back outside search return false so the host handles them.
     */
    @Override
    public final boolean handleKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mIsSearchState) {
            getRightButton().callOnClick();
            return true;
        }
        return false;
    }

    /**
     * post=true defers the switch to the root layout's message queue through ViewTask; post=false
     * switches at once.
     */
    public final void postSwitchToNormal(boolean post, boolean withAnim) {
        if (post) {
            ViewTask task = new ViewTask(this, withAnim, 4);
            mRootLayout.post(task);
        } else {
            switchSearchStateDirectly(false, withAnim);
        }
    }

    /**
     * Draws nothing on the platform path or in toolbar layouts. In the old style the content line
     * is drawn first and then the button line, each with its own color on the shared paint. The
     * divider always spans the full width at mDividerY.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        if (!mIsShowSysSearchView) {
            app.viewutils.ViewUtils.setCanvasNightMode(canvas);
            if (!isToolbarSearchLayout()) {
                if (!mIsNewStyle) {
                    mLinePaint.setColor(mContentLineColor);
                    float contentStartX = mContentLineStartX;
                    float lineY = mLineY;
                    canvas.drawLine(contentStartX, lineY, mContentLineCurrentEndX, lineY, mLinePaint);
                    mLinePaint.setColor(mButtonLineColor);
                    float buttonStartX = mButtonLineCurrentStartX;
                    float buttonLineY = mLineY;
                    canvas.drawLine(buttonStartX, buttonLineY, mButtonLineEndX, buttonLineY, mLinePaint);
                }
                float dividerY = mDividerY;
                canvas.drawLine(0.0F, dividerY, mDividerWidth, dividerY, mDividerPaint);
            }
        }
    }

    /**
     * Puts every child into the target state at once. The keyboard is handled first. The helpers,
     * icon mode and clear button are then set. The Start, Progress and End hooks run in that order
     * with progress 1 or 0, so state, list and shadow end up as the animated paths leave them.
     * Finally the toolbar items and root visibility are set.
     */
    public final void switchSearchStateDirectly(boolean toSearch, boolean withAnim) {
        int visible = View.VISIBLE;
        if (toSearch) {
            showSoftInput();
        } else {
            hideSoftInput(true);
        }
        SearchContentHelper2 contentHelper = this.mSearchContentHelper;
        if (contentHelper != null) {
            contentHelper.setSearchState(toSearch ? 1 : 0, true);
        }
        SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
        if (buttonHelper != null) {
            buttonHelper.setSearchState(toSearch ? 1 : 0, true);
        }
        SearchIconHelper iconHelper = this.mSearchIconHelper;
        iconUpdated: {
            if (iconHelper != null) {
                iconHelper.setSearchState(toSearch ? 1 : 0, true);
                SearchIconHelper typeIconHelper = this.mSearchIconHelper;
                if (typeIconHelper != null) {
                    int layoutType = this.mDefaultSearchLayoutType;
                    int iconType;
                    // Since mSearchLayoutAnimType is always DURATION_SHORT, layout types 0 and 2
                    // take the default icon mode and types 1 and 3 take mode 0.
                    if (layoutType == 0 && this.mSearchLayoutAnimType == SearchAnimManager.DURATION_SHORT
                            || 2 == layoutType) {
                        iconType = SearchLayoutHelper.defaultMode;
                    } else {
                        SearchLayoutHelper layoutHelper = SearchLayoutHelper.instance;
                        iconType = 0;
                    }
                    // The icon changes only when no custom icon is set and the mode differs from
                    // the one applied before. It takes the toolbar or indicator drawable for that
                    // mode, and falls back to loadDefaultIcon when that drawable is missing. The
                    // icon color is reset to 0 in both cases.
                    if (typeIconHelper.customIcon == null && typeIconHelper.iconMode != iconType) {
                        typeIconHelper.iconMode = iconType;
                        noTypeIcon: {
                            Drawable typeIcon;
                            if (iconType == SearchLayoutHelper.defaultMode) {
                                typeIcon = typeIconHelper.toolbarIcon;
                                if (typeIcon == null) {
                                    break noTypeIcon;
                                }
                            } else {
                                typeIcon = typeIconHelper.indicatorIcon;
                                if (typeIcon == null) {
                                    break noTypeIcon;
                                }
                            }
                            typeIconHelper.iconColor = 0;
                            typeIconHelper.setIcon(typeIcon);
                            break iconUpdated;
                        }
                        typeIconHelper.iconColor = 0;
                        typeIconHelper.loadDefaultIcon();
                    }
                }
            }
        }
        SearchEditTextHelper editHelper = this.mSearchEditHelper;
        if (editHelper != null) {
            editHelper.setSearchState(toSearch ? 1 : 0, true);
            ClearButtonHelper clearHelper = this.mClearHelper;
            if (clearHelper != null) {
                // The clear button is told whether the field holds text. Its state follows the
                // search state.
                clearHelper.setSearchState(toSearch ? 1 : 0, !TextUtils.isEmpty(this.mSearchEditHelper.getText()));
            }
        }
        float hiddenAlpha = 0.0F;
        if (toSearch) {
            onSwitchToSearchStart(withAnim);
            onSwitchToSearchProgress(1.0F, withAnim);
            // Outside toolbar layouts the right button loses its end padding. In a toolbar layout
            // it gets the toolbar menu padding so it lines up with the menu items.
            if (!isToolbarSearchLayout()) {
                setRightButtonPaddingEnd(0, true);
            } else {
                View bottomView = mAttachedBottomView;
                if (bottomView != null) {
                    // The product with 0 is always zero, so this resets the bottom view's vertical
                    // translation.
                    bottomView.setTranslationY(-mCollapseDistance * 0.0F);
                }
                setRightButtonPaddingEnd(getToolbarMenuPadding(-1), true);
            }
            onSwitchToSearchEnd(withAnim);
        } else {
            onSwitchToNormalStart(withAnim);
            onSwitchToNormalProgress(0.0F, withAnim);
            onSwitchToNormalEnd(withAnim);
            View bottomView = mAttachedBottomView;
            if (bottomView != null) {
                bottomView.setTranslationY(-mCollapseDistance * 0.0F);
            }
        }
        View view = mRootLayout;
        if (toSearch) {
            view.post(new LayoutRunnable(this, 0));
        } else {
            // Returning to normal puts both current line ends at mButtonLineEndX. The content line
            // then reaches the end of the button area and the button line has zero length.
            mButtonLineCurrentStartX = mContentLineCurrentEndX = mButtonLineEndX;
            view.invalidate();
        }
        View toolbarView = getToolbarView();
        // In toolbar search the end items get state 8 and the app bar alpha 0; in every other case
        // they get 0 and full alpha.
        ActivityNavigator.setEndItemState(toSearch && isToolbarSearchLayout() ? 8 : 0, toolbarView);
        ActivityNavigator.setAppBarAlpha(getToolbarView(), toSearch && isToolbarSearchLayout() ? 0.0F : 1.0F);
        View customItemToolbarView = getToolbarView();
        // Custom items get state 4 only on the newer style, and there when entering search or when
        // returning to normal in a layout that is neither toolbar nor top-enter.
        ActivityNavigator.setCustomItemState(
                mIsRom16OrVos7 && (toSearch || !isToolbarSearchLayout() && !isTopEnterLayout()) ? 4 : 0,
                customItemToolbarView);
        setToolbarTranslationAlpha(!toSearch || isToolbarSearchLayout() ? 1.0F : hiddenAlpha);
        // A return to normal in a top-enter layout that is not a toolbar layout leaves the whole
        // bar INVISIBLE. Every other case makes it VISIBLE.
        view.setVisibility(!toSearch && !isToolbarSearchLayout() && isTopEnterLayout() ? View.INVISIBLE : visible);
    }

    @Override
    public final boolean isSearchOpen() {
        return mIsSearchState;
    }

    /**
     * The radius is always stored for a content view created later. An existing RoundRectDrawable
     * background is updated in place and redrawn; any other background is left alone.
     */
    public final void setSearchContentRadius(int radiusPx) {
        SearchContentHelper2 contentHelper = this.mSearchContentHelper;
        if (contentHelper != null) {
            float radius = contentHelper.cornerRadius = radiusPx;
            if (contentHelper.hasContentView() && contentHelper.contentView.getBackground() != null
                    && contentHelper.contentView.getBackground() instanceof RoundRectDrawable) {
                RoundRectDrawable background = (RoundRectDrawable) contentHelper.contentView
                        .getBackground();
                background.radius = radius;
                background.invalidateSelf();
            }
        }
    }

    /**
     * Each time the window becomes visible on the helper path, theme colors are applied again. In
     * the new style, at version 15 or higher, the content radius is also taken from the dimension
     * picked by fillet level.
     */
    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        if (!mIsShowSysSearchView && visibility == View.VISIBLE) {
            ThemeIconColorUtils.applyThemeColorForMode(mContext, mFollowSystemColor, this, 0);
            if (mIsNewStyle) {
                if (mFollowSystemRadius) {
                    if (com.bumptech.glide.d_2.isRomVersionAtLeast15(mContext)) {
                        setSearchContentRadius(com.bumptech.glide.c_2.getDimensionPixelSize(ThemeIconColorUtils.pickByFilletLevel(
                                2131167265, 2131167259, 2131167261, 2131167263), mContext));
                    }
                } else {
                    setSearchContentRadius(0);
                }
            }
        }
    }

    /**
     * Padding end becomes 0 when disabled or not positive. The right button helper is dereferenced
     * directly, so this can only be called on the helper path.
     */
    public final void setRightButtonPaddingEnd(int paddingEnd, boolean enable) {
        View view = (Button) mRightButtonHelper.getContentView();
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), !enable || paddingEnd <= 0 ? 0 : paddingEnd,
                view.getPaddingBottom());
    }

    /**
     * Each direction has one animator, created on first use and reused, lasting 500 ms with the
     * standard interpolator. The show animator runs 0 to 1 and the hide animator 1 to 0.
     */
    public final ValueAnimator getContentLineAnimator(boolean toSearch) {
        if (toSearch) {
            if (mContentLineShowAnimator == null) {
                (mContentLineShowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(500L);
                mContentLineShowAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_STANDARD);
                mContentLineShowAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 5));
            }
            return mContentLineShowAnimator;
        }
        if (mContentLineHideAnimator == null) {
            (mContentLineHideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F)).setDuration(500L);
            mContentLineHideAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_STANDARD);
            mContentLineHideAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 6));
        }
        return mContentLineHideAnimator;
    }

    /**
     * Focusability is turned off together with focus, so the field cannot grab focus while the bar
     * is in normal state. When focus is cleared outside top-enter layouts and
     * mNeedAccessibilityFocus is set, accessibility focus moves to the content box once and the
     * flag is cleared.
     */
    public final void setSearchEditFocus(boolean focus) {
        View view = (VSearchEditText) mSearchEditHelper.getContentView();
        view.setFocusable(focus);
        view.setFocusableInTouchMode(focus);
        if (focus) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            view.requestFocus();
        } else {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            view.clearFocus();
            if (!isTopEnterLayout() && mNeedAccessibilityFocus) {
                mNeedAccessibilityFocus = false;
                mSearchContentHelper.getContentView().requestAccessibilityFocus();
            }
        }
    }

    @Override
    public final boolean isSearchShown() {
        return mSearchStarted;
    }

    /**
     * Recomputes the drawing geometry after the host lays out. Example: root width 1080, end
     * padding 48, button width 120. In LTR the button line runs from 912 to 1032. In RTL it starts
     * at 168 and ends at 48, mirrored. The divider is updated on every pass; current line ends and
     * mLineY change only on a changed layout.
     */
    @Override
    public final void onLayout(boolean changed) {
        if (!mIsShowSysSearchView) {
            boolean newStyle = mIsNewStyle;
            View view = mRootLayout;
            if (!newStyle) {
                SearchContentHelper2 contentHelper = this.mSearchContentHelper;
                if (contentHelper != null && this.mRightButtonHelper != null) {
                    if (!contentHelper.isAttached()) {
                        contentHelper.attachToParent();
                    }
                    float contentLeft = contentHelper.contentView.getLeft();
                    SearchContentHelper2 rightContentHelper = this.mSearchContentHelper;
                    if (!rightContentHelper.isAttached()) {
                        rightContentHelper.attachToParent();
                    }
                    float contentRight = rightContentHelper.contentView.getRight();
                    SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                    if (!buttonHelper.hasContentView()) {
                        buttonHelper.getContentView();
                    }
                    int buttonWidth = buttonHelper.getButtonWidth();
                    boolean rtl = this.mIsRtl;
                    mContentLineStartX = !rtl ? contentLeft : contentRight;
                    mContentLineEndX = !rtl ? contentRight : contentLeft;
                    mButtonLineStartX = !rtl ? view.getWidth() - view.getPaddingEnd() - buttonWidth
                            : view.getPaddingEnd() + buttonWidth;
                    mButtonLineEndX = !this.mIsRtl ? view.getWidth() - view.getPaddingEnd() : view.getPaddingEnd();
                }
            }
            mDividerWidth = view.getWidth();
            mDividerY = view.getHeight() - mDividerHeight;
            if (changed) {
                // The current line ends are reset from layout only on a changed layout. In
                // top-enter search state they take their full search values; otherwise both sit at
                // mButtonLineEndX, as after a switch to normal.
                if (!mIsNewStyle) {
                    float buttonLineStartX;
                    if (mIsSearchState && isTopEnterLayout()) {
                        mContentLineCurrentEndX = mContentLineEndX;
                        buttonLineStartX = mButtonLineStartX;
                    } else {
                        buttonLineStartX = mButtonLineEndX;
                        mContentLineCurrentEndX = buttonLineStartX;
                    }
                    mButtonLineCurrentStartX = buttonLineStartX;
                }
                SearchContentHelper2 contentHelper = this.mSearchContentHelper;
                if (contentHelper != null) {
                    if (!contentHelper.isAttached()) {
                        contentHelper.attachToParent();
                    }
                    mLineY = (float) contentHelper.contentView.getBottom()
                            + DimenUtils.dp2px(mContext, 5.0F);
                }
            }
        }
    }

    /**
     * Only a change in night mode does work. Outside the global theme, resources are reloaded for
     * the new mode. Window color, blur, divider color and shadow alpha are refreshed in both
     * themes. An orientation change is only recorded here and does not refresh the padding.
     */
    @Override
    public final void onSearchConfigurationChanged(Configuration configuration) {
        int uiMode = configuration.uiMode & 0x30;
        if (mUiMode != uiMode) {
            if (!mIsGlobalTheme) {
                int firstIconResId = this.mFirstIconResId;
                // Only icons that came from resources are reloaded; ids of -1 are skipped. Passing
                // false keeps the stored id for the next change.
                if (firstIconResId != -1) {
                    this.mFirstIconResId = firstIconResId;
                    setSearchFirstIconInternal(com.bumptech.glide.c_2.getDrawable(this.mContext, firstIconResId), false);
                }
                int secondIconResId = this.mSecondIconResId;
                if (secondIconResId != -1) {
                    this.mSecondIconResId = secondIconResId;
                    setSearchSecondIconInternal(com.bumptech.glide.c_2.getDrawable(this.mContext, secondIconResId), false);
                }
                SearchContentHelper2 contentHelper = this.mSearchContentHelper;
                if (contentHelper != null) {
                    // The content background color is zeroed so the default tint for the new mode
                    // is applied.
                    contentHelper.backgroundColor = 0;
                    contentHelper.setBackgroundTint(ColorStateList.valueOf(contentHelper.getDefaultBackgroundColor()),
                            PorterDuff.Mode.SRC);
                }
                SearchIconHelper iconHelper = this.mSearchIconHelper;
                if (iconHelper != null) {
                    iconHelper.iconColor = 0;
                    iconHelper.loadDefaultIcon();
                }
                ClearButtonHelper clearHelper = this.mClearHelper;
                if (clearHelper != null) {
                    clearHelper.updateIcon(true);
                }
                resetSearchHintTextColor();
                resetSearchTextColor();
                if (mIsShowSysSearchView) {
                    ContextBridge context = this.mContext;
                    ColorStateList list = com.bumptech.glide.c_2.getColorStateList(mRightButtonTextColorResId, context);
                    if (list != null) {
                        setRightButtonTextColor(list.getDefaultColor());
                    }
                } else {
                    SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                    if (buttonHelper != null) {
                        buttonHelper.applyTextColor(buttonHelper.getDefaultTextColor());
                    }
                }
                int resultBackgroundResId = mSearchResultBackgroundResId;
                if (resultBackgroundResId != -1) {
                    setSearchResultBackground(com.bumptech.glide.c_2.getDrawable(this.mContext, resultBackgroundResId));
                }
                mDefaultContentLineColor = com.bumptech.glide.c_2.getColor(this.mContext, mContentLineColorResId);
                mDefaultButtonLineColor = com.bumptech.glide.c_2.getColor(this.mContext, mButtonLineColorResId);
                // Below version 14 the theme update runs through a LayoutRunnable delayed 100 ms.
                // From 14 on the theme colors are applied at once.
                if (com.bumptech.glide.d_2.getRomVersion() < 14.0F) {
                    mRootLayout.postDelayed(new LayoutRunnable(this, 1), 100L);
                } else {
                    ThemeIconColorUtils.applyThemeColorForMode(this.mContext, mFollowSystemColor, this, 0);
                }
            }
            mUiMode = uiMode;
            int windowBackgroundResId = mWindowBackgroundResId;
            if (windowBackgroundResId != -1) {
                mWindowBackgroundColor = com.bumptech.glide.c_2.getColor(this.mContext, windowBackgroundResId);
            }
            updateBlurEnable(mIsBlurEnable, true);
            mDividerColor = com.bumptech.glide.c_2.getColor(this.mContext, mDividerColorResId);
            Paint paint = mDividerPaint;
            if (paint != null) {
                // The divider keeps its current visibility across the mode change: a paint alpha
                // of 128 becomes a factor of about 0.5 on the new divider color.
                int alpha = paint.getAlpha();
                mDividerPaint.setColor(ViewUtils.multiplyAlpha(alpha / 255.0F, mDividerColor));
            }
            int shadowAlpha;
            // The shadow alpha is reset to 35 or 220 from the context's configuration, which
            // overwrites any value given through setSearchResultShadowAlpha.
            if ((this.mContext.getResources().getConfiguration().uiMode & 0x30) == 32) {
                shadowAlpha = 220;
            } else {
                shadowAlpha = 35;
            }
            mShadowAlpha = shadowAlpha;
            View searchListMask = this.mSearchListMask;
            if (searchListMask != null) {
                searchListMask.setBackgroundColor(shadowAlpha << 24);
            }
        }
        if (TorviRiaLog.sDebug) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "onConfigurationChanged:" + configuration);
        }
        int oldOrientation = mOrientation;
        int orientation = configuration.orientation;
        if (oldOrientation != orientation) {
            mOrientation = orientation;
        }
    }

    /**
     * Removes the text watcher and sets textWatcherPending, so onSearchShown attaches it again the
     * next time.
     */
    @Override
    public final void dismissSearch() {
        SearchEditTextHelper editHelper = this.mSearchEditHelper;
        if (editHelper != null && editHelper.hasContentView()) {
            ((VSearchEditText) editHelper.contentView).removeTextChangedListener(editHelper.textWatcher);
            editHelper.textWatcherPending = true;
        }
        if (TorviRiaLog.sDebug) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "onDetachedFromWindow");
        }
    }

    /**
     * True while any cached animator, or any animator that the manager lists in activeAnimators,
     * has started. It is false when all of them are idle, or when the manager is null or has no
     * entries.
     */
    @Override
    public final boolean isTransitioning() {
        ValueAnimator exitAnimator = mExitSearchAnimator;
        if (exitAnimator == null || !exitAnimator.isStarted()) {
            ValueAnimator listShowAnimator = mListShowAnimator;
            if (listShowAnimator == null || !listShowAnimator.isStarted()) {
                ValueAnimator listHideAnimator = mListHideAnimator;
                if (listHideAnimator == null || !listHideAnimator.isStarted()) {
                    ValueAnimator maskHideAnimator = mListMaskHideAnimator;
                    if (maskHideAnimator == null || !maskHideAnimator.isStarted()) {
                        ValueAnimator maskShowAnimator = mListMaskShowAnimator;
                        if (maskShowAnimator == null || !maskShowAnimator.isStarted()) {
                            SearchAnimManager animManager = this.mAnimManager;
                            if (animManager != null) {
                                HashMap runningAnimators = animManager.activeAnimators;
                                if (runningAnimators != null && !runningAnimators.isEmpty()) {
                                    for (List list : (Collection<List>) runningAnimators.values()) {
                                        if (list != null && !list.isEmpty()) {
                                            Iterator iterator = list.iterator();
                                            while (iterator.hasNext()) {
                                                if (((ValueAnimator) iterator.next()).isStarted()) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * The text watcher is attached only once per attach cycle, using textWatcherPending. From API
     * 29, where View.getAccessibilityDelegate exists, existing delegates are kept; below it, both
     * delegates are always replaced. Focus follows the current search state.
     */
    @Override
    public final void onSearchShown() {
        if (!mIsShowSysSearchView) {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                if (editHelper.hasContentView() && editHelper.textWatcherPending) {
                    ((VSearchEditText) editHelper.contentView).addTextChangedListener(editHelper.textWatcher);
                    editHelper.textWatcherPending = false;
                }
                if (mIsRom16OrVos7 && this.mSearchContentHelper != null) {
                    View editView = this.mSearchEditHelper.getContentView();
                    View contentView = this.mSearchContentHelper.getContentView();
                    // On the newer style an AlignRunnable is posted on the edit view with the edit
                    // view, content view and root layout, so it runs after the current pass.
                    editView.post(new AlignRunnable(editView, contentView, mRootLayout));
                }
            }
            SearchContentHelper contentHelper = this.mSearchContentHelper;
            if (contentHelper != null && this.mSearchEditHelper != null) {
                LinearLayout layout = (LinearLayout) contentHelper.getContentView();
                VSearchEditText editText = (VSearchEditText) this.mSearchEditHelper.getContentView();
                layout.setFocusable(true);
                layout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                setSearchEditFocus(mIsSearchState);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt < 29 || layout.getAccessibilityDelegate() == null) {
                    layout.setAccessibilityDelegate(new EditTextAccessibilityDelegate(editText));
                }
                if (sdkInt < 29 || editText.getAccessibilityDelegate() == null) {
                    editText.setAccessibilityDelegate(new ViewAccessibilityDelegate(3, editText));
                }
            }
            // The saved blur wish is applied again with save=true on every attach, and the
            // children are attached.
            updateBlurEnable(mIsBlurEnable, true);
            ensureChildrenAttached();
        }
        if (TorviRiaLog.sDebug) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "onAttachedToWindow");
        }
    }

    /**
     * On the helper path nothing happens unless the right button is shown and no transition is
     * running, so taps during an animation are ignored. The text is cleared, the extra icons are
     * shown again if they were requested visible, and the exit runs animated or, with animation
     * turned off, through switchSearchStateDirectly.
     */
    @Override
    public final void resetSearchState() {
        if (mIsShowSysSearchView) {
            mSysSearchView.getSearchControl().switchToNormal();
        } else if (isRightButtonShown() && !isTransitioning()) {
            // mClearingText is true only during setText(""), so anything running inside that call
            // can tell this clear apart from user input.
            mClearingText = true;
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.setText("");
            }
            mClearingText = false;
            SearchContentIconHelper firstIconHelper = this.mFirstIconHelper;
            if (firstIconHelper != null && mFirstIconVisible) {
                firstIconHelper.show(true);
            }
            SearchContentIconHelper secondIconHelper = this.mSecondIconHelper;
            if (secondIconHelper != null && mSecondIconVisible) {
                secondIconHelper.show(true);
            }
            if (mSwitchWithAnimator) {
                if (isTopEnterLayout()) {
                    if (mAnimManager != null) {
                        ClearButtonHelper clearHelper = this.mClearHelper;
                        if (clearHelper != null) {
                            // The clear button is disabled before any exit animation starts.
                            clearHelper.setEnabledState(false);
                        }
                        boolean newRom = this.mIsRom16OrVos7;
                        float searchIconAlphaStart = 0.0F;
                        // The newer top-enter style uses spring animators from mAnimManager for
                        // the clear button, the edit text, the content width and background alpha,
                        // the search icon, the edit width and the right button. The toolbar layout
                        // animates only the content margin and the right button overlay.
                        if (newRom) {
                            ArrayList<ValueAnimator> list = new ArrayList<>();
                            executeClearAnim(false);
                            if (!isToolbarSearchLayout()) {
                                executeSearchEditAnim(1, false);
                                ValueAnimator animator = mAnimManager.obtainAnimator(300L, 150L,
                                        SearchAnimManager.INTERPOLATOR_EASE_IN_OUT);
                                animator.addUpdateListener(new SearchAlphaUpdateListener(this));
                                animator.addListener(new SearchAnimatorListener(this));
                                executeSearchContentAnim(1, false);
                                int shortType = SearchAnimManager.DURATION_SHORT;
                                int animType = this.mSearchLayoutAnimType;
                                if (animType == shortType) {
                                    SpringInterpolator spring = mAnimManager.getSpringInterpolator();
                                    ValueAnimator alphaAnimator = mAnimManager.obtainAnimator((long) spring.getDuration(),
                                            0L, spring);
                                    SearchContentHelper2 contentHelper = this.mSearchContentHelper;
                                    if (!contentHelper.isAttached()) {
                                        contentHelper.attachToParent();
                                    }
                                    if (TorviRiaLog.sDebug) {
                                        TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                                                "executeSearchContentBackgroundAlphaAnim\uff1aisToSearch=false");
                                    }
                                    alphaAnimator.addUpdateListener(new BackgroundAlphaAnimUpdateListener(contentHelper));
                                    alphaAnimator.addListener(new ContentAlphaAnimListener(contentHelper));
                                }
                                if (this.mSearchIconHelper != null && animType == shortType) {
                                    SpringInterpolator spring = mAnimManager.getSpringInterpolator();
                                    ValueAnimator iconAnimator = mAnimManager.obtainAnimator((long) spring.getDuration(),
                                            0L, spring);
                                    SearchIconHelper iconHelper = this.mSearchIconHelper;
                                    ContextBridge context = this.mContext;
                                    View toolbarView = getToolbarView();
                                    if (toolbarView instanceof VAppBarLayout) {
                                        VAppBarLayout appBarLayout = (VAppBarLayout) toolbarView;
                                        appBarLayout.ensureToolbar();
                                        if (appBarLayout.toolbarContainer.getVToolbar() != null) {
                                            MenuItemImpl menuItem = appBarLayout.toolbarContainer.getVToolbar()
                                                    .findMenuItem(3873);
                                            if (menuItem != null && menuItem.menuItemView != null) {
                                                // The icon starts at the toolbar search menu item's
                                                // alpha when a VAppBarLayout provides that item,
                                                // otherwise at the alpha of a color resource.
                                                searchIconAlphaStart = menuItem.menuItemView.getAlpha();
                                            }
                                        }
                                    } else {
                                        searchIconAlphaStart = Color.alpha(com.bumptech.glide.c_2.getColor(context, 2131101259))
                                                / 255.0F;
                                    }
                                    View sizeToolbarView = getToolbarView();
                                    int toolbarSearchIconSize;
                                    if (sizeToolbarView instanceof VAppBarLayout) {
                                        toolbarSearchIconSize = ((VAppBarLayout) sizeToolbarView)
                                                .getVToolBarSearchIconWidthHeight()[0];
                                    } else if (sizeToolbarView instanceof VToolbar) {
                                        toolbarSearchIconSize = ((VToolbar) sizeToolbarView)
                                                .getVToolBarSearchIconWidthHeight()[0];
                                    } else {
                                        toolbarSearchIconSize = 0;
                                    }
                                    if (!iconHelper.isAttached()) {
                                        iconHelper.attachToParent();
                                    }
                                    if (TorviRiaLog.sDebug) {
                                        TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchView3SearchIconHelper",
                                                "executeSearchIconAnim\uff1aisToSearch=false,searchIconAlphaStart="
                                                + searchIconAlphaStart + ",toolbarSearchIconSize="
                                                + toolbarSearchIconSize);
                                    }
                                    if (iconHelper.iconColor == 0) {
                                        iconHelper.iconColor = com.bumptech.glide.c_2.getColor(iconHelper.context, 2131101095);
                                    }
                                    // Example: a toolbar icon size of 72 and an intrinsic width of
                                    // 48 give a scale of 1.5 and an offset of (72 - 48) / 2 = 12.
                                    // alphaRange is the start alpha minus the alpha of the
                                    // helper's icon color.
                                    float alphaRange = searchIconAlphaStart - Color.alpha(iconHelper.iconColor) / 255.0F;
                                    float scale = (float) toolbarSearchIconSize
                                            / iconHelper.getIcon().getIntrinsicWidth();
                                    Drawable icon = iconHelper.getIcon();
                                    int offset = (toolbarSearchIconSize - (icon == null ? 0 : icon.getIntrinsicWidth()))
                                            / 2;
                                    iconAnimator.addUpdateListener(new SearchIconAnimatorUpdateListener(iconHelper,
                                            searchIconAlphaStart, alphaRange, scale, offset));
                                    iconAnimator.addListener(new SearchIconAnimatorListener(iconHelper, searchIconAlphaStart,
                                            alphaRange, scale, offset));
                                }
                                if (this.mSearchEditHelper != null && animType == shortType) {
                                    ValueAnimator widthAnimator = mAnimManager.obtainAnimator(200L, 0L,
                                            SearchAnimManager.INTERPOLATOR_EASE);
                                    SearchEditTextHelper widthEditHelper = this.mSearchEditHelper;
                                    if (!widthEditHelper.isAttached()) {
                                        widthEditHelper.attachToParent();
                                    }
                                    if (TorviRiaLog.sDebug) {
                                        TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchView3SearchIconHelper",
                                                "SearchRightButtonWidthAnim\uff1aisToSearch=false");
                                    }
                                    widthAnimator.addUpdateListener(new SearchAnimatorUpdateListener(widthEditHelper));
                                    widthAnimator.addListener(new EditTextAnimListener(3, widthEditHelper));
                                }
                                executeRightButtonAnim(1, false);
                            } else {
                                executeSearchContentAnim(3, false);
                                executeRightButtonAnim(2, false);
                            }
                            mAnimManager.playAnimators(list);
                        } else {
                            // The older top-enter style uses cached 500 ms and 200 ms animators,
                            // played together in this order: top layout translation, top layout
                            // fade, list hide, exit, top layout restore. Each cached animator
                            // keeps the listener values computed the first time it was built.
                            ArrayList<ValueAnimator> list = new ArrayList<>();
                            View topLayout = mTopSearchLayout;
                            View rootView = mRootLayout;
                            ValueAnimator restoreAnimator = null;
                            ValueAnimator translateAnimator;
                            if (topLayout != null && getToolbarView() != null) {
                                View topView = mTopSearchLayout;
                                int topHeight;
                                // When the top layout is the root itself its height is the
                                // toolbar's collapsed distance, otherwise its measured height.
                                if (topView == rootView) {
                                    topHeight = ActivityNavigator.getCollapsedDistance(getToolbarView());
                                } else {
                                    topHeight = topView.getMeasuredHeight();
                                }
                                View toolbarView = mToolbarView;
                                int heightDiff = (toolbarView instanceof VToolbar
                                        ? ((VToolbar) toolbarView).getVToolbarMeasureHeight() : 0) - topHeight;
                                // Example: top height 150, root height 150 and toolbar height 168
                                // give heightDiff 18 and translateY (150 - 150) / 2 + 18 - 150 =
                                // -132.
                                int translateY = (topHeight - rootView.getMeasuredHeight()) / 2 + heightDiff - topHeight;
                                if (mTopLayoutTranslateAnimator == null) {
                                    (mTopLayoutTranslateAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(500L);
                                    mTopLayoutTranslateAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_DECELERATE);
                                    mTopLayoutTranslateAnimator.addUpdateListener(
                                            new TopLayoutTranslateListener(this, translateY, topHeight));
                                    mTopLayoutTranslateAnimator.addListener(new SearchVisibilityAnimatorListener(this, 1));
                                }
                                translateAnimator = mTopLayoutTranslateAnimator;
                            } else {
                                translateAnimator = null;
                            }
                            if (translateAnimator != null) {
                                list.add(translateAnimator);
                            }
                            ValueAnimator alphaAnimator;
                            if (mTopSearchLayout == null) {
                                alphaAnimator = null;
                            } else {
                                if (mTopLayoutAlphaAnimator == null) {
                                    (mTopLayoutAlphaAnimator = ValueAnimator.ofFloat(1.0F, 0.0F)).setDuration(200L);
                                    mTopLayoutAlphaAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_EASE);
                                    mTopLayoutAlphaAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 2));
                                }
                                alphaAnimator = mTopLayoutAlphaAnimator;
                            }
                            if (alphaAnimator != null) {
                                list.add(alphaAnimator);
                            }
                            list.add(getSearchListAnimator(false));
                            if (mExitSearchAnimator == null) {
                                (mExitSearchAnimator = ValueAnimator.ofFloat(1.0F, 0.0F)).setDuration(500L);
                                mExitSearchAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_STANDARD);
                                mExitSearchAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 1));
                                mExitSearchAnimator.addListener(new SearchVisibilityAnimatorListener(this, 0));
                            }
                            // The keyboard is closed before the exit animators are played.
                            hideSoftInput(true);
                            list.add(mExitSearchAnimator);
                            View restoreView = mTopSearchLayout;
                            if (restoreView != null) {
                                int topHeight = restoreView == rootView ? ActivityNavigator.getCollapsedDistance(getToolbarView())
                                        : restoreView.getMeasuredHeight();
                                if (mTopLayoutRestoreAnimator == null) {
                                    (mTopLayoutRestoreAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(500L);
                                    mTopLayoutRestoreAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_DECELERATE);
                                    mTopLayoutRestoreAnimator.addUpdateListener(
                                            new TopLayoutRestoreListener(this, topHeight));
                                }
                                restoreAnimator = mTopLayoutRestoreAnimator;
                            }
                            if (restoreAnimator != null) {
                                list.add(restoreAnimator);
                            }
                            mAnimManager.playAnimators(list);
                        }
                    }
                } else if (mAnimManager != null) {
                    // Layouts that are not top-enter fade the toolbar back in. The newer style
                    // adds the clear, edit, content and right button springs, or only the margin
                    // and overlay in toolbar layouts. Older styles use type 0 animations plus, in
                    // the old style, the line hide animators.
                    ClearButtonHelper clearHelper = this.mClearHelper;
                    if (clearHelper != null) {
                        clearHelper.setEnabledState(false);
                    }
                    ArrayList<ValueAnimator> list = new ArrayList<>();
                    if (this.mIsRom16OrVos7) {
                        executeClearAnim(false);
                        if (getToolbarView() != null) {
                            list.add(getToolbarAlphaAnimator(false));
                        }
                        if (!isToolbarSearchLayout()) {
                            executeSearchEditAnim(1, false);
                            list.add(getSearchListAnimator(false));
                            executeSearchContentAnim(2, false);
                            executeRightButtonAnim(1, false);
                        } else {
                            executeSearchContentAnim(3, false);
                            executeRightButtonAnim(2, false);
                        }
                    } else {
                        if (getToolbarView() != null) {
                            list.add(getToolbarAlphaAnimator(false));
                        }
                        list.add(getSearchListAnimator(false));
                        executeSearchEditAnim(0, false);
                        executeRightButtonAnim(0, false);
                        executeSearchContentAnim(0, false);
                        if (!mIsNewStyle) {
                            list.add(getContentLineAnimator(false));
                            list.add(getButtonLineAnimator(false));
                        }
                    }
                    mAnimManager.playAnimators(list);
                }
            } else {
                // With animation turned off, the bar returns to normal at once.
                switchSearchStateDirectly(false, true);
            }
        }
    }

    /**
     * Type 1 animates the content width with a start offset taken from the toolbar search icon,
     * type 2 animates it without an offset, type 3 animates the end margin toward the toolbar
     * menu, and any other type runs a 500 ms standard width animation with alpha listeners.
     * Nothing happens without the content and right button helpers.
     */
    public final void executeSearchContentAnim(int type, boolean toSearch) {
        SearchContentHelper2 contentHelper = this.mSearchContentHelper;
        if (contentHelper != null && this.mRightButtonHelper != null) {
            if (1 == type) {
                SearchContentHelper iconHelper = this.mSearchIconHelper;
                if (iconHelper != null) {
                    if (!iconHelper.hasContentView()) {
                        this.mSearchIconHelper.getContentView();
                    }
                    View toolbarView = getToolbarView();
                    int iconStartDistance;
                    // An exception while reading the toolbar icon distance is logged and treated
                    // as a distance of 0.
                    try {
                        VToolbar vToolbar;
                        if (toolbarView instanceof VAppBarLayout) {
                            vToolbar = ((VAppBarLayout) toolbarView).getVToolbar();
                            if (vToolbar == null) {
                                iconStartDistance = 0;
                            } else {
                                iconStartDistance = vToolbar.getVToolbarSearchIconStartDistance();
                            }
                        } else if (!(toolbarView instanceof VToolbar)) {
                            iconStartDistance = 0;
                        } else {
                            vToolbar = (VToolbar) toolbarView;
                            iconStartDistance = vToolbar.getVToolbarSearchIconStartDistance();
                        }
                    } catch (Exception e) {
                        TorviRiaLog.logError("VToolbarProxy", "getVToolbarSearchIconStartDistance error", e);
                        iconStartDistance = 0;
                    }
                    View offsetToolbarView = getToolbarView();
                    int paddingStart = mRootLayout.getPaddingStart();
                    VToolbar vToolbar;
                    if (offsetToolbarView instanceof VAppBarLayout) {
                        vToolbar = ((VAppBarLayout) offsetToolbarView).getVToolbar();
                    } else if (offsetToolbarView instanceof VToolbar) {
                        vToolbar = (VToolbar) offsetToolbarView;
                    } else {
                        vToolbar = null;
                    }
                    int startOffset;
                    if (vToolbar != null) {
                        Context context = offsetToolbarView.getContext();
                        Rect internalRect = new Rect();
                        VToolbarInternal vToolbarInternal = vToolbar.getVToolbarInternal();
                        vToolbarInternal.getGlobalVisibleRect(internalRect);
                        int internalLeft = internalRect.left;
                        Rect toolbarRect = new Rect();
                        vToolbar.getGlobalVisibleRect(toolbarRect);
                        int internalOffset = internalLeft - toolbarRect.left;
                        com.bumptech.glide.d_2.getMergedRomVersion(context);
                        startOffset = paddingStart
                                - (VToolbarUtils.getDimensionByLevel(context, vToolbarInternal.getTitleMarginDimenType()) + internalOffset);
                    } else {
                        startOffset = 0;
                    }
                    // Example: icon distance 60, root start padding 24, title margin dimension 16
                    // and an internal offset of 8 give startOffset 24 - (16 + 8) = 0, so the icon
                    // offset is 60.
                    this.mSearchIconStartOffset = iconStartDistance - startOffset;
                    if (TorviRiaLog.sDebug) {
                        ContextBridge context = this.mContext;
                        TorviRiaLog.logDebug("vsearchview_6.1.0.2_de",
                                "searchMenuAnimStart searchViewIcon padding start:"
                                + DimenUtils.px2dp(context, com.bumptech.glide.c_2.getDimensionPixelSize(2131167298, context))
                                + " mSearchIndicatorSizeRangeValue :"
                                + DimenUtils.px2dp(this.mContext, Math.round(0 / 2.0F))
                                + " mIsSearchIconFirstItem:false");
                    }
                }
                SpringInterpolator spring = this.mAnimManager.getSpringInterpolator();
                ValueAnimator animator = this.mAnimManager.obtainAnimator((long) spring.getDuration(), 0L, spring);
                SearchContentHelper2 marginContentHelper = this.mSearchContentHelper;
                int searchIconStartOffset = this.mSearchIconStartOffset;
                SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                if (!buttonHelper.hasContentView()) {
                    buttonHelper.getContentView();
                }
                // The width range is the button width plus its margin start, so the content box
                // grows or shrinks by exactly the space the right button takes.
                marginContentHelper.animateSearchContentWidth(animator, searchIconStartOffset,
                        buttonHelper.getButtonWidth() + buttonHelper.marginStart, toSearch, null, null);
            } else if (2 == type) {
                SpringInterpolator spring = this.mAnimManager.getSpringInterpolator();
                ValueAnimator animator = this.mAnimManager.obtainAnimator((long) spring.getDuration(), 0L, spring);
                SearchContentHelper2 marginContentHelper = this.mSearchContentHelper;
                SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                if (!buttonHelper.hasContentView()) {
                    buttonHelper.getContentView();
                }
                marginContentHelper.animateSearchContentWidth(animator, 0,
                        buttonHelper.getButtonWidth() + buttonHelper.marginStart, toSearch, null, null);
            } else if (3 == type) {
                if (getToolbarView() != null) {
                    SearchAnimManager animManager = this.mAnimManager;
                    // The margin spring is created once on the manager, with zero thresholds, and
                    // shared by this method and executeRightButtonAnim type 2.
                    if (animManager.marginSpring == null) {
                        SpringInterpolator newSpring = new SpringInterpolator(0.0F, 1.0F, 0.5F, 0.0F);
                        animManager.marginSpring = newSpring;
                        if (newSpring.springModel == null) {
                            newSpring.springModel = new SpringModel();
                        }
                        SpringModel springModel = newSpring.springModel;
                        springModel.velocityThreshold = (springModel.valueThreshold = Math.abs(0.0)) * 62.5;
                    }
                    SpringInterpolator spring = animManager.marginSpring;
                    ValueAnimator animator = this.mAnimManager.obtainAnimator((long) spring.getDuration(), 0L, spring);
                    int itemWidth = ActivityNavigator.getItemWidth(getToolbarView());
                    int menuPadding = getToolbarMenuPadding(itemWidth);
                    SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                    if (!buttonHelper.hasContentView()) {
                        buttonHelper.getContentView();
                    }
                    // Example: button width 120, margin start 16, toolbar item width 96 and menu
                    // padding 24 give 120 + 16 - 96 + 24 = 64 pixels of end margin to animate.
                    int marginEndRange = buttonHelper.getButtonWidth() + buttonHelper.marginStart - itemWidth
                            + menuPadding;
                    SearchContentHelper2 marginContentHelper = this.mSearchContentHelper;
                    if (!marginContentHelper.isAttached()) {
                        marginContentHelper.attachToParent();
                    }
                    if (TorviRiaLog.sDebug) {
                        TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                                "executeSearchContentMarginEndAnim\uff1aisToSearch=" + toSearch + ",marginEndRange="
                                + marginEndRange);
                    }
                    animator.addUpdateListener(new MarginEndAnimUpdateListener(marginContentHelper, toSearch,
                            marginEndRange));
                    animator.addListener(new MarginEndAnimListener(marginContentHelper, toSearch, marginEndRange));
                }
            } else {
                ValueAnimator animator = this.mAnimManager.obtainAnimator(500L, 0L,
                        SearchAnimManager.INTERPOLATOR_STANDARD);
                SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                if (!buttonHelper.hasContentView()) {
                    buttonHelper.getContentView();
                }
                contentHelper.animateSearchContentWidth(animator, 0, buttonHelper.getButtonWidth() + buttonHelper.marginStart,
                        toSearch, new SearchAlphaUpdateListener(this, toSearch, 2),
                        new SearchAnimatorListener(this, toSearch, 3));
            }
        }
    }

    /**
     * The resource id is always stored, but the color is applied only when neither the global
     * theme nor blur is active. Otherwise the call is only logged, and setViewDefaultColor and
     * setMyDynamicColorNightMode apply it later.
     */
    @Override
    public final void setBackgroundColorResId(int resId) {
        mBackgroundColorResId = resId;
        if (!mIsGlobalTheme && !mIsBlurEnable) {
            setRootBackgroundColor(com.bumptech.glide.c_2.getColor(mContext, resId), false);
        } else {
            LogBuilder.logBoolean(new StringBuilder("setBackgroundColorResId mIsBlurEnable:").append(mIsBlurEnable)
                    .append(" mIsGlobalTheme:"), mIsGlobalTheme, "vsearchview_6.1.0.2_de");
        }
    }

    /**
     * Only a real change is handled, and only while the background is shown. In the new style with
     * system color mode on and outside the flip cover display, the root becomes transparent.
     * Otherwise the card or plain background resource is picked and applied.
     */
    @Override
    public final void setCardStyle(boolean cardStyle) {
        if (TorviRiaLog.sDebug) {
            LogBuilder.logBoolean(new StringBuilder("setCardStyle:").append(cardStyle).append(" mNeedShowBackground:"),
                    mNeedShowBackground, "vsearchview_6.1.0.2_de");
        }
        if (mNeedShowBackground && mIsCardStyle != cardStyle) {
            mIsCardStyle = cardStyle;
            mIsCardStyleActive = cardStyle && mIsRom15OrVos7;
            if (app.viewutils.ViewUtils.isNewRomStyle() && mFollowSystemColor && ThemeIconColorUtils.isSystemColorModeOn()
                    && !AccountHelper.isOnFlipCoverDisplay(mContext)) {
                setRootBackgroundColor(0, false);
            } else {
                int resId;
                if (mIsCardStyleActive) {
                    resId = 2131101077;
                } else {
                    resId = 2131101078;
                }
                mBackgroundColorResId = resId;
                setBackgroundColorResId(resId);
            }
        }
    }

    @Override
    public final void setDividerAlpha(float alpha) {
        // Negative alphas and toolbar layouts are ignored. The divider color is repainted with the
        // given alpha and the root is invalidated so drawContent draws it.
        if (!(alpha < 0.0F) && !isToolbarSearchLayout()) {
            if (TorviRiaLog.sDebug) {
                LogBuilder.logFloat("setDividerAlpha ", alpha, "vsearchview_6.1.0.2_de");
            }
            int color = ViewUtils.withAlpha(alpha, mDividerColor);
            Paint paint = mDividerPaint;
            if (paint != null) {
                paint.setColor(color);
            }
            mRootLayout.invalidate();
        }
    }

    @Override
    public final void setFollowSystemColor(boolean follow) {
        // Only a change on the helper path applies the theme colors again.
        if (!mIsShowSysSearchView && mFollowSystemColor != follow) {
            mFollowSystemColor = follow;
            ThemeIconColorUtils.applyThemeColorForMode(mContext, follow, this, 0);
        }
    }

    /**
     * The edit helper stores the level and applies it at once only when its view exists; the right
     * button helper handles the level itself.
     */
    @Override
    public final void setFontScaleLevel(int level) {
        if (!mIsShowSysSearchView) {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.fontScaleLevel = level;
                if (editHelper.hasContentView()) {
                    editHelper.applyFontScaleLevel();
                }
            }
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null) {
                buttonHelper.setFontScaleLevel(level);
            }
        }
    }

    /**
     * Dynamic color in day mode. In the new style, the content tint is applied only when it
     * differs from the current background color, the button text color is skipped when the
     * helper's light flag is set, and the root becomes transparent.
     */
    @Override
    public final void setMyDynamicColor() {
        boolean colorListenersRegistered = ThemeIconColorUtils.initThemeSystemColorComplete;
        setSearchTextColor(0);
        setSearchHintTextColor(0);
        if (mIsNewStyle) {
            ColorStateList list = ColorStateList.valueOf(ViewUtils.multiplyAlpha(0.05F, 0));
            PorterDuff.Mode mode = PorterDuff.Mode.SRC;
            SearchContentHelper2 contentHelper = this.mSearchContentHelper;
            if (contentHelper != null && (list == null || list.getDefaultColor() != contentHelper.backgroundColor)) {
                contentHelper.setBackgroundTint(list, mode);
            }
            setSearchEditTintList(ColorStateList.valueOf(0), PorterDuff.Mode.SRC_IN);
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null && !buttonHelper.light) {
                buttonHelper.applyTextColor(0);
            }
            setRootBackgroundColor(0, false);
        }
    }

    /**
     * Night counterpart: a 0.2 tint factor instead of 0.05, and the background resource is
     * reapplied instead of a transparent root.
     */
    @Override
    public final void setMyDynamicColorNightMode() {
        boolean colorListenersRegistered = ThemeIconColorUtils.initThemeSystemColorComplete;
        setSearchTextColor(0);
        setSearchHintTextColor(0);
        if (mIsNewStyle) {
            ColorStateList list = ColorStateList.valueOf(ViewUtils.multiplyAlpha(0.2F, 0));
            PorterDuff.Mode mode = PorterDuff.Mode.SRC;
            SearchContentHelper2 contentHelper = this.mSearchContentHelper;
            if (contentHelper != null && (list == null || list.getDefaultColor() != contentHelper.backgroundColor)) {
                contentHelper.setBackgroundTint(list, mode);
            }
            setSearchEditTintList(ColorStateList.valueOf(0), PorterDuff.Mode.SRC_IN);
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null && !buttonHelper.light) {
                buttonHelper.applyTextColor(0);
            }
            setBackgroundColorResId(mBackgroundColorResId);
        }
    }

    @Override
    public final void setRightButtonTextColor(int color) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setButtonTextColor(color);
        } else {
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null) {
                buttonHelper.setTextColor(color);
            }
        }
    }

    /**
     * setTextCursorDrawable exists only from API 29 (Q), so older versions keep their cursor.
     */
    @Override
    public final void setSearchEditTextCursor(Drawable drawable) {
        if (!mIsShowSysSearchView) {
            SearchContentHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (editHelper.hasContentView()) {
                        ((VSearchEditText) editHelper.contentView).setTextCursorDrawable(drawable);
                    }
                }
            }
        }
    }

    @Override
    public final void setSearchFirstIconContentDescription(String description) {
        // Null or empty descriptions are ignored; the icon view is created first if needed.
        if (!mIsShowSysSearchView && description != null && !description.isEmpty()) {
            SearchContentHelper firstIconHelper = this.mFirstIconHelper;
            if (firstIconHelper != null) {
                if (!firstIconHelper.hasContentView()) {
                    firstIconHelper.getContentView();
                }
                ((ImageView) firstIconHelper.contentView).setContentDescription(description);
            }
        }
    }

    /**
     * The requested visibility is remembered for resetSearchState. The first icon gets padding
     * only when the second icon has a drawable, exists and is currently VISIBLE.
     */
    @Override
    public final void setSearchFirstIconVisible(boolean visible) {
        if (!mIsShowSysSearchView) {
            SearchContentIconHelper firstIconHelper = this.mFirstIconHelper;
            if (firstIconHelper != null) {
                mFirstIconVisible = visible;
                SearchContentIconHelper secondIconHelper = this.mSecondIconHelper;
                boolean needPadding;
                if (secondIconHelper != null && secondIconHelper.hasIcon() && secondIconHelper.hasContentView()
                        && secondIconHelper.contentView.getVisibility() == View.VISIBLE) {
                    needPadding = true;
                } else {
                    needPadding = false;
                }
                firstIconHelper.setNeedPadding(needPadding);
                this.mFirstIconHelper.updateVisibility(visible);
            }
        }
    }

    @Override
    public final void setSearchLayoutType(int type) {
        if (TorviRiaLog.sDebug) {
            LogBuilder.logInt(new StringBuilder("setSearchLayoutType mDefaultSearchLayoutType="),
                    mDefaultSearchLayoutType, "vsearchview_6.1.0.2_de");
        }
        // The type falls back to 0 when the font version check fails. The debug log above prints
        // the old value.
        mDefaultSearchLayoutType = !app.ui.text.UiUtils2.isFontVersionOk() ? 0 : type;
        changeSearchLayout();
    }

    @Override
    public final void setSearchSecondIconContentDescription(String description) {
        if (!mIsShowSysSearchView && description != null && !description.isEmpty()) {
            SearchContentHelper secondIconHelper = this.mSecondIconHelper;
            if (secondIconHelper != null) {
                if (!secondIconHelper.hasContentView()) {
                    secondIconHelper.getContentView();
                }
                ((ImageView) secondIconHelper.contentView).setContentDescription(description);
            }
        }
    }

    /**
     * Same rule with the roles swapped. The second icon helper is used without a null check; init
     * always creates it on the helper path.
     */
    @Override
    public final void setSearchSecondIconVisible(boolean visible) {
        if (!mIsShowSysSearchView) {
            mSecondIconVisible = visible;
            SearchContentIconHelper secondIconHelper = this.mSecondIconHelper;
            SearchContentIconHelper firstIconHelper = this.mFirstIconHelper;
            boolean needPadding;
            if (firstIconHelper != null && firstIconHelper.hasIcon() && firstIconHelper.hasContentView()
                    && firstIconHelper.contentView.getVisibility() == View.VISIBLE) {
                needPadding = true;
            } else {
                needPadding = false;
            }
            secondIconHelper.setNeedPadding(needPadding);
            this.mSecondIconHelper.updateVisibility(visible);
        }
    }

    /**
     * Day-mode system colors: index 2 tints the edit text and, in the new style, colors the button
     * text, so the array needs at least three entries. The line colors return to their saved
     * defaults.
     */
    @Override
    public final void setSystemColorByDayModeRom14(int[] colors) {
        setSearchEditTintList(ColorStateList.valueOf(colors[2]), PorterDuff.Mode.SRC_IN);
        setSearchContentLineColorInternal(mDefaultContentLineColor, false);
        setRightButtonLineColorInternal(mDefaultButtonLineColor, false);
        if (mIsNewStyle) {
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null) {
                int color = colors[2];
                if (!buttonHelper.light) {
                    buttonHelper.applyTextColor(color);
                }
            }
        }
    }

    /**
     * Night-mode system colors: a lightened index 2 tints the edit text and index 1 colors the
     * button text.
     */
    @Override
    public final void setSystemColorNightModeRom14(int[] colors) {
        setSearchEditTintList(ColorStateList.valueOf(ThemeIconColorUtils.lightenColor(colors[2])),
                PorterDuff.Mode.SRC_IN);
        setSearchContentLineColorInternal(mDefaultContentLineColor, false);
        setRightButtonLineColorInternal(mDefaultButtonLineColor, false);
        if (mIsNewStyle) {
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null) {
                int color = colors[1];
                if (!buttonHelper.light) {
                    buttonHelper.applyTextColor(color);
                }
            }
        }
    }

    /**
     * A primary color of -1 means no system color is available, and nothing changes.
     */
    @Override
    public final void setSystemColorRom13AndLess(float radius) {
        ThemeIconColorUtils.ensureInitialized();
        int systemColor = ThemeIconColorUtils.primaryColor;
        if (systemColor != -1) {
            setSearchEditTintList(ColorStateList.valueOf(systemColor), PorterDuff.Mode.SRC_IN);
            if (mIsNewStyle) {
                SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                if (buttonHelper != null && !buttonHelper.light) {
                    buttonHelper.applyTextColor(systemColor);
                }
            }
        }
    }

    /**
     * Restores text, hint, button or line colors, the edit tint and the background. With the
     * helper's light flag set, the tint comes from a named theme color. Otherwise a theme color is
     * used only if no tint was saved, so a tint set earlier survives.
     */
    @Override
    public final void setViewDefaultColor() {
        resetSearchTextColor();
        resetSearchHintTextColor();
        if (mIsNewStyle) {
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null) {
                buttonHelper.applyTextColor(buttonHelper.getDefaultTextColor());
            }
        } else {
            setSearchContentLineColorInternal(mDefaultContentLineColor, false);
            setRightButtonLineColorInternal(mDefaultButtonLineColor, false);
        }
        SearchEditTextHelper editHelper = this.mSearchEditHelper;
        if (editHelper != null) {
            Context editContext = editHelper.context;
            boolean globalTheme = editHelper.light;
            int color;
            if (globalTheme) {
                color = com.bumptech.glide.c_2.getColor(editContext, com.torviria.core.utils.VGlobalThemeUtils.getNamedResIdOr(editContext,
                        "title_btn_text_defualt_normal_light", globalTheme, 2131101096));
                editHelper.tintList = ColorStateList.valueOf(color);
            } else if (editHelper.tintList == null) {
                color = ThemeIconColorUtils.getThemeColor(editContext);
                editHelper.tintList = ColorStateList.valueOf(color);
            }
            editHelper.setTintList(editHelper.tintList, PorterDuff.Mode.SRC_IN);
        }
        setBackgroundColorResId(mBackgroundColorResId);
    }

    /**
     * Cached like the content line animators: 500 ms, standard interpolator, one listener code per
     * direction.
     */
    public final ValueAnimator getButtonLineAnimator(boolean toSearch) {
        if (toSearch) {
            if (mButtonLineShowAnimator == null) {
                (mButtonLineShowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(500L);
                mButtonLineShowAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_STANDARD);
                mButtonLineShowAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 7));
            }
            return mButtonLineShowAnimator;
        }
        if (mButtonLineHideAnimator == null) {
            (mButtonLineHideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F)).setDuration(500L);
            mButtonLineHideAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_STANDARD);
            mButtonLineHideAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 8));
        }
        return mButtonLineHideAnimator;
    }

    /**
     * Cached list animators of 200 ms with the ease interpolator: the show animator runs 0 to 1
     * and the hide animator 1 to 0.
     */
    public final ValueAnimator getSearchListAnimator(boolean toSearch) {
        if (toSearch) {
            if (mListShowAnimator == null) {
                (mListShowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(200L);
                mListShowAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_EASE);
                mListShowAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 9));
            }
            return mListShowAnimator;
        }
        if (mListHideAnimator == null) {
            (mListHideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F)).setDuration(200L);
            mListHideAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_EASE);
            mListHideAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 10));
        }
        return mListHideAnimator;
    }

    /**
     * Both directions run 0 to 1 over 200 ms and are started directly, not through mAnimManager.
     * The show listener is built once, so it keeps the text of the first call.
     */
    public final void executeListMaskAnim(String text, boolean show) {
        ValueAnimator animator;
        if (show) {
            if (mListMaskShowAnimator == null) {
                (mListMaskShowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(200L);
                mListMaskShowAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_EASE);
                mListMaskShowAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 11));
                mListMaskShowAnimator.addListener(new SearchVisibilityAnimatorListener(this, text));
            }
            animator = mListMaskShowAnimator;
        } else {
            if (mListMaskHideAnimator == null) {
                (mListMaskHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(200L);
                mListMaskHideAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_EASE);
                mListMaskHideAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 12));
                mListMaskHideAnimator.addListener(new SearchVisibilityAnimatorListener(this, 3));
            }
            animator = mListMaskHideAnimator;
        }
        animator.start();
    }

    /**
     * Type 1 is a spring plus translation listeners, and type 2 moves the button into the root
     * overlay and returns early. Other types use a 250 ms standard animator, with alpha listeners
     * in the old style or translation listeners in the new style.
     */
    public final void executeRightButtonAnim(int type, boolean toSearch) {
        if (this.mRightButtonHelper != null) {
            ValueAnimator animator;
            if (1 == type) {
                SpringInterpolator spring = this.mAnimManager.getSpringInterpolator();
                animator = this.mAnimManager.obtainAnimator((long) spring.getDuration(), 0L, spring);
            } else {
                if (2 == type) {
                    if (this.mSearchContentHelper != null && getToolbarView() != null) {
                        SearchAnimManager animManager = this.mAnimManager;
                        if (animManager.marginSpring == null) {
                            SpringInterpolator newSpring = new SpringInterpolator(0.0F, 1.0F, 0.5F, 0.0F);
                            animManager.marginSpring = newSpring;
                            if (newSpring.springModel == null) {
                                newSpring.springModel = new SpringModel();
                            }
                            SpringModel springModel = newSpring.springModel;
                            springModel.velocityThreshold = (springModel.valueThreshold = Math.abs(0.0)) * 62.5;
                        }
                        SpringInterpolator spring = animManager.marginSpring;
                        long duration = (long) spring.getDuration();
                        ValueAnimator buttonAnimator = this.mAnimManager.obtainAnimator(duration, 0L, spring);
                        int[] location = new int[2];
                        View view = mRootLayout;
                        view.getLocationOnScreen(location);
                        int itemWidth = ActivityNavigator.getItemWidth(getToolbarView());
                        int menuPadding = getToolbarMenuPadding(itemWidth);
                        SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                        ViewGroupOverlay overlay = ((ViewGroup) view.getRootView()).getOverlay();
                        int height = view.getHeight();
                        SearchContentHelper contentHelper = this.mSearchContentHelper;
                        int contentWidth;
                        if (contentHelper.isAttached()) {
                            contentWidth = ((LinearLayout) contentHelper.contentView).getLayoutParams().width;
                        } else {
                            contentWidth = 0;
                        }
                        AnimEndCallback endCallback = new AnimEndCallback(this, toSearch, menuPadding, 1);
                        if (!buttonHelper.hasContentView()) {
                            buttonHelper.getContentView();
                        }
                        int relativeX;
                        if (overlay != null && buttonHelper.hasContentView()) {
                            boolean debug = TorviRiaLog.sDebug;
                            if (debug) {
                                LogBuilder.logInt(new StringBuilder("searchLoc= ").append(location)
                                        .append(",searchHeight =").append(height).append(",searchContentWidth="),
                                        contentWidth, "vsearchview_6.1.0.2_VSearchViewRightButtonHelper");
                            }
                            // The button is detached from its container, its translations are
                            // cleared, and it is measured if it has no size yet. It is then laid
                            // out at its measured size and placed in the root view's overlay so it
                            // can move across the toolbar. The listener receives the overlay for
                            // the end of the animation.
                            if (buttonHelper.isAttached()) {
                                buttonHelper.container.removeView(buttonHelper.contentView);
                            }
                            ((Button) buttonHelper.contentView).setTranslationX(0.0F);
                            ((Button) buttonHelper.contentView).setTranslationY(0.0F);
                            ((Button) buttonHelper.contentView).setTranslationZ(0.0F);
                            if (((Button) buttonHelper.contentView).getWidth() <= 0
                                    || ((Button) buttonHelper.contentView).getHeight() <= 0) {
                                SearchContentHelper.measureWidth((Button) buttonHelper.contentView);
                            }
                            int measuredWidth = ((Button) buttonHelper.contentView).getMeasuredWidth();
                            int measuredHeight = ((Button) buttonHelper.contentView).getMeasuredHeight();
                            ((Button) buttonHelper.contentView).layout(0, 0, measuredWidth, measuredHeight);
                            // Example: root screen x 0, content width 900 and margin start 16
                            // place the button at x 916. relativeX stays -1 when there is no
                            // overlay or view.
                            relativeX = location[0] + contentWidth + buttonHelper.marginStart;
                            int relativeY = androidx.activity.result.d_2.gapShare(height, measuredHeight, 2, location[1]);
                            ((Button) buttonHelper.contentView).setX(relativeX);
                            ((Button) buttonHelper.contentView).setY(relativeY);
                            ((Button) buttonHelper.contentView).setVisibility(View.VISIBLE);
                            overlay.add(buttonHelper.contentView);
                            if (debug) {
                                TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewRightButtonHelper",
                                        "relativeX= " + relativeX + ",relativeY =" + relativeY);
                            }
                        } else {
                            relativeX = -1;
                        }
                        int marginEndRange = buttonHelper.getButtonWidth() + buttonHelper.marginStart - itemWidth
                                + menuPadding;
                        buttonAnimator.addUpdateListener(new com.torviria.widget.search.helper.child.SearchAnimUpdateListener(buttonHelper, toSearch, relativeX,
                                marginEndRange));
                        buttonAnimator.addListener(new RightButtonAnimatorListener(buttonHelper, toSearch, menuPadding,
                                relativeX, marginEndRange, endCallback, overlay));
                        ValueAnimator alphaAnimator = toSearch
                                ? this.mAnimManager.obtainAnimator(200L, 0L, SearchAnimManager.INTERPOLATOR_EASE)
                                : this.mAnimManager.obtainAnimator(100L, 150L, SearchAnimManager.INTERPOLATOR_EASE);
                        // The app bar is made transparent right away, before the alpha animator
                        // starts; the fade in enter is 200 ms, and in exit it is 100 ms after a
                        // 150 ms delay.
                        ActivityNavigator.setAppBarAlpha(getToolbarView(), 0.0F);
                        alphaAnimator.addUpdateListener(new SearchAlphaUpdateListener(this, toSearch, 3));
                    }
                    return;
                }
                animator = this.mAnimManager.obtainAnimator(250L, 0L, SearchAnimManager.INTERPOLATOR_STANDARD);
                if (!mIsNewStyle) {
                    SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
                    if (!buttonHelper.isAttached()) {
                        buttonHelper.attachToParent();
                    }
                    buttonHelper.addAlphaAnimListeners(animator, toSearch);
                    return;
                }
            }
            this.mRightButtonHelper.addTranslationAnimListeners(animator, animator, toSearch);
        }
    }

    /**
     * The hide animator runs 1 to 0 over 200 ms. The show animator runs 0 to 1 over 400 ms with a
     * 100 ms delay on the newer style, or 200 ms otherwise. Both are cached after the first call.
     */
    public final ValueAnimator getToolbarAlphaAnimator(boolean toSearch) {
        long defaultDuration = 200L;
        if (toSearch) {
            if (mToolbarHideAnimator == null) {
                (mToolbarHideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F)).setDuration(200L);
                mToolbarHideAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_EASE);
                mToolbarHideAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 3));
            }
            return mToolbarHideAnimator;
        }
        if (mToolbarShowAnimator == null) {
            (mToolbarShowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F))
                    .setDuration(mIsRom16OrVos7 ? 400L : defaultDuration);
            mToolbarShowAnimator.setInterpolator(SearchAnimManager.INTERPOLATOR_EASE);
            if (mIsRom16OrVos7) {
                mToolbarShowAnimator.setStartDelay(100L);
            }
            mToolbarShowAnimator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, 4));
        }
        return mToolbarShowAnimator;
    }

    /**
     * Type 1 uses the manager's spring with its duration; every other type uses 500 ms with the
     * standard interpolator.
     */
    public final void executeSearchEditAnim(int type, boolean toSearch) {
        Interpolator interpolator;
        SearchAnimManager animManager;
        long duration;
        if (type == 1) {
            SpringInterpolator spring = this.mAnimManager.getSpringInterpolator();
            interpolator = spring;
            animManager = this.mAnimManager;
            duration = (long) spring.getDuration();
        } else {
            animManager = this.mAnimManager;
            interpolator = SearchAnimManager.INTERPOLATOR_STANDARD;
            duration = 500L;
        }
        ValueAnimator animator = animManager.obtainAnimator(duration, 0L, interpolator);
        animator.addUpdateListener(new SearchBlurAnimatorUpdateListener(this, toSearch));
        animator.addListener(new SearchAnimatorListener(this, toSearch, 2));
    }

    public final void executeClearAnim(boolean toSearch) {
        SpringInterpolator spring = mAnimManager.getSpringInterpolator();
        ValueAnimator animator = mAnimManager.obtainAnimator((long) spring.getDuration(), 0L, spring);
        animator.addUpdateListener(new SearchAlphaUpdateListener(this, toSearch, 0));
        animator.addListener(new SearchAnimatorListener(this, toSearch, 0));
    }

    /**
     * The helper path keeps only the list's default color.
     */
    @Override
    public final void setRightButtonTextColor(ColorStateList list) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setButtonTextColor(list);
        } else {
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null) {
                buttonHelper.setTextColor(list.getDefaultColor());
            }
        }
    }

    @Override
    public final Button getRightButton() {
        SearchContentHelper buttonHelper = this.mRightButtonHelper;
        // Returns null when there is no right button helper, which is the case on the platform
        // path.
        return buttonHelper == null ? null : (Button) buttonHelper.getContentView();
    }

    @Override
    public final ImageView getSearchClear() {
        SearchContentHelper clearHelper = this.mClearHelper;
        return clearHelper == null ? null : (ImageView) clearHelper.getContentView();
    }

    @Override
    public final EditText getSearchEdit() {
        // The platform view does not expose its input directly, so its tree is searched for the
        // first EditText.
        if (mIsShowSysSearchView) {
            return findEditText(mSysSearchView);
        }
        SearchContentHelper editHelper = this.mSearchEditHelper;
        return editHelper != null ? (EditText) editHelper.getContentView() : null;
    }

    @Override
    public final View getSearchList() {
        return mSearchList;
    }

    @Override
    public final View getSearchListMask() {
        return mSearchListMask;
    }

    @Override
    public final String getSearchText() {
        if (mIsShowSysSearchView) {
            return mSysSearchView.getSearchText().getText().toString();
        }
        SearchEditTextHelper editHelper = this.mSearchEditHelper;
        // Returns an empty string, never null, when there is no edit helper.
        return editHelper == null ? "" : editHelper.getText().toString();
    }

    @Override
    public final SearchControl getSysSearchControl() {
        if (mIsShowSysSearchView) {
            return mSysSearchView.getSearchControl();
        }
        return null;
    }

    @Override
    public final int getSysSearchState() {
        // Returns -1 on the helper path.
        if (mIsShowSysSearchView) {
            return getSysSearchControl().getSearchState();
        }
        return -1;
    }

    @Override
    public final SearchView getSysSearchView() {
        return mSysSearchView;
    }

    @Override
    public final void onActionViewCollapsed() {
        // Ignored for layout type 0. Otherwise the action view flag changes and the layout is
        // recomputed, since toolbar layouts require it to be shown.
        if (mDefaultSearchLayoutType != 0) {
            if (TorviRiaLog.sDebug) {
                TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "onActionViewCollapsed");
            }
            mIsShowTitleActionView = false;
            changeSearchLayout();
        }
    }

    @Override
    public final void onActionViewExpanded() {
        if (mDefaultSearchLayoutType != 0) {
            if (TorviRiaLog.sDebug) {
                TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "onActionViewExpanded");
            }
            mIsShowTitleActionView = true;
            changeSearchLayout();
        }
    }

    @Override
    public final void setBlurEnable(boolean enable) {
        updateBlurEnable(enable, true);
    }

    @Override
    public final void setClearIcon(Drawable drawable) {
        setClearIconDrawable(drawable);
    }

    @Override
    public final void setCollapseDistance(int distance) {
        View view = getToolbarView();
        if (view != null) {
            // A distance of 0 means "use the toolbar height". Example: height 168 and a search
            // margin top of 24 give 144. Nothing changes while no toolbar view is found.
            mCollapseDistance = (distance == 0 ? view.getHeight() : distance) - mSearchStateMarginTop;
        }
    }

    @Override
    public final void setContainerAttachedBottomView(View view) {
        mAttachedBottomView = view;
    }

    /**
     * The platform view takes the flag as a whole. The helper path passes it to the edit, icon,
     * both extra icons and content box, but not to the clear or right button.
     */
    @Override
    public final void setEnabledImpl(boolean enabled) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setEnabled(enabled);
        } else {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.setEnabled(enabled);
            }
            SearchIconHelper iconHelper = this.mSearchIconHelper;
            if (iconHelper != null) {
                iconHelper.setEnabled(enabled);
            }
            SearchContentIconHelper firstIconHelper = this.mFirstIconHelper;
            if (firstIconHelper != null) {
                firstIconHelper.setEnabledState(enabled);
            }
            SearchContentIconHelper secondIconHelper = this.mSecondIconHelper;
            if (secondIconHelper != null) {
                secondIconHelper.setEnabledState(enabled);
            }
            SearchContentHelper2 contentHelper = this.mSearchContentHelper;
            if (contentHelper != null) {
                contentHelper.setEnabledState(enabled);
            }
        }
    }

    @Override
    public final void setIsVSearchFitSystemBarWidth(boolean fit) {
        // Padding is recomputed right away so the side inset is added or dropped.
        this.mIsVSearchFitSystemBarWidth = fit;
        refreshPadding();
    }

    @Override
    public final void setListMaskAlphaAnimUpdateListener(ListMaskAlphaListener listener) {}

    @Override
    public final void setRightButtonBackground(Drawable drawable) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setButtonBackground(drawable);
        } else {
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null) {
                buttonHelper.setBackground(drawable);
            }
        }
    }

    @Override
    public final void setRightButtonLineColor(int color) {
        if (!mIsShowSysSearchView) {
            setRightButtonLineColorInternal(color, true);
        }
    }

    @Override
    public final void setRightButtonOnClickListener(View.OnClickListener listener) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setOnButtonClickLinster(listener);
        } else {
            // The helper path only stores the listener here; this method does not attach it to the
            // button.
            this.mRightButtonClickListener = listener;
        }
    }

    @Override
    public final void setRightButtonText(CharSequence text) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setButtonText(text.toString());
        } else {
            SearchRightButtonHelper buttonHelper = this.mRightButtonHelper;
            if (buttonHelper != null) {
                buttonHelper.setText(text);
            }
        }
    }

    @Override
    public final void setSearchContentBackground(Drawable drawable) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setSearchContentBackground(drawable);
        } else {
            SearchContentHelper2 contentHelper = this.mSearchContentHelper;
            if (contentHelper != null) {
                contentHelper.setBackgroundDrawable(drawable);
            }
        }
    }

    @Override
    public final void setSearchContentBackgroundColor(int color) {
        SearchContentHelper2 contentHelper = this.mSearchContentHelper;
        if (contentHelper != null) {
            contentHelper.setBackgroundColor(color);
        }
    }

    @Override
    public final void setSearchContentLineColor(int color) {
        if (!mIsShowSysSearchView) {
            setSearchContentLineColorInternal(color, true);
        }
    }

    @Override
    public final void setSearchFirstIcon(Drawable drawable) {
        setSearchFirstIconInternal(drawable, true);
    }

    @Override
    public final void setSearchFirstIconOnClickListener(View.OnClickListener listener) {
        if (!mIsShowSysSearchView) {
            this.mFirstIconClickListener = listener;
        }
    }

    @Override
    public final void setSearchHint(String hint) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setSearchHint(hint);
        } else {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.setHint(hint);
            }
        }
    }

    @Override
    public final void setSearchHintTextColor(int color) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setSearchHintTextColor(color);
        } else if (!mIsGlobalTheme) {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.setHintTextColor(color);
            }
        }
    }

    @Override
    public final void setSearchIcon(Drawable drawable) {
        setSearchIconInternal(drawable);
    }

    @Override
    public final void setSearchInputType(int inputType) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setSoftInputType(inputType);
        } else {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.setInputType(inputType);
            }
        }
    }

    @Override
    public final void setSearchList(View list) {
        // The platform path needs a ListView. The helper path starts the list GONE and brings it
        // in front of its siblings.
        if (mIsShowSysSearchView) {
            getSysSearchControl().setSearchList((ListView) list);
        } else {
            mSearchList = list;
            if (list != null) {
                list.setVisibility(View.GONE);
                mSearchList.bringToFront();
            }
        }
    }

    @Override
    public final void setSearchListMask(View mask) {
        // The mask is brought forward first and the list after it, so the list always ends up
        // above the mask.
        this.mSearchListMask = mask;
        if (mask != null) {
            mask.setVisibility(View.GONE);
            this.mSearchListMask.bringToFront();
        }
        View searchList = mSearchList;
        if (searchList != null) {
            searchList.bringToFront();
        }
    }

    @Override
    public final void setSearchListener(SearchStateListener listener) {}

    @Override
    public final void setSearchResultBackground(Drawable background) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setSearchResoultBackground(background);
        } else {
            // Replaces the cached drawable that getSearchResultBackground would otherwise load.
            this.mSearchResultBackground = background;
        }
    }

    @Override
    public final void setSearchResultShadowAlpha(int alpha) {
        if (mIsShowSysSearchView) {
            getSysSearchControl().setShadowAlpha(alpha);
        } else {
            // An alpha byte from 0 to 255; a later night-mode change resets it to 35 or 220.
            this.mShadowAlpha = alpha;
        }
    }

    @Override
    public final void setSearchSecondIcon(Drawable drawable) {
        setSearchSecondIconInternal(drawable, true);
    }

    @Override
    public final void setSearchSecondIconOnClickListener(View.OnClickListener listener) {
        if (!mIsShowSysSearchView) {
            mSecondIconClickListener = listener;
        }
    }

    @Override
    public final void setSearchStateMarginTop(int marginTop) {
        // Only stored. setCollapseDistance reads it, so it should be set before that call.
        this.mSearchStateMarginTop = marginTop;
    }

    @Override
    public final void setSearchText(CharSequence text) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setQuery(text);
        } else {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.setText(text);
            }
        }
    }

    @Override
    public final void setSearchTextColor(int color) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setTextColor(color);
        } else if (!mIsGlobalTheme) {
            SearchEditTextHelper editHelper = this.mSearchEditHelper;
            if (editHelper != null) {
                editHelper.setTextColor(color);
            }
        }
    }

    @Override
    public final void setShowSearchView(boolean show) {
        // Affects later search starts and text changes: the list fades in at alpha 0 and the mask
        // and shadow logic is skipped.
        mShowSearchView = show;
    }

    @Override
    public final void setSwitchWithAnimator(boolean withAnimator) {
        if (mIsShowSysSearchView) {
            mSysSearchView.getSearchControl().setSwitchWithAnimate(withAnimator);
        } else {
            mSwitchWithAnimator = withAnimator;
        }
    }

    @Override
    public final void setSysAnimationListener(SearchControl.AnimationListener listener) {
        if (mIsShowSysSearchView) {
            getSysSearchControl().setAnimationListener(listener);
        }
    }

    @Override
    public final void setSysDisableShadowProgess(float progress) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setDisableShadowProgess(progress);
        }
    }

    @Override
    public final void setSysEnableInnerButtonClickProcess(boolean enable) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setEnableInnerButtonClickProcess(enable);
        }
    }

    @Override
    public final void setSysScrollLockImp(SearchView.IScrollLock lock) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setScrollLockImp(lock);
        }
    }

    @Override
    public final void setSysSearchAnimatorDuration(int duration) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setAnimatorDuration(duration);
        }
    }

    @Override
    public final void setSysSearchDisableShadow(Drawable drawable) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setDisableShadow(drawable);
        }
    }

    @Override
    public final void setSysSearchDivider(boolean show) {
        if (mIsShowSysSearchView) {
            mSysSearchView.showDivider(show);
        }
    }

    @Override
    public final void setSysSearchListener(SearchView.SearchLinstener linstener) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setSearchLinstener(linstener);
        }
    }

    @Override
    public final void setSysSearchMarginLeft(int margin) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setSearchMarginLeft(margin);
        }
    }

    @Override
    public final void setSysSearchMarginRight(int margin) {
        if (mIsShowSysSearchView) {
            mSysSearchView.setSearchMarginRight(margin);
        }
    }

    @Override
    public final void setSysSearchType(int type) {
        if (mIsShowSysSearchView) {
            getSysSearchControl().setSearchBarType(type);
        }
    }

    @Override
    public final void setTopBlurViewContainerBackgroundAlpha(float alpha) {
        if (TorviRiaLog.sDebug) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "setBlurViewsBackgroundAlpha alpha:" + (1.0F - alpha));
        }
        // Example: alpha 0.3 stores a background alpha of 0.7. It is stored only while blur is
        // enabled.
        if (mIsBlurEnable) {
            setBlurViewsBackgroundColor(ViewUtils.multiplyAlpha(mTopBlurBackgroundAlpha = 1.0F - alpha,
                    mWindowBackgroundColor));
        }
    }

    @Override
    public final void setTopEnter(boolean topEnter) {
        mIsTopEnter = topEnter;
    }

    @Override
    public final void setTopSearchLayout(View view) {
        // The view is stored only in a top-enter layout and only when non-null, so the layout type
        // or top-enter flag has to be set before this call.
        if (isTopEnterLayout() && view != null) {
            mTopSearchLayout = view;
        }
    }

    @Override
    public final void setVSearchViewScreenListener(SearchScreenListener listener) {}

    @Override
    public final void setWindowBackgroundColor(int color) {
        // -1 keeps this color from being replaced by a resource reload at switch start or on a
        // night-mode change.
        mWindowBackgroundResId = -1;
        mWindowBackgroundColor = color;
    }

    @Override
    public final void setWindowBackgroundResId(int resId) {
        // The color is resolved at once and again later from this id, so it follows night-mode
        // changes.
        mWindowBackgroundResId = resId;
        mWindowBackgroundColor = com.bumptech.glide.c_2.getColor(mContext, resId);
    }

    @Override
    public final void setWindowBackgroundTransition(boolean transition) {
        mWindowBackgroundTransition = transition;
    }
}
