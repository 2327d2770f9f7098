/*
 * Builds the small indicator tabs for the gallery pager and resizes each one when it becomes
 * selected or unselected. The item list it serves is the same ArrayList object that the gallery
 * holder refills on every bind.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import tabs.adapter.BasePageAdapter;

import com.bumptech.glide.e_2;

import java.util.ArrayList;

public final class TabItemFactory extends BasePageAdapter {

    /**
     * Chooses the branch taken in updateTabStyle; the gallery holder passes 0.
     */
    public final int mode;

    public TabItemFactory(Context context, ArrayList tabItems, int mode) {
        super(0);
        this.mode = mode;

        inflater = LayoutInflater.from(context);
        this.context = context;
        // Keeps the caller's list rather than a copy, so the holder's later clear and add calls
        // change the tabs seen here.
        items = tabItems;
    }

    /**
     * This is for updating the tab view style when it is in different state.
     *
     * @param tab     the tab view.
     * @param checked selected or unselected.
     */
    @Override
    public final void updateTabStyle(View tab, boolean checked) {
        // Both branches make a selected tab 12dp wide with an 8dp indicator and an unselected tab
        // 8dp wide with a 4dp indicator, always 4dp high. Only the default branch also sets the
        // indicator's selected state.
        switch (this.mode) {
            default:
                ImageView tabImage = (ImageView) tab.findViewById(R.id.radioIndicator);

                tab.getLayoutParams().width = e_2.dpToPx(tab.getContext(), checked ? 12 : 8);
                tabImage.getLayoutParams().width = e_2.dpToPx(tab.getContext(), checked ? 8 : 4);
                tabImage.getLayoutParams().height = e_2.dpToPx(tab.getContext(), 4);

                tabImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tabImage.setSelected(checked);
                // Needed because the layout params were changed in place, and that alone does not
                // start a new layout pass.
                tab.requestLayout();
                break;
            case 0:
                ImageView image = (ImageView) tab.findViewById(R.id.radioIndicator);

                tab.getLayoutParams().width = e_2.dpToPx(tab.getContext(), checked ? 12 : 8);
                image.getLayoutParams().width = e_2.dpToPx(tab.getContext(), checked ? 8 : 4);
                image.getLayoutParams().height = e_2.dpToPx(tab.getContext(), 4);

                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tab.requestLayout();
                break;
        }
    }

}
