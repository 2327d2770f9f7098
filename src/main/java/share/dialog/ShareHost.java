/*
 * Implemented by pages that share: DialogActionHandler reads getShareInfo, reports through
 * onShareResult and forwards save clicks to onChannelClick, which does nothing by default.
 */
package share.dialog;

import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

public interface ShareHost {
    ShareNewUtils$ShareInfo getShareInfo();

    default String getShareToTitle() {
        return "分享到";
    }

    default boolean isShareEnabled() {
        return false;
    }

    void onShareResult(ShareNewUtils$ShareInfo shareNewUtils$ShareInfo, boolean result);

    default void onChannelClick(ShareChannel channel) {
    }
}
