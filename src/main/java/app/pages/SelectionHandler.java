/*
 * Tracks which topics or users are picked in a selector, with type choosing between the topic
 * fragment's list and the mention search list. isSelected and getSelectedItems only read that
 * list. toggleSelection adds or removes one entry, updates the count views and tip texts, then
 * asks every list adapter or page to redraw so all views show the same selection. Topics are
 * matched by id, while users are matched with List contains and indexOf. The user branch also
 * enforces a cap when autoSearch is on.
 */
package app.pages;

import app.callbacks.SearchFragment;
import app.callbacks.TabPagerAdapter;
import app.callbacks.UserListController;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import ui.pager.ViewItem;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.thread.publish.SimpleTopicInfo;
import com.vivo.dramevia.utils.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state for either the topic selector (type 0) or the user mention list (other types).
 */
public final class SelectionHandler extends AppUtils {

    /**
     * 0 selects the topic branch, and any other value uses the user mention branch.
     */
    public final int type;
    /**
     * Either a TopicSelectorFragment or a UserListController, depending on type.
     */
    public final Object target;

    public SelectionHandler(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean isSelected(Object obj) {
        switch (type) {
            case 0:
                {
                    // A null topic is never selected. Matching uses getId rather than equals, so a
                    // different instance with the same id counts as selected.
                    SimpleTopicInfo info = (SelectorTopicInfo) obj;
                    if (info != null) {
                        TopicSelectorFragment fragment = (TopicSelectorFragment) target;
                        int size = com.bumptech.glide.d_2.sizeOf(fragment.selectedItems);
                        for (int index = 0; index < size; index++) {
                            SimpleTopicInfo selected = (SelectorTopicInfo) fragment.selectedItems.get(index);
                            if (selected != null && info.getId() == selected.getId()) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            default:
                {
                    UserProfile userProfile = (UserProfile) obj;
                    // Users are matched with contains, so equality follows UserProfile's equals.
                    // With no bottom sheet callback, nothing is selected.
                    TypedHolder callback = ((UserListController) target).bottomSheetCallback;
                    return callback != null ? ((SearchFragment) callback.secondary).entries.contains(userProfile) : false;
                }
        }
    }

    @Override
    public final void toggleSelection(Object obj) {
        switch (type) {
            case 0:
                {
                    SimpleTopicInfo info = (SelectorTopicInfo) obj;
                    TopicSelectorFragment fragment = (TopicSelectorFragment) target;
                    int size = com.bumptech.glide.d_2.sizeOf(fragment.selectedItems);
                    ArrayList selectedItems = fragment.selectedItems;
                    SimpleTopicInfo found = null;
                    // Finds the stored instance by id, so removal drops the entry already in the
                    // list even when obj is another instance with the same id.
                    for (int index = 0; index < size; index++) {
                        SimpleTopicInfo selected = (SelectorTopicInfo) selectedItems.get(index);
                        if (selected != null && selected.getId() == info.getId()) {
                            found = selected;
                            break;
                        }
                    }
                    // Present entries are removed and absent ones appended, so calling twice with
                    // the same topic restores the earlier selection.
                    if (found != null) {
                        selectedItems.remove(found);
                    } else {
                        selectedItems.add(info);
                    }
                    fragment.updateCountText();
                    // The count and done views are enabled only while at least one topic is
                    // picked.
                    setViewEnabled(fragment.countView, !com.bumptech.glide.d_2.isEmpty(selectedItems));
                    setViewEnabled(fragment.doneView, !com.bumptech.glide.d_2.isEmpty(selectedItems));
                    // Each adapter is null-checked because any of the three lists may not exist
                    // yet.
                    RecyclerView.Adapter recyclerAdapter = fragment.recyclerAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                    RecyclerView.Adapter recentAdapter = fragment.topicAdapter;
                    if (recentAdapter != null) {
                        recentAdapter.notifyDataSetChanged();
                    }
                    RecyclerView.Adapter searchAdapter = fragment.secondRecyclerAdapter;
                    if (searchAdapter != null) {
                        searchAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            default:
                {
                    UserProfile userProfile = (UserProfile) obj;
                    TypedHolder callback = ((UserListController) target).bottomSheetCallback;
                    // Without a callback or a profile, the call changes nothing, not even the tip
                    // texts.
                    if (callback != null && userProfile != null) {
                        SearchFragment searchFragment = (SearchFragment) callback.secondary;
                        int index = searchFragment.entries.indexOf(userProfile);
                        ArrayList items = searchFragment.entries;
                        if (index < 0) {
                            // The cap applies only with autoSearch on, counting pageLimit plus
                            // current picks against inputLimit. For example, pageLimit 2, 7 picks
                            // and inputLimit 9 give 9, which is rejected with a toast. With 6
                            // picks, the total is 8 and the user is added.
                            if (searchFragment.autoSearch) {
                                int count = com.bumptech.glide.d_2.sizeOf(items);
                                int total = searchFragment.pageLimit + count;
                                int limit = searchFragment.inputLimit;
                                if (total >= limit) {
                                    com.bumptech.glide.e_2.showWarningToast("\u4e3a\u7ef4\u62a4\u53cb\u597d\u7684\u4ea4\u6d41\u6c1b\u56f4\uff0c\u5355\u6761\u5185\u5bb9\u6700\u591a\u652f\u6301@"
                                            + limit + "\u4f4d\u597d\u53cb");
                                } else {
                                    items.add(userProfile);
                                }
                            } else {
                                items.add(userProfile);
                            }
                        } else {
                            // Removing an already picked user is never blocked by the cap.
                            items.remove(userProfile);
                        }
                        int count = com.bumptech.glide.d_2.sizeOf(items);
                        // Both tips show the formatted count and are enabled when any user is
                        // picked. Otherwise they show the fixed resource text and are disabled.
                        if (count > 0) {
                            TextView tipFour = searchFragment.tipFour;
                            if (tipFour != null) {
                                tipFour.setText(ActivityNavigator.getFormattedString(2131886737, Integer.valueOf(count)));
                            }
                            TextView tipTwo = searchFragment.tipTwo;
                            if (tipTwo != null) {
                                tipTwo.setText(ActivityNavigator.getFormattedString(2131886737, Integer.valueOf(count)));
                            }
                            setViewEnabled(searchFragment.tipFour, true);
                            setViewEnabled(searchFragment.tipTwo, true);
                        } else {
                            TextView tipFour = searchFragment.tipFour;
                            if (tipFour != null) {
                                tipFour.setText(ActivityNavigator.getStringById(2131886736));
                            }
                            TextView tipTwo = searchFragment.tipTwo;
                            if (tipTwo != null) {
                                tipTwo.setText(ActivityNavigator.getStringById(2131886736));
                            }
                            setViewEnabled(searchFragment.tipFour, false);
                            setViewEnabled(searchFragment.tipTwo, false);
                        }
                        // Refresh every page's list so the selection state stays in sync.
                        ArrayList pages = ((TabPagerAdapter) callback.primary).items;
                        int pageCount = com.bumptech.glide.d_2.sizeOf(pages);
                        // Each page item's data is cast to UserListController, so every entry in
                        // the pager adapter must carry one.
                        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                            ((UserListController) ((ViewItem) pages.get(pageIndex)).data).notifyDataChanged();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final List getSelectedItems() {
        switch (type) {
            case 0:
                // Returns the fragment's own list rather than a copy, so changes made by the
                // caller change the selection directly.
                return ((TopicSelectorFragment) target).selectedItems;
            default:
                {
                    TypedHolder callback = ((UserListController) target).bottomSheetCallback;
                    // Returns null, not an empty list, when the bottom sheet callback is missing.
                    return callback != null ? ((SearchFragment) callback.secondary).entries : null;
                }
        }
    }

}
