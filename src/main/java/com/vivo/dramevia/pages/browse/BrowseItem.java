/*
 * One entry of the picture browser: create pairs an index and image key with a URL sized to the
 * current window and an ImageItem that carries the raw key.
 */
package com.vivo.dramevia.pages.browse;

import app.core.events.CollectionUtils;
import app.velvino.model.ImageItem;
import navigation.ActivityNavigator;

import com.vivo.account.AccountHelper;

public final class BrowseItem {

    public String imageUrl;
    public ImageItem extraInfo;
    public String imageKey;
    public int index;

    public static BrowseItem create(int index, String key) {
        // The URL is built from the window width and height of the application context, so it
        // follows the screen size, not the size of any view.
        String imageUrl = com.bumptech.glide.d_2.buildOssImageUrlScreenSize(
                AccountHelper.getWindowWidth(ActivityNavigator.appContext),
                AccountHelper.getWindowHeight(ActivityNavigator.appContext), key);

        BrowseItem item = new BrowseItem();
        item.imageUrl = imageUrl;
        item.imageKey = key;
        item.index = index;
        String videoUrl = null;

        ImageItem imageInfo = new ImageItem();
        imageInfo.imgUrl = key;
        imageInfo.liveVideoUrl = videoUrl;
        boolean z = false;

        if (!CollectionUtils.isEmpty(videoUrl)) {
            z = true;
        }

        imageInfo.live = z;
        item.extraInfo = imageInfo;
        return item;
    }
}
