/*
 * A BaseView that keeps the flags of a split layout and reacts to display, configuration, key and
 * touch events. These flags are whether the split is shown, the current edit mode, whether the
 * back key is handled and whether to relayout on configuration change. A display change that
 * brings new device info recomputes the shared GridColumns width thresholds for the current
 * context, stores the info and runs refreshContent, which always moves the view to the non-split
 * state. Leaving the split state runs doSplitHide, which first drops edit mode when
 * splitHideExitEdit is set. State changes go through updateSplitState and updateEditMode, and each
 * acts only when the value actually changes.
 */
package com.vivo.rxui.view.splitview.impl;

import dimension.GridColumns;

import logging.Logger2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.responsivecore.DeviceInfo;
import com.vivo.responsivecore.DisplayChangeListener;
import com.vivo.rxui.view.base.BaseView;

import display.SplitViewDelegate;

import java.lang.ref.WeakReference;

import responsive.grid.GridSystemFactory;

import sdk.BridgeApi;
import sdk.ISplitView;
import sdk.SplitViewListener;

public class SplitView extends BaseView implements ISplitView, SplitViewDelegate {
    /**
     * Changed only by updateSplitState; false is the hidden state whose entry runs doSplitHide.
     */
    public boolean splitState;
    /**
     * 0 is the resting mode; 1 and 2 are the only values that back-key handling, checkEditHide and
     * leaving edit mode act on.
     */
    public int editMode;
    public boolean supportBackContent;
    /**
     * When true, onConfigurationChanged calls View.requestLayout() afterwards; the field only
     * shares the method's name.
     */
    public boolean requestLayout;
    /**
     * When true, collapsing the split also resets edit mode to 0.
     */
    public boolean splitHideExitEdit;
    public int dragUpdateTime;

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDisplayChanged(DeviceInfo deviceInfo) {
        // A null argument is replaced by the info read from this view's context, so the comparison
        // below always has a value to test.
        if (deviceInfo == null) {
            deviceInfo = DisplayChangeListener.getDisplayInfo(getContext());
        }
        // Equal info ends the call here, so the grid thresholds and content are rebuilt only on a
        // real change.
        if (this.deviceInfo.equals(deviceInfo)) {
            Logger2.error("SplitView", "onDisplayChanged is not changed!");
            return;
        }
        Context context = getContext();
        int i = GridColumns.compactWidthPx;
        // The context is held weakly, so GridColumns does not keep it alive; this reference and
        // both widths are static and shared by every user of GridColumns.
        GridColumns.contextRef = new WeakReference<>(context);
        GridColumns.compactWidthPx = GridSystemFactory.dpToPx(context, 524.0f);
        GridColumns.expandedWidthPx = GridSystemFactory.dpToPx(context, 920.0f);
        GridSystemFactory.dpToPx(context, 2400.0f);
        Logger2.info("SplitView", "onDisplayChanged deviceInfo:" + deviceInfo.toString());
        // Stored before refreshContent, which reads this field.
        this.deviceInfo = deviceInfo;
        refreshContent();
    }

