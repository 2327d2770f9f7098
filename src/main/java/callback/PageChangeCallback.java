/*
 * Keeps the banner's per-work open flags and its page counter in step with the selected page. Each
 * selection rewrites every work's flag, redraws the adapter from those flags, and writes the
 * one-based position over the list size into the fragment's binding.
 */
package callback;

import club.dorrilia.ui.WorkBannerAdapter;

import com.vivo.club.Beans.Work;
import com.vivo.club.OperationalActivities.photography.FilmExhibition.fragms.PhotographyFilmExhibitionItemFragment;
import com.vivo.club.databinding.FilmexhibitionItemFragmentLayoutBinding;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * The exhibition banner moved to another work: only that work's banner background is open, and
 * the counter shows its place ("2/5").
 */
public final class PageChangeCallback implements OnPageChangeListener {
    public final PhotographyFilmExhibitionItemFragment fragment;
    public final List<Work> works;
    public final WorkBannerAdapter adapter;
    public final int kind;

    public PageChangeCallback(PhotographyFilmExhibitionItemFragment fragment, List<Work> works, WorkBannerAdapter adapter,
            int kind) {
        this.fragment = fragment;
        this.works = works;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every flag is rewritten, so exactly one work is open when position is in range. An
        // out-of-range position leaves none open.
        for (int index = 0; index < works.size(); index++) {
            works.get(index).setOpenBannerBg(index == position);
        }
        // The adapter redraws only after the flags change. The counter is one-based, so position 1
        // of 5 works reads 2/5.
        adapter.notifyDataSetChanged();
        ((FilmexhibitionItemFragmentLayoutBinding) fragment.getDataBinding()).selectNumTv
                .setText((position + 1) + "/" + works.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
