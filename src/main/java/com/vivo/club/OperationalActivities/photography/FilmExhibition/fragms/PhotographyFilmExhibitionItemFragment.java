/*
 * Shows the works of one Category twice: in a gallery-style banner and in a horizontal list, with
 * a text counter of the form current/total. The public category field has to be set before
 * initView runs; if it is null, both views stay unfilled and only the counter is written, from
 * whatever the list adapter already holds. initView marks only the first work's banner background
 * as open. It then hands the same works list to the banner adapter, its click listener and its
 * page-change callback, and copies the works into the list adapter. onDestroy stops the banner.
 */
package com.vivo.club.OperationalActivities.photography.FilmExhibition.fragms;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.callback.CompositeCallback;
import callback.PageChangeCallback;
import app.util.TaggedHolder;

import club.dorrilia.ui.AvatarAdapter;
import club.dorrilia.ui.AvatarAdapterFactory;
import club.dorrilia.ui.WorkBannerAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.Beans.Category;
import com.vivo.club.Beans.Work;
import com.vivo.club.databinding.FilmexhibitionItemFragmentLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhotographyFilmExhibitionItemFragment extends BaseFragment<FilmExhibitionViewModel, FilmexhibitionItemFragmentLayoutBinding> {
    public Category category;
    /**
     * Built by AvatarAdapterFactory on the first getAdapter call; later calls return that same
     * instance, so the listener, the recycler view and the counter all use one adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AvatarAdapterFactory.INSTANCE);

    public final AvatarAdapter getAdapter() {
        return (AvatarAdapter)this.adapterLazy.getValue();
    }

    @Override
    public final void initListener() {
        AvatarAdapter adapter = this.getAdapter();
        adapter.itemClickListener = new CompositeCallback(14, this);
    }

    @Override
    public final void initView(View root) {
        RecyclerView recyclerView = ((FilmexhibitionItemFragmentLayoutBinding)this.getDataBinding()).picRecy;
        // The returned activity is discarded; the call only throws IllegalStateException when the
        // fragment is not attached.
        requireActivity();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the natural item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        ((FilmexhibitionItemFragmentLayoutBinding)this.getDataBinding()).picRecy.setAdapter(this.getAdapter());
        ((FilmexhibitionItemFragmentLayoutBinding)this.getDataBinding()).selectNumTv
                .setText(((FilmexhibitionItemFragmentLayoutBinding)this.getDataBinding()).bannerView.getCurrentItem() + 1
                + "/" + this.getAdapter().items.size());
        Category category = this.category;
        // With no category the method stops after the first counter update and sets up neither the
        // banner nor the list.
        if (category != null) {
            List<Work> bannerInfoDatas = category.getWorks();
            Iterator<Work> iterator = bannerInfoDatas.iterator();

            // Only the first work starts with its banner background open
            int index;
            // The index runs alongside the iterator, so an empty works list skips the loop and
            // leaves no work marked.
            for(index = 0; iterator.hasNext(); ++index) {
                Work work = iterator.next();
                work.setOpenBannerBg(index == 0);
            }

            // The banner adapter, its TaggedHolder listener and the PageChangeCallback all receive
            // this one list instance, so the open flags set above are what each of them sees.
            WorkBannerAdapter bannerAdapter = new WorkBannerAdapter(bannerInfoDatas);
            bannerAdapter.listener = new TaggedHolder(5, bannerInfoDatas, this, false);
            ((FilmexhibitionItemFragmentLayoutBinding)this.getDataBinding()).bannerView.setAdapter(bannerAdapter, false)
                    .addBannerLifecycleObserver(this).setBannerGalleryEffect(12, 12, 12, 0.5F).start();
            ((FilmexhibitionItemFragmentLayoutBinding)this.getDataBinding()).bannerView
                    .addOnPageChangeListener(new PageChangeCallback(this, bannerInfoDatas, bannerAdapter, 15));
            // The works are copied into the adapter's own items list rather than replacing that
            // list, so the adapter keeps the list reference it already holds.
            AvatarAdapter adapter = this.getAdapter();
            List<Work> works = category.getWorks();
            ArrayList dataSet = adapter.items;
            // Clearing first means a repeated initView replaces the works instead of appending a
            // second copy.
            if (dataSet.size() != 0) {
                dataSet.clear();
            }
            dataSet.addAll(works);
            // The items list was changed directly, so the adapter must be told to rebind
            // everything. The counter below is then rewritten with the new size: getCurrentItem is
            // zero-based, so with 5 works and the banner on its first page it reads 1/5.
            adapter.notifyDataSetChanged();
            ((FilmexhibitionItemFragmentLayoutBinding)this.getDataBinding()).selectNumTv
                    .setText(((FilmexhibitionItemFragmentLayoutBinding)this.getDataBinding()).bannerView.getCurrentItem()
                    + 1 + "/" + this.getAdapter().items.size());
        }

    }

    @Override
    public final int getLayoutId() {
        // Layout resource id as a raw integer; getDataBinding results are cast to
        // FilmexhibitionItemFragmentLayoutBinding, so the layout inflated from this id has to be
        // the one behind that binding type.
        return 2131558579;
    }

    /**
     * Left empty: all data is taken from the category field inside initView.
     */
    @Override
    public final void initData(View root) {
    }

    @Override
    public final void onDestroy() {
        // Stops the banner that initView started, after the base class has handled its own destroy
        // work.
        super.onDestroy();
        ((FilmexhibitionItemFragmentLayoutBinding)this.getDataBinding()).bannerView.destroy();
    }
}
