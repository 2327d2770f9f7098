/*
 * Shows one photography contest entry: the fragment reads the entry id from its arguments, caches
 * its layout's views into public fields and requests the entry detail through Retrofit.
 * CompositionDetailCallback in mode 0 receives the response and writes into those fields and into
 * detail. Vote and share clicks share one DelegatingClickListener and the preview photo uses
 * another. Taps on the zoomable viewer go to a ChainedViewListener. While that viewer is visible,
 * a back press cross-fades it away instead of leaving. onDestroy detaches the listeners' delegates
 * so they no longer hold this fragment.
 */
package photography;

import com.vivo.club.R;
import app.feed.holders.CallbackAnimatorListener;
import app.delegate.TypedDelegate;
import app.zoom.ChainedViewListener;
import splash.PageEventHandler;
import app.page.BaseLoadingFragment;
import ui.click.DelegatingClickListener;
import app.viewutils.ViewUtils;
import app.api.ApiClient;
import community.api.CommunityApi;
import app.core.events.EventListener;
import com.vivo.iqoo_corel.utils.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.anim.love.LoveAnimLayout;
import com.vivo.pre_pages.widget.LivePhotoView;
import com.vivo.dramevia.widget.ZoomImageView;

import retrofit2.Call;

public class CompositionDetailFragment extends BaseLoadingFragment<Void> {
    public LoveAnimLayout loveAnimLayout;
    public View animTarget;
    public View voteContainer;
    public TextView nameText;
    public LivePhotoView photoView;
    public LivePhotoView detailPhotoView;
    public View loadingView;
    public View emptyView;
    public TextView aigcStatusText;
    public ImageView avatarImage;
    public ImageView levelIcon;
    public TextView nicknameText;
    public TextView userInfoText;
    public TextView rankingText;
    public TextView contestIdText;
    public TextView voteCountText;
    public View voteAction;
    public View endedView;
    public View joinView;
    public View cancelledView;
    public View reportView;
    public View reviewingView;
    public View sharedView;
    public View openVoteView;
    public View closedVoteView;
    public View guestView;
    public View signUpHintView;
    public View signUpView;
    public View shareButton;
    public View voteButtonView;
    public View remainingView;
    public View votedView;
    /**
     * Entry id taken from the arguments; 0 when the bundle or key is missing, and loadDetail still
     * requests with it.
     */
    public int compositionId;
    /**
     * Written by CompositionDetailCallback; null until a successful response, and also after a
     * success without data.
     */
    public PhotographyCompositionDetail detail;
    /**
     * While true, allowsBack does not intercept the press even if the detail viewer is visible.
     */
    public boolean pendingLoad;
    /**
     * The vote, share and sign-up views are all bound to this listener; its delegate is built from
     * this fragment with selector 0, and onDestroy clears it.
     */
    public final DelegatingClickListener voteClickListener = new DelegatingClickListener(new BaseItemBuilder(this, 0));
    /**
     * Bound to the live preview photo; built the same way with selector 1.
     */
    public final DelegatingClickListener photoClickListener = new DelegatingClickListener(new BaseItemBuilder(this, 1));

    /**
     * Passed to the cross-fade in allowsBack as its animator listener.
     */
    public final CallbackAnimatorListener dismissAction = new CallbackAnimatorListener(7, this);
    /**
     * Receives single taps from the zoomable viewer; onDestroy nulls its delegate.
     */
    public final ChainedViewListener singleClickHandler = new ChainedViewListener(new TypedDelegate(21, this));

    @Override
    public final EventListener createEventReceiver() {
        return new PageEventHandler(this, 1);
    }

