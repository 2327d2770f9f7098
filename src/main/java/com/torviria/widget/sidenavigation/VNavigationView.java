/*
 * Side navigation container on a CoordinatorLayout that owns an edit-mode toolbar with optional
 * left and right text buttons and fades those buttons in and out. It also keeps a lazily created
 * blur parameter object and reapplies theme colors after configuration or visibility changes.
 * Callers first give button text with setLeftButtonText or setRightButtonText, which builds the
 * toolbar and that button through initButtons. setTitleModal then attaches them and runs a 200 ms
 * alpha animation, and AlphaUpdateListener writes each frame to whichever buttons exist. Selection
 * data is read from and cleared in the shared TypedHolder instance, and hasCustomContent records
 * whether a content view has been handed over.
 */
package com.torviria.widget.sidenavigation;

import listener.OnCheckBoxClickListener;
import listener.OnChildClickListener;
import listener.OnChildLongClickListener;
import listener.OnEditChildClickListener;
import listener.OnGroupClickListener;
import listener.OnItemSwapListener;

import app.feed.holders.CallbackAnimatorListener;

import animator.IndexedAnimatorListener;

import selection.SelectState;

import app.fontscale.FontScaleUtils;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.torviria.core.blur.VBlurParams;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.sidenavigation.expandable.ExpandableAdapter;
import com.torviria.widget.sidenavigation.expandable.ExpandableItem;
import com.torviria.widget.sidenavigation.menu.VActionMenuViewLayout;
import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoAppBarLayout;
import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.account.AccountHelper;

import app.club.util.DimenUtils;
import app.conversation.MultiTargetCallback;
import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;
import layout2.MenuItemClickListener;
import com.torviria.widget.search.SearchListener;
import app.media.TypedHolder;
import dynamiccolor.DynamicColorApplier;
import grid.GridRule;
import selection.SelectIndexMapping;
import range.IndexList;
import range.RangeHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * @brief The side navigation widget
 */
public class VNavigationView extends CoordinatorLayout implements ViewOwner {

    private static final int ANIMATION_DURATION = 200;
    /**
     * Static and so shared by every instance; setEnableTitleCollapse writes it.
     */
    public static boolean titleCollapseEnabled = true;
    /**
     * Reflection handles cached by getCurrentDockedSide so each lookup by name runs once per view.
     * They stay null until the first successful lookup.
     */
    public Field windowConfigurationField;
    public Method windowAppBoundsMethod;
    public boolean enableSystemColor;
    public boolean titleModal;
    /**
     * Set to true only by setCustomContentView and its setRecyclerView, setListView and
     * setNestedScrollView wrappers, and never reset. Several child and selection methods check it
     * first.
     */
    public boolean hasCustomContent;
    public VBlurParams blurParams;
    /**
     * Created lazily in initButtons with height editToolbarHeight and left INVISIBLE.
     * setTitleModal adds it to this layout.
     */
    public RelativeLayout editToolbar;
    public int editToolbarHeight;
    /**
     * Created together with their buttons in initButtons, and reused by setTitleModal when the
     * buttons are put into the toolbar.
     */
    public RelativeLayout.LayoutParams leftButtonLayoutParams;
    public RelativeLayout.LayoutParams rightButtonLayoutParams;
    public TextView leftEditButton;
    public TextView rightEditButton;
    /**
     * Built on first use in setTitleModal and reused afterwards. Each run starts from the other
     * animator's current alpha.
     */
    public ValueAnimator editShowAnimator;
    public ValueAnimator editHideAnimator;

    static {
        DimenUtils.init(10);
    }

