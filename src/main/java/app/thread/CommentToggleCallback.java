/*
 * Processes the server answer to a thread-level toggle, where kind picks the host setter and the
 * pair of done-toast ids, and flag is the requested new state. On a zero response code every kind
 * dismisses the host's replyTarget dialog, shows a toast chosen by flag, stores flag on the host
 * and refreshes the list. A non-zero code shows the server message as a warning. Failures of the
 * call itself go to AppUtils.showErrorMessage for every kind.
 */
package app.thread;

import com.vivo.net_lib.response.IBaseResponse;

import retrofit2.Response;

import app.club.util.ClubUtils;
import app.feed.holders.ThreadAdapter;
import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.utils.AppUtils;

/**
 * One callback for several thread toggles. Kind 0 is sink, 1 essence, 2 hot, 3 display, 4
 * hidden, and any other kind recommend.
 */
public final class CommentToggleCallback extends AppUtils {
    /**
     * Selects the branch in both onResponse and onApiError, using the mapping given in the class
     * comment.
     */
    public final int kind;
    /**
     * The requested state picks the toast id and is handed to the matching setter; for example,
     * kind 1 with flag true shows the first id and calls setEssence(true).
     */
    public final boolean flag;
    public final AbstractThreadReplyFragment host;

    public CommentToggleCallback(AbstractThreadReplyFragment host, boolean flag, int kind) {
        this.kind = kind;
        this.host = host;
        this.flag = flag;
    }

    @Override
    public final void onResponse(Response response) {
        // The branches differ only in their toast ids, setter and refresh call. Default catches
        // every unlisted value as recommend, so a new kind needs its own case above it.
        switch (kind) {
            case 0: {
                Object body = response.body();
                boolean flag1 = this.flag;
                // The flag is copied before the check but used only on the success path.
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    AbstractThreadReplyFragment host = this.host;
                    ClubUtils.dismissDialogSafely(host.replyTarget);
                    e_2.showDoneToast(flag1 ? 2131886873 : 2131886874);
                    // Sink is the only kind that does not refresh the adapter afterwards.
                    host.setSink(flag1);
                } else {
                    e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) body));
                }
                break;
            }
            case 1: {
                Object body = response.body();
                boolean flag2 = this.flag;
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    AbstractThreadReplyFragment host = this.host;
                    ClubUtils.dismissDialogSafely(host.replyTarget);
                    e_2.showDoneToast(flag2 ? 2131886881 : 2131886882);
                    host.setEssence(flag2);
                    ((ThreadAdapter) host.adapter).notifyDataSetChanged();
                } else {
                    e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) body));
                }
                break;
            }
            case 2: {
                Object body = response.body();
                boolean flag3 = this.flag;
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    AbstractThreadReplyFragment host = this.host;
                    ClubUtils.dismissDialogSafely(host.replyTarget);
                    e_2.showDoneToast(flag3 ? 2131886876 : 2131886877);
                    host.setHot(flag3);
                    ((ThreadAdapter) host.adapter).notifyDataSetChanged();
                } else {
                    e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) body));
                }
                break;
            }
            case 3: {
                Object body = response.body();
                boolean flag4 = this.flag;
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    AbstractThreadReplyFragment host = this.host;
                    ClubUtils.dismissDialogSafely(host.replyTarget);
                    e_2.showDoneToast(flag4 ? 2131886887 : 2131886886);
                    host.setDisplayed(flag4);
                    ((ThreadAdapter) host.adapter).notifyDataSetChanged();
                } else {
                    e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) body));
                }
                break;
            }
            case 4: {
                Object body = response.body();
                boolean flag5 = this.flag;
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    AbstractThreadReplyFragment host = this.host;
                    ClubUtils.dismissDialogSafely(host.replyTarget);
                    // The condition is negated in this branch, so flag false selects the first id
                    // and flag true the second.
                    e_2.showDoneToast(!flag5 ? 2131886888 : 2131886875);
                    // The adapter gets the full page data instead of a plain refresh.
                    host.setHidden(flag5);
                    ((ThreadAdapter) host.adapter).updateData(host.extraJsonData, true);
                } else {
                    e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) body));
                }
                break;
            }
            default: {
                Object body = response.body();
                boolean flag6 = this.flag;
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    AbstractThreadReplyFragment host = this.host;
                    ClubUtils.dismissDialogSafely(host.replyTarget);
                    e_2.showDoneToast(flag6 ? 2131886879 : 2131886880);
                    host.setRecommend(flag6);
                    ((ThreadAdapter) host.adapter).notifyDataSetChanged();
                } else {
                    e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) body));
                }
            }
        }
    }

    @Override
    public final void onApiError(Throwable e) {
        // Every kind reports the failure in the same way; no branch differs from the others.
        switch(this.kind) {
            case 0:
                AppUtils.showErrorMessage(e);
                break;
            case 1:
                AppUtils.showErrorMessage(e);
                break;
            case 2:
                AppUtils.showErrorMessage(e);
                break;
            case 3:
                AppUtils.showErrorMessage(e);
                break;
            case 4:
                AppUtils.showErrorMessage(e);
                break;
            default:
                AppUtils.showErrorMessage(e);
        }
    }
}
