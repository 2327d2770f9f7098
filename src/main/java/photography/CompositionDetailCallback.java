/*
 * Handles the results of Retrofit calls for a photography contest entry's detail page and writes
 * them straight into the owning CompositionDetailFragment's public view fields and its detail
 * field. The mode chosen at construction selects the branch. Mode 0, which loadDetail uses, binds
 * the returned PhotographyCompositionDetail into the images, author info, labels and vote views.
 * Any other mode shows a toast, posts an event and schedules a delayed DismissRunnable on the
 * fragment. In both modes a response code other than 0 shows the server message as a toast. Since
 * the callback reads the fragment's view fields, initView must have assigned them before a
 * response arrives.
 */
package photography;

import dispatch.EventDispatcher;
import app.core.events.Event;
import app.core.events.CollectionUtils;
import app.feed.holders.ThumbnailTarget;
import app.callback.DismissRunnable;
import navigation.ActivityNavigator;
import app.placeholder.PlaceholderDrawables;
import app.imagetransform.MaxHeightTransform;
import app.club.util.ClubUtils;
import app.ui.text.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.bumptech.glide.ViewHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.pages.browse.ZoomImageDrawableTarget;
import com.vivo.dramevia.pages.browse.ZoomImageTagTarget;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.dramevia.utils.UserProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;
import com.vivo.pre_pages.widget.LivePhotoView;
import com.vivo.dramevia.widget.ZoomImageView;

import retrofit2.Response;

public final class CompositionDetailCallback extends AppUtils {
    /**
     * Fragment whose views and detail field are updated in place; the callback keeps no state of
     * its own besides this and mode.
     */
    public final CompositionDetailFragment fragment;
    /**
     * Branch selector: 0 binds a detail response, and every other value takes the default branch
     * in both callbacks.
     */
    public final int mode;

