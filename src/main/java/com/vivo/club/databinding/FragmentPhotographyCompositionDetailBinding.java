/*
 * Binds the photography composition detail screen: a root LoveAnimLayout holding a toolbar, two
 * live-photo views, user info and a set of review-state, invite and vote buttons. Callers inflate
 * through one of the two inflate methods or bind an existing root; both reach bind. bind resolves
 * every required child in a fixed order and stops at the first one that is missing, naming it in a
 * NullPointerException. The resulting object is immutable, and lalLove and getRoot refer to the
 * same root view.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundRelativeLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;
import com.vivo.dramevia.utils.anim.love.LoveAnimLayout;
import com.vivo.pre_pages.widget.ImageOfAvatarView;
import com.vivo.pre_pages.widget.IqooToolbar;
import com.vivo.pre_pages.widget.LivePhotoView;

/**
 * Every field is final and set once in the private constructor, so a binding never points at a
 * view from another tree.
 */
public final class FragmentPhotographyCompositionDetailBinding implements ViewBinding {
  private final LoveAnimLayout rootView;

  public final ImageOfAvatarView ivAvatar;

  public final ImageView ivOffice;

  /**
   * The l-prefixed fields are container views for the screen's regions and states; their child
   * views are exposed by the separate tv and iv fields rather than through these containers.
   */
  public final LinearLayout lBottom;

  /**
   * Together with lCheckRefrus and lChecking, this holds one of three review-state panels; each
   * has its own text field further down.
   */
  public final RoundRelativeLayout lCheckDown;

  public final RoundRelativeLayout lCheckRefrus;

  public final RoundRelativeLayout lChecking;

  public final LinearLayout lDefault;

  public final LinearLayout lInfos;

  public final LinearLayout lOthers;

  public final RelativeLayout lSelf;

  public final LinearLayout lTop;

  public final LinearLayout lUser;

  /**
   * Refers to the root itself, so it is identical to the value getRoot returns.
   */
  public final LoveAnimLayout lalLove;

  public final LivePhotoView livePhotoView;

  /**
   * A second LivePhotoView separate from livePhotoView; both must be present in the layout for
   * bind to succeed.
   */
  public final LivePhotoView livePhotoViewZiv;

  public final IqooToolbar toolbar;

  public final RoundTextView tvAiRemind;

  public final TextView tvCheckDown;

  public final TextView tvCheckRefrus;

  public final TextView tvChecking;

  public final RoundTextView tvId;

  /**
   * The invite group has four variants, tvInvite, tvInviteForHim and their Unable or Unalbe
   * counterparts, each a separate required view.
   */
  public final RoundTextView tvInvite;

  public final RoundTextView tvInviteForHim;

  public final RoundTextView tvInviteForHimUnalbe;

  public final RoundTextView tvInviteUnable;

  public final RoundTextView tvNo;

  public final TextView tvTitle;

  /**
   * The vote controls tvToVote, tvUnableVote and tvVoted are separate views, each resolved on its
   * own.
   */
  public final RoundTextView tvToVote;

  public final RoundTextView tvUnableVote;

  public final RoundTextView tvUserGroup;

  public final TextView tvUserName;

  public final TextView tvVoteCountGetted;

  public final RoundTextView tvVoted;

  public final ImageView vActionMore;

