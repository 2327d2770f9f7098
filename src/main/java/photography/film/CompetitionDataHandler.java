/*
 * Rebuilds the exhibition page from a loaded detail bean. invoke asks ImageRadioUtils for the
 * cover's ratio with a RatioCallback. It then replaces the activity's page adapter with one tab
 * per category, each backed by a PhotographyFilmExhibitionItemFragment that holds its category.
 * Finally it binds that adapter to the view pager and the sliding tab bar, installs a tab listener
 * over the same category list, and shows the description only when there is one.
 */
package photography.film;

import android.view.View;
import app.function.UnaryFunction;

import app.mainhome.MainTabAdapter;

import app.result.Marker;

import app.util.TaggedHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.text.TextUtils;

import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.club.Beans.Category;
import com.vivo.club.Beans.PhotographyFilmExhibitionDetailBean;
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity;
import com.vivo.club.OperationalActivities.photography.FilmExhibition.fragms.PhotographyFilmExhibitionItemFragment;
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding;
import com.vivo.tablayou_lib.SlidingTabLayout;

import java.util.Iterator;
import java.util.List;

public final class CompetitionDataHandler extends Lambda<Object> implements UnaryFunction {
    public final PhotographyFilmExhibitionMainActivity activity;

    public CompetitionDataHandler(PhotographyFilmExhibitionMainActivity activity2) {
        // Arity 1 for the Kotlin Lambda base, since invoke takes one argument.
        super(1);
        activity = activity2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PhotographyFilmExhibitionDetailBean, or this cast throws
        // ClassCastException.
        PhotographyFilmExhibitionDetailBean photographyFilmExhibitionDetailBean = (PhotographyFilmExhibitionDetailBean) obj;
        String appendOssResize = com.bumptech.glide.d_2.appendOssResizeWebp(1280, 16384, photographyFilmExhibitionDetailBean.getCover());
        // Throws if no address was derived from the cover, before any tab or page is touched.
        Intrinsics.checkNotNull(appendOssResize);
        ImageRadioUtils.INSTANCE.getImageRatio(activity, appendOssResize, ImageRadioUtils.StyleType.HEADER, new RatioCallback(activity, appendOssResize));
        final List<Category> categories = photographyFilmExhibitionDetailBean.getCategories();
        // Only the pages list is emptied; the previous adapter is not cleared but replaced by the
        // assignment below.
        if (activity.pages.size() != 0) {
            activity.pages.clear();
        }
        activity.pageAdapter = new MainTabAdapter(activity);
        Iterator<Category> it = categories.iterator();
        while (it.hasNext()) {
            Category next = it.next();
            PhotographyFilmExhibitionItemFragment photographyFilmExhibitionItemFragment = new PhotographyFilmExhibitionItemFragment();
            Intrinsics.checkNotNullParameter(next, "category");
            photographyFilmExhibitionItemFragment.category = next;
            // Each category yields one tab, in list order, titled with its name and given its work
            // count.
            MainTabAdapter.addTab(activity.pageAdapter, photographyFilmExhibitionItemFragment, next.getName(), next.getWorks().size(), 8);
        }
        SlidingTabLayout tabLayout = ((ActivityPhotographyCompetitionMainBinding) activity.getDataBinding()).competitionTabView;
        MainTabAdapter mainTabAdapter = activity.pageAdapter;
        if (mainTabAdapter != null) {
            // Spacing is equal only for up to three tabs: three categories give true, four give
            // false. The offscreen limit below equals the tab count, so with five categories all
            // five fragments stay loaded, and the pager gets the adapter before setViewPager is
            // called.
            tabLayout.setTabSpaceEqual(mainTabAdapter.tabs.size() <= 3);
            ((ActivityPhotographyCompetitionMainBinding) activity.getDataBinding()).competitionViewPager.setOffscreenPageLimit(activity.pageAdapter.tabs.size());
            ((ActivityPhotographyCompetitionMainBinding) activity.getDataBinding()).competitionViewPager.setAdapter(activity.pageAdapter);
            // The tab listener receives the same categories list that built the tabs, in the same
            // order. A null or empty description hides the description view, while String.valueOf
            // still turns a null into the text "null" behind it.
            tabLayout.setViewPager(((ActivityPhotographyCompetitionMainBinding) activity.getDataBinding()).competitionViewPager, activity.pageAdapter.getTags());
            ((ActivityPhotographyCompetitionMainBinding) activity.getDataBinding()).competitionTabView.setOnTabSelectListener(new TaggedHolder(4, categories, activity, false));
            ((ActivityPhotographyCompetitionMainBinding) activity.getDataBinding()).competitionDescView.setVisibility(!TextUtils.isEmpty(photographyFilmExhibitionDetailBean.getDescription()) ? View.VISIBLE : View.GONE);
            ((ActivityPhotographyCompetitionMainBinding) activity.getDataBinding()).competitionDescTv.setText(String.valueOf(photographyFilmExhibitionDetailBean.getDescription()));
            return Marker.UNIT;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
        throw null;
    }
}
