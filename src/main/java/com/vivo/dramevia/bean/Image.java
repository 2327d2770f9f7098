/*
 * Holds one image attachment and adapts it to ImageInfo, sorts images by their order field, and
 * builds a cached thumbnail url. The create methods build instances from a url or an id.
 * getThumbUrl computes its url once and then reuses it.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.bumptech.glide.d_2;

import app.club.util.DimenUtils;
import app.velvino.model.ImageInfo;
import app.ui.text.CommonUtils;

@Bean
public class Image implements ImageInfo, Comparable<Image> {

    public String id;
    public String url;
    public String imgurl;
    public int fileWidth;
    public int fileHeight;
    public int order;
    public boolean isLive;
    public String liveUrl;

    @Override
    public int getAttachId() {
        // Because id is a String, the int attach id comes from DimenUtils.toAttachId, which is
        // passed 0 and that string.
        return DimenUtils.toAttachId(0, id);
    }

    @Override
    public int getImageWidth() {
        return fileWidth;
    }

    @Override
    public int getImageHeight() {
        return fileHeight;
    }

    @Override
    public String getImgUrl() {
        // Prefers url and falls back to imgurl when url is null or empty.
        return CommonUtils.isNullOrEmpty(url) ? imgurl : url;
    }

    @Override
    public String getLiveVideoUrl() {
        return liveUrl;
    }

    @Override
    public boolean isLive() {
        return isLive;
    }

    @Override
    public int getOrder() {
        return order;
    }

    /**
     * Cached thumbnail url, filled on the first getThumbUrl call.
     */
    private String cs_thumbUrl;

    /**
     * 创建image
     */
    public static Image create(String url, int id, int order) {
        return create(url, null, id, order);
    }

    /**
     * 创建image
     */
    public static Image create(String url, String liveUrl, int id, int order) {
        // Returns null only when url is null or empty and id is zero or negative. An empty url
        // with id 5 still produces an image.
        if (CommonUtils.isNullOrEmpty(url) && id <= 0) {
            return null;
        }
        Image image = new Image();
        image.url = url;
        image.imgurl = url;
        // Stores id as a decimal string: 12 becomes "12". When a url is given, 0 or a negative id
        // is stored as given.
        image.id = Integer.valueOf(id).toString();
        image.order = order;
        image.liveUrl = liveUrl;
        // isLive is derived from liveUrl, so the three-argument create always gives a non-live
        // image.
        image.isLive = !CommonUtils.isNullOrEmpty(liveUrl);
        return image;
    }

    @Override
    public int compareTo(Image o) {
        // A null argument sorts before this image, because this image compares as greater.
        if(o == null){
            return 1;
        }
        // Integer.compare avoids the overflow that subtracting two orders could cause.
        return Integer.compare(order, o.order);
    }

    public String getThumbUrl(boolean override){
        // The thumbnail is built from url, not imgurl, at 400 by 400. It is rebuilt on each call
        // while the cached value is null or empty.
        if(CommonUtils.isNullOrEmpty(cs_thumbUrl)){
            cs_thumbUrl = d_2.buildOssImageUrl(url, 400, 400,
                    true, true, false, true, false);
        }
        return cs_thumbUrl;
    }
}
