/*
 * Builds the collapse row through BaseItemHolder, finds its button and label, and sends button
 * clicks to an ActionClickListener created with code 15 and this holder.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.iqoo_corel.utils.AppUtils;

public final class CollapseHolder extends BaseItemHolder {
    public final View collapseButton;
    public final TextView collapseText;

    public CollapseHolder(ViewGroup parent) {
        super(2131558709, 0, parent);
        ActionClickListener collapseClick = new ActionClickListener(15, this);
        // Uses the same button and label ids as ExpandHolder. Its wiring differs from that class
        // only in its layout and in the action code, which is 15 here.
        this.collapseButton = this.findView(2131364219);
        this.collapseText = (TextView) this.findView(R.id.popup_confirm_text_check);
        AppUtils.setOnClickListenerClearTag(this.collapseButton, collapseClick);
    }
}
