/*
 * Holds the views and state of the preview dialog, which ShowListenerAdapter kind 0 fills in when
 * the dialog is shown and FullFormCallback updates when the request answers.
 */
package dramevia.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.competition.ClickRouter;
import com.vivo.iqoo_corel.utils.AppUtils;
import basedialog.BaseDialog;

public final class PreviewDialog extends BaseDialog {

    public ImageView iconView;

    public boolean selected;

    public View checkView;

    public View shareView;

    public View actionView;

    public TextView titleView;

    public String title;

    public boolean flagged;

    public TextView countView;

    public TextView subtitleView;

    public ClickRouter tagStyle;

    /**
     * Writes title into titleView and gives it the tagStyle click handler only while actionView is
     * selected, which the show step sets from whether title is empty; otherwise null is passed as
     * the handler.
     */
    public static void applyTitle(PreviewDialog previewDialog) {
        String str = previewDialog.title;
        TextView textView = previewDialog.titleView;
        textView.setText(str);
        AppUtils.setOnClickListenerClearTag(textView, previewDialog.actionView.isSelected() ? previewDialog.tagStyle : null);
    }

    public PreviewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
