/*
 * Runs a topic picker screen with a list of topic types, a list of topics, and a second refresh
 * layout with its own list, all sharing one selection count. The constructor builds four callback
 * wrappers, each with a target that points back to this fragment. onViewCreated binds every view,
 * wires adapters, listeners and click routing, sets the initial visibility, and finally requests
 * the topic types. loadTopics fetches topics for a chosen type a page at a time, using pageData
 * unless it is refreshing. updateCountText, setEditMode and refreshAll keep the count labels,
 * keyboard layout and refresh spinners in step with that state.
 */
package app.pages;

import app.feed.holders.CompositeCallbackHolder;
import app.competition.ClickRouter;
import app.api.ApiClient;
import app.share2.ResourceDispatcher;
import app.ui.text.UiUtils2;
import navigation.ActivityNavigator;

import fragments.BaseListFragment;
import app.presenter.Presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviria.widget.smartrefresh.VSmartRefreshLayout;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.pre_pages.R;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.utils.TopicUtils$TopicType;
import com.vivo.dramevia.utils.PageUtils;
import com.vivo.dramevia.utils.ListHolder;
import com.vivo.dramevia.utils.ViewEventHandler;
import com.vivo.dramevia.widget.smart.VivoSmartRefreshLayout;

import community.api.CommunityApi;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class TopicSelectorFragment extends BaseListFragment<TopicSelectorFragment, List<SelectorTopicInfo>> {
    public ViewGroup footerContainer;
    public List topics;
    public TopicUtils$TopicType topicType;
    public RecyclerView topicRecyclerView;
    public PublishAdapter recyclerAdapter;
    public TopicTypeAdapter topicAdapter;
    public View topInsetView;
    public RecyclerView recyclerView;
    public TextView secondCountView;
    public TextView rightTextView;
    public TextView leftTextView;
    public ViewGroup searchContainer;
    public View doneView;
    public TextView titleTextView;
    public EditText searchEdit;
    public TextView countView;
    public View emptyStateView;
    public View pickerView;
    /**
     * Page state that a non-refresh call to loadTopics passes on to getNextPageNumber and to its
     * callback.
     */
    public PageData_New pageData;
    public VivoSmartRefreshLayout refreshLayout;
    public VivoSmartRefreshLayout secondRefreshLayout;
    public RecyclerView secondRecyclerView;
    public PublishAdapter secondRecyclerAdapter;
    /**
     * Selections shared by both topic lists; updateCountText reads its count to set the text and
     * enabled state of both count labels.
     */
    public final ArrayList selectedItems = new ArrayList();
    /**
     * One router handles clicks from the left button, done button, both count labels and the empty
     * view, all registered in onViewCreated.
     */
    public final ClickRouter clickRouter = new ClickRouter(2, this);
    public final CompositeCallbackHolder compositeHolder;
    public final ViewEventHandler viewEventHandler;
    public final SearchTextWatcher searchWatcher;
    public final ActionDispatcher refreshListener;

    /**
     * The final wrappers are built once for each fragment instance, so a second run of
     * onViewCreated attaches the same listener objects again instead of creating new ones.
     */
    public TopicSelectorFragment() {
        super(R.layout.fragment_publish_selector);
        CompositeCallbackHolder compositeCallbackHolder = new CompositeCallbackHolder(10, false);
        compositeCallbackHolder.target = new SelectionHandler(0, this);
        this.compositeHolder = compositeCallbackHolder;
        ViewEventHandler viewEventHandler = new ViewEventHandler(11, false);
        viewEventHandler.target = new ViewEventHandler(4, this);
        this.viewEventHandler = viewEventHandler;
        SearchTextWatcher searchTextWatcher = new SearchTextWatcher();
        searchTextWatcher.target = new SearchTextWatcher(0, this);
        this.searchWatcher = searchTextWatcher;
        ActionDispatcher actionDispatcher = new ActionDispatcher();
        actionDispatcher.target = new ActionDispatcher(0, this);
        this.refreshListener = actionDispatcher;
    }

    /**
     * Static and host-based, so a callback or listener can trigger a load without holding a direct
     * reference to the fragment's fields.
     */
    public static void loadTopics(TopicSelectorFragment host, TopicUtils$TopicType category, boolean refresh) {
        int id;
        PageData_New pageData;
        // On refresh, null replaces the stored pageData both in the page-number lookup and in the
        // callback, so a refresh does not build on the previous page.
        if (refresh) {
            pageData = null;
        } else {
            pageData = host.pageData;
        }
        int pageNumber = PageUtils.getNextPageNumber(pageData);
        id = category.id;
        RequestCallback callback = new RequestCallback(host, refresh, pageData);

        Object service = ApiClient.createService(VivoNewApi.class);
        // Asks for up to 100 topics of the given type id on the computed page; the same call
        // object is enqueued and then passed to CommunityApi with the host.
        Call<BaseResult<PageData_New<SelectorTopicInfo>>> call =
                ((VivoNewApi) service).topic_getTopicsList_ByTopicType(id, pageNumber, 100);
        call.enqueue(callback);
        CommunityApi.enqueueCall(host, call);
    }

    @Override
    public final Presenter createPresenter() {
        return new InsetsListener(this, 0);
    }

    /**
     * Requests page 1 of the topic types, 20 per page, and routes the result through a
     * ResourceDispatcher bound to this fragment.
     */
    public final void loadTopicTypes() {
        // Lazily create the shared instance
        if (ListHolder.instance == null) {
            // The second null check inside the lock keeps two threads that both passed the first
            // check from creating two instances.
            synchronized (ListHolder.class) {
                if (ListHolder.instance == null) {
                    ListHolder.instance = new ListHolder();
                }
            }
        }
        ListHolder listHolder = ListHolder.instance;

        ResourceDispatcher resourceDispatcher = new ResourceDispatcher(4, this);

        RequestCallback requestCallback = new RequestCallback(listHolder, resourceDispatcher);

        Object service = ApiClient.createService(VivoNewApi.class);
        Call<BaseResult<PageData_New<TopicUtils$TopicType>>> call =
                ((VivoNewApi) service).topic_getTopicTypes(1, 20);
        call.enqueue(requestCallback);
        // This call is registered with the shared ListHolder, not with the fragment as in
        // loadTopics.
        CommunityApi.enqueueCall(listHolder, call);
    }

    /**
     * Both layouts are assigned only in onViewCreated, so each is null-checked and skipped if the
     * view has not been created yet.
     */
    public final void refreshAll() {
        VSmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            this.refreshLayout.finishLoadMore(0, false, false);
        }

        VSmartRefreshLayout secondRefreshLayout = this.secondRefreshLayout;
        if (secondRefreshLayout != null) {
            secondRefreshLayout.finishRefresh();
            this.secondRefreshLayout.finishLoadMore(0, false, false);
        }
    }

    /**
     * With 3 selected, both labels get the formatted string filled with 3 and are enabled. With 0
     * selected, both get the plain string and are disabled.
     */
    public final void updateCountText() {
        boolean enabled = false;
        int selectedCount = com.bumptech.glide.d_2.sizeOf(this.selectedItems);
        if (selectedCount > 0) {
            TextView countView = this.countView;
            if (countView != null) {
                countView.setText(ActivityNavigator.getFormattedString(2131886737, Integer.valueOf(selectedCount)));
            }

            TextView secondCountView = this.secondCountView;
            if (secondCountView != null) {
                secondCountView.setText(ActivityNavigator.getFormattedString(2131886737, Integer.valueOf(selectedCount)));
            }

            enabled = true;
        } else {
            TextView countView = this.countView;
            if (countView != null) {
                countView.setText(ActivityNavigator.getStringById(2131886736));
            }

            TextView secondCountView = this.secondCountView;
            if (secondCountView != null) {
                secondCountView.setText(ActivityNavigator.getStringById(2131886736));
            }
        }

        // Enabling runs after the branch so both labels end in the same enabled state whichever
        // text was set.
        AppUtils.setViewEnabled(this.countView, enabled);
        AppUtils.setViewEnabled(this.secondCountView, enabled);
    }

    /**
     * In edit mode the top inset view gets bottom padding equal to the soft keyboard height,
     * doneView is shown and pickerView is hidden. Leaving edit mode sets the padding to 0 and
     * reverses both visibilities.
     */
    public final void setEditMode(boolean editing) {
        View topInsetView = this.topInsetView;
        int softKeyboardHeight;
        if (editing) {
            // Requires an attached activity whenever editing is true, since the keyboard height is
            // read from its window.
            Window window = this.getActivity().getWindow();
            softKeyboardHeight = UiUtils2.getSoftKeyboardHeight(window);
        } else {
            softKeyboardHeight = 0;
        }

        AppUtils.setViewPaddingBottom(softKeyboardHeight, topInsetView);
        View doneView = this.doneView;
        // pickerView's visibility is the inverse of editing, so the picker bar and doneView are
        // never shown together.
        boolean pickerVisible = false;
        AppUtils.setViewVisibilityOrInvisible(doneView, editing, false);
        View pickerView = this.pickerView;
        if (!editing) {
            pickerVisible = true;
        }

        AppUtils.setViewVisibilityOrInvisible(pickerView, pickerVisible, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object findViewById = view.findViewById(R.id.topic_title);
        TextView textView = (TextView)findViewById;
        this.titleTextView = textView;
        findViewById = view.findViewById(R.id.search_edit);
        EditText editText = (EditText)findViewById;
        this.searchEdit = editText;
        findViewById = view.findViewById(R.id.left_btn);
        textView = (TextView)findViewById;
        this.leftTextView = textView;
        findViewById = view.findViewById(R.id.right_btn);
        textView = (TextView)findViewById;
        // The right_btn view is held as countView and right_btn_two as secondCountView;
        // updateCountText writes to both.
        this.countView = textView;
        findViewById = view.findViewById(R.id.search_container);
        ViewGroup viewGroup = (ViewGroup)findViewById;
        this.searchContainer = viewGroup;
        findViewById = view.findViewById(R.id.topic_type_list_view);
        RecyclerView recyclerView = (RecyclerView)findViewById;
        this.topicRecyclerView = recyclerView;
        findViewById = view.findViewById(R.id.topic_list_view);
        RecyclerView recyclerView1 = (RecyclerView)findViewById;
        this.recyclerView = recyclerView1;
        this.topInsetView = view.findViewById(R.id.top_insets_view);
        // doneView is bound to bottom_insets_view, which setEditMode shows only while editing.
        this.doneView = view.findViewById(R.id.bottom_insets_view);
        findViewById = view.findViewById(R.id.right_done);
        textView = (TextView)findViewById;
        this.rightTextView = textView;
        findViewById = view.findViewById(R.id.right_btn_two);
        textView = (TextView)findViewById;
        this.secondCountView = textView;
        this.pickerView = view.findViewById(R.id.bottom_picker_bar);
        this.emptyStateView = view.findViewById(R.id.empty_view);
        findViewById = view.findViewById(R.id.refresh_list_content_container);
        VivoSmartRefreshLayout vivoSmartRefreshLayout = (VivoSmartRefreshLayout)findViewById;
        this.refreshLayout = vivoSmartRefreshLayout;
        // The no-more-data flag is cleared before load-more is enabled, so a fragment view created
        // again starts able to page.
        vivoSmartRefreshLayout.resetNoMoreData();
        this.refreshLayout.setEnableLoadMore(true);
        VSmartRefreshLayout vSmartRefreshLayout = this.refreshLayout;
        // Turn off automatic load-more on the list
        vSmartRefreshLayout.setEnableAutoLoadMore(false);
        vSmartRefreshLayout = this.refreshLayout;
        ActionDispatcher refreshListener = this.refreshListener;
        // The same refreshListener is attached here and to the second refresh layout below.
        vSmartRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        RecyclerView topicRecyclerView = this.topicRecyclerView;
        Context context = requireHostContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        topicRecyclerView.setLayoutManager(layoutManager);
        TopicTypeAdapter readableText = new TopicTypeAdapter(0);
        this.topicAdapter = readableText;
        ViewEventHandler viewEventHandler = this.viewEventHandler;
        // Topic type rows report events through viewEventHandler, whose target was set to this
        // fragment in the constructor.
        readableText.callback = viewEventHandler;
        topicRecyclerView.setAdapter(readableText);
        RecyclerView recyclerView2 = this.recyclerView;
        Context context1 = requireHostContext();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context1, 1, false);
        recyclerView2.setLayoutManager(layoutManager1);
        PublishAdapter paddingView = new PublishAdapter(0);
        this.recyclerAdapter = paddingView;
        CompositeCallbackHolder compositeHolder = this.compositeHolder;
        // Both PublishAdapters share compositeHolder, so selection events from either list reach
        // the same SelectionHandler.
        paddingView.callback = compositeHolder;
        recyclerView2.setAdapter(paddingView);
        EditText searchEdit = this.searchEdit;
        SearchTextWatcher searchWatcher = this.searchWatcher;
        searchEdit.addTextChangedListener(searchWatcher);
        ViewGroup footer = (ViewGroup)view.findViewById(R.id.pic_picker_layout);
        this.footerContainer = footer;
        VivoSmartRefreshLayout smartRefreshLayout = (VivoSmartRefreshLayout)view.findViewById(R.id.refresh_grid_content_container);

        this.secondRefreshLayout = smartRefreshLayout;
        smartRefreshLayout.resetNoMoreData();
        smartRefreshLayout = this.secondRefreshLayout;
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout = this.secondRefreshLayout;
        smartRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        RecyclerView secondRecyclerView = (RecyclerView)view.findViewById(R.id.picture_src_list);

        this.secondRecyclerView = secondRecyclerView;
        context = requireHostContext();

        LinearLayoutManager pickerLayout = new LinearLayoutManager(context, 1, false);
        secondRecyclerView.setLayoutManager(pickerLayout);
        PublishAdapter secondAdapter = new PublishAdapter(0);

        this.secondRecyclerAdapter = secondAdapter;
        secondAdapter.callback = compositeHolder;
        secondRecyclerView = this.secondRecyclerView;
        secondRecyclerView.setAdapter(secondAdapter);
        View emptyView = this.emptyStateView;

        // Initial state: empty view and footer hidden, search bar shown.
        AppUtils.setViewVisibilityOrInvisible(emptyView, false, false);
        ViewGroup searchBar = this.searchContainer;
        AppUtils.setViewVisibilityOrInvisible(searchBar, true, false);
        ViewGroup footerView = this.footerContainer;
        AppUtils.setViewVisibilityOrInvisible(footerView, false, false);
        AppUtils.setOnClickListenerClearTag(this.leftTextView, this.clickRouter);
        AppUtils.setOnClickListenerClearTag(this.rightTextView, this.clickRouter);
        AppUtils.setOnClickListenerClearTag(this.countView, this.clickRouter);
        AppUtils.setOnClickListenerClearTag(this.secondCountView, this.clickRouter);
        AppUtils.setOnClickListenerClearTag(this.emptyStateView, this.clickRouter);
        // Applies the non-editing layout: no keyboard padding, doneView hidden, picker bar shown.
        setEditMode(false);
        // Runs last, once every view and adapter field it may touch has been assigned.
        loadTopicTypes();
    }
}