    @Override
    public final void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        // A null bundle is tolerated and yields id 0 rather than throwing.
        this.compositionId = arguments != null ? arguments.getInt("extra_photography_composition_id", 0) : 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.vivo_pre_photograghy_fragment_composition_detail;
    }

    @Override
    public final void loadData() {
        // Each load issues a new detail request.
        loadDetail();
    }

    @Override
    public final void initView(View view) {
        ((Toolbar) getCachedView(R.id.vivo_pre_composition_detail_toolbar)).setNavigationOnClickListener(this.backClickListener);
        this.loveAnimLayout = (LoveAnimLayout) getCachedView(R.id.vivo_pre_player_video_love_anim_layout);
        this.animTarget = getCachedView(R.id.detail_anim_layout);
        this.voteContainer = getCachedView(R.id.vivo_pre_vote_container);
        this.nameText = (TextView) getCachedView(R.id.vivo_pre_title);
        this.photoView = (LivePhotoView) getCachedView(R.id.vivo_pre_photography_photo);
        this.detailPhotoView = (LivePhotoView) getCachedView(R.id.vivo_pre_detail_photo);
        this.loadingView = getCachedView(R.id.vivo_pre_progressBar_loading);
        this.emptyView = getCachedView(R.id.vivo_pre_emptySurface);
        this.aigcStatusText = (TextView) getCachedView(R.id.vivo_pre_tv_aigc_status);
        this.shareButton = getCachedView(R.id.vivo_pre_share_ll);
        this.avatarImage = (ImageView) getCachedView(R.id.vivo_pre_avatar);
        this.levelIcon = (ImageView) getCachedView(R.id.vivo_pre_common_level_icon);
        this.nicknameText = (TextView) getCachedView(R.id.vivo_pre_video_user_text_name);
        this.userInfoText = (TextView) getCachedView(R.id.vivo_pre_video_user_text_info);
        this.rankingText = (TextView) getCachedView(R.id.vivo_pre_tv_ranking);
        this.contestIdText = (TextView) getCachedView(R.id.vivo_pre_tv_contest_id);
        this.voteCountText = (TextView) getCachedView(R.id.vivo_pre_tv_vote_count);
        this.voteAction = getCachedView(R.id.vivo_pre_vote_action);
        this.endedView = getCachedView(R.id.vivo_pre_vote_ended);
        this.joinView = getCachedView(R.id.vivo_pre_vote_join);
        this.cancelledView = getCachedView(R.id.vivo_pre_vote_cancelled);
        this.reportView = getCachedView(R.id.vivo_pre_vote_report);
        this.reviewingView = getCachedView(R.id.vivo_pre_vote_reviewing);
        this.sharedView = getCachedView(R.id.vivo_pre_vote_shared_management);
        this.openVoteView = getCachedView(R.id.vivo_pre_vote_open);
        this.closedVoteView = getCachedView(R.id.vivo_pre_vote_closed);
        this.guestView = getCachedView(R.id.vivo_pre_other_permissions);
        this.signUpHintView = getCachedView(R.id.vivo_pre_other_sign_hint);
        this.signUpView = getCachedView(R.id.vivo_pre_other_sign_up);
        this.voteButtonView = getCachedView(R.id.vivo_pre_rl_vote_btn);
        this.remainingView = getCachedView(R.id.vivo_pre_vote_remaining);
        this.votedView = getCachedView(R.id.vivo_pre_vote_voted);
        // All nine vote-related views share one listener, so it alone decides what each tap does.
        AppUtils.setOnClickListenerClearTag(this.voteContainer, this.voteClickListener);
        AppUtils.setOnClickListenerClearTag(this.shareButton, this.voteClickListener);
        AppUtils.setOnClickListenerClearTag(this.openVoteView, this.voteClickListener);
        AppUtils.setOnClickListenerClearTag(this.closedVoteView, this.voteClickListener);
        AppUtils.setOnClickListenerClearTag(this.signUpView, this.voteClickListener);
        AppUtils.setOnClickListenerClearTag(this.signUpHintView, this.voteClickListener);
        AppUtils.setOnClickListenerClearTag(this.voteButtonView, this.voteClickListener);
        AppUtils.setOnClickListenerClearTag(this.votedView, this.voteClickListener);
        AppUtils.setOnClickListenerClearTag(this.remainingView, this.voteClickListener);
        // These start hidden and are only revealed when the callback binds a detail.
        AppUtils.setViewVisibilityOrInvisible(this.aigcStatusText, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.emptyView, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.voteContainer, false, true);
        AppUtils.setOnClickListenerClearTag(this.photoView, this.photoClickListener);
        ZoomImageView zoomView = (ZoomImageView) this.detailPhotoView.photoImage;
        // The zoom viewer's single taps are routed to singleClickHandler.
        zoomView.setJumpClick(true);
        zoomView.setOnSingleClickCallback(this.singleClickHandler);
    }

    @Override
    public final boolean allowsBack() {
        // Returns true to consume the press after starting the cross-fade; otherwise returns false
        // and the press is not handled here.
        if (!this.pendingLoad && AppUtils.isViewVisible(this.detailPhotoView)) {
            ViewUtils.crossFadeViews(this.animTarget, this.detailPhotoView, this.dismissAction);
            return true;
        }
        return false;
    }

    @Override
    public final Object parseExtraJson(String data) {
        // The page takes no extra JSON payload.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the delegates drops their references to this fragment once it is destroyed.
        if (this.singleClickHandler != null) {
            this.singleClickHandler.delegate = null;
        }
        if (this.voteClickListener != null) {
            this.voteClickListener.listener = null;
        }
    }

    public final void loadDetail() {
        FragmentActivity activity = getActivity();
        // Builds a Retrofit service for the detail endpoint keyed by compositionId.
        Call<BaseResult<PhotographyCompositionDetail>> call = ApiClient.createService(VivoNewApi.class)
                .photography_getCompositionDetails(this.compositionId);
        // Mode 0 makes the callback bind the response into this fragment's views.
        call.enqueue(new CompositionDetailCallback(this, 0));
        // Binds the call to the activity's lifecycle after it has been enqueued.
        CommunityApi.bindToLifecycle(activity, call);
    }
}