    private int getCurrentDockedSide() {
        int result = 0;
        Configuration configuration = VNavigationView.this.getResources().getConfiguration();
        Rect rect = null;
        // Reads Configuration.windowConfiguration and its getAppBounds through reflection. Any
        // failure, such as a missing field or method or denied access, is logged and leaves rect
        // null, and the method then returns 0.
        try {
            Class<?> cls = configuration.getClass();
            // The field and method are looked up only while their cached handles are still null.
            if (windowConfigurationField == null) {
                windowConfigurationField = cls.getField("windowConfiguration");
            }
            windowConfigurationField.setAccessible(true);
            Object obj = windowConfigurationField.get(configuration);
            if (obj != null) {
                Class<?> cls2 = obj.getClass();
                if (windowAppBoundsMethod == null) {
                    windowAppBoundsMethod = cls2.getMethod("getAppBounds");
                }
                if (windowAppBoundsMethod != null) {
                    rect = (Rect) windowAppBoundsMethod.invoke(obj);
                }
            }
        } catch (Exception e) {
            TorviRiaLog.logErrorMessage("VNavigationView_6.1.0.1", "getWindowBounds fail");
        }
        if (rect == null) {
            return result;
        } else {
            Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(displaymetrics);
            int widthPixels = displaymetrics.widthPixels;
            int heightPixels = displaymetrics.heightPixels;
            Rect screenRect = new Rect(0, 0, widthPixels, heightPixels);
            return result;
        }
    }

    public static void applyTextSize(TextView view, int weight) {
        if (view == null) {
            return;
        }
        // A weight of 0 or less leaves the text weight as it is. A null view is ignored, so
        // callers can pass a button that was never created.
        if (weight > 0) {
            TextWeightUtils.applyTextWeight(view, weight);
        }
    }

    public static void applyTextButtonColor(VNavigationView view, int color) {
        // Goes through the private setter, which colors both edit buttons and skips any that do
        // not exist.
        view.setTextButtonColor(color);
    }

    public static void applyTitleTextColor(VNavigationView view) {
        int color;
        if (VGlobalThemeUtils.isApplyGlobalTheme(null)) {
            TorviRiaLog.logDebugTrace("VNavigationView_6.1.0.1 setApplyGlobalThem isApplyGlobalTheme");
            color = 0;
        } else {
            Context context = view.getContext();
            boolean globalBoldFont = FontScaleUtils.isBoldMode;
            // The first resource is chosen only when the global bold font is off and d_2.getMergedRomVersion(null)
            // is below 15; otherwise the second is chosen. For example, bold off with 14 picks the
            // first, and bold on or a value of 15 picks the second. Under a global theme the color
            // is 0 instead.
            color = c_2.getColor(context, !globalBoldFont && (globalBoldFont || !(d_2.getMergedRomVersion(null) >= 15.0F)) ? 2131100762 : 2131100760);
        }
        view.setTextButtonColor(color);
    }

    /**
     * The flag is stored so that onConfigurationChanged and onVisibilityChanged can reapply the
     * same theme-color mode later with a new DynamicColorApplier.
     */
    public void setEnableSystemColor(boolean enable) {
        enableSystemColor = enable;
        ThemeIconColorUtils.applyThemeColorForMode(getContext(), enableSystemColor, new DynamicColorApplier(this, 1), 0);
    }

    private void setSubtitleTypeface(Typeface newLinearLayout) {
        if (!FontScaleUtils.isFontTooLarge(null)) {
            throw new NullPointerException();
        }
    }

    /**
     * Either button may still be null because each is created only on demand, so each is checked
     * on its own.
     */
    private void setTextButtonColor(int color) {
        if (leftEditButton != null) {
            leftEditButton.setTextColor(color);
        }
        if (rightEditButton != null) {
            rightEditButton.setTextColor(color);
        }
    }

    protected VNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView(){
        return this;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Get the AppBarLayout for the first level menu directory
     */
    public VivoAppBarLayout getAppbar() {
        return null;
    }

    public View getDividerView() {
        return null;
    }

    public void setCustomChildViewPadding(View view){
        throw new NullPointerException();
    }

    /**
     * set divider visibility
     */
    public void setDividerVisiable(int visibility){
    }

    /**
     *  Get the collapsible title container
     * @return VivoCollapsingToolbarLayout
     */
    public VivoCollapsingToolbarLayout getCollapsingLayout() {
        return null;
    }

    /**
     *  set App Bar Top Padding
     * @deprecated
     */
    @Deprecated
    public void setAppBarTopPadding(int paddingTop){
    }

    /**
     * Set whether the appbar has padding at the top
     * @deprecated
     */
    @Deprecated
    public void setAppbarTopPadding(boolean isRequested) {
        // Passes e_2.getStatusBarHeight for true and 0 for false to setAppBarTopPadding.
        setAppBarTopPadding(isRequested ? e_2.getStatusBarHeight(getContext()) : 0);
    }

    /**
     * Set whether the first menu directory collapses to scroll
     */
    public void setEnableTitleCollapse(boolean isEnableTitleCollapse){
        if(!FontScaleUtils.isFontTooLarge(null)){
            titleCollapseEnabled = isEnableTitleCollapse;
            throw new NullPointerException();
        }

    }

    public void setHoverEffect(Object hover) {
        throw new NullPointerException();
    }

    @Deprecated
    public void setDragEnable(boolean isDrag) {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
    }

    /**
     * Set the currently open first level page
     */
    public void setRecyclerView(RecyclerView view) {
        setCustomContentView(view);
    }

    /**
     * Set the currently open first level page
     */
    public void setListView(ListView view) {
        setCustomContentView(view);
    }

    /**
     * Set the currently open first level page
     */
    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        setCustomContentView(nestedScrollView);
    }

