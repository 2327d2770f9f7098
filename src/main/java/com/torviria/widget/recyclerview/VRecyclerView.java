/*
 * A RecyclerView subclass that adds responsive grid spacing, an optional fast scroller,
 * scroll-offset tracking and clicks for taps that land while the list is still moving. Grid work
 * goes to a GridDelegate built in the constructor. Breakpoint changes arrive through
 * onBreakPointChange, which rebuilds the spacing decoration when the column sum changes. onMeasure
 * feeds the measured width plus horizontal margins back to the delegate. On a down event,
 * onTouchEvent records the position, adapter position and pointer; on an up event during a scroll,
 * performExClick reads the fling velocity through reflection and clicks the deepest clickable
 * child under the finger.
 */
package com.torviria.widget.recyclerview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.OverScroller;

import androidx.appcompat.widget.s_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

import app.datepicker.ColorApplier;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;

import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;

import app.club.util.DimenUtils;

import app.theme3.VFastScroller;
import app.theme3.ScrollAdapter;
import app.theme3.RecyclerViewAdapter;

import grid.GridRule;

import java.lang.reflect.Field;
import java.util.HashSet;

import app.grid.GridSpacingDecoration;
import recyclerview.GridSpanListener;
import recyclerview.ScrollTopExpandListener;
import app.grid.StyleableIds;

import responsive.grid.GridContainer;
import responsive.grid.GridContainerDelegate;
import responsive.grid.GridDelegate;
import responsive.GridIndentListener;
import responsive.grid.GridLayoutInfo;
import responsive.grid.ResponsiveState;
import responsive.grid.ResponsiveStateHolder;

import app.viewutils.ViewUtils;

/**
 * Acts both as the grid container delegate and as its own breakpoint listener, so grid rules call
 * back into onBreakPointChange on this view.
 */
public class VRecyclerView extends RecyclerView implements GridContainerDelegate, GridLayoutListener {
    /**
     * Fling speed at or below which an up event during a scroll may still count as a click; it is
     * compared with OverScroller.getCurrVelocity in performExClick.
     */
    private static final float FLING_THRESHOLD_VELOCITY = 160.0f;
    private static final String TAG = "VRecyclerView";
    /**
     * Holds -1 until the first down event; it is refreshed on down, on action 5, and on a move
     * whose tracked pointer has gone.
     */
    public int activePointerId;
    /**
     * True when VGlobalThemeUtils reports the global theme applies; getDefaultHightColor looks up
     * the system highlight color only in that case.
     */
    public final boolean darkMode;
    /**
     * Kept after build so that onConfigurationChanged can reach the builder's helper object in
     * field g.
     */
    public s_2 fastScrollerBuilder;
    /**
     * Filled from styled attributes in the constructor and copied into each new builder; it is
     * never replaced, only updated in place.
     */
    public final Rect fastScrollerPadding;
    public final GridDelegate gridContainer;
    public int highlightColor;
    public GridOp curGridOp;
    /**
     * Adapter position of the child under the last down event, or -1 when the down missed every
     * child.
     */
    public int motionPosition;
    /**
     * Cached reflection target, looked up once and reused by getViewFlingerScroller.
     */
    public Object viewFlinger;
    public Field overScrollerField;
    /**
     * Column sum of the last grid applied; setting it back to 0 forces the next breakpoint to
     * rebuild the decoration.
     */
    public int spanSum;
    /**
     * Running scroll offsets, seeded on the first scroll and then advanced by each dx and dy.
     */
    public int scrolledDx;
    public int scrolledDy;
    /**
     * Starts true and is reset on each attach, so the next onScrolled seeds the offsets from the
     * real scroll position.
     */
    public boolean firstScroll;
    public final HashSet scrollListeners;
    public boolean translationXEnabled;
    public boolean translationYEnabled;
    public boolean translationZEnabled;
    public boolean fastScrollerEnabled;
    public boolean scrollClickable;
    /**
     * True only when the current rule references "component" with this view's id; while it holds,
     * onLayout posts a task after every layout.
     */
    public boolean componentRule;
    /**
     * Raw screen coordinates of the last down event; performExClick compares them with the up
     * event to measure finger travel.
     */
    public float touchDownX;
    public float touchDownY;
    public VFastScroller fastScroller;

