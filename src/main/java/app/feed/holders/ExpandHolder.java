/*
 * Builds the expand row through BaseItemHolder, finds a button and a label, and sends button
 * clicks to an ActionClickListener made with code 14 and this holder.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.iqoo_corel.utils.AppUtils;

public final class ExpandHolder extends BaseItemHolder {
    public final View expandButton;
    public final TextView expandText;

    public ExpandHolder(ViewGroup parent) {
        super(2131558708, 0, parent);
        // The action code is the only difference from CollapseHolder's wiring, which passes 15
        // with the same view ids.
        ActionClickListener expandClick = new ActionClickListener(14, this);
        this.expandButton = this.findView(2131364219);
        this.expandText = (TextView) this.findView(R.id.popup_confirm_text_check);
        AppUtils.setOnClickListenerClearTag(this.expandButton, expandClick);
    }
}