  /**
   * Takes the root plus every resolved child in the same order bind passes them; it is private, so
   * instances come only from bind.
   */
  private FragmentPhotographyCompositionDetailBinding(LoveAnimLayout rootView,
      ImageOfAvatarView ivAvatar, ImageView ivOffice, LinearLayout lBottom,
      RoundRelativeLayout lCheckDown, RoundRelativeLayout lCheckRefrus,
      RoundRelativeLayout lChecking, LinearLayout lDefault, LinearLayout lInfos,
      LinearLayout lOthers, RelativeLayout lSelf, LinearLayout lTop, LinearLayout lUser,
      LoveAnimLayout lalLove, LivePhotoView livePhotoView, LivePhotoView livePhotoViewZiv,
      IqooToolbar toolbar, RoundTextView tvAiRemind, TextView tvCheckDown, TextView tvCheckRefrus,
      TextView tvChecking, RoundTextView tvId, RoundTextView tvInvite,
      RoundTextView tvInviteForHim, RoundTextView tvInviteForHimUnalbe, RoundTextView tvInviteUnable,
      RoundTextView tvNo, TextView tvTitle, RoundTextView tvToVote, RoundTextView tvUnableVote,
      RoundTextView tvUserGroup, TextView tvUserName, TextView tvVoteCountGetted,
      RoundTextView tvVoted, ImageView vActionMore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOffice = ivOffice;
    this.lBottom = lBottom;
    this.lCheckDown = lCheckDown;
    this.lCheckRefrus = lCheckRefrus;
    this.lChecking = lChecking;
    this.lDefault = lDefault;
    this.lInfos = lInfos;
    this.lOthers = lOthers;
    this.lSelf = lSelf;
    this.lTop = lTop;
    this.lUser = lUser;
    this.lalLove = lalLove;
    this.livePhotoView = livePhotoView;
    this.livePhotoViewZiv = livePhotoViewZiv;
    this.toolbar = toolbar;
    this.tvAiRemind = tvAiRemind;
    this.tvCheckDown = tvCheckDown;
    this.tvCheckRefrus = tvCheckRefrus;
    this.tvChecking = tvChecking;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvInviteForHim = tvInviteForHim;
    this.tvInviteForHimUnalbe = tvInviteForHimUnalbe;
    this.tvInviteUnable = tvInviteUnable;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvToVote = tvToVote;
    this.tvUnableVote = tvUnableVote;
    this.tvUserGroup = tvUserGroup;
    this.tvUserName = tvUserName;
    this.tvVoteCountGetted = tvVoteCountGetted;
    this.tvVoted = tvVoted;
    this.vActionMore = vActionMore;
  }

  @Override
  public LoveAnimLayout getRoot() {
    return rootView;
  }

  public static FragmentPhotographyCompositionDetailBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the detached root is bound without being
    // added anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentPhotographyCompositionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns this layout's own root; attaching happens afterwards
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_photography_composition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, so when a child is missing the labelled block exits with id
   * naming that child. Lookups run in the order written and stop at the first failure, so a layout
   * missing several views reports only the earliest one. Searches cover only the root's
   * descendants.
   */
  public static FragmentPhotographyCompositionDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageOfAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_office;
      ImageView ivOffice = ViewBindings.findChildViewById(rootView, R.id.iv_office);
      if (ivOffice == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, R.id.l_bottom);
      if (lBottom == null) {
        break missingId;
      }

      // The three check-state containers are resolved together, followed later by their matching
      // text views tvCheckDown, tvCheckRefrus and tvChecking.
      id = R.id.l_check_down;
      RoundRelativeLayout lCheckDown = ViewBindings.findChildViewById(rootView, R.id.l_check_down);
      if (lCheckDown == null) {
        break missingId;
      }

      id = R.id.l_check_refrus;
      RoundRelativeLayout lCheckRefrus = ViewBindings.findChildViewById(rootView, R.id.l_check_refrus);
      if (lCheckRefrus == null) {
        break missingId;
      }

      id = R.id.l_checking;
      RoundRelativeLayout lChecking = ViewBindings.findChildViewById(rootView, R.id.l_checking);
      if (lChecking == null) {
        break missingId;
      }

      id = R.id.l_default;
      LinearLayout lDefault = ViewBindings.findChildViewById(rootView, R.id.l_default);
      if (lDefault == null) {
        break missingId;
      }

      id = R.id.l_infos;
      LinearLayout lInfos = ViewBindings.findChildViewById(rootView, R.id.l_infos);
      if (lInfos == null) {
        break missingId;
      }

      id = R.id.l_others;
      LinearLayout lOthers = ViewBindings.findChildViewById(rootView, R.id.l_others);
      if (lOthers == null) {
        break missingId;
      }

      id = R.id.l_self;
      RelativeLayout lSelf = ViewBindings.findChildViewById(rootView, R.id.l_self);
      if (lSelf == null) {
        break missingId;
      }

      id = R.id.l_top;
      LinearLayout lTop = ViewBindings.findChildViewById(rootView, R.id.l_top);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.l_user;
      LinearLayout lUser = ViewBindings.findChildViewById(rootView, R.id.l_user);
      if (lUser == null) {
        break missingId;
      }

      // The love animation layout is the root itself, cast rather than looked up, because
      // findChildViewById never matches the root. A root of another type fails here with
      // ClassCastException before the lookups that follow.
      LoveAnimLayout lalLove = (LoveAnimLayout) rootView;

      id = R.id.live_photo_view;
      LivePhotoView livePhotoView = ViewBindings.findChildViewById(rootView, R.id.live_photo_view);
      if (livePhotoView == null) {
        break missingId;
      }

