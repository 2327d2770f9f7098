/*
 * Turns data the mine page observes into views: kind 0 shows the user's medals and kind 1 fills
 * the gold area's navigation grid. Both branches reach the page's views through the fragment's
 * data binding, so invoke expects that binding to exist. Kind 0 also leaves the held medals in the
 * fragment's medalItems list for other readers.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.club.cover.NavigationAdapter;
import app.ui.text.UiUtils2;

import com.vivo.club.Beans.CuratedBean;
import com.vivo.club.Beans.MedalItemData;
import com.vivo.club.Beans.NavigationInfoBean;
import com.vivo.club.Beans.UserMedalBean;
import com.vivo.club.databinding.ItemMineMainFragmentLayoutBinding;
import com.vivo.club.databinding.MineMainFragmentContViewLayoutBinding;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The mine page's two observers. Kind 0 takes the signed-in user's medals (UserMedalBean): the
 * medals held fill the preview row, the worn ones mark its first entry, and the "no medal" view
 * shows when none is held. Kind 1 takes the page's navigation (CuratedBean) and fills the gold
 * area's grid, one column an entry and five at most; a tap opens the entry's link.
 */
public final class MineObserverFactory implements Function1<Object, Unit> {
    public final ItemMineMainFragment fragment;
    /**
     * 0 selects the medal branch; any other value treats the input as navigation data.
     */
    public final int kind;

    public MineObserverFactory(ItemMineMainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        MineMainFragmentContViewLayoutBinding content =
                ((ItemMineMainFragmentLayoutBinding) fragment.getDataBinding()).mineFragContView;
        if (kind == 0) {
            UserMedalBean bean = (UserMedalBean) value;
            List<MedalItemData> got = bean.getUserGotMedal();
            // Clearing first makes each result replace the held medals instead of adding to them;
            // a null list leaves medalItems empty.
            fragment.medalItems.clear();
            if (got != null) {
                fragment.medalItems.addAll(got);
            }
            List<MedalItemData> worn = bean.getUserMedal();
            // The adapter gets fresh copies of the held and worn lists, so later changes to
            // medalItems do not alter them; a null worn list is passed as null.
            fragment.getMedalAdapter().updateItems(new ArrayList<Object>(fragment.medalItems),
                    worn == null ? null : new ArrayList<Object>(worn));
            // With no medals the empty view shows and the row hides; the logged-in medal area
            // shows in both cases.
            boolean none = fragment.medalItems.isEmpty();
            content.mineFragMedalNoView.setVisibility(none ? View.VISIBLE : View.GONE);
            content.mineFragMedalRecy.setVisibility(none ? View.GONE : View.VISIBLE);
            content.mineFragLoginedMedalView.setVisibility(View.VISIBLE);
            ItemMineMainFragment.refreshContentDescription(fragment);
            return Unit.INSTANCE;
        }
        CuratedBean curated = (CuratedBean) value;
        List<NavigationInfoBean> navigation = curated == null ? null : curated.getNavigation();
        // A null bean or a null navigation list leaves the grid as it was.
        if (navigation == null) {
            return Unit.INSTANCE;
        }
        ArrayList<NavigationInfoBean> entries = new ArrayList<>(navigation);
        int columns = entries.size();
        // One column per entry, capped at five: 3 entries give 3 columns, while 0 entries or 6 and
        // more give 5.
        if (columns == 0 || columns >= 6) {
            columns = 5;
        }
        RecyclerView grid = content.mineAreaGoldRecy;
        // A new layout manager is set on every call, so the column count follows the latest
        // result.
        grid.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), columns));
        NavigationAdapter adapter = (NavigationAdapter) fragment.infoAdapterLazy.getValue();
        grid.setAdapter(adapter);
        // The listener is replaced on each call; a tap on an entry whose url is null or empty does
        // nothing.
        adapter.listener = entry -> {
            if (!TextUtils.isEmpty(entry.getUrl())) {
                UiUtils2.openLink(fragment.requireActivity(), entry.getUrl(), null);
            }
        };
        adapter.setData(entries);
        return Unit.INSTANCE;
    }
}