    @Override
    public final void refreshContent() {
        DeviceInfo deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            getSplitViewHolder();
        }
        Logger2.info("SplitView", "onDisplayUpdate splitState :false");
        // Whatever the device info, the view ends non-split: if it was split this runs
        // doSplitHide, otherwise updateSplitState returns at once.
        updateSplitState(false);
    }

    public void setRequestLayout(boolean z) {
        this.requestLayout = z;
    }

    public void setEmptyContentView(View view) {
        getSplitViewHolder();
    }

    public void setOnSplitViewListener(SplitViewListener splitViewListener) {
        getSplitViewHolder();
    }

    private void doSplitHide() {
        Logger2.info("SplitView", "doSplitHide");
        if (this.splitHideExitEdit) {
            // The current mode is passed as the mode being left. If it is already 0 nothing
            // happens; otherwise editMode becomes 0, and a mode other than 1 or 2 is logged as not
            // supported.
            updateEditMode(0, this.editMode);
        }
        getSplitViewHolder();
        getSplitViewHolder();
        getSplitViewHolder();
        checkEditHide();
    }

    private void updateSplitState(boolean z) {
        Logger2.debug("SplitView", "updateSplitState from :" + this.splitState + ", to " + z);
        // Repeated requests for the current state are ignored, so doSplitHide runs once per change
        // from true to false.
        if (z == this.splitState) {
            return;
        }
        this.splitState = z;
        if (z) {
            getSplitViewHolder();
        } else {
            doSplitHide();
        }
    }

    private void checkEditHide() {
        Logger2.debug("SplitView", "checkEditHide mEditMode :" + this.editMode);
        int i = this.editMode;
        if (i == 1 || i == 2) {
            getSplitViewHolder();
        }
        getISplitStack();
    }

    private void updateEditMode(int i, int i2) {
        Logger2.debug("SplitView", "updateEditMode from :" + this.editMode + ", to " + i);
        // Example: with editMode 2, updateEditMode(0, 2) stores 0 and looks up the holder. With
        // editMode 5, updateEditMode(0, 5) still stores 0 but only logs. Any nonzero target is
        // simply stored.
        if (i == this.editMode) {
            return;
        }
        this.editMode = i;
        if (i == 0) {
            if (i2 != 1 && i2 != 2) {
                Logger2.info("SplitView", "enterEditMode exitEditMode : " + i2 + ", not support");
                return;
            }
            getSplitViewHolder();
        }
    }

    public void setDragUpdateTime(int i) {
        // Logs and stores only when the value differs from the current one.
        if (i != this.dragUpdateTime) {
            Logger2.debug("SplitView", "setDragUpdateTime dragUpdateTime : " + this.dragUpdateTime + " to : " + i);
            this.dragUpdateTime = i;
        }
    }

    public void setSupportBackContent(boolean z) {
        Logger2.debug("SplitView", "setSupportBackContent back :" + z);
        this.supportBackContent = z;
    }

    public void setSplitHideExitEdit(boolean z) {
        if (this.splitHideExitEdit != z) {
            Logger2.debug("SplitView", "setSplitHideExitEdit from : " + this.splitHideExitEdit + " , to : " + z);
            this.splitHideExitEdit = z;
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        Logger2.info("SplitView", "onKeyDown:" + i + ",mBack:" + this.supportBackContent);
        // The block runs only when supportBackContent is set,
        // and the event always goes on to super.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && this.supportBackContent && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            int i2 = this.editMode;
            if (i2 != 0) {
                if (i2 == 1 || i2 == 2) {
                    getSplitViewHolder();
                }
            }
            getISplitStack();
            if (this.splitState) {
                getISplitStack();
            }
            if (!this.splitState) {
                getISplitStack();
            }
            Logger2.debug("SplitView", "doKeyEvent back return !");
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        getSplitViewHolder();
        // Runs after super and the holder lookup, so the new configuration is already applied when
        // layout is requested.
        if (this.requestLayout) {
            requestLayout();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Masking drops the pointer index from the action.
        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            getSplitViewHolder();
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Masked the same way, so a second finger's down or up arrives as an ACTION_POINTER_*
        // value and takes the last branch.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            getSplitViewHolder();
            return super.onTouchEvent(motionEvent);
        } else if (action == MotionEvent.ACTION_MOVE) {
            getSplitViewHolder();
            return super.onTouchEvent(motionEvent);
        } else {
            getSplitViewHolder();
            return super.onTouchEvent(motionEvent);
        }
    }

    public int getMainWidth() {
        getSplitViewHolder();
        return 0;
    }

    public Rect getSplitMainRectInWindow() {
        getSplitViewHolder();
        return null;
    }

    public void setMainFullMode(boolean z) {
        Logger2.debug("SplitView", "setMainFullMode fullMode : " + z + ", mSplitState:" + this.splitState);
        getSplitViewHolder();
    }

    public void setFullMode(boolean z) {
        Logger2.debug("SplitView", "setFullMode fullMode : " + z + ", mSplitState:" + this.splitState);
        // Acts only while split, whereas setMainFullMode looks up the holder in either state.
        if (this.splitState) {
            getSplitViewHolder();
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        getSplitViewHolder();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        MeasureSpec.getSize(i);
        getSplitViewHolder();
        super.onMeasure(i, i2);
    }

    public Rect getSplitContentRectInWindow() {
        getSplitViewHolder();
        return null;
    }

    public Object getFragmentManager() {
        return null;
    }

    public BridgeApi getISplitStack() {
        return null;
    }

    private SplitStackBase getBaseSplitStack() {
        return null;
    }

    public SplitHolder getSplitViewHolder() {
        return null;
    }

    public Rect getSplitLineRectInWindow() {
        getSplitViewHolder();
        return null;
    }
}
