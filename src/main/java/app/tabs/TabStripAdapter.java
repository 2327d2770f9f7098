/*
 * Builds and restyles strip tabs from a layout resource and a list of TabItem, implementing
 * TabStyleProvider. Spacing, margins and padding are kept in dp and converted per call through
 * ViewHelper.dpToPx. createTabView inflates each tab and takes its color from the TabItem and its
 * text from the pager adapter; updateTabStyle later switches the selected flag and bold level as
 * the selection moves.
 */
package app.tabs;

import com.vivo.club.R;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;

import com.bumptech.glide.ViewHelper;

import java.util.List;

public final class TabStripAdapter implements TabStyleProvider {

    public final LayoutInflater inflater;
    /**
     * Margin and padding fields are dp values, converted to pixels only when read.
     */
    public int startMarginDp = 0;
    public int endMarginDp = 0;
    public int topPaddingDp = 0;
    public int bottomPaddingDp = 0;
    public int leftPaddingDp = 0;
    public int rightPaddingDp = 0;
    /**
     * Bold level passed to applyBoldStyle; used for new tabs and, when useSelectedPadding is true,
     * for selected tabs.
     */
    public int selectedPadding;
    public boolean useSelectedPadding = false;
    public final Context context;
    public final List<TabItem> items;
    public final int textSize;
    public final int layoutRes;


    public TabStripAdapter(Context context, List<TabItem> items, int textSize, int startMarginDp, int topPaddingDp, int bottomPaddingDp, int leftPaddingDp, int rightPaddingDp) {
        this.layoutRes = R.layout.list_item_tab_strip;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.startMarginDp = startMarginDp;
        this.endMarginDp = endMarginDp;
        this.topPaddingDp = topPaddingDp;
        this.bottomPaddingDp = bottomPaddingDp;
        this.leftPaddingDp = leftPaddingDp;
        this.rightPaddingDp = rightPaddingDp;
        // Defaults to 25, the same value updateTabStyle uses when useSelectedPadding is false.
        this.selectedPadding = 25;
        this.textSize = textSize;
    }

    @Override
    public int getTabSpacing() {
        // Fixed 8 dp between tabs, whatever the constructor received.
        return ViewHelper.dpToPx(context, 8.0F);
    }


    @Override
    public int getStartMargin() {
        return ViewHelper.dpToPx(context, startMarginDp);
    }

    @Override
    public int getEndMargin() {
        // endMarginDp has no constructor parameter, so it stays 0, giving 0 px unless the public
        // field is changed.
        return ViewHelper.dpToPx(context, endMarginDp);
    }

    @Override
    public int getPaddingBottom() {
        return ViewHelper.dpToPx(context, bottomPaddingDp);
    }

    @Override
    public int getPaddingLeft() {
        return ViewHelper.dpToPx(context, leftPaddingDp);
    }

    @Override
    public int getPaddingRight() {
        return ViewHelper.dpToPx(context, rightPaddingDp);
    }

    @Override
    public int getPaddingTop() {
        return ViewHelper.dpToPx(context, topPaddingDp);
    }


    @Override
    public void updateTabStyle(View tabContainer, boolean selected) {
        // Expects the tab view to contain R.id.tab_text, as the inflated layout does.
        TextView tabText = (TextView) tabContainer.findViewById(R.id.tab_text);
        int sp = textSize;
        int padding = 0;
        if (selected) {
            tabText.setSelected(true);
            // Text size is the same in both states; only the selected flag and boldness differ.
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            // With the defaults, a selected tab gets 25 either way; a different value takes effect
            // only when useSelectedPadding is true.
            if (useSelectedPadding) {
                padding = selectedPadding;
            } else {
                padding = 25;
            }
        } else {
            tabText.setSelected(false);
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        // The stroke boldness (selectedPadding, in thousandths of the text size) is applied again
        // on every state change, with 0 for unselected tabs.
        CollectionUtils.applyBoldStyle(tabText, padding);

    }

    @Nullable
    @Override
    public View createTabView(ViewGroup container, int index, PagerAdapter adapter) {
        // 创建 Tab 布局
        int magic = ViewHelper.dpToPx(container.getContext(), 48.F);
        int recommonIconWidth = ViewHelper.dpToPx(container.getContext(), 48.F);
        // index must be within items, or List.get throws.
        TabItem tabItem = items.get(index);
        View view = inflater.inflate(layoutRes, container, false);

        TextView tabText = (TextView) view.findViewById(R.id.tab_text);
        ImageView img = (ImageView) view.findViewById(R.id.tab_img);
        // A color resource of 0 skips setTextColor and keeps the layout's color; the TabItem
        // default returns white_5.
        if (tabItem.getTextColorRes() != 0) {
            int textColor = tabItem.getTextColorRes();
            tabText.setTextColor(ActivityNavigator.appContext.getResources().getColorStateList(textColor));
        }
        tabText.setGravity(Gravity.CENTER_VERTICAL);
        // The label comes from the pager adapter's page title, not from TabItem.getTitle.
        tabText.setText(adapter.getPageTitle(index));
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // New tabs start at the selectedPadding bold level until updateTabStyle sets their real
        // state.
        CollectionUtils.applyBoldStyle(tabText, selectedPadding);


        tabText.setVisibility(View.VISIBLE);
        // This strip shows text only; the image view is always hidden.
        img.setVisibility(View.GONE);
        return view;
    }

    @Override
    public float getSelectedScale() {
        // Reports 0.25 for selected tabs in place of the interface default of 1.0.
        return 0.25f;

    }

}
