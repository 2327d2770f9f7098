package app.message;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.feed.holders.PageSelectedListener;
import app.page.TabPagerBinder;
import app.tabs.TextTabItem;
import app.ui.text.CommonUtils;

import com.vivo.club.R;
import com.vivo.dramevia.bean.UnReadMessageCount;

import java.util.List;

/**
 * The replies / mentions tabs of the message centre. The activity hands in the unread counts as
 * JSON under "extra_json_data"; each tab title shows its unread count, and a page change tells
 * every page whether it is the selected one.
 */
public class MessageTabFragment extends TabPagerBinder<UnReadMessageCount, Fragment, TextTabItem, MessagePagerAdapter> {
    public UnReadMessageCount unreadCount;

    @Override
    public final Object parseExtraJson(String json) {
        if (CommonUtils.isNullOrEmpty(json)) {
            return null;
        }
        UnReadMessageCount count = (UnReadMessageCount) CommonUtils.fromJson(json, UnReadMessageCount.class);
        this.unreadCount = count;
        return count;
    }

    public void initData() {
    }

    /** The counts come with the arguments, so loading builds the tabs from them. */
    @Override
    public void loadData() {
        rebuildPages();
    }

    @Override
    public final ViewPager.OnPageChangeListener createPageChangeListener() {
        return new PageSelectedListener(3, this);
    }

    @Override
    public final PagerAdapter createPagerAdapter() {
        return new MessagePagerAdapter(this.getChildFragmentManager());
    }

    /** Page 0 is the replies list, page 1 the mentions list, in the order MessagePagerAdapter builds them. */
    @Override
    public final void fillPageItems(List items) {
        UnReadMessageCount.TypeUnreadNotifications counts = this.unreadCount == null ? null : this.unreadCount.typeUnreadNotifications;
        items.add(new TextTabItem(withCount(getString(R.string.message_tab_replied), counts == null ? 0 : counts.replied), 0));
        items.add(new TextTabItem(withCount(getString(R.string.message_tab_related), counts == null ? 0 : counts.related), 0));
    }

    /** Keeps the new counts and rebuilds the tabs so that their titles show them. */
    public final void showUnreadCount(UnReadMessageCount info) {
        this.unreadCount = info;
        rebuildPages();
    }

    private static String withCount(String title, int count) {
        return count > 0 ? title + "(" + count + ")" : title;
    }
}