    static {
        DimenUtils.dp2px(24.0f);
    }

    public VRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.scrolledDx = 0;
        this.scrolledDy = 0;
        this.firstScroll = true;
        this.scrollListeners = new HashSet();
        this.translationXEnabled = true;
        this.translationYEnabled = true;
        this.translationZEnabled = true;
        new PathInterpolator(0.2f, 0.9f, 0.1f, 1.0f);
        this.fastScrollerEnabled = false;
        this.scrollClickable = false;
        this.fastScrollerPadding = new Rect();
        // Means no pointer is tracked yet.
        this.activePointerId = -1;
        com.torviria.core.utils.G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.1");
        this.darkMode = VGlobalThemeUtils.isApplyGlobalTheme(context);
        // Created before the attributes are read, with the view's default style attribute, so grid
        // settings come from the same attribute set.
        this.gridContainer = new GridDelegate(this, context, attributeSet, R.attr.torviRiaVRecyclerViewStyle);
        if (attributeSet != null) {
            // Attributes are read by index into StyleableIds.styleableIds: index 2 turns on the
            // fast scroller, and indexes 5, 6, 4 and 3 give the left, top, right and bottom
            // padding.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.styleableIds, 0, 0);
            this.fastScrollerEnabled = obtainStyledAttributes.getBoolean(2, false);
            this.fastScrollerPadding.left = obtainStyledAttributes.getDimensionPixelSize(5, 0);
            this.fastScrollerPadding.top = obtainStyledAttributes.getDimensionPixelSize(6, 0);
            this.fastScrollerPadding.right = obtainStyledAttributes.getDimensionPixelSize(4, 0);
            this.fastScrollerPadding.bottom = obtainStyledAttributes.getDimensionPixelSize(3, 0);
            // Needs d_2.isRomVersionAtLeast16, API above 33, and attribute 0 (default true); with && short-circuiting,
            // the attribute is read only when the first two hold.
            this.scrollClickable = d_2.isRomVersionAtLeast16(getContext()) && Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && obtainStyledAttributes.getBoolean(0, true);
            obtainStyledAttributes.getBoolean(1, true);
            // The TypedArray must be recycled, and no value may be read from it after this call.
            obtainStyledAttributes.recycle();
        }
    }

    // Reads RecyclerView's private mViewFlinger.mOverScroller through reflection.
    private Object getViewFlingerScroller() {
        // The flinger is cached only once found; a null result is not cached, so the lookup is
        // tried again on the next call.
        if (this.viewFlinger == null) {
            this.viewFlinger = ViewUtils.getFieldValue(this, "mViewFlinger");
        }
        if (this.viewFlinger == null) {
            return null;
        }
        // getDeclaredField sees only fields declared on that exact class, so the loop climbs
        // superclasses until it finds mOverScroller or reaches Object and leaves the field null.
        if (this.overScrollerField == null) {
            Class<?> cls = this.viewFlinger.getClass();
            this.overScrollerField = null;
            while (true) {
                if (cls == Object.class) {
                    break;
                }
                try {
                    this.overScrollerField = cls.getDeclaredField("mOverScroller");
                    break;
                } catch (Exception ignored) {
                    cls = cls.getSuperclass();
                }
            }
        }
        Field field = this.overScrollerField;
        if (field == null) {
            return null;
        }
        // The field is private and needs to be made accessible; any failure in get returns null,
        // and callers treat null as no scroller.
        field.setAccessible(true);
        try {
            return this.overScrollerField.get(this.viewFlinger);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Enabling builds a scroller only when none exists. Disabling turns the current one off and
     * drops the reference. In both cases the platform vertical scroll bar is set to the opposite
     * state.
     */
    private void setVFastScrollerEnableInternal(boolean enabled) {
        this.fastScrollerEnabled = enabled;
        VFastScroller vFastScroller = this.fastScroller;
        // instanceof also fails on null, so the local ends up null both when no scroller exists
        // and when the field holds another type.
        if (!(vFastScroller instanceof VFastScroller)) {
            vFastScroller = null;
        }
        if (enabled) {
            if (vFastScroller == null) {
                s_2 builder = new s_2(this);
                Rect padding = this.fastScrollerPadding;
                if (padding != null) {
                    if (builder.d == null) {
                        builder.d = new Rect();
                    }
                    ((Rect) builder.d).set(padding);
                } else {
                    builder.d = null;
                }
                builder.z();
                this.fastScrollerBuilder = builder;
                this.fastScroller = builder.build();
            }
        } else {
            if (vFastScroller != null) {
                vFastScroller.setEnabled(enabled);
            }
            this.fastScroller = null;
        }
        // Shows the built-in scroll bar only while the fast scroller is off, so the two never
        // appear together.
        setVerticalScrollBarEnabled(!enabled);
    }

    @Override
    public void onBreakPointChange(GridOp gridOp) {
        TorviRiaLog.logDebug(TAG, "onBreakPointChange : " + gridOp.toString());
        this.curGridOp = gridOp;
        int gridSpace = DimenUtils.dp2px(gridOp.gridLayout.space);
        GridLayoutInfo gridConfigInfo = gridOp.gridLayout;
        int gridMargins = DimenUtils.dp2px(gridConfigInfo.cardStyle ? gridConfigInfo.cardMargins : gridConfigInfo.margins);
        int newSpanSum = gridOp.gridLayout.sum;
        // A fractional span is truncated by the int cast, so 2.5 becomes 2.
        int span = (int) gridOp.gridPair.span;
        int childSpan = 0;
        TorviRiaLog.logDebug(TAG, "onBreakPointChange gridSpace:" + gridSpace + ", gridMargins:" + gridMargins + ", span:" + span + ", spanSum:" + newSpanSum + ", childSpan:0");
        if (this.spanSum != newSpanSum) {
            if (getLayoutManager() instanceof GridLayoutManager) {
                setGridItemDecoration(span, gridSpace);
            }
            if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                // childSpan is 0 here, so a staggered layout always keeps its own span count.
                setGridItemDecoration(childSpan > 0 ? newSpanSum / childSpan : ((StaggeredGridLayoutManager) getLayoutManager()).getSpanCount(), gridSpace);
            }
            // Recorded after rebuilding, so later callbacks with the same sum do nothing until
            // setGridRule resets it.
            this.spanSum = newSpanSum;
        }
    }

    @Override
    public final boolean isResponsive() {
        return getGridContainer().isResponsive();
    }

    @Override
    public final void setGridRule(GridRule gridRule) {
        // Does nothing when either the container or the rule is null.
        if (getGridContainer() != null && gridRule != null) {
            // Switching to a different rule clears spanSum, so the new rule's first breakpoint
            // always rebuilds the decoration.
            if (getGridRule() != gridRule) {
                this.spanSum = 0;
            }
            gridRule.addListener(getBreakPointChangeListener());
            getGridContainer().setGridRule(gridRule);
            // Set on every call, so a later rule without the component reference turns off the
            // posting in onLayout.
            this.componentRule = TextUtils.equals(gridRule.reference, "component") && gridRule.breakPointIndex == getId();
        }
    }

    @Override
    public ResponsiveStateHolder getBaseStateManager() {
        return getGridContainer().getBaseStateManager();
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        return this;
    }

    public GridOp getCurGridOp() {
        return this.curGridOp;
    }

    /**
     * Overseas builds apply the theme color through ColorApplier and return highlightColor.
     * Otherwise the system highlight color is looked up only when the global theme applies, and
     * the bundled color is used when c_2.isValidResId rejects the id: the rom15 one when d_2.getMergedRomVersion is at least
     * 15.0.
     */
    public int getDefaultHightColor() {
        // On overseas builds the value comes from the field after ColorApplier has run, not from a
        // resource lookup.
        if (ViewUtils.isOverSeas()) {
            ThemeIconColorUtils.applyThemeColorForMode(getContext(), true, new ColorApplier(6, this), 0);
            return this.highlightColor;
        }
        int colorId = this.darkMode ? c_2.getIdentifier(getContext(), "color_list_item_background_highlight", "color", "vivo") : 0;
        if (!c_2.isValidResId(colorId)) {
            if (d_2.getMergedRomVersion(getContext()) >= 15.0f) {
                colorId = R.color.torviria_vrecycleview_item_highlight_color_rom15;
            } else {
                colorId = R.color.torviria_vrecycleview_item_highlight_color_rom14;
            }
        }
        return c_2.getColor(getContext(), colorId);
    }

    @Override
    public GridContainer getGridContainer() {
        return this.gridContainer;
    }

    @Override
    public ResponsiveState getResponsiveState() {
        return getGridContainer().getResponsiveState();
    }

    public ScrollTopExpandListener getScrollTopExpandListener() {
        return null;
    }

    public VFastScroller getVFastScroller() {
        VFastScroller scroller = this.fastScroller;
        // Also filters out null, so callers get null when no scroller has been built.
        if (scroller instanceof VFastScroller) {
            return scroller;
        }
        return null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor only sets the flag from the attribute, so the scroller is built here on
        // the first attach; later attaches reuse the existing one.
        if (this.fastScrollerEnabled) {
            setVFastScrollerEnableInternal(true);
        }
        // Makes the next onScrolled seed its offsets again after the view comes back into a
        // window.
        this.firstScroll = true;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The grid delegate sees the new configuration before the scroller colors are refreshed.
        this.gridContainer.onConfigurationChanged(configuration);
        s_2 builder = this.fastScrollerBuilder;
        if (builder != null) {
            // Only a RecyclerViewAdapter helper is refreshed; any other helper type only produces
            // an info log.
            ScrollAdapter viewHelper = (ScrollAdapter) builder.g;
            if (viewHelper != null && (viewHelper instanceof RecyclerViewAdapter)) {
                RecyclerViewAdapter recyclerViewHelper = (RecyclerViewAdapter) viewHelper;
                if (TorviRiaLog.debugEnabled) {
                    // uiMode & 48 keeps the night-mode bits, and 32 is the value for night mode
                    // being on.
                    TorviRiaLog.logDebugTrace("onRecyclerviewConfigurationChanged isDarkMode = " + ((configuration.uiMode & 48) == 32));
                }
                recyclerViewHelper.overlayChecked = true;
                VFastScroller scroller = recyclerViewHelper.scrollHost;
                if (scroller != null) {
                    // Colors are updated before the refresh, so the redraw uses the colors for the
                    // new configuration.
                    scroller.updateColors();
                    recyclerViewHelper.scrollHost.refresh();
                    return;
                }
                return;
            }
            TorviRiaLog.logInfo("VFastScrollerBuilder", "onConfigurationChanged mFastViewHelper !instanceof RecyclerViewHelper");
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Skips all work while the delegate still has an indent refresh pending, which keeps
        // indent refreshes from repeating during the same change.
        super.onMeasure(widthSpec, heightSpec);
        GridDelegate gridDelegate = this.gridContainer;
        if (gridDelegate.mNeedsIndentRefresh) {
            return;
        }
        // Expects margin layout params from the parent.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // The width the delegate sees includes the horizontal margins, so a 1000px view with 24px
        // margins on each side reports 1048.
        int measuredWidth = getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        // Breakpoints and indent are refreshed only when that width changes.
        if (gridDelegate.mWindowWidth != measuredWidth) {
            gridDelegate.mUseWindowBreakpoints = true;
            gridDelegate.mNeedsIndentRefresh = true;
            gridDelegate.mWindowWidth = measuredWidth;
            gridDelegate.refreshIndent();
        }
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Seeding needs both offsets at zero and firstScroll still set; after that, drift is
        // handled only by the snapping below.
        if (this.scrolledDy == 0 && this.scrolledDx == 0 && this.firstScroll) {
            this.scrolledDx = computeHorizontalScrollOffset() - dx;
            this.scrolledDy = computeVerticalScrollOffset() - dy;
            this.firstScroll = false;
            TorviRiaLog.logDebug(TAG, "onScrolled isFirstScroll mScrolledDx:" + this.scrolledDx + ", mScrolledDy:" + this.scrolledDy);
        }
        this.scrolledDx += dx;
        this.scrolledDy += dy;
        // Offsets within one pixel of zero count as zero.
        if (this.scrolledDx >= -1 && this.scrolledDx <= 1) {
            this.scrolledDx = 0;
        }
        if (this.scrolledDy >= -1 && this.scrolledDy <= 1) {
            this.scrolledDy = 0;
        }
    }

    /**
     * Takes a point in this view's coordinates and converts it into the given child's local space.
     * It then descends through the first visible, enabled child in index order that contains the
     * point, and returns the deepest one with click listeners. Without such a descendant it
     * returns the given view, and it returns null for a null view.
     */
    public final View findClickableChild(View view, float[] point) {
        if (view == null) {
            return null;
        }
        transformPointToViewLocal(point, view);
        View current = view;
        View clickable = null;
        // Walk down to the deepest enabled, visible child under the point.
        while (current instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) current;
            int childCount = viewGroup.getChildCount();
            boolean found = false;
            for (int index = 0; index < childCount; index++) {
                View childAt = viewGroup.getChildAt(index);
                if (childAt != null && childAt.getVisibility() == View.VISIBLE && childAt.isEnabled() && isTransformedTouchPointInView(point[0], point[1], childAt, null)) {
                    // The point is converted again at each level, so the next hit test runs in
                    // that child's own coordinates.
                    transformPointToViewLocal(point, childAt);
                    current = childAt;
                    found = true;
                    break;
                }
            }
            if (!found) {
                break;
            }
            // A deeper clickable view replaces a shallower one, so the innermost clickable target
            // wins.
            if (current.hasOnClickListeners()) {
                clickable = current;
            }
        }
        if (clickable != null && clickable.hasOnClickListeners()) {
            return clickable;
        }
        return view;
    }

    @Override
    public void setCustomResponsiveState(ResponsiveState responsiveState) {
        getGridContainer().setCustomResponsiveState(responsiveState);
    }

    @Override
    public void setGridIndentListener(GridIndentListener gridIndentListener) {
        getGridContainer().setGridIndentListener(gridIndentListener);
    }

    public void setGridSpanListener(GridSpanListener gridSpanListener) {
    }

    public void setScrollTopExpandListener(ScrollTopExpandListener scrollTopExpandListener) {
    }

    @Override
    public void setTranslationY(float translationY) {
        if (this.translationYEnabled) {
            super.setTranslationY(translationY);
        }
        if (this.fastScrollerEnabled && getVFastScroller() != null) {
            getVFastScroller().onTranslationYChanged(translationY);
        }
        notifyListeners(2);
    }

    public void setVFastSCrollerPadding(Rect rect) {
        // A null padding becomes an empty Rect, with all sides at zero.
        if (rect == null) {
            rect = new Rect();
        }
        VFastScroller scroller = this.fastScroller;
        // The stored padding is updated only when a scroller exists, and only its top and bottom
        // are pushed into the scroller.
        if (scroller instanceof VFastScroller) {
            Rect padding = this.fastScrollerPadding;
            padding.set(rect);
            int top = padding.top;
            int bottom = padding.bottom;
            scroller.paddingTop = top;
            scroller.paddingBottom = bottom;
        }
    }

    /**
     * Type 1 comes from setTranslationX, type 2 from setTranslationY and type 3 from
     * setTranslationZ; the listener set is walked only for these types and only when it is not
     * empty.
     */
    public final void notifyListeners(int type) {
        if (type == 1 || type == 2 || type == 3) {
            HashSet hashSet = this.scrollListeners;
            if (hashSet != null && !hashSet.isEmpty()) {
                for (Object listener : hashSet) {
                    androidx.activity.result.d_2.droppedCall(listener);
                    if (type == 1) {
                        throw null;
                    } else if (type == 2) {
                        throw null;
                    } else if (type == 3) {
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Clicks only when the view at motionPosition is still laid out and the flinger's OverScroller
     * can be read. Travel must also stay within touch slop on both axes and velocity must be at
     * most 160, with the touch x inside the horizontal padding and the row not explicitly
     * focusable. For example, a down at (100,500), an up at (104,503), a slop of 8 and a velocity
     * of 120 perform a click.
     */
    public final void performExClick(MotionEvent motionEvent) {
        try {
            int position = this.motionPosition;
            TorviRiaLog.logDebug(TAG, "performExClickIfNeed, motionPosition=" + position);
            View findViewByPosition = getLayoutManager().findViewByPosition(position);
            int touchSlop = ViewConfiguration.getTouchSlop();
            float deltaX = Math.abs(motionEvent.getRawX() - this.touchDownX);
            float deltaY = Math.abs(motionEvent.getRawY() - this.touchDownY);
            int findPointerIndex = motionEvent.findPointerIndex(motionEvent.getActionIndex());
            // When no pointer index is found, the first pointer's dispatch location is used.
            if (findPointerIndex == -1) {
                findPointerIndex = 0;
            }
            float xDispatchLocation = motionEvent.getXDispatchLocation(findPointerIndex);
            float yDispatchLocation = motionEvent.getYDispatchLocation(findPointerIndex);
            OverScroller overScroller = (OverScroller) getViewFlingerScroller();
            if (findViewByPosition != null && overScroller != null) {
                float currVelocity = overScroller.getCurrVelocity();
                TorviRiaLog.logDebug(TAG, "mCurrentVelocity:" + currVelocity);
                if (deltaX <= touchSlop && deltaY <= touchSlop && currVelocity <= FLING_THRESHOLD_VELOCITY) {
                    float x = motionEvent.getX();
                    boolean inList = x > ((float) getPaddingLeft()) && x < ((float) (getWidth() - getPaddingRight()));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && inList && !findViewByPosition.hasExplicitFocusable()) {
                        float[] point = {xDispatchLocation, yDispatchLocation};
                        // The child is found from the event's view-local coordinates, while the
                        // point handed on for descent uses the dispatch location.
                        View findChildViewUnder = findChildViewUnder((int) motionEvent.getX(), (int) motionEvent.getY());
                        View clickableChild = findClickableChild(findChildViewUnder, point);
                        TorviRiaLog.logDebug(TAG, "performExClickIfNeed click inList:" + inList + ", childView:" + clickableChild);
                        if (clickableChild != null) {
                            // Pressed is set and cleared around a synchronous performClick, so the
                            // press state lasts only for the call.
                            clickableChild.setPressed(true);
                            clickableChild.performClick();
                            clickableChild.setPressed(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            TorviRiaLog.logDebug(TAG, "performExClickIfNeed failed.");
        }
    }

    /**
     * Removes every item decoration, including ones added elsewhere, by taking index 0 until none
     * remain; exactly one GridSpacingDecoration is left.
     */
    public void setGridItemDecoration(int spanCount, int spacing) {
        while (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        addItemDecoration(new GridSpacingDecoration(spanCount, spacing));
    }

    @Override
    public int getCustomDefaultIndent() {
        return getGridContainer().getCustomDefaultIndent();
    }

    @Override
    public int getFoldPageMargin() {
        return getGridContainer().getFoldPageMargin();
    }

    @Override
    public int getGridIndent() {
        return getGridContainer().getGridIndent();
    }

    @Override
    public int getIndentType() {
        return getGridContainer().getIndentType();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    @Override
    public int getOffset() {
        return getGridContainer().getOffset();
    }

    /**
     * Layout managers other than linear or staggered, and a missing manager, report false.
     */
    public boolean getReverseLayout() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getReverseLayout();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getReverseLayout();
        }
        return false;
    }

    public int getScrolledDx() {
        return this.scrolledDx;
    }

    public int getScrolledDy() {
        return this.scrolledDy;
    }

    public Rect getVFastSCrollerPadding() {
        return this.fastScrollerPadding;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.componentRule) {
            // post runs the task on the next pass of the message queue, after this layout has
            // finished.
            post(new MultiTaskRunnable(18, this));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 5) {
                        this.activePointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    }
                } else if (motionEvent.findPointerIndex(this.activePointerId) == -1) {
                    this.activePointerId = motionEvent.getPointerId(0);
                }
            } else if (this.scrollClickable && getScrollState() != 0) {
                performExClick(motionEvent);
            }
        } else {
            View findChildViewUnder = findChildViewUnder((int) motionEvent.getX(), (int) motionEvent.getY());
            if (findChildViewUnder != null) {
                // getChildAdapterPosition may also give -1 when the child has no adapter position,
                // and performExClick then finds no view.
                this.motionPosition = getChildAdapterPosition(findChildViewUnder);
            } else {
                this.motionPosition = -1;
            }
            this.touchDownX = motionEvent.getRawX();
            this.touchDownY = motionEvent.getRawY();
            this.activePointerId = motionEvent.getPointerId(0);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
    }

    @Override
    public void setCardStyle(boolean cardStyle) {
        getGridContainer().setCardStyle(cardStyle);
    }

    @Override
    public void setCustomDefaultIndent(int indent) {
        getGridContainer().setCustomDefaultIndent(indent);
    }

    @Override
    public void setFoldPageMargin(int margin) {
        getGridContainer().setFoldPageMargin(margin);
    }

    @Override
    public void setFullColumn(boolean fullColumn) {
        getGridContainer().setFullColumn(fullColumn);
    }

    @Override
    public void setGridIndent(boolean gridIndent) {
        getGridContainer().setGridIndent(gridIndent);
    }

    @Override
    public void setIndentType(int indentType) {
        getGridContainer().setIndentType(indentType);
    }

    public void setIsSpringEffect(boolean springEffect) {
    }

    @Override
    public void setLeftSplitScreen(boolean leftSplitScreen) {
        getGridContainer().setLeftSplitScreen(leftSplitScreen);
    }

    @Override
    public void setOffset(int offset) {
        getGridContainer().setOffset(offset);
    }

    public void setScrollClickable(boolean scrollClickable) {
        // Unlike the attribute path in the constructor, this setter applies no ROM or API checks.
        this.scrollClickable = scrollClickable;
    }

    public void setScrollTopBack(boolean scrollTopBack) {
    }

    @Override
    public void setSplitScreen(boolean splitScreen) {
        getGridContainer().setSplitScreen(splitScreen);
    }

    @Override
    public void setTranslationX(float translationX) {
        // The flag gates only the movement; listeners are notified in either case.
        if (this.translationXEnabled) {
            super.setTranslationX(translationX);
        }
        notifyListeners(1);
    }

    public void setTranslationXEnable(boolean enabled) {
        this.translationXEnabled = enabled;
    }

    public void setTranslationYEnable(boolean enabled) {
        this.translationYEnabled = enabled;
    }

    @Override
    public void setTranslationZ(float translationZ) {
        if (this.translationZEnabled) {
            super.setTranslationZ(translationZ);
        }
        notifyListeners(3);
    }

    public void setTranslationZEnable(boolean enabled) {
        this.translationZEnabled = enabled;
    }

    public void setVFastScrollerEnable(boolean enabled) {
        // Because the constructor can set the flag from attributes without building a scroller,
        // enabling before the first attach returns here, and onAttachedToWindow builds the
        // scroller instead.
        if (enabled == this.fastScrollerEnabled) {
            return;
        }
        setVFastScrollerEnableInternal(enabled);
    }
}
