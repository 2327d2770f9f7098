package composite;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vivo.club.main_home.homeFrag.searchs.result.ItemHomeSearchMainActivity;
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag;

/**
 * The "more" button of a composite-search section (0 topics, 1 users, 2 activities, 3 threads)
 * switches the search page to that section's own tab, which follows the composite tab.
 */
public final class SearchBarController implements View.OnClickListener {
    public final CompositeMainFrag fragment;
    public final int section;

    public SearchBarController(CompositeMainFrag fragment, int section) {
        this.fragment = fragment;
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof ItemHomeSearchMainActivity) {
            ((ItemHomeSearchMainActivity) activity).getDataBinding().itemHomeSearchViewPager.setCurrentItem(section + 1);
        }
    }
}
