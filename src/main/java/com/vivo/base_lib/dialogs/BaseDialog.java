/*
 * Base class for dialogs that sets up their window from overridable hooks and then runs subclass
 * setup. onCreate inflates the layout id from getContentView, makes the window background
 * transparent, sizes the width as a fraction of the display width, applies alpha, dim amount and
 * gravity, then calls initView, initDatas, the private initEvent and iniEvent in that order.
 * Back-key handling in both onKey and onKeyDown is decided by setKeyDown.
 */
package com.vivo.base_lib.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener {
    public BaseDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
    }

    public BaseDialog(Context mContext, int themeResId) {
        super(mContext, themeResId);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
    }

    /**
     * Starts true and is read or written only through getMOnKeyDown, setMOnKeyDown and
     * setOnKeyDown.
     */
    private boolean mOnKeyDown = true;

    public abstract int getContentView();

    // set dim alph
    public float setDialogDimAlph() {
        // Becomes the window's dimAmount in onCreate: 0 leaves the content behind the dialog
        // undimmed and 1 makes it fully dark.
        return 0.6f;
    }

    // set dialog pos
    public boolean isTop() {
        return false;
    }

    public boolean isCenter() {
        return false;
    }

    public boolean isBottom() {
        return false;
    }

    public abstract void initView();

    public abstract void initDatas();

    /**
     * Registers this dialog as its own dismiss and key listener, so onKey below receives key
     * events, and takes cancel-on-outside-touch from setonBackGroundDismiss.
     */
    private void initEvent() {
        setCanceledOnTouchOutside(setonBackGroundDismiss());
        setOnDismissListener(this);
        setOnKeyListener(this);
    }

    public float setDialogWidth() {
        // Fraction of the display width: 0.8 on a 1080-pixel-wide display gives attributes.width =
        // 864.
        return 1.0f;
    }

    public float setDialogAlph() {
        // Becomes the alpha of the whole dialog window.
        return 1.0f;
    }

    public boolean setonBackGroundDismiss() {
        return true;
    }

    public boolean setKeyDown() {
        // True lets a back key-down pass through onKey and makes onKeyDown report it handled
        // without calling Dialog.onKeyDown; false makes onKey consume it, so it never reaches
        // onKeyDown.
        return true;
    }

    public boolean setOnKeyDown() {
        return getMOnKeyDown();
    }

    public boolean getMOnKeyDown() {
        return mOnKeyDown;
    }

    public void setMOnKeyDown(boolean mOnKeyDown) {
        this.mOnKeyDown = mOnKeyDown;
    }

    public abstract void iniEvent();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set first so the subclass's views exist by the time initView runs.
        setContentView(getContentView());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The display metrics supply the screen width in pixels that setDialogWidth is scaled
            // against.
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = (int) (setDialogWidth() * displayMetrics.widthPixels);
            attributes.alpha = setDialogAlph();
            attributes.dimAmount = setDialogDimAlph();
            getWindow().setAttributes(attributes);
            // The checks run bottom, then center, then top, and each later one overrides the
            // earlier, so top wins over center and center over bottom; if none is true the
            // window's default gravity stays.
            if (isBottom()) {
                getWindow().setGravity(Gravity.BOTTOM);
            }
            if (isCenter()) {
                getWindow().setGravity(Gravity.CENTER);
            }
            if (isTop()) {
                getWindow().setGravity(Gravity.TOP);
            }
        }
        // Subclass hooks run only after the window is configured.
        initView();
        initDatas();
        initEvent();
        iniEvent();
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        //返回按钮
        if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Returning true from an OnKeyListener consumes the event.
                return !setKeyDown();
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        //返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return setKeyDown();
        }
        return super.onKeyDown(keyCode, event);
    }
}
