/*
 * Hosts one toolbar child in a frame and swaps it by viewGroupUIMode: mode 1 shows a check box
 * that is built once and reused, mode 2 shows a newly built second check box, and any other mode
 * shows the view from createChildView. refreshChildView puts the chosen view where the old first
 * child was, then copies the click listener, enabled state and accessibility settings onto it.
 * setOnClickListener and setEnabled push their values to checkBox and childView, so each is ready
 * when it is shown later. setVCheckBoxSelectType moves the check box between status codes 10, 20
 * and 30 by changing its typeId and checked state, and notifies a listener only when a transition
 * ran.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ToolbarLayoutParams;

import app.base.TypedDelegate;

import click.ToolbarClickWrapper;

import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.components.progress.VProgressBar;
import com.torviria.widget.selection.VCheckBox;
import com.torviria.widget.toolbar.R;
import com.torviria.widget.toolbar.VToolbar;
import com.torviria.widget.toolbar.VToolbarCheckBox;

import status.MultiStatusChangeListener;

import app.share2.ToolbarCheckBoxCallback;
import app.share2.ToolbarStyleUtils;


import app.viewutils.ViewUtils;

import widget.GridChild;
import logutils.LogUtils;

/**
 * Subclasses supply the default child and its frame layout params; the type parameter only sets
 * the cast done in getChildView, and the color callbacks below are left empty for subclasses to
 * fill.
 */
public abstract class VToolbarFrameLayoutMergVCheckBox<ChildView extends View> extends FrameLayout implements VThemeIconUtils.ISystemColorRom14 {
    /**
     * Built by refreshChildView the first time a mode other than 1 or 2 is shown, which happens in
     * the constructor because viewGroupUIMode starts at 0.
     */
    public View childView;
    public final Context context;
    /**
     * Zero means no custom color: refreshChildView reapplies only nonzero values, so a color of 0
     * is never pushed through it.
     */
    public int customCheckBackgroundColor;
    public int customCheckFrameColor;
    public VToolbarCheckBox secondCheckBox;
    public final VToolbar toolbar;
    public VToolbarCheckBox checkBox;
    /**
     * 1 selects checkBox, 2 selects secondCheckBox, and any other value selects childView.
     */
    public int viewGroupUIMode = 0;
    /**
     * Configuration uiMode masked with 48, kept so onConfigurationChanged can tell when those bits
     * change.
     */
    public int uiMode;
    public ToolbarCheckBoxCallback checkTypeListener;
    /**
     * The wrapped form of the last listener set; refreshChildView puts it on whichever child it
     * installs.
     */
    public ToolbarClickWrapper clickListener;

    public abstract View createChildView();

    public abstract FrameLayout.LayoutParams createLayoutParams();

    public VToolbarFrameLayoutMergVCheckBox(Context context, VToolbar toolbar, int defStyleAttr) {
        super(context, null, defStyleAttr, 0);
        this.customCheckBackgroundColor = 0;
        this.customCheckFrameColor = 0;
        this.context = context;
        this.toolbar = toolbar;
        this.uiMode = getResources().getConfiguration().uiMode & 48;
        ViewUtils.setViewNightMode(0, this);
        setFocusable(true);
        ToolbarLayoutParams layoutParams = new ToolbarLayoutParams(-2, -2);
        layoutParams.viewType = 0;
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        com.torviria.core.utils.ViewUtils.setTouchFeedback(this, true);
        // This runs while viewGroupUIMode is still 0, so the subclass's createChildView is called
        // here, before the subclass constructor body and its field initializers run; any subclass
        // field it reads still holds its default value.
        refreshChildView();
        G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.3");
    }

