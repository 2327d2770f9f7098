/*
 * Share kinds, each with a path that buildUrl appends to the app's web head.
 */
package share.dialog;

import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;

import text.PathBuilder;

public enum ShareType {
    SHARE_TOPIC("xxx"),
    SHARE_MEDAL("xxx"),
    SHARE_THTREAD_NORMAL("/threadDetail/"),
    SHARE_THTREAD_ACTIVE("/activityDetail/"),
    SHARE_THTREAD_FEEDBACK("/feedbackDetailxxxxxxxxxxxxxx/"),
    SHARE_PHOTOGRAPHY_COMPOSITION_DETAIL("/photography/"),
    SHARE_HOUSE_HOME_LETTER("/houseHomeLetter/"),
    SHARE_WEB_PAGE("xxx");

    public final String path;

    ShareType(String path) {
        this.path = path;
    }

    public final String buildUrl() {
        StringBuilder builder = PathBuilder.fromText(WhiteLinkUtil.getAppWebHead());
        // A slash is added only when the path lacks a leading one, so "/photography/" yields the
        // web head followed by "/photography/".
        builder.append(!this.path.startsWith("/") ? "/" : "");
        builder.append(this.path);
        return builder.toString();
    }
}