      // The id live_photo_viewZiv differs from live_photo_view, so the two fields never resolve to
      // the same view.
      id = R.id.live_photo_viewZiv;
      LivePhotoView livePhotoViewZiv = ViewBindings.findChildViewById(rootView, R.id.live_photo_viewZiv);
      if (livePhotoViewZiv == null) {
        break missingId;
      }

      // The toolbar must be an IqooToolbar in the layout; the assignment from findChildViewById is
      // unchecked, so a view of another type under this id fails where it is assigned, not with
      // the missing-view exception.
      id = R.id.toolbar;
      IqooToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ai_remind;
      RoundTextView tvAiRemind = ViewBindings.findChildViewById(rootView, R.id.tv_ai_remind);
      if (tvAiRemind == null) {
        break missingId;
      }

      id = R.id.tv_check_down;
      TextView tvCheckDown = ViewBindings.findChildViewById(rootView, R.id.tv_check_down);
      if (tvCheckDown == null) {
        break missingId;
      }

      id = R.id.tv_check_refrus;
      TextView tvCheckRefrus = ViewBindings.findChildViewById(rootView, R.id.tv_check_refrus);
      if (tvCheckRefrus == null) {
        break missingId;
      }

      id = R.id.tv_checking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, R.id.tv_checking);
      if (tvChecking == null) {
        break missingId;
      }

      id = R.id.tv_id;
      RoundTextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      // The four invite views are resolved one after another, and any one missing aborts the whole
      // bind.
      id = R.id.tv_invite;
      RoundTextView tvInvite = ViewBindings.findChildViewById(rootView, R.id.tv_invite);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_for_him;
      RoundTextView tvInviteForHim = ViewBindings.findChildViewById(rootView, R.id.tv_invite_for_him);
      if (tvInviteForHim == null) {
        break missingId;
      }

      id = R.id.tv_invite_for_him_unalbe;
      RoundTextView tvInviteForHimUnalbe = ViewBindings.findChildViewById(rootView, R.id.tv_invite_for_him_unalbe);
      if (tvInviteForHimUnalbe == null) {
        break missingId;
      }

      id = R.id.tv_invite_unable;
      RoundTextView tvInviteUnable = ViewBindings.findChildViewById(rootView, R.id.tv_invite_unable);
      if (tvInviteUnable == null) {
        break missingId;
      }

      id = R.id.tv_no;
      RoundTextView tvNo = ViewBindings.findChildViewById(rootView, R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The vote views tvToVote, tvUnableVote and later tvVoted are all required even though the
      // screen may show only one at a time.
      id = R.id.tv_to_vote;
      RoundTextView tvToVote = ViewBindings.findChildViewById(rootView, R.id.tv_to_vote);
      if (tvToVote == null) {
        break missingId;
      }

      id = R.id.tv_unable_vote;
      RoundTextView tvUnableVote = ViewBindings.findChildViewById(rootView, R.id.tv_unable_vote);
      if (tvUnableVote == null) {
        break missingId;
      }

      id = R.id.tv_user_group;
      RoundTextView tvUserGroup = ViewBindings.findChildViewById(rootView, R.id.tv_user_group);
      if (tvUserGroup == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vote_count_getted;
      TextView tvVoteCountGetted = ViewBindings.findChildViewById(rootView, R.id.tv_vote_count_getted);
      if (tvVoteCountGetted == null) {
        break missingId;
      }

      id = R.id.tv_voted;
      RoundTextView tvVoted = ViewBindings.findChildViewById(rootView, R.id.tv_voted);
      if (tvVoted == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required child was found.
      id = R.id.v_action_more;
      ImageView vActionMore = ViewBindings.findChildViewById(rootView, R.id.v_action_more);
      if (vActionMore == null) {
        break missingId;
      }

      // The root is passed twice, as the typed root and again as lalLove, matching the
      // constructor's parameter order.
      return new FragmentPhotographyCompositionDetailBinding((LoveAnimLayout) rootView, ivAvatar,
          ivOffice, lBottom, lCheckDown, lCheckRefrus, lChecking, lDefault, lInfos, lOthers, lSelf,
          lTop, lUser, lalLove, livePhotoView, livePhotoViewZiv, toolbar, tvAiRemind, tvCheckDown,
          tvCheckRefrus, tvChecking, tvId, tvInvite, tvInviteForHim, tvInviteForHimUnalbe,
          tvInviteUnable, tvNo, tvTitle, tvToVote, tvUnableVote, tvUserGroup, tvUserName,
          tvVoteCountGetted, tvVoted, vActionMore);
    }
    // Reached only through a break; getResourceName turns the id recorded just before the failed
    // lookup into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