    /**
     * Set the currently open first level page
     */
    public void setCustomContentView(View view){
        // The view must not be null. It is detached from any current parent because a View that
        // already has a parent cannot be added to another ViewGroup.
        hasCustomContent = true;
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Get the first level page ExpandableAdapter
     * @return ExpandableAdapter
     */
    public ExpandableAdapter getRecyclerAdapter() {
        return null;
    }

    /**
     * Get the first level page SmartRefreshLayout
     * @return SmartRefreshLayout
     */
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    /*****************begin expandableList*************************/
    /**
     * set ChangeConfig
     */
    public void setChangeConfig(boolean isChangeConfig) {
    }

    /**
     * Set the selection state of all secondary pages
     */
    public void setAllChildrenChecked(boolean allSelected) {
        // Without custom content this view builds no child list of its own, so there is nothing
        // to check or uncheck.
        if (!hasCustomContent) {
            return;
        }

    }

    /**
     *  Get the selected secondary menu item
     * @return Secondary menu list
     */
    public List<ExpandableItem> getCheckedChildren() {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
        return null;
    }

    /**
     * Set the selection state of the secondary menu
     */
    public void setCheckBoxVisible(boolean checkBoxVisible) {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
    }


    public void setChildBitIcon(ExpandableItem group) {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
    }

    /**
     * set expandableListView Child Title Color
     */
    public void setChildTitleSelectedTextColor(int color) {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
    }

    /**
     *  set selected highlight color
     * @param color effect color
     */
    public void setHighlightColor(final int color) {
        throw new NullPointerException();
    }

    /**
     * set highlight offset
     */
    public void setHighlightOffset(int offset) {
        throw new NullPointerException();
    }

    /**
     * set line highlight visibility
     */
    public void setHighlightVisibility(boolean isVisible) {
        throw new NullPointerException();
    }

    /*****************end expandableList*************************/


    /**
     * To set the background color of the first two levels of menu
     * @param color interface color
     */
    public void setNavigationBackgroundColor(int color) {
        // Applies the same color to the title area and to this layout's own background.
        setTitleBackgroundColor(color);
        setBackgroundColor(color);
    }

    /**
     * Set the color of the left menu area
     */
    public void setTitleBackgroundColor(int color) {
        throw new NullPointerException();
    }

    /**
     * steup title textSize
     */
    public void setTitleTextSize(float textSize) {
        if (!FontScaleUtils.isFontTooLarge(null)) {
            throw new NullPointerException();
        }

    }
    /**
     * steup subtitle textSize
     */
    public void setSubTitleTextSize(float textSize){
        if (!FontScaleUtils.isFontTooLarge(null)) {
            throw new NullPointerException();
        }

    }

    /**
     * set the toolbar alpha
     */
    public void setToolbarAlphaIgnoreCol(float alpha){
        throw new NullPointerException();
    }
    /**
     * set the toolbar alpha
     */
    public void setToolbarAlpha(float alpha){
        throw new NullPointerException();
    }


    /**
     * The toolbar exists only after initButtons has run; before that the call is logged and
     * ignored. Writing the params back with setLayoutParams makes the new top margin take effect
     * in the next layout.
     */
    public void setTextButtonMarginTop(int marginTop) {
        if(editToolbar == null) {
            TorviRiaLog.logErrorMessage("VNavigationView_6.1.0.1"," setTextButtonMarginTop mEditToolbar is null return");
            return;
        }
        MarginLayoutParams editToolbarLp = (MarginLayoutParams) editToolbar.getLayoutParams();
        if(editToolbarLp == null) {
            TorviRiaLog.logErrorMessage("VNavigationView_6.1.0.1"," setTextButtonMarginTop editToolbarLp is null return");
            return;
        }
        editToolbarLp.topMargin = marginTop;
        editToolbar.setLayoutParams(editToolbarLp);
    }

    /**
     * Gets the TextView object of the left button
     * @return Left key TextView object
     */
    public TextView getLeftButtonText() {
        return leftEditButton;
    }
    /**
     * Gets the TextView object of the right button
     */
    public TextView getRightButtonText() {
        return rightEditButton;
    }

    /**
     * Set left key presses in edit mode
     */
    public void setLeftButtonClickListener(View.OnClickListener onClickListener) {
        // leftEditButton exists only after setLeftButtonText has been called with non-empty text,
        // so that call must come first.
        leftEditButton.setOnClickListener(onClickListener);
    }

    /**
     * Set the click event after checking the status of the triple menu
     */
    public void setEditChildOnClickListener(OnEditChildClickListener onEditChildClickListener) {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
    }

    /**
     * Set right button click
     */
    public void setRightButtonClickListener(View.OnClickListener onClickListener) {
        // rightEditButton exists only after setRightButtonText has been called with non-empty
        // text, so that call must come first.
        rightEditButton.setOnClickListener(onClickListener);
    }

    public void setSearchListener(SearchListener searchListener) {

    }

    /**
     * Get the VActionMenuViewLayout view
     */
    public VActionMenuViewLayout getMenuViewLayout() {
        TorviRiaLog.logDebug("VNavigationView_6.1.0.1", "VActionMenuViewLayout");
        return null;
    }

    public void setOnMenuItemClickListener(MenuItemClickListener listener) {

    }

    public void setSearchRecyclerAdapter(RecyclerView.Adapter adapter) {

    }

    public void setSearchEmptyView(View emptyView) {

    }

    /**
     *  Set whether to display the search item view
     */
    public void setSearchListVisible(boolean isVisible) {

    }

    public View getSearchView() {
        throw new NullPointerException();
    }

    /**
     * Set whether to expand the search view
     */
    public void setSearchViewExpanded(boolean isExpanded) {

    }


    /**
     *  Set the left button text
     */
    public void setLeftButtonText(CharSequence leftText) {
        // Null or empty text returns before initButtons, so no toolbar or button is created for
        // it.
        if (leftText == null || leftText.length() == 0) {
            return;
        }
        initButtons(true);
        if (leftEditButton == null) {
            return;
        }
        Paint textPaint = leftEditButton.getPaint();
        if (textPaint != null) {
            int textWidth = (int) textPaint.measureText(leftText.toString());
            int increaseWidth = 0 - textWidth;
            if (textWidth < 0) {
                int offset = increaseWidth / 2;
                leftButtonLayoutParams.setMarginStart(leftButtonLayoutParams.getMarginStart() - offset);
            }
        }
        leftEditButton.setText(leftText);
    }

    /**
     *  Set the right-hand button text
     */
    public void setRightButtonText(CharSequence rightText) {
        if (rightText == null || rightText.length() == 0) {
            return;
        }
        initButtons(false);
        if (rightEditButton == null) {
            return;
        }
        Paint textPaint = rightEditButton.getPaint();
        if (textPaint != null) {
            int textWidth = (int) textPaint.measureText(rightText.toString());
            int increaseWidth = 0 - textWidth;
            if (textWidth < 0) {
                int offset = increaseWidth / 2;
                rightButtonLayoutParams.setMarginEnd(rightButtonLayoutParams.getMarginEnd() - offset);
            }
        }
        rightEditButton.setText(rightText);
    }

    /**
     * Builds the shared toolbar on the first call and creates the requested button only if it is
     * missing, leaving the other side alone. Calling with true and then false gives both buttons
     * on one toolbar. Both buttons then get text weight 500 on a domestic non-tablet device and
     * 600 otherwise, so a domestic tablet gets 600. Later calls recreate nothing but apply the
     * weight again.
     */
    public final void initButtons(boolean isLeft) {
        if (editToolbar == null) {
            editToolbar = new RelativeLayout(getContext());
            boolean globalBoldFont = FontScaleUtils.isBoldMode;
            if ((!AccountHelper.isDeviceType("tablet") || !AccountHelper.isDomestic() || !FontScaleUtils.isFontTooLarge(null))
                    && !FontScaleUtils.isFontTooLarge(null)) {
                AccountHelper.isDeviceType("tablet");
            }
            editToolbarHeight = 0;
            RelativeLayout.LayoutParams toolbarLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editToolbarHeight);
            editToolbar.setLayoutParams(toolbarLayoutParams);
            // setTitleModal treats INVISIBLE as meaning the toolbar and its buttons still have to
            // be added to the layout.
            editToolbar.setVisibility(INVISIBLE);
            // Set to an empty click event, so that click events on each item of the first level menu cannot be triggered in the editing state
            editToolbar.setOnClickListener(v -> {});
        }
        int textAppearace;
        // This reduces to bold font on, or d_2.getMergedRomVersion(null) at least 15. Either case picks the first
        // style; otherwise the second is used.
        if (!FontScaleUtils.isBoldMode && d_2.getMergedRomVersion(null) >= 15.0F || FontScaleUtils.isBoldMode) {
            textAppearace = 2131952565;
        } else {
            textAppearace = 2131952564;
        }
        if (leftEditButton == null && isLeft) {
            leftEditButton = new TextView(getContext(), null, 0, textAppearace);
            // The left button is vertically centered at the start edge with a zero start margin.
            // The right button below gets the same sizing but is aligned to the parent's end.
            leftButtonLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            leftButtonLayoutParams.setMarginStart(0);
            leftButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            leftEditButton.setMinHeight(0);
            leftEditButton.setMinWidth(0);
            leftEditButton.setGravity(Gravity.CENTER);
            ViewUtils.setTouchFeedback(leftEditButton, true);
        }
        if (rightEditButton == null && !isLeft) {
            rightEditButton = new TextView(getContext(), null, 0, textAppearace);
            rightButtonLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rightButtonLayoutParams.setMarginEnd(0);
            rightButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rightButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            rightEditButton.setMinHeight(0);
            rightEditButton.setMinWidth(0);
            rightEditButton.setGravity(Gravity.CENTER);
            ViewUtils.setTouchFeedback(rightEditButton, true);
        }
        int textWeight;
        if (AccountHelper.isDomestic() && !AccountHelper.isDeviceType("tablet")) {
            textWeight = 500;
        } else {
            textWeight = 600;
        }
        applyTextSize(leftEditButton, textWeight);
        applyTextSize(rightEditButton, textWeight);
    }

