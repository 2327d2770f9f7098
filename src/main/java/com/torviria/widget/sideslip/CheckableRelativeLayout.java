/*
 * A RelativeLayout that also implements Checkable and serves as the base class for rows such as
 * SlipCheckableListItem. The attach, detach, drawable-check and draw hooks hand straight to
 * RelativeLayout, and getEditControl returns null. A static block runs once when the class loads.
 * It builds an OutlineClipProvider and looks up the framework's checked and not_checked string
 * identifiers.
 */
package com.torviria.widget.sideslip;

import slip.EditControl;
import slip.OutlineClipProvider;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

    /**
     * The protected constructor hands RelativeLayout a null Context, so instances come from
     * subclass construction.
     */
    protected CheckableRelativeLayout() {
        super(null);
    }

    /**
     * Declared final, so subclasses keep the superclass drawable check, as they do the attach and
     * detach hooks below.
     */
    @Override // android.view.View
    public final boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public EditControl getEditControl() {
        return null;
    }

    public void setEditControlVisible(int visibility) {
        throw null;
    }

    @Override // android.widget.Checkable
    public final boolean isChecked() {
        throw null;
    }

    @Override // android.widget.Checkable
    public void setChecked(boolean checked) {
        throw null;
    }

    @Override // android.widget.Checkable
    public final void toggle() {
        throw null;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        throw null;
    }

    static {
        // The provider is created and dropped, and the two identifiers returned below are
        // discarded. The lookup only runs for its effect during class loading.
        new OutlineClipProvider(0);
        // Any exception from the system resource lookup is swallowed, so a failed lookup does not
        // stop the class from loading.
        try {
            Resources resource = Resources.getSystem();
            resource.getIdentifier("checked", "string", "android");
            resource.getIdentifier("not_checked", "string", "android");
        } catch (Exception e) {
        }
    }
}
