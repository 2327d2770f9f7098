/*
 * Mutable ImageInfo implementation whose public fields back the getters one to one. copyFrom
 * creates a new item by reading every getter of any ImageInfo, turning another implementation into
 * this concrete class. The fields can be written directly after construction, since nothing
 * validates them.
 */
package app.velvino.model;

public final class ImageItem implements ImageInfo {
    public int attachId;
    public int imageHeight;
    public int imageWidth;
    public String imgUrl;
    public boolean live;
    public String liveVideoUrl;
    public int order;

    /**
     * A null source returns null instead of an empty item, so callers must check the result before
     * use.
     */
    public static ImageItem copyFrom(ImageInfo imgInfo) {
        if (imgInfo == null) {
            return null;
        }
        ImageItem imageItem = new ImageItem();
        imageItem.imgUrl = imgInfo.getImgUrl();
        imageItem.attachId = imgInfo.getAttachId();
        imageItem.imageWidth = imgInfo.getImageWidth();
        imageItem.imageHeight = imgInfo.getImageHeight();
        imageItem.liveVideoUrl = imgInfo.getLiveVideoUrl();
        imageItem.order = imgInfo.getOrder();
        imageItem.live = imgInfo.isLive();
        return imageItem;
    }

    @Override
    public final int getAttachId() {
        return this.attachId;
    }

    @Override
    public final int getImageHeight() {
        return this.imageHeight;
    }

    @Override
    public final int getImageWidth() {
        return this.imageWidth;
    }

    @Override
    public final String getImgUrl() {
        return this.imgUrl;
    }

    @Override
    public final String getLiveVideoUrl() {
        return this.liveVideoUrl;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final boolean isLive() {
        return this.live;
    }
}
