package app.zoom;

import androidx.viewpager.widget.ViewPager;

import com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout.SmartBaseTabLayout;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.dramevia.utils.emoji.EmojiGroupsCallback;
import com.vivo.pre_pages.widget.EmojiSelectorView;

import app.tabs.TabStripAdapter;
import app.tabs.TextTabItem;
import app.ui.text.CommonUtils;
import ui.pager.PagerItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the emoji selector's pager adapter and tab strip each time emoji groups are loaded.
 */
public final class EmojiGroupLoadCallback implements EmojiGroupsCallback {
  public final EmojiSelectorView selectorView;

  public final void onGroupsLoaded(List groups) {
    EmojiSelectorView view = selectorView;
    ArrayList pageGroups = new ArrayList<>();
    // pageGroups never holds more than one group, because the loop stops at the first match. With
    // no match it stays empty and the pager gets no pages.
    if (!com.bumptech.glide.d_2.isEmpty(groups)) {
      int size = com.bumptech.glide.d_2.sizeOf(groups);
      for (int index = 0; index < size; index++) {
        EmojiDatasUtil.EmojiGroup group = (EmojiDatasUtil.EmojiGroup) groups.get(index);
        // only the first group that is not the default one gets a page
        if (!CommonUtils.equalsNullSafe(group.category, "\u9ed8\u8ba4")) {
          pageGroups.add(group);
          break;
        }
      }
    }
    view.emojiList = pageGroups;
    PagerItemAdapter pagerAdapter = new EmojiGroupPagerAdapter(view);
    List emojiGroups = view.emojiList;
    ViewPager viewPager = view.viewPager;
    pagerAdapter.bindPager(viewPager, emojiGroups);
    ArrayList tabItems = new ArrayList<>();
    // Tabs come from every loaded group, not only the paged ones, so the tab count can be larger
    // than the pager's page count.
    if (!com.bumptech.glide.d_2.isEmpty(groups)) {
      for (EmojiDatasUtil.EmojiGroup group : (List<EmojiDatasUtil.EmojiGroup>) groups) {
        tabItems.add(new TextTabItem(group.category, 2131101483));
      }
    }

    TabStripAdapter tabAdapter = new TabStripAdapter(view.getContext(), tabItems, 13, 6, 8, 8, 6, 6);
    tabAdapter.selectedPadding = 80;
    SmartBaseTabLayout tabLayout = view.tabLayout;
    tabLayout.setCustomTabView(tabAdapter);
    tabLayout.setViewPager(viewPager);
    tabLayout.setOnTabClickListener(view.tabHelper);
  }

  public EmojiGroupLoadCallback(EmojiSelectorView selectorView) {
    this.selectorView = selectorView;
  }
}
