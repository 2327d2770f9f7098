/*
 * Read-only description of an image attachment: size, order, URL and an optional live-video URL.
 */
package app.velvino.model;

public interface ImageInfo {
    int getAttachId();

    int getImageHeight();

    int getImageWidth();

    String getImgUrl();

    String getLiveVideoUrl();

    int getOrder();

    boolean isLive();
}
