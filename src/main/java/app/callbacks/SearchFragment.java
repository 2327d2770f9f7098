/*
 * Hosts a two-tab user search screen: a tab strip over a pager whose pages are list controllers,
 * plus a text input, four tappable tips and a clear button. onViewCreated finds the views, builds
 * a TabPagerAdapter in its text-tab mode and a styled tab strip, fills the tab list and attaches
 * strip and pager, then wires one shared click listener and a text watcher. The tabs list is
 * shared by the strip adapter and the pager adapter, and fillTabs rebuilds it in place.
 * setSearchMode swaps the search and browse panels and pads for the soft keyboard.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.feed.holders.ActionClickListener;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import app.pages.InsetsListener;
import app.tabs.TabStripAdapter;
import app.tabs.TextTabItem;
import ui.click.DelegatingClickListener;
import app.ui.text.UiUtils2;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.widgets.SafeViewPager;
import com.vivo.iqoo_corel.widgets.iqoo_tablayout.SimpleSmartTab;
import com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout.SmartTabClickListener;

import app.presenter.Presenter;

import java.util.ArrayList;

import fragments.BaseListFragment;

public final class SearchFragment extends BaseListFragment {

    public View keyboardSpacer;
    public View searchPanel;
    public View browsePanel;
    public TextView tipOne;
    public TextView tipTwo;
    public TextView tipThree;
    public TextView tipFour;
    public DelegatingClickListener clickListener;
    public TabPagerAdapter tabAdapter;
    public final SmartTabClickListener tabClickListener;
    public final ArrayList entries;
    public SafeViewPager viewPager;
    public SimpleSmartTab tabLayout;
    public EditText searchInput;
    public View clearButton;
    public final ArrayList tabs;
    public final int inputLimit;
    public ActivityNavigator appInfo;
    public int pageLimit;
    public boolean autoSearch;

    /**
     * Starts with empty tab and entry lists, a tab click listener whose inner listener is cleared,
     * an input limit of 50 and automatic search switched on.
     */
    public SearchFragment() {
        super(2131558558);
        this.tabs = new ArrayList();
        SmartTabClickListener tabClickListener = new SmartTabClickListener();
        tabClickListener.listener = null;
        this.tabClickListener = tabClickListener;
        this.entries = new ArrayList();
        this.inputLimit = 50;
        this.autoSearch = true;
    }

    @Override
    public final Presenter createPresenter() {
        return new InsetsListener(this, 1);
    }

    /**
     * Clearing first lets this run more than once without duplicating tabs; onViewCreated calls it
     * twice. Binding needs tabAdapter, which onViewCreated sets before the first call. While
     * viewPager is still null, only the list is rebuilt.
     */
    public final void fillTabs() {
        ArrayList tabsList = this.tabs;
        tabsList.clear();
        tabsList.add(new TextTabItem(ActivityNavigator.getStringById(2131886929), 2131101483));
        tabsList.add(new TextTabItem(ActivityNavigator.getStringById(2131886930), 2131101483));
        SafeViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            this.tabAdapter.bindPager(viewPager, tabsList);
        }
    }

    /**
     * Search mode pads keyboardSpacer by the current soft keyboard height so content sits above
     * the keyboard, and browse mode sets that padding to 0. The two panels are always shown
     * opposite each other.
     */
    public final void setSearchMode(boolean isSearchMode) {
        View inputView = this.keyboardSpacer;
        int paddingBottom = isSearchMode ?
                UiUtils2.getSoftKeyboardHeight(getActivity().getWindow()) :
                0;
        AppUtils.setViewPaddingBottom(paddingBottom, inputView);
        AppUtils.setViewVisibilityOrInvisible(this.searchPanel, isSearchMode, false);
        AppUtils.setViewVisibilityOrInvisible(this.browsePanel, !isSearchMode, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // super puts the page's insets handler (createPresenter) on the root view.
        super.onViewCreated(view, savedInstanceState);

        ViewGroup container = (ViewGroup) view.findViewById(2131363004);
        this.tabLayout = (SimpleSmartTab) view.findViewById(2131364598);
        this.viewPager = (SafeViewPager) view.findViewById(2131364047);

        // Kind 0 makes the adapter build text-tab pages; the TypedHolder stored in imageUrls is
        // what it later hands to each page's UserListController.
        TabPagerAdapter adapter = new TabPagerAdapter(0);
        adapter.imageUrls = new TypedHolder(14, this, adapter);
        this.tabAdapter = adapter;

        // The strip renders the same tabs list the pager uses, with extra padding of 40 on the
        // selected tab.
        TabStripAdapter strategy = new TabStripAdapter(getContext(), tabs, 15, 0, 20, 20, 30, 30);
        strategy.useSelectedPadding = true;
        strategy.selectedPadding = 40;

        this.tabLayout.setCustomTabView(strategy);
        // The pager gets its adapter and pages here, before setViewPager attaches the strip to it.
        fillTabs();

        this.tabLayout.setViewPager(this.viewPager);
        this.tabLayout.setOnTabClickListener(this.tabClickListener);

        this.searchInput = (EditText) view.findViewById(2131362462);
        this.clearButton = view.findViewById(2131362959);
        this.keyboardSpacer = view.findViewById(2131363101);
        this.searchPanel = view.findViewById(2131363103);
        this.tipOne = (TextView) view.findViewById(2131364208);
        this.tipTwo = (TextView) view.findViewById(2131364349);
        this.browsePanel = view.findViewById(2131363102);
        this.tipThree = (TextView) view.findViewById(2131364207);
        this.tipFour = (TextView) view.findViewById(2131364348);

        // One listener serves the four tips and the clear button, so a tap on any of them goes
        // through the same ActionClickListener.
        DelegatingClickListener clickListener = new DelegatingClickListener(new ActionClickListener(23, this));
        this.clickListener = clickListener;

        AppUtils.setOnClickListenerClearTag(tipThree, clickListener);
        AppUtils.setOnClickListenerClearTag(tipOne, this.clickListener);
        AppUtils.setOnClickListenerClearTag(tipFour, this.clickListener);
        AppUtils.setOnClickListenerClearTag(tipTwo, this.clickListener);
        AppUtils.setOnClickListenerClearTag(clearButton, this.clickListener);
        // The clear button starts hidden, and setSearchMode(false) below opens in browse mode with
        // no keyboard padding.
        AppUtils.setViewVisibilityOrInvisible(this.clearButton, false, false);

        setSearchMode(false);

        this.searchInput.addTextChangedListener(new MultiTextWatcher(0, this));
        // The second fill rebuilds the same two tabs and binds the pager again.
        fillTabs();
    }
}
