/*
 * Shows a thread's images in a swipeable pager with a small indicator tab strip and a page
 * counter. On each bind it reads the image list from the callback's thread details and sizes the
 * pager from the first image's shape. It then gives the list to a new ImagePagerAdapter, rebuilds
 * the tab entries to match, restores a page and refreshes the counter. The tabItems list is shared
 * by reference with the TabItemFactory built in the constructor.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.view.ViewGroup;
import android.widget.TextView;

import app.thread.detail.ThreadActionListener;

import com.bumptech.glide.d_2;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.widgets.SafeViewPager;
import com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout.SmartTabLayout;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.ThreadDetailsInfo;

import tabs.adapter.DefaultPageFactory;

import java.util.ArrayList;
import java.util.List;

public final class ImageGalleryHolder extends BaseItemHolder {

    /**
     * Holds one entry per image and is refilled on every bind; the tab factory reads this same
     * list object.
     */
    public final ArrayList tabItems = new ArrayList();

    /**
     * -1 means no page has been restored yet; only the first bind replaces it, and later binds
     * restore from currentPage.
     */
    public int lastPage = -1;
    public float aspectRatio = 0.75f;

    public int currentPage;
    public final SafeViewPager pager;
    public final SmartTabLayout tabLayout;
    public final TextView counterView;

    public ImageGalleryHolder(ViewGroup parent) {
        super(R.layout.image_gallery_holder, 0, parent);

        pager = (SafeViewPager) findView(R.id.pager);
        tabLayout = (SmartTabLayout) findView(R.id.tabs);
        counterView = (TextView) findView(R.id.pageCount);
        tabLayout.setCustomTabView(new TabItemFactory(parent.getContext(), tabItems, 0));

        pager.addOnPageChangeListener(new PageSelectedListener(0, this));
    }

    @Override
    public final void onBindData() {
        ThreadActionListener ta = callback;
        ThreadDetailsInfo threadDetailsInfo = ta != null ? ta.getThreadDetailsInfo() : null;
        List<Image> images = threadDetailsInfo != null ? threadDetailsInfo.images : null;

        // 自适应算法
        float adaptiveAspectRatio = 0.75f;
        // Limits the loop below to the first image, so later images never change the pager height.
        int MAX_CHECK_SIZE = 1;

        for (int i = 0; i < d_2.sizeOf(images); i++) {
            if (i >= MAX_CHECK_SIZE) break;

            Image img = images.get(i);

            if (img.fileHeight > 0 && img.fileWidth > 0) {
                // Clamps height/width to the range 0.75 to 4/3, e.g. a 1080x1920 image gives 1.78,
                // cut to 1.333, and a 1920x1080 image gives 0.5625, raised to 0.75.
                adaptiveAspectRatio = Math.max(
                        Math.max(0.75f, Math.min(1.0f / 0.75f, img.fileHeight * 1.0f / img.fileWidth)),
                        adaptiveAspectRatio);
            }
        }

        // With a span count of 1000 and a ratio of 1.333, the pager becomes 1333 high.
        int adaptiveHeight = Math.round(getSpanCount() * adaptiveAspectRatio);
        pager.getLayoutParams().height = adaptiveHeight;

        aspectRatio = adaptiveAspectRatio;

        // A new adapter is made on every bind, and its aspectRatio is set before bindPager
        // receives the images.
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        imagePagerAdapter.contextProvider = host;
        imagePagerAdapter.pagerListener = listener;
        imagePagerAdapter.aspectRatio = aspectRatio;
        imagePagerAdapter.bindPager(pager, images);

        // 初始化 TabLayout
        tabItems.clear();
        for (int i = 0; i < d_2.sizeOf(images); ++i) {
            tabItems.add(new DefaultPageFactory());
        }
        tabLayout.setViewPager(pager);
        final boolean show = !d_2.isEmpty(images);

        AppUtils.setViewVisibilityOrInvisible(counterView, show, false);
        // 从上次记录的位置开始看
        int imageCount = imagePagerAdapter.items.size();
        if (lastPage < 0) {
            // 如果没有记录上次的position
            lastPage = callback == null ? 0 : callback.getInitialPosition();
            // A negative initial position, or one not below imageCount, falls back to 0.
            lastPage = (lastPage >= 0 && lastPage < imageCount) ? lastPage : 0;
            currentPage = lastPage;
            pager.setCurrentItem(lastPage);
        } else {
            // On later binds the current page is kept, falling back to page 0 when the new list is
            // shorter, e.g. page 4 with only 3 images.
            if (currentPage < imageCount) {
                pager.setCurrentItem(currentPage);
            } else {
                currentPage = 0;
                pager.setCurrentItem(currentPage);
            }
        }
        updateCounter(currentPage, imageCount);
    }

    public final void updateCounter(int pos, int size) {
        // Pages are shown 1-based, so pos 2 of 5 reads "3/5".
        String txt = (pos + 1) + "/" + size;
        counterView.setText(txt);
        String des = "共" + size + "页，当前第" + (pos + 1) + "页";
        AccesibiltyUtil.setContentDescription(counterView, des);
    }
}
