/*
 * Exposes a sheet's drag-handle icon to accessibility services as an adjustable control, so
 * scroll-forward and scroll-backward gestures step an attached VBottomSheetBehavior between states
 * 4, 6 and 3. The owner hands over the behavior with setBehavior and reports each sheet state
 * through setState. The stored state then decides which transition a gesture requests, which state
 * description is exposed and what is announced.
 */
package com.torviria.widget.sheet;

import app.viewutils.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

public class VSheetHandleBar extends RelativeLayout {
    public final ImageView handleBarIcon;
    public VBottomSheetBehavior behavior;
    /**
     * Starts at 5, which setState treats as nothing reported yet, so the first real state is
     * stored without an announcement.
     */
    public int state = 5;

    public VSheetHandleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(2131558871, this);
        handleBarIcon = view.findViewById(R.id.vsheet_handlebar);
        ViewUtils.setViewNightMode(0, handleBarIcon);
        // setForceDarkAllowed exists only from API 29, so older releases skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handleBarIcon.setForceDarkAllowed(false);
        }

    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle args) {
        Resources res = getResources();
        // Forward moves 4 toward 3. From 4 the target is 3 when skipHalfExpanded is true,
        // otherwise 6, and from 6 it is 3. At 3 only an announcement is spoken. Every branch
        // returns true, so the gesture counts as handled even when nothing changes.
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            switch (state) {
                case 4:
                    if (behavior != null) {
                        boolean enableHalfFolded = behavior.skipHalfExpanded;
                        if (enableHalfFolded) {
                            behavior.setState(3);
                        } else {
                            behavior.setState(6);
                        }
                    }
                    return true;
                case 3:
                    announceForAccessibility(res.getString(2131886599));
                    return true;
                case 6:
                    behavior.setState(3);
                    return true;
                default:
                    return true;
            }
        } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            switch (state) {
                case 4:
                    announceForAccessibility(res.getString(2131886598));
                    return true;
                case 3:
                    if (behavior != null) {
                        if (behavior.skipHalfExpanded) {
                            behavior.setState(4);
                        } else {
                            behavior.setState(6);
                        }
                    }
                    return true;
                case 6:
                    behavior.setState(4);
                    return true;
                default:
                    return true;
            }
        }
        return super.performAccessibilityAction(action, args);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(nodeInfo);
        // The role description goes in the node extras. The SeekBar class name and the two scroll
        // actions make screen readers offer adjust gestures, which arrive in
        // performAccessibilityAction.
        nodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", getResources().getString(2131886595));
        nodeInfo.setScrollable(true);
        nodeInfo.setClassName(SeekBar.class.getName());
        nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        // setStateDescription needs API 30. States other than 4, 3 and 6, such as the initial 5,
        // get no description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            switch (state) {
                case 4:
                    nodeInfo.setStateDescription(getResources().getString(2131886594));
                    break;
                case 3:
                    nodeInfo.setStateDescription(getResources().getString(2131886596));
                    break;
                case 6:
                    nodeInfo.setStateDescription(getResources().getString(2131886597));
                    break;
            }
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // The View constructor can apply a background attribute through this override before
        // handleBarIcon is assigned. While the field is null the layout keeps the background;
        // after that, backgrounds go to the icon.
        if (handleBarIcon == null) {
            super.setBackground(background);
            return;
        }
        handleBarIcon.setBackground(background);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (handleBarIcon == null) {
            super.setBackgroundDrawable(background);
            return;
        }
        handleBarIcon.setBackgroundDrawable(background);
    }

    @Override
    public void setBackgroundResource(int resid) {
        handleBarIcon.setBackgroundResource(resid);
    }

    public ImageView getHandleBarIcon() {
        return handleBarIcon;
    }

    public void setBehavior(VBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * Example with 4 stored: setState(3) stores 3 and announces. Another setState(3) only stores
     * it. setState(5) stores 5 silently, and then the next state is also stored silently.
     */
    public void setState(int newState) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }

        // transient states are ignored and do not update the stored state
        if (newState == 1 || newState == 2) {
            return;
        }

        if (state == 5 || state == newState) {
            state = newState;
            return;
        }

        state = newState;
        Resources res = getResources();
        int announceStringId;
        switch (state) {
            case 4:
                announceStringId = 2131886598;
                break;
            case 3:
                announceStringId = 2131886599;
                break;
            case 6:
                announceStringId = 2131886600;
                break;
            default:
                return;
        }
        announceForAccessibility(res.getString(announceStringId));
    }
}
