/*
 * Pager adapter with one page per emoji group. parseItems wraps each group in a ViewItem, and
 * createItem makes an empty grid RecyclerView. attachItem adds that grid to the container and
 * gives it a fresh EmojiGridAdapter loaded with the page's group. The page title is the group's
 * category.
 */
package app.zoom;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.pre_pages.widget.EmojiSelectorView;

import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import ui.pager.PagerItem;
import ui.pager.ViewItem;
import ui.pager.ViewPagerItemAdapter;

import java.util.ArrayList;
import java.util.List;

public final class EmojiGroupPagerAdapter extends ViewPagerItemAdapter {
    public final EmojiSelectorView selectorView;

    @Override
    public final Object createItem(ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        // The first page uses 7 columns and every later page uses 5.
        int spanCount = position == 0 ? 7 : 5;
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), spanCount));
        return recyclerView;
    }

    @Override
    public final ArrayList parseItems(Object data) {
        List groups = (List) data;
        ArrayList items = new ArrayList<>();
        // An empty group list gives no pages.
        if (!com.bumptech.glide.d_2.isEmpty(groups)) {
            for (EmojiDatasUtil.EmojiGroup group : (List<EmojiDatasUtil.EmojiGroup>) groups) {
                PagerItem item = new ViewItem();
                item.itemData = group;
                items.add(item);
            }
        }

        return items;
    }

    @Override
    public final void attachItem(ViewGroup container, int position, PagerItem item, boolean isCached) {
        PagerItem viewItem = (ViewItem) item;
        RecyclerView recyclerItem = (RecyclerView) viewItem.item;
        container.addView(recyclerItem);
        // Emoji size follows the column count: 27dp on the 7-column first page and 32dp elsewhere,
        // converted to pixels with the application context.
        float emojiSizeDp = position == 0 ? 27.0F : 32.0F;
        int emojiSize = com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, emojiSizeDp);
        // A new adapter is built on every attach, cached or not, so a reattached page is rebound
        // from its group.
        BaseListAdapter emojiAdapter = new EmojiGridAdapter(this.selectorView, emojiSize);
        recyclerItem.setAdapter(emojiAdapter);
        emojiAdapter.updateData((EmojiDatasUtil.EmojiGroup) viewItem.itemData, true);
    }

    @Override
    public final void removeItem(ViewGroup container, PagerItem item) {
        // Detaches the RecyclerView that attachItem added for this page.
        container.removeView((View) ((ViewItem) item).item);
    }

    @Override
    public final void bindItem(ViewGroup container, int position, PagerItem item) {
        ViewItem viewItem = (ViewItem) item;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The cast to ViewItem holds only for items built by parseItems.
        return ((EmojiDatasUtil.EmojiGroup) ((ViewItem) getItem(position)).itemData).category;
    }

    public EmojiGroupPagerAdapter(EmojiSelectorView selectorView) {
        super();
        this.selectorView = selectorView;
    }
}