    /**
     * Fade listener for the edit buttons. Type 0 (the show animator) and type 1 (the hide
     * animator) write the animated alpha to the buttons; other types return without changes.
     */
    private static class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final VNavigationView mVideoSurfaceView;
        private final int mType;

        AlphaUpdateListener(VNavigationView view, int type) {
            mVideoSurfaceView = view;
            mType = type;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The "alpha" name matches the PropertyValuesHolder that setTitleModal gives both
            // animators. Both buttons are null-checked because either may not exist.
            float val = (Float) animation.getAnimatedValue("alpha");
            if (mType == 0 || mType == 1) {
                if (mVideoSurfaceView.leftEditButton != null)
                    mVideoSurfaceView.leftEditButton.setAlpha(val);
                if (mVideoSurfaceView.rightEditButton != null)
                    mVideoSurfaceView.rightEditButton.setAlpha(val);
                return;
            }
        }
    }

    public void setTitle(CharSequence title) {
        if (!FontScaleUtils.isFontTooLarge(null)) {
            throw new NullPointerException();
        }
        if (AccountHelper.isDeviceType("tablet") && AccountHelper.isDomestic() && FontScaleUtils.isFontTooLarge(null)) {
            DimenUtils.dpToPx(null, 56.0F);
        } else {
            c_2.getDimensionPixelSize(!FontScaleUtils.isFontTooLarge(null) ? AccountHelper.isDeviceType("tablet") ? 2131165291 : 2131165289 : 2131165290, null);
        }
        throw new NullPointerException();
    }


    public void setSubtitle(CharSequence subtitle){
        if (!FontScaleUtils.isFontTooLarge(null)){
            throw new NullPointerException();
        }
    }

    /**
     * Only logs whether a mapping was passed; the mapping itself is not stored.
     */
    public void setNavigationIndexMapping(SelectIndexMapping mapping) {
        String des;
        if (mapping == null) {
            des = "mapping ISideViewNavigationIndexMapping null";
        } else {
            des = "mapping ISideViewNavigationIndexMapping";
        }
        TorviRiaLog.logDebug("VNavigationView_6.1.0.1", des);

    }

    /**
     * Set whether the title is in an editing state
     */
    public void setTitleModal(boolean isModal) {
        // Needs the toolbar and at least one button, which exist only after setLeftButtonText or
        // setRightButtonText has run; otherwise the call is logged and ignored.
        if (editToolbar == null || ((leftEditButton == null) && (rightEditButton == null))) {
            TorviRiaLog.logErrorMessage("VNavigationView_6.1.0.1", "setTitleModal mEditToolbar,mLeftEditButton or mRightEditButton is not initialized");
            return;
        }
        TypedHolder.getLazyInstance();
        TypedHolder.getLazyInstance();
        // Leaving edit mode clears the shared secondary index list and unchecks children even when
        // the view was already not modal, because this runs before the unchanged-mode check below.
        if(!isModal){
            IndexList childGroupList = (IndexList) TypedHolder.getLazyInstance().secondary;
            if (childGroupList.size() != 0) {
                childGroupList.clear();
            }
            setAllChildrenChecked(false);
        }

        // Repeating the current mode stops here, so no animation restarts.
        if (titleModal == isModal) {
            return;
        }
        titleModal = isModal;
        if (titleModal) {
            // An INVISIBLE toolbar has not been attached yet. The existing buttons are put into
            // it, and it is added at full width with height editToolbarHeight.
            if (editToolbar.getVisibility() == INVISIBLE) {
                if (leftEditButton != null && leftButtonLayoutParams != null) {
                    editToolbar.addView(leftEditButton, leftButtonLayoutParams);
                }

                if (rightEditButton != null && rightButtonLayoutParams != null) {
                    editToolbar.addView(rightEditButton, rightButtonLayoutParams);
                }
                CoordinatorLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editToolbarHeight);
                addView(editToolbar, params);
            }
            if (editShowAnimator == null) {
                editShowAnimator = new ValueAnimator();
                // A null interpolator makes ValueAnimator interpolate linearly.
                editShowAnimator.setInterpolator(null);
                editShowAnimator.setDuration(ANIMATION_DURATION);
                editShowAnimator.addUpdateListener(new AlphaUpdateListener(this, 0));
                editShowAnimator.addListener(new IndexedAnimatorListener(6, this));
            }
            // Taking the start value from a running hide keeps the fade continuous when the mode
            // flips mid-animation. If hiding has reached 0.4, the hide is cancelled and showing
            // runs from 0.4 to 1 over the full 200 ms. With no running hide, it starts at 0.
            float alpha = 0f;
            if (editHideAnimator != null && editHideAnimator.isRunning()) {
                alpha = (Float) editHideAnimator.getAnimatedValue("alpha");
                editHideAnimator.cancel();
            }
            editShowAnimator.setValues(PropertyValuesHolder.ofFloat("alpha", alpha, 1));
            editShowAnimator.start();
            return;
        }
        if (editHideAnimator == null) {
            editHideAnimator = new ValueAnimator();
            editHideAnimator.setInterpolator(null);
            editHideAnimator.setDuration(ANIMATION_DURATION);
            editHideAnimator.addUpdateListener(new AlphaUpdateListener(this, 1));
            editHideAnimator.addListener(new CallbackAnimatorListener(17, this));
        }
        // Mirrors the show case. A running show is cancelled and its current alpha becomes the
        // start, so 0.7 fades to 0; otherwise the fade starts from 1.
        float alpha = 1f;
        if (editShowAnimator != null && editShowAnimator.isRunning()) {
            alpha = (Float) editShowAnimator.getAnimatedValue("alpha");
            editShowAnimator.cancel();
        }
        editHideAnimator.setValues(PropertyValuesHolder.ofFloat("alpha", alpha, 0));
        editHideAnimator.start();
    }

    /**
     * A method of changing the blur
     */
    public VBlurParams getBlurParams(){
        // Created on first request and then reused, so setBlurEnable and later edits share one
        // instance.
        if(blurParams == null){
            blurParams = new VBlurParams();
        }
        return blurParams;
    }

    /**
     * modify the blur on the top of the change
     */
    public void setBlureContentType(int contentType) {
        // Reads the field directly, so getBlurParams or setBlurEnable must have run first. An
        // unchanged content type returns without calling setContentType.
        VBlurParams vBlurParams = blurParams;
        if (vBlurParams.contentType == contentType) {
            return;
        }
        vBlurParams.setContentType(contentType);
    }

    /**
     * modify the blur on the top of the change
     */
    public void setBlurGroupId(int groupId){
        // Same precondition as setBlureContentType. The group id is written straight into the
        // field when it differs.
        VBlurParams vBlurParams = blurParams;
        if (vBlurParams.materialGroupId == groupId) {
            return;
        }
        vBlurParams.materialGroupId = groupId;
    }

    public void setBlurEnable(final boolean isAdapterBlur) {
        TorviRiaLog.logDebug("VNavigationView_6.1.0.1", "setBlurEnable isAdapterBlur=" + isAdapterBlur);
        // Passes the lazily created blur params, the adapter flag and whether a global theme is
        // applied.
        VBlurUtils.setBlurEffect(null, 2, getBlurParams(), false, isAdapterBlur, VGlobalThemeUtils.isApplyGlobalTheme(null), false, 0, 1, new MultiTargetCallback(this));
    }

    public void setOutSetAppbarBlur(boolean needSetBlurBg) {
    }

    public void setCollapsedTitleTypeface(Typeface typeface) {
        if (!FontScaleUtils.isFontTooLarge(null)) {
            throw new NullPointerException();
        }

    }

    public void setExpandedTitleTypeface(Typeface typeface){
        FontScaleUtils.isFontTooLarge(null);

    }

    public void setTitleTypeface(Typeface newLinearLayout){
        if (!FontScaleUtils.isFontTooLarge(null)){
            throw new NullPointerException();
        }


    }

    public void setNavigationIcon(Drawable drawable) {

    }

    public void setNavigationIcon(int resId) {

    }

    public void setNavigationContentDescription(CharSequence description) {

    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {

    }

    public void setOnTitleClickListener(View.OnClickListener listener) {

    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
    }

    public void setOnChildLongClickListener(OnChildLongClickListener listener) {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
    }

    public void setChildSelectedColor(int color) {
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener listener) {
        if (!hasCustomContent) {
            throw new NullPointerException();
        }
    }

    public void setOnItemSwapListener(OnItemSwapListener listener) {

    }

    public int getNavigationType() {
        String des = "getNavigationType SideViewNavigationShareState";
        TorviRiaLog.logDebug("VNavigationView_6.1.0.1", des);
        // Returns 1 in every case after logging.
        return 1;
    }

    public SelectState getCurrentState() {
        TorviRiaLog.logDebug("VNavigationView_6.1.0.1", "getCurrentState SideViewNavigationShareState");
        // The returned state ends with widgetType 1 and selectIndex equal to the start of the
        // primary range in the shared TypedHolder instance; the first values set here are
        // replaced.
        SelectState selectState = new SelectState();
        selectState.selectIndex = -1;
        selectState.widgetType = 2;
        selectState.selectIndex  = ((RangeHolder)TypedHolder.getLazyInstance().primary).start;
        selectState.widgetType = 1;
        return selectState;
    }



    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes theme colors after a configuration change, using the mode stored by
        // setEnableSystemColor.
        ThemeIconColorUtils.applyThemeColorForMode(getContext(), enableSystemColor, new DynamicColorApplier(this, 1), 0);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only a change to VISIBLE reapplies theme colors; hiding does nothing extra.
        if (visibility == View.VISIBLE) {
            ThemeIconColorUtils.applyThemeColorForMode(getContext(), enableSystemColor, new DynamicColorApplier(this, 1), 0);
        }
    }

    @Override
    public GridRule getGridRule() {
        // Looks up the grid rule registered for this view, which getView returns.
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }
}
