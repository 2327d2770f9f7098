package photography;

import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

import app.api.ApiClient;
import app.viewutils.ViewUtils;
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;
import com.vivo.dramevia.request.VivoNewApi;
import community.api.CommunityApi;
import navigation.ActivityNavigator;
import retrofit2.Call;
import ui.click.ThrottledClickListener;

/**
 * The clicks of a composition's detail page. Kind 0 serves the vote area: the vote button votes
 * for the composition, the share button and the open-vote view invite others to vote, and the
 * sign-up view opens the contest's publish page; the status and hint views only take the click.
 * Kind 1 serves the photo: it cross-fades from the page to the zoomable photo, which back
 * (allowsBack) fades out again.
 */
public final class BaseItemBuilder extends ThrottledClickListener {
    public final CompositionDetailFragment fragment;
    public final int kind;

    public BaseItemBuilder(CompositionDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onThrottledClick(View v) {
        CompositionDetailFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        PhotographyCompositionDetail detail = fragment.detail;
        // Nothing is bound before the detail has loaded.
        if (activity == null || detail == null) {
            return;
        }
        if (this.kind == 1) {
            ViewUtils.crossFadeViews(fragment.detailPhotoView, fragment.animTarget, new AnimatorListenerAdapter() {
            });
            return;
        }
        if (v == fragment.voteButtonView) {
            if (ActivityNavigator.ensureLoggedIn(activity, true)) {
                Call call = ApiClient.createService(VivoNewApi.class).photography_OptVoteCompositionDetails(fragment.compositionId);
                // The vote answers with the updated detail, which mode 0 binds like a load.
                call.enqueue(new CompositionDetailCallback(fragment, 0));
                CommunityApi.bindToLifecycle(activity, call);
            }
        } else if (v == fragment.shareButton || v == fragment.openVoteView) {
            ActivityNavigator.openPhotographyInvite(activity, fragment.compositionId, detail);
        } else if (v == fragment.signUpView && detail.contest != null) {
            ActivityNavigator.openPhotographyPublish(activity, detail.contest.id, detail.contest.checkExifEnabled);
        }
    }
}
