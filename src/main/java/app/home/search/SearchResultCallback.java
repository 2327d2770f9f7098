/*
 * One-argument callback class whose kind decides how a loaded response fills a section of
 * HomeSearchMainActivity. Kind 0 puts ThreadBeans data into the thread adapter. Kind 1 turns the
 * CuratedBean keywords into the for-you list and into the scrolling hint views of the search box.
 * Any other kind fills the hot-category adapter. Each case shows or hides its section, replaces
 * the adapter's list in place and returns Marker.UNIT. Adapters are reached through getValue() on
 * the activity's fields.
 */
package app.home.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vivo.club.Beans.CuratedBean;
import com.vivo.club.Beans.HotConverCateData;
import com.vivo.club.Beans.HotConversigonRightBean;
import com.vivo.club.Beans.SearchWordsBean;
import com.vivo.club.Beans.ThreadBeans;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.databinding.ActivityHomeSearchMainBinding;
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity;

import app.function.UnaryFunction;
import app.result.Marker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchResultCallback extends Lambda<Object> implements UnaryFunction {
    public final int kind;
    public final HomeSearchMainActivity activity;

    public SearchResultCallback(HomeSearchMainActivity homeSearchMainActivity, int i) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.kind = i;
        this.activity = homeSearchMainActivity;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ThreadBeans beans = (ThreadBeans) obj;
                View root = ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchClubView.getRoot();
                List<ThreadInfoData> data = beans.getData();
                // The section is hidden only for an empty list; a null list still shows it.
                root.setVisibility(data == null || data.size() != 0 ? View.VISIBLE : View.GONE);
                List<ThreadInfoData> threads = beans.getData();
                // With null data the adapter keeps its previous rows.
                if (threads != null) {
                    ThreadAdapter adapter = (ThreadAdapter) activity.threadAdapter.getValue();
                    ArrayList<ThreadInfoData> items = adapter.items;
                    // The adapter's list is changed directly, so the notifyDataSetChanged call
                    // below is what makes the rows redraw.
                    if (items.size() != 0) {
                        items.clear();
                    }
                    items.addAll(threads);
                    adapter.notifyDataSetChanged();
                }
                return Marker.UNIT;
            }
            case 1: {
                CuratedBean bean = (CuratedBean) obj;
                // A null keyword list hides the section. An empty but non-null list still shows
                // it, with no rows.
                if (bean.getSearch_keyword() != null) {
                    ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchForyouView.setVisibility(View.VISIBLE);
                    // The activity's forYouKeywords list is refilled here, and setKeywords then
                    // copies it into the adapter's own list.
                    ArrayList<String> keywords = activity.forYouKeywords;
                    if (keywords.size() != 0) {
                        keywords.clear();
                    }
                    Iterator<SearchWordsBean> iterator = bean.getSearch_keyword().iterator();
                    while (iterator.hasNext()) {
                        keywords.add(iterator.next().getKeyword());
                    }
                    ((KeywordAdapter) activity.forYouAdapter.getValue()).setKeywords(keywords);
                    // The search box hint scrolls through the suggested keywords
                    ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchInputHintScorll.removeAllViews();
                    // Because the old views were removed first, each response replaces the hint
                    // views instead of adding to them, with one view inflated per keyword.
                    for (String keyword : keywords) {
                        View view = LayoutInflater.from(activity).inflate(2131559008, null);
                        ((TextView) view.findViewById(2131364543)).setText(keyword);
                        ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchInputHintScorll.addView(view);
                    }
                } else {
                    ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchForyouView.setVisibility(View.GONE);
                }
                return Marker.UNIT;
            }
            default: {
                // Unlike kind 0, visibility here depends on the size alone, so an empty list hides
                // the hot-category section.
                HotConversigonRightBean bean = (HotConversigonRightBean) obj;
                ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchHotConverView.getRoot()
                        .setVisibility(bean.getData().size() != 0 ? View.VISIBLE : View.GONE);
                HotCategoryAdapter adapter = (HotCategoryAdapter) activity.hotConverAdapter.getValue();
                List<HotConverCateData> data = bean.getData();
                // The list is replaced in place and then announced with notifyDataSetChanged, as
                // in kind 0.
                ArrayList<HotConverCateData> items = adapter.items;
                if (items.size() != 0) {
                    items.clear();
                }
                items.addAll(data);
                adapter.notifyDataSetChanged();
                return Marker.UNIT;
            }
        }
    }
}
