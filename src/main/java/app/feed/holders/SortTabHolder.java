/*
 * Shows the sort header with a title, a divider and three tabs. All three tabs send clicks to one
 * ActionClickListener with code 16, and selectTab marks which tab is selected.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.iqoo_corel.utils.AppUtils;

public final class SortTabHolder extends BaseItemHolder {
    public final View divider;
    public final View itemRoot;
    public final TextView titleView;
    public final TextView tabNew;
    public final TextView tabFollow;
    public final TextView tabHot;

    public SortTabHolder(ViewGroup parentView) {
        super(2131558710, 0, parentView);
        ActionClickListener actionListener = new ActionClickListener(16, this);
        this.itemRoot = this.findView(R.id.catch_color);
        this.titleView = (TextView) this.findView(R.id.update_product_content_text_password);
        this.divider = this.findView(R.id.software_status_dnf);
        this.tabHot = (TextView) this.findView(R.id.update_product_description_title);
        this.tabNew = (TextView) this.findView(R.id.update_product_description_title_card);
        this.tabFollow = (TextView) this.findView(R.id.popup_cancel_text);
        AppUtils.setOnClickListenerClearTag(this.tabHot, actionListener);
        AppUtils.setOnClickListenerClearTag(this.tabNew, actionListener);
        AppUtils.setOnClickListenerClearTag(this.tabFollow, actionListener);
    }

    /**
     * Maps 2 to tabHot, 3 to tabNew and 1 to tabFollow, and deselects the other two. selectTab(3)
     * selects only tabNew, and any other value, such as 0, deselects all three.
     */
    public final void selectTab(int tab){
        boolean isHot = (tab == 2);
        AppUtils.setViewSelected(this.tabHot, isHot);
        AppUtils.setViewSelected(this.tabNew, (tab == 3));
        AppUtils.setViewSelected(this.tabFollow, (tab == 1));
    }
}