    /**
     * Installs the view for the current mode at the old first child's index, after removing that
     * child and detaching the new view from any other parent. Example: with no children,
     * getChildAt(0) is null, indexOfChild returns -1, and Math.max clamps the index to 0; with the
     * check box at index 0, the index is 0 and childView takes its place.
     */
    public final void refreshChildView() {
        View sourceChild;
        View targetChild = getChildAt(0);
        int i = this.viewGroupUIMode;
        if (i == 1) {
            // The check box is built only once and reused on later switches to mode 1. The static
            // defaultFrameColor is assigned before construction and is shared by every VToolbarCheckBox.
            if (!(this.checkBox instanceof VToolbarCheckBox)) {
                VToolbarCheckBox.defaultFrameColor = ToolbarStyleUtils.getThemeColorResId(this.toolbar, 2131101259);
                // When the toolbar's global theme is enabled, a resource found by that name can
                // replace the color resolved on the line above.
                VToolbarCheckBox.defaultFrameColor = VGlobalThemeUtils.resolveResourceOr(this.toolbar.getContext(), VToolbarCheckBox.defaultFrameColor, this.toolbar.globalThemeEnabled, "window_Title_Color_light", "color", "vivo");
                this.checkBox = new VToolbarCheckBox(getContext(), this.toolbar);
                this.checkBox.setId(R.id.vigour_toolbar_check_box_id);
                // The check type listener is registered only here, once, when the check box is
                // first built.
                this.checkBox.setCheckTypeChangedListener(new TypedDelegate(28, this));
            }
            sourceChild = this.checkBox;
            ((VToolbarCheckBox) sourceChild).setGravity(Gravity.CENTER);
            ((VToolbarCheckBox) sourceChild).requestLayoutSuper();
            // Custom colors stored earlier are reapplied each time mode 1 is entered.
            if (this.customCheckFrameColor != 0) {
                ((VToolbarCheckBox) sourceChild).setCustomCheckFrameColor(this.customCheckFrameColor);
            }
            if (this.customCheckBackgroundColor != 0) {
                ((VToolbarCheckBox) sourceChild).setCustomCheckBackgroundColor(this.customCheckBackgroundColor);
            }
        } else if (i == 2) {
            // A new view replaces secondCheckBox on every switch to mode 2. setEnabled and
            // setOnClickListener on this frame reach only checkBox and childView, so this view
            // gets the listener and enabled state only from the steps below.
            this.secondCheckBox = new VToolbarCheckBox(getContext(), this.toolbar);
            this.secondCheckBox.setId(R.id.vigour_toolbar_second_check_box_id);
            sourceChild = this.secondCheckBox;
        } else {
            View childView2 = this.childView;
            if (childView2 == null) {
                childView2 = createChildView();
                this.childView = childView2;
            }
            sourceChild = childView2;
        }
        FrameLayout.LayoutParams layoutParams = createLayoutParams();
        // indexOfChild returns -1 when targetChild is null, so the new view then goes in at index
        // 0.
        int index = Math.max(0, indexOfChild(targetChild));
        if (targetChild != null) {
            ViewParent parent = targetChild.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(targetChild);
            }
        }
        // targetChild has already been removed, so a view that was at index 0 is added back here
        // with new layout params; this check skips only a view that sits at some other index in
        // this frame.
        if (sourceChild.getParent() != this) {
            ViewParent parent2 = sourceChild.getParent();
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(sourceChild);
            }
            addView(sourceChild, index, layoutParams);
        }
        // The frame and the visible child share one wrapped listener.
        com.torviria.core.utils.ViewUtils.setOnClickListener(sourceChild, this.clickListener);
        // Copies the frame's current enabled state, because setEnabled only reached views that
        // existed when it was called.
        sourceChild.setEnabled(isEnabled());
        com.torviria.core.utils.ViewUtils.setTouchFeedback(sourceChild, true);
        com.torviria.core.utils.ViewUtils.setFocusableState(sourceChild, false);
        // Accessibility goes to the child: the frame is marked not important and the child
        // important. The child's focusable state is set false, while the constructor made the
        // frame focusable.
        com.torviria.core.utils.ViewUtils.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO, this);
        com.torviria.core.utils.ViewUtils.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES, sourceChild);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // toolbar is final but still null until the constructor assigns it, hence the check.
        if (this.toolbar != null) {
            ToolbarStyleUtils.applySystemIconColor(this.context, this.toolbar, this);
        }
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // The description goes to childView rather than to this frame, which refreshChildView
        // hides from accessibility.
        com.torviria.core.utils.ViewUtils.setContentDescription(this.childView, contentDescription);
    }

    public CharSequence getChildViewContentDescription() {
        // Reads childView directly, unlike the setters, which go through ViewUtils.
        return this.childView.getContentDescription();
    }

    public void setChildViewContentDes(CharSequence customDes) {
        com.torviria.core.utils.ViewUtils.setContentDescription(this.childView, customDes);
    }

    @Override
    public void setViewDefaultColor() {
    }

    @Override
    public void setSystemColorRom13AndLess(float systemVersion) {
    }

    public ChildView getChildView() {
        return (ChildView) this.childView;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // A listener that is already a ToolbarClickWrapper is used as is, so wrappers are never
        // nested; null clears the listener on the frame and both children.
        this.clickListener = l instanceof ToolbarClickWrapper ? (ToolbarClickWrapper) l : l == null ? null : new ToolbarClickWrapper(this.toolbar, l);
        super.setOnClickListener(this.clickListener);
        // secondCheckBox is not updated here; it only gets the listener through refreshChildView.
        com.torviria.core.utils.ViewUtils.setOnClickListener(this.checkBox, this.clickListener);
        com.torviria.core.utils.ViewUtils.setOnClickListener(this.childView, this.clickListener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        com.torviria.core.utils.ViewUtils.setViewEnabled(this.checkBox, enabled);
        com.torviria.core.utils.ViewUtils.setViewEnabled(this.childView, enabled);
    }

    public VToolbarCheckBox getVCheckBox() {
        // Returns null until mode 1 has been entered at least once.
        if (!(this.checkBox instanceof VToolbarCheckBox)) {
            return null;
        }
        return this.checkBox;
    }

    private VProgressBar getVProgressBar() {
        return null;
    }

    public void setVCheckTypeChangedListener(ToolbarCheckBoxCallback callback) {
        this.checkTypeListener = callback;
    }

    /**
     * Does nothing when no check box exists or the status already matches. Otherwise the given
     * callback is installed on the check box before the transition, even if no branch below then
     * matches.
     */
    public final void setVCheckBoxSelectType(int checkStatus, ToolbarCheckBoxCallback callback) {
        if (getVCheckBox() == null) {
            return;
        }
        VToolbarCheckBox vCheckBox = getVCheckBox();
        if (checkStatus == vCheckBox.getCurrentCheckMultiStatus()) {
            return;
        }
        vCheckBox.setCheckTypeChangedListener(callback);
        boolean toolbarDebug = TorviRiaLog.debugEnabled;
        if (toolbarDebug) {
            LogUtils.w("setVCheckBoxSelectType: selectType: ", "VToolbarCheckBox", checkStatus);
        }
        // currentCheckMultiStatus is set before the transition, so the listener at the end reports the new status.
        int currentStatus = vCheckBox.currentCheckMultiStatus;
        boolean checkBoxDebug = VCheckBox.DEBUG;
        if (checkStatus == currentStatus) {
            if (checkBoxDebug) {
                TorviRiaLog.logInfo("vcheckbox_6.0.2.2", new StringBuilder("setCheckMultiStatus checkStatus:").append(checkStatus).append(" mCurrentCheckMultiStatus:").append(vCheckBox.currentCheckMultiStatus).toString());
            }
            return;
        }
        vCheckBox.currentCheckMultiStatus = checkStatus;
        vCheckBox.hasMultiStatusListener = true;
        vCheckBox.updateStateDescription(checkStatus);
        if (checkBoxDebug) {
            TorviRiaLog.logInfo("vcheckbox_6.0.2.2", "setCheckMultiStatus mCurrentTypeId:" + vCheckBox.typeId + " ischeck:" + vCheckBox.isChecked() + " checkStatus:" + checkStatus);
        }
        // Move the check box to the requested status; changed is set only when a transition ran
        int typeId = vCheckBox.typeId;
        boolean changed = false;
        // typeIds come in pairs 0/3, 1/4 and 2/5, and each branch maps a type to another in the
        // same set, so 0–2 stay within 0–2 and 3–5 within 3–5. Example: typeId 0, unchecked,
        // status 20 sets typeId 2 and checks the box; status 30 in that state matches no branch
        // and leaves changed false.
        if (typeId == 0 || typeId == 3) {
            if (!vCheckBox.isChecked()) {
                if (checkStatus == 10) {
                    vCheckBox.setChecked(true);
                    changed = true;
                } else if (checkStatus == 20) {
                    vCheckBox.setTypeId(typeId == 0 ? 2 : 5);
                    vCheckBox.setChecked(true);
                    changed = true;
                }
            } else if (checkStatus == 20) {
                vCheckBox.setTypeId(typeId == 0 ? 1 : 4);
                vCheckBox.setChecked(false);
                changed = true;
            } else if (checkStatus == 30) {
                vCheckBox.setChecked(false);
                changed = true;
            }
        } else if (typeId == 1 || typeId == 4) {
            if (vCheckBox.isChecked()) {
                if (checkStatus == 20) {
                    vCheckBox.setChecked(false);
                    changed = true;
                } else if (checkStatus == 30) {
                    vCheckBox.setTypeId(typeId == 1 ? 0 : 3);
                    vCheckBox.setChecked(false);
                    changed = true;
                }
            } else if (checkStatus == 10) {
                vCheckBox.setChecked(true);
                changed = true;
            } else if (checkStatus == 30) {
                vCheckBox.setTypeId(typeId == 1 ? 2 : 5);
                vCheckBox.setChecked(true);
                vCheckBox.setChecked(false);
                changed = true;
            }
        } else if (typeId == 2 || typeId == 5) {
            if (vCheckBox.isChecked()) {
                if (checkStatus == 10) {
                    vCheckBox.setTypeId(typeId == 2 ? 1 : 4);
                    vCheckBox.setChecked(false);
                    vCheckBox.setChecked(true);
                    changed = true;
                } else if (checkStatus == 30) {
                    vCheckBox.setChecked(false);
                    changed = true;
                }
            } else if (checkStatus == 10) {
                vCheckBox.setTypeId(typeId != 2 ? 3 : 0);
                vCheckBox.setChecked(true);
                changed = true;
            } else if (checkStatus == 20) {
                vCheckBox.setChecked(true);
                changed = true;
            }
        }
        // multiStatusChangeListener must be a VToolbarCheckBox, or this cast throws. It is notified only when a transition
        // ran.
        MultiStatusChangeListener statusListener = vCheckBox.multiStatusChangeListener;
        if (statusListener != null && changed) {
            int status = vCheckBox.currentCheckMultiStatus;
            VToolbarCheckBox box = (VToolbarCheckBox) statusListener;
            if (toolbarDebug) {
                LogUtils.w("onStatusChanged: status: ", "VToolbarCheckBox", status);
            }
            // The callback is read from the listener's own field, which need not be vCheckBox; it
            // receives vCheckBox and the new status.
            ToolbarCheckBoxCallback boxCallback = box.checkTypeChangedListener;
            if (boxCallback != null) {
                boxCallback.onCheckBoxStyleChanged(vCheckBox, status);
            }
        }
    }

    public int getVCheckBoxSelectType() {
        if (getVCheckBox() == null) {
            // -1 means no check box has been built yet.
            return -1;
        }
        return getVCheckBox().getVCheckBoxSelectType();
    }

    /**
     * On a real mode change, the check box is first reset to status 30 with a GridChild(0)
     * callback, and only then is the child swapped. The reset does nothing if mode 1 has never
     * been entered.
     */
    public void setViewGroupUIMode(int viewGroupUIMode) {
        if (this.viewGroupUIMode == viewGroupUIMode) {
            return;
        }
        this.viewGroupUIMode = viewGroupUIMode;
        setVCheckBoxSelectType(30, new GridChild(0));
        refreshChildView();
    }

    public int getViewGroupUIMode() {
        return this.viewGroupUIMode;
    }

    public void setCustomCheckBackgroundColor(int color) {
        // The color is neither stored nor applied while no check box exists, so a color set before
        // mode 1 is first entered is lost; the same holds for the frame color below.
        if (!(this.checkBox instanceof VToolbarCheckBox)) {
            return;
        }
        this.customCheckBackgroundColor = color;
        this.checkBox.setCustomCheckBackgroundColor(this.customCheckBackgroundColor);
    }

    public void setCustomCheckFrameColor(int color) {
        if (!(this.checkBox instanceof VToolbarCheckBox)) {
            return;
        }
        this.customCheckFrameColor = color;
        this.checkBox.setCustomCheckFrameColor(this.customCheckFrameColor);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change in these masked bits counts; other configuration changes leave icon colors
        // as they are.
        int newUIMode = newConfig.uiMode & 48;
        if (this.uiMode != newUIMode) {
            this.uiMode = newUIMode;
            // Icon colors are re-applied only when the toolbar refreshes on UI mode changes.
            if (this.toolbar.refreshOnUiModeChange) {
                ToolbarStyleUtils.applySystemIconColor(this.context, this.toolbar, this);
            }
        }
    }

    @Override
    public void setMyDynamicColor() {
    }

    @Override
    public void setMyDynamicColorNightMode() {
    }

    @Override
    public void setSystemColorNightModeRom14(int[] systemColorArr) {
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] systemColorArr) {
    }
}
