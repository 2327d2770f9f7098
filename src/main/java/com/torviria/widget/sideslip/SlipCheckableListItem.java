/*
 * A checkable list row that, on its first layout, adds a hidden, end-aligned LinearLayout and
 * records which child acts as its slip view. Touch, click and long-click events first run
 * notifyParentRecycler, which checks whether the parent is a SlipRecyclerView, and then go to the
 * superclass. Drawing applies ViewUtils.setCanvasNightMode after the normal draw. Click listeners
 * are wrapped in a ClickTextHelper before they are registered.
 */
package com.torviria.widget.sideslip;

import clickhelper.ClickTextHelper;

import android.graphics.Canvas;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torviria.core.utils.TorviRiaLog;

public class SlipCheckableListItem extends CheckableRelativeLayout {
    public View slipView;
    public LinearLayout iconLayout;

    /**
     * Acts only when the direct parent is a SlipRecyclerView; with any other parent, or none,
     * nothing happens.
     */
    public final void notifyParentRecycler() {
        if (getParent() instanceof SlipRecyclerView) {
            ((SlipRecyclerView) getParent()).getClass();
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // slipView also serves as a once-only flag. The first pass sets it, so later layouts skip
        // this block and the icon layout is added a single time.
        if (this.slipView == null) {
            // The first child is read before the icon layout is added, so it names a view the row
            // already had; a row with no children gives null here.
            View iconViewOrg = getChildAt(0);
            // Any earlier view that carries the same id is removed first, so the new icon layout
            // does not sit beside a stale copy.
            View iconViewOld = findViewById(2131363488);
            if (iconViewOld != null) {
                removeView(iconViewOld);
            }
            this.iconLayout = new LinearLayout(getContext());
            this.iconLayout.setId(2131363488);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.addRule(RelativeLayout.CENTER_VERTICAL);
            param.addRule(RelativeLayout.ALIGN_PARENT_END);
            param.setMarginEnd(0);
            // Starts GONE, so the icon layout takes no space until something makes it visible.
            this.iconLayout.setVisibility(View.GONE);
            this.iconLayout.setGravity(Gravity.CENTER_VERTICAL);
            addView(this.iconLayout, param);
            // An existing first child becomes slipView. The freshly built icon layout is used only
            // when the row had no children.
            if (iconViewOrg != null) {
                this.slipView = iconViewOrg;
            } else {
                this.slipView = this.iconLayout;
            }
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw, so it acts on the canvas once the default drawing is done.
        app.viewutils.ViewUtils.setCanvasNightMode(canvas);
    }

    public int getOprationCount() {
        throw null;
    }

    public int getClickIconId() {
        return 0;
    }

    public float getOprationAreaWidth() {
        return 0.0f;
    }

    public View getSlipView() {
        return this.slipView;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        // The parent check runs before the superclass consumes the event, and the click and
        // long-click overrides below follow the same order.
        notifyParentRecycler();
        return super.onTouchEvent(event);
    }

    @Override // android.view.View
    public final boolean performClick() {
        notifyParentRecycler();
        return super.performClick();
    }

    @Override // android.view.View
    public final boolean performLongClick() {
        notifyParentRecycler();
        return super.performLongClick();
    }

    public void setCurrentPosition(float currentPosition) {
    }

    public void setIconPressState(boolean pressed) {
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        // The guard skips unchanged states, so repeating the current value neither logs nor
        // reaches super.setEnabled.
        if (isEnabled() != enabled) {
            TorviRiaLog.debug("setEnabled from : " + isEnabled() + " , to : " + enabled);
            super.setEnabled(enabled);
            throw null;
        }
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener listener) {
        // The caller's listener is wrapped, together with the constant 2 and this row, in a
        // ClickTextHelper, and the view stores the wrapper rather than the listener itself.
        super.setOnClickListener(new ClickTextHelper(2, this, listener));
    }
}
