/*
 * Builds the share sheet entirely in its constructor. It removes the window title, inflates a
 * fixed layout, and keeps the title and five channel views. All five share one click listener, a
 * DelegatingClickListener wrapping a ScreenClickListener made with 1 and this dialog. updateStyle
 * is then applied to the window.
 */
package share.dialog;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import basedialog.BaseDialog;
import app.zoom.ScreenClickListener;

import com.torviria.core.utils.ViewUtils;

import ui.click.DelegatingClickListener;

public final class ShareDialog extends BaseDialog {
    public final View copyView;
    public final View wxChatView;
    public final View wxCircleView;
    public final View qqView;
    public final View saveView;
    public final TextView titleText;

    public ShareDialog(FragmentActivity activity) {
        super(activity, 1);
        DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(1, this));
        // Must come before setContentView, since Android throws if a window feature is requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131558559);
        TextView titleText2 = (TextView) findViewById(2131364229);
        this.titleText = titleText2;
        this.copyView = findViewById(2131363122);
        this.wxChatView = findViewById(2131363106);
        this.wxCircleView = findViewById(2131363128);
        this.qqView = findViewById(2131363107);
        this.saveView = findViewById(2131363763);
        ViewUtils.setOnClickListener(this.copyView, clickListener);
        ViewUtils.setOnClickListener(this.wxChatView, clickListener);
        ViewUtils.setOnClickListener(this.qqView, clickListener);
        ViewUtils.setOnClickListener(this.wxCircleView, clickListener);
        ViewUtils.setOnClickListener(this.saveView, clickListener);
        updateStyle(getWindow());
    }
}
