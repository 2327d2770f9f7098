/*
 * Pager adapter with two modes chosen by kind. Kind 0, used by SearchFragment, turns TextTabItem
 * entries into pages: createData inflates a page and attaches a UserListController (list kind 0
 * for the first page, 1 for the rest), createItem returns that page view, and selecting a page
 * triggers a refresh load. Other kinds show one ImageView per ImageInfo and load its image only
 * when the page is selected. The imageUrls field differs by mode: a TypedHolder passed to
 * controllers in kind 0, a list of image URL strings in the others.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vivo.account.AccountHelper;

import app.media.TypedHolder;
import navigation.ActivityNavigator;
import app.placeholder.PlaceholderDrawables;
import app.velvino.model.ImageInfo;
import app.tabs.TextTabItem;
import app.ui.image.ImageTarget;
import com.bumptech.glide.load.Transformation;
import ui.pager.PagerItem;
import ui.pager.ViewItem;
import ui.pager.ViewPagerAdapterBase;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends ViewPagerAdapterBase {

    /**
     * Fixed at construction; every override switches on it.
     */
    public final int kind;
    public Object imageUrls;

    public TabPagerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (kind) {
            case 0:
                // The title comes from the TextTabItem that parseItems stored as the item's data.
                return ((TextTabItem) ((ViewItem) getItem(position)).itemData).title;
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public final Object createItem(ViewGroup container, int position) {
        switch (kind) {
            case 0:
                // Returns the page view that createData stored in item.item, so createData must
                // already have run for this position.
                return (View) ((ViewItem) getItem(position)).item;
            default:
                return new ImageView(container.getContext());
        }
    }

    @Override
    public final ArrayList parseItems(Object data) {
        switch (kind) {
            case 0: {
                // Each tab becomes a ViewItem whose itemData is the TextTabItem; its view and
                // controller are filled in later by createData.
                List<TextTabItem> tabItems = (List<TextTabItem>) data;
                ArrayList result = new ArrayList();
                if (!com.bumptech.glide.d_2.isEmpty(tabItems)) {
                    for (TextTabItem tabItem : tabItems) {
                        PagerItem pagerItem = new ViewItem();
                        pagerItem.itemData = tabItem;
                        result.add(pagerItem);
                    }
                }
                return result;
            }
            default: {
                List<ImageInfo> items = (List<ImageInfo>) data;
                // A fresh URL list replaces whatever imageUrls held. It is built in the same order
                // as the returned items, so index i in both refers to the same image.
                imageUrls = new ArrayList();
                ArrayList result = new ArrayList();
                if (!com.bumptech.glide.d_2.isEmpty(items)) {
                    for (ImageInfo info : items) {
                        PagerItem pagerItem = new ViewItem();
                        pagerItem.itemData = info;
                        result.add(pagerItem);
                        String imgUrl = info.getImgUrl();
                        ((ArrayList) imageUrls).add(imgUrl);
                    }
                }
                return result;
            }
        }
    }

    @Override
    public Object createData(ViewGroup container, int position) {
        switch (kind) {
            case 0:
                View pageView = LayoutInflater.from(container.getContext()).inflate(2131559035, container, false);
                UserListController controller;
                // Position 0 gets a list of kind 0 and every other position kind 1. With
                // SearchFragment's two tabs, the first page loads the followers-or-fans list and
                // the second the recommended list.
                if (position == 0) {
                    controller = new UserListController(0, (TypedHolder) imageUrls, pageView);
                } else {
                    controller = new UserListController(1, (TypedHolder) imageUrls, pageView);
                }
                ViewItem item = (ViewItem) getItem(position);
                // Keeping the controller in item.data lets bindItemView reach it when the page is
                // selected.
                item.data = controller;
                item.item = pageView;
                return controller;
            default:
                return super.createData(container, position);
        }
    }

    @Override
    public final void bindItemView(ViewGroup container, ViewItem item, boolean selected) {
        switch (kind) {
            case 0:
                if (selected) {
                    ((UserListController) item.data).load(true);
                }
                return;
            default:
                if (selected) {
                    ImageView imageView = (ImageView) item.item;
                    String imgUrl = ((ImageInfo) item.itemData).getImgUrl();
                    // Without a pager listener, the size falls back to the app window's width and
                    // height. The URL is rebuilt from these two values, and the image is then
                    // fitted inside the view with placeholder and fallback resources.
                    int offset = pagerListener != null ? pagerListener.getOffset() : AccountHelper.getWindowWidth(ActivityNavigator.appContext);
                    int size = pagerListener != null ? pagerListener.getSize() : AccountHelper.getWindowHeight(ActivityNavigator.appContext);
                    imgUrl = com.bumptech.glide.d_2.buildOssImageUrlScreenSize(offset, size, imgUrl);
                    Context context = stateListener != null ? stateListener.getContext() : ActivityNavigator.appContext;
                    ImageTarget target = new ImageTarget(1, imageView);
                    target.scaleType = ImageView.ScaleType.FIT_CENTER;
                    com.bumptech.glide.c_2.loadImage(context, imgUrl, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, 0, 0, null, target, new Transformation[0]);
                }
                return;
        }
    }
}
