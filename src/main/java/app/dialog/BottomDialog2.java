package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.WindowInsetsControllerCompat;

import app.club.util.DimenUtils;
import app.dialog3.BaseDialog2;
import basedialog.DialogLayoutListener;
import dialog.listener.BottomPaddingListener;

public final class BottomDialog2 extends BaseDialog2 {
    public boolean checked;
    public EditText input;
    public int gravity;
    public TextView messageView;
    public TextView titleView;

    public BottomDialog2(Context context) {
        super(context);
    }

    /**
     * Restyles the window as a bottom sheet. The layout listener is registered whenever window is
     * non-null, even if getWindow() returns null and the styling is skipped.
     */
    public final void updateStyle(Window window) {
        if (window != null) {
            findViewById(2131362996);
            Window window2 = getWindow();
            if (window2 != null) {
                // Full-width sheet anchored to the bottom, drawn behind the system bars.
                DimenUtils.setFitsSystemWindows(window2, false);
                WindowManager.LayoutParams layoutParams = window2.getAttributes();
                // The sheet spans the full width and
                // is as tall as its content.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window2.getDecorView().setOnApplyWindowInsetsListener(new BottomPaddingListener(1));
                // Changes to getAttributes() take effect only once they are written back here.
                window2.setAttributes(layoutParams);
                window2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                View rootView = window2.getDecorView();
                // The window's insets controller (the platform one from API 30, flags before):
                // bars hidden by a swipe come back only for a while.
                new WindowInsetsControllerCompat(window2, rootView).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the status bar
                // color below needs in order to apply.
                window2.addFlags(Integer.MIN_VALUE);
                window2.setBackgroundDrawable(new ColorDrawable(0));
                window2.setStatusBarColor(0);
                // Without FLAG_DIM_BEHIND the 0.5 dim amount has no effect.
                window2.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window2.setDimAmount(0.5f);
            }
            View content = findViewById(2131362908);
            window.getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this, content));
        }
    }
}