    public CompositionDetailCallback(CompositionDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onApiError(Throwable throwable) {
        switch (mode) {
            case 0:
                showErrorMessage(throwable);
                return;
            default:
                showErrorMessage(throwable);
        }
    }

    @Override
    public final void onResponse(Response response) {
        // Local copy so every step below reads the same fragment reference.
        CompositionDetailFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Only code 0 is treated as success; anything else falls to the toast of the
                // server message.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    PhotographyCompositionDetail detail = (PhotographyCompositionDetail) ClubUtils.getResultData((BaseResult) response.body());
                    // Stored before the null check, so a successful response without data also
                    // clears a previously loaded detail.
                    fragment.detail = detail;
                    if (detail != null) {
                        String targetUrl;
                        targetUrl = detail.image;
                        // A derived URL built from the original image with fixed size arguments;
                        // it feeds the tag target and the live photo view, while the untouched URL
                        // goes to the full-size load.
                        String thumbnailUrl = CompatUtils.buildOssImageUrl(targetUrl, 1280, 16384, false, false, true, false, true);
                        ZoomImageView zoomImageView = (ZoomImageView) fragment.detailPhotoView.photoImage;

                        ZoomImageDrawableTarget drawableTarget = new ZoomImageDrawableTarget(zoomImageView);
                        drawableTarget.tag = detail;

                        ZoomImageTagTarget tagTarget = new ZoomImageTagTarget(zoomImageView, detail);

                        // Both loads target the same ZoomImageView: first the derived URL through
                        // the tag target, then the original URL through the drawable target tagged
                        // with the detail.
                        CommonUtils.loadImageWithListener(fragment.getActivity(), thumbnailUrl, true, tagTarget);

                        CommonUtils.loadImageWithListener(fragment.getActivity(), targetUrl, true, drawableTarget);

                        // The zoomable viewer starts hidden; allowsBack only intercepts back
                        // presses while it is visible.
                        AppUtils.setViewVisibilityOrInvisible(fragment.detailPhotoView, false, true);

                        LivePhotoView livePhotoView = fragment.photoView;
                        int targetWidth = livePhotoView.getMeasuredWidth();
                        int targetHeight = livePhotoView.getMeasuredHeight();
                        // Falls back to a Glide load only when tryLoadGif declines; the
                        // MaxHeightTransform caps the height at the live view's current measured
                        // height, so a view not yet measured passes 0.
                        if (!livePhotoView.tryLoadGif(targetWidth, targetHeight, thumbnailUrl)) {
                            ThumbnailTarget thumbnailTarget = new ThumbnailTarget(3, livePhotoView.photoImage);
                            thumbnailTarget.scaleType = ImageView.ScaleType.FIT_CENTER;

                            FragmentActivity activity = fragment.getActivity();
                            int placeholderRes = PlaceholderDrawables.PLACEHOLDER_RES_ID;
                            int errorRes = PlaceholderDrawables.FALLBACK_RES_ID;
                            MaxHeightTransform maxHeightTransform = new MaxHeightTransform();
                            maxHeightTransform.maxHeight = targetHeight;
                            com.bumptech.glide.c_2.loadImage(activity, thumbnailUrl, placeholderRes, errorRes, Integer.MIN_VALUE, Integer.MIN_VALUE, null, thumbnailTarget, maxHeightTransform);
                        }

                        UserProfile userProfile = detail.user;
                        // No user profile means the viewer is never treated as the author, and the
                        // avatar, nickname and title are left unset.
                        boolean currentUser = userProfile == null ? false : UserInfoManager.isCurrentUser(userProfile.getUserCode());
                        boolean isAuthor = currentUser;
                        if (userProfile != null) {
                            String avatarUrl = userProfile.getAvatar();
                            CommonUtils.loadImage(fragment.getActivity(), avatarUrl, fragment.avatarImage);
                            String nickname = userProfile.getNickname();
                            fragment.nicknameText.setText(nickname);
                            CommonUtils.bindUserTitle(fragment.userInfoText, fragment.levelIcon, userProfile);
                        }

                        int aigcStatus = detail.aigcStatus;
                        // Only statuses 1 to 3 show the label; any other value hides it and sets
                        // an empty text.
                        boolean showAigc = aigcStatus == 1 || aigcStatus == 2 || aigcStatus == 3;
                        AppUtils.setViewVisibilityOrInvisible(fragment.aigcStatusText, showAigc, false);
                        String aigcText = "";
                        if (aigcStatus == 1) {
                            aigcText = ActivityNavigator.getStringById(2131886808);
                        } else if (aigcStatus == 2) {
                            aigcText = ActivityNavigator.getStringById(2131886809);
                        } else if (aigcStatus == 3) {
                            aigcText = ActivityNavigator.getStringById(2131886807);
                        }
                        fragment.aigcStatusText.setText(aigcText);

                        TextView rankView = fragment.rankingText;
                        StringBuilder sb = new StringBuilder("NO.");
                        int ranking = detail.ranking;
                        // Ranks above 100 collapse to a fixed label: 42 gives "NO.42" and 150
                        // gives "NO.100+".
                        sb.append(ranking > 100 ? "100+" : ranking);
                        String rankText = sb.toString();
                        rankView.setText(rankText);

                        TextView contestId = fragment.contestIdText;
                        contestId.setText("ID:" + detail.number);
                        TextView voteCount = fragment.voteCountText;
                        String voteText = detail.voteCount + "\u7968";
                        voteCount.setText(voteText);

                        TextView compositionName = fragment.nameText;
                        String compositionName2 = detail.name;
                        compositionName.setText(compositionName2);

                        // Ranking and vote count are shown only while the entry status is 1.
                        AppUtils.setViewVisibilityOrInvisible(fragment.rankingText, detail.status == 1, false);
                        AppUtils.setViewVisibilityOrInvisible(fragment.voteCountText, detail.status == 1, false);

                        PhotographyCompositionDetail.PhotographyContest contest = detail.contest;
                        // A missing contest counts as ended and as having no remaining votes, so
                        // the guest vote button stays hidden.
                        boolean contestEnded = contest == null || contest.status != 1;
                        int remainingVotes = contest != null ? contest.remainingVotes : 0;
                        boolean voted = detail.isVoted;

                        View voteView = fragment.voteContainer;
                        // The vote container is shown only to the author and is hidden only in the
                        // one case of status 1 with an ended contest; for example, status 0 shows
                        // it even after the contest closes.
                        boolean showVoteViews = isAuthor && (detail.status != 1 || !contestEnded);
                        AppUtils.setViewVisibilityOrInvisible(voteView, showVoteViews, true);

                        AppUtils.setViewVisibilityOrInvisible(fragment.voteAction, isAuthor, false);
                        AppUtils.setViewVisibilityOrInvisible(fragment.guestView, !isAuthor, false);
                        AppUtils.setViewVisibilityOrInvisible(fragment.emptyView, true, false);

                        // The author sees one status view per entry status (0, 1 split by open or
                        // ended contest, 2 and 3), while everyone else sees sign-up and voting
                        // views driven by the contest and the user's own vote.
                        if (isAuthor) {
                            AppUtils.setViewVisibilityOrInvisible(fragment.reviewingView, detail.status == 0, false);
                            AppUtils.setViewVisibilityOrInvisible(fragment.openVoteView, detail.status == 1 && !contestEnded, false);
                            AppUtils.setViewVisibilityOrInvisible(fragment.closedVoteView, detail.status == 1 && contestEnded, false);
                            AppUtils.setViewVisibilityOrInvisible(fragment.endedView, detail.status == 2, false);
                            AppUtils.setViewVisibilityOrInvisible(fragment.cancelledView, detail.status == 3, false);
                        } else {
                            AppUtils.setViewVisibilityOrInvisible(fragment.signUpHintView, contestEnded, false);
                            AppUtils.setViewVisibilityOrInvisible(fragment.signUpView, !contestEnded, false);
                            AppUtils.setViewVisibilityOrInvisible(fragment.voteButtonView, !voted && remainingVotes > 0 && !contestEnded, false);
                            // Shown when the user has not voted and either has no votes left or
                            // the contest has ended: voted false with 0 remaining gives true,
                            // while voted false with 2 remaining in an open contest gives false.
                            AppUtils.setViewVisibilityOrInvisible(fragment.remainingView, !(voted || remainingVotes > 0 && !contestEnded), false);
                            AppUtils.setViewVisibilityOrInvisible(fragment.votedView, voted, false);
                        }
                        return;
                    }
                    // A null detail leaves every view unchanged.
                    return;
                } else {
                    ViewHelper.showTextToast(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
                }
                return;
            default:
                // The non-zero mode reuses the same success check as mode 0.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    ViewHelper.showAltTextToast("\u4f5c\u54c1\u5220\u9664\u6210\u529f");
                    // Event 60023 carries no payload and is dispatched through the global
                    // EventDispatcher.
                    Event event = new Event(60023, null);
                    CollectionUtils.getInstance();
                    EventDispatcher.post(event);
                    // The DismissRunnable runs one second later on the fragment's worker, after
                    // the toast has been shown.
                    fragment.postToWorkerDelayed(new DismissRunnable(18, this), 1000L);
                    return;
                } else {
                    ViewHelper.showTextToast(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
                }
        }
    }
}
