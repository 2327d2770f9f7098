/*
 * Routes clicks from many unrelated views to per-kind handlers. One ActionClickListener class
 * serves holders, fragments and widgets, and the int kind fixed at construction decides which
 * concrete type target is cast to and what happens. ThrottledClickListener calls onThrottledClick,
 * and getThrottleInterval gives kinds 12 and 13 their own 100 interval. Most branches either read
 * the clicked view's id or compare the view with a field of the target, then forward to a
 * ThreadActionListener, selection delegate or item listener stored on that target, and do nothing
 * when that listener is null. If a kind does not match its target's type, the first click throws a
 * ClassCastException, and any kind outside 0 to 28 treats the target as a LivePhotoView.
 */
package app.feed.holders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.base.LifecycleActivity;
import app.callbacks.SearchFragment;
import app.callbacks.UserViewHolder;
import app.choice.MultiSelectDelegate;
import app.choice.SingleSelectDelegate;
import app.club.util.ClubUtils;
import app.competition.FormFragment;
import app.competition.FormItemHost;
import app.competition.ImageItemHolder;
import app.competition.PermissionDialogCallback;
import app.competition.ThreadFormViewHolder;
import app.delegate.TypedDelegate;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import app.pages.TopicTypeViewHolder;
import app.pages.TopicViewHolder;
import app.player.view.ContentSource;
import app.publish.holder.ItemListener;
import app.publish.holder.PublishContentHolder;
import app.publish.holder.TopicSelectorHolder;
import app.thread.AbstractThreadReplyFragment;
import app.thread.detail.ThreadActionListener;
import app.thread.detail.ThreadActionListener2;
import app.ui.contract.ActivityContextProvider;
import app.ui.text.UiUtils2;
import video.player.InlineVideoController;
import ui.click.ThrottledClickListener;
import com.google.android.exoplayer2.ExoPlayer;
import retrofit2.Call;

import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.FeedbackData;
import com.vivo.dramevia.bean.RecommendThreadCollection;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.bean.Video;
import com.vivo.dramevia.thread.details.ThreadDetailsActivity;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.utils.TopicUtils$TopicType;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.pre_pages.widget.LivePhotoView;

import java.util.ArrayList;
import java.util.Objects;

// Throttled click listener shared by many views; the kind selects what the target is and how it reacts.
public final class ActionClickListener extends ThrottledClickListener {
    /**
     * Picks both the branch in onThrottledClick and the throttle interval, and cannot change for
     * the listener's lifetime.
     */
    public final int kind;
    /**
     * The object that the kind's branch casts and acts on, so its runtime type must match the
     * kind; for example, kind 18 needs a VoteCardHolder and kind 19 needs a FormFragment.
     */
    public final Object target;

    /**
     * Nothing here checks that kind and target agree; a mismatch shows up only as a
     * ClassCastException when the view is clicked.
     */
    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int getThrottleInterval() {
        // Kinds 12 and 13 handle the taps that call onCommentLikeClick and onReplyLikeClick and
        // get a fixed 100 interval; every other kind keeps the parent's value.
        switch (this.kind) {
            case 12:
                return 100;
            case 13:
                return 100;
            default:
                return super.getThrottleInterval();
        }
    }

    @Override
    public final void onThrottledClick(View v) {
        // Each case casts target to its own type and returns without falling through; the default
        // branch also catches negative and unlisted kinds.
        switch (this.kind) {
            // Uses the base holder's own handler, which sends its replyData to the callback with
            // reply type 0.
            case 0:
                ((BaseItemHolder) this.target).onReplyClick();
                return;
            case 1:
                ActivityNavigator.openWebPage(((ThreadStatusViewHolder) this.target).getActivity(), 1);
                return;
            case 2:
                ((TextContentHolder) this.target).onReplyClick();
                return;
            // Footer row: one id asks for feedback with the bound FeedbackData and another opens
            // the reward dialog, and each needs a listener whose getPosition() is not -1; kind 7
            // repeats this logic for the avatar row.
            case 3: {
                BaseItemHolder holder = (ThreadFooterHolder2) this.target;
                // subUIData is read without a check, so it must be bound before the feedback id
                // can be clicked.
                ThreadSubUIData data = holder.subUIData;
                ThreadActionListener listener = holder.callback;
                int id = v.getId();
                // A null feedbackData makes the feedback tap a no-op rather than passing null on.
                if (id == 2131364199) {
                    FeedbackData feedback = data.feedbackData;
                    if (feedback != null && listener != null && listener.getPosition() != -1) {
                        listener.onFeedbackClick(v, feedback);
                    }
                } else if (id == 2131362985 && listener != null && listener.getPosition() != -1) {
                    listener.showRewardDialog();
                }
                return;
            }
            // Only a tap on the whole item view counts; child views that share this listener are
            // ignored.
            case 4: {
                ThreadFormHolder holder = (ThreadFormHolder) this.target;
                if (v == holder.itemView) {
                    ThreadActionListener listener = holder.callback;
                    if (listener != null) {
                        listener.onFormClick(holder, holder.form);
                    }
                }
                return;
            }
            case 5: {
                int id = v.getId();
                ThreadAuthorHolder holder = (ThreadAuthorHolder) this.target;
                // The two follow views follow or unfollow the author, and the nickname, title and
                // avatar open the author's page; every other id does nothing.
                if (id != 2131364237 && id != 2131364236) {
                    if (id == 2131364380 || id == 2131364378 || id == 2131362902) {
                        ThreadActionListener listener = holder.callback;
                        // Both follow and avatar taps are dropped while the listener is absent or
                        // reports position -1.
                        if (listener != null && listener.getPosition() != -1) {
                            listener.onOwnerAvatarClick();
                        }
                    }
                } else {
                    ThreadActionListener listener = holder.callback;
                    if (listener != null && listener.getPosition() != -1) {
                        listener.onFollowClick(holder);
                    }
                }
                return;
            }
            // Recommended collection: the item view and the title both open the collection through
            // threadDetail, each only when threadDetail is set, while the footer sends the
            // collection's user to callback; any other view is ignored.
            case 6: {
                RecommendHolder loader = (RecommendHolder) this.target;
                if (v == loader.itemView) {
                    if (loader.threadDetail == null) {
                        return;
                    }
                } else {
                    if (v != loader.titleView) {
                        if (v == loader.footerContainer) {
                            RecommendThreadCollection collection = loader.collection;
                            if (collection == null) {
                                return;
                            }
                            // The collection is checked here but callback is not, so callback must
                            // be set before the footer can be tapped.
                            loader.callback.onUserClick(collection.user);
                        }
                        return;
                    }
                    if (loader.threadDetail == null) {
                        return;
                    }
                }
                // Reached only from the item view or the title, and both paths have already
                // confirmed threadDetail is non-null; the collection itself is passed unchecked
                // and may be null.
                loader.threadDetail.onRecommendCollectionClick(loader.collection);
                return;
            }
            // Same id checks and position guard as kind 3, applied to the avatar row holder.
            case 7: {
                BaseItemHolder holder = (AvatarRowHolder) this.target;
                ThreadSubUIData data = holder.subUIData;
                ThreadActionListener listener = holder.callback;
                int id = v.getId();
                if (id == 2131364199) {
                    FeedbackData feedback = data.feedbackData;
                    if (feedback != null && listener != null && listener.getPosition() != -1) {
                        listener.onFeedbackClick(v, feedback);
                    }
                } else if (id == 2131362985 && listener != null && listener.getPosition() != -1) {
                    listener.showRewardDialog();
                }
                return;
            }
            case 8: {
                LotteryHolder holder = (LotteryHolder) this.target;
                if (v == holder.itemView) {
                    ThreadActionListener listener = holder.callback;
                    if (listener != null) {
                        listener.onLotteryClick(holder, holder.lottery);
                    }
                }
                return;
            }
            // Like kind 8, only the item view reacts, but here the listener is taken from the
            // holder's presenter field rather than callback.
            case 9: {
                CountdownViewHolder holder = (CountdownViewHolder) this.target;
                if (v == holder.itemView) {
                    ThreadActionListener listener = holder.presenter;
                    if (listener != null) {
                        listener.onGoodsClick(holder.item);
                    }
                }
                return;
            }
            // Header: three ids map to reply types 4, 1 and 2 for an onReply with no reply data;
            // for example, tapping the view with id 2131362148 calls onReply(null, null, 1), while
            // id 2131362902, unknown ids or a null listener do nothing.
            case 10: {
                ThreadActionListener listener = ((HeaderViewHolder) this.target).callback;
                int id = v.getId();
                if (id != 2131362902) {
                    int type;
                    if (id == 2131363029) {
                        if (listener == null) {
                            return;
                        }
                        type = 4;
                    } else if (id == 2131362148) {
                        if (listener == null) {
                            return;
                        }
                        type = 1;
                    } else {
                        if (id != 2131362150 || listener == null) {
                            return;
                        }
                        type = 2;
                    }
                    listener.onReply(null, null, type);
                }
                return;
            }
            // expandText switches replyData to all-mode. If visibleCommentCount >=
            // totalCommentCount, it asks the listener for more and stops; otherwise it rebinds.
            // For example, 3 visible of 10 rebinds, and 10 of 10 loads more. A header tap turns
            // all-mode off and rebinds only if it was on.
            case 11: {
                ThreadCommentsHolder holder = (ThreadCommentsHolder) this.target;
                if (v == holder.expandText) {
                    holder.replyData.setC_allmode(true);
                    if (holder.visibleCommentCount >= holder.totalCommentCount) {
                        ThreadActionListener listener = holder.callback;
                        if (listener != null) {
                            listener.onLoadMoreComments(holder, holder.replyData);
                        }
                        return;
                    }
                } else {
                    if (v != holder.headerView) {
                        return;
                    }
                    ThreadReplyItemData replyData = holder.replyData;
                    boolean isAllMode = replyData.isC_allmode();
                    replyData.setC_allmode(false);
                    if (!isAllMode) {
                        return;
                    }
                }
                // Rebinds from the holder's stored data and divider flag so that the changed
                // all-mode flag takes effect on screen.
                holder.bindData(holder.subUIData, holder.callback, holder.showDivider);
                return;
            }
            // Only the view with id 2131362984 reacts, and only once comment data and a callback
            // are both present.
            case 12:
                if (v.getId() == 2131362984) {
                    CommentItemHolder holder = (CommentItemHolder) this.target;
                    ThreadCommentItemData data = holder.comment;
                    if (data != null) {
                        ThreadActionListener listener = holder.callback;
                        if (listener != null) {
                            listener.onCommentLikeClick(holder, data);
                        }
                    }
                }
                return;
            case 13:
                if (v.getId() == 2131362984) {
                    ThreadSubReplyHolder holder = (ThreadSubReplyHolder) this.target;
                    ThreadReplyItemData replyData = holder.replyData;
                    if (replyData != null) {
                        ThreadActionListener action = holder.callback;
                        if (action != null) {
                            action.onReplyLikeClick(holder, replyData);
                        }
                    }
                }
                return;
            case 14: {
                BaseItemHolder holder = (ExpandHolder) this.target;
                ThreadActionListener listener = holder.callback;
                // ExpandHolder and CollapseHolder (case 15) both report through onReloadClick; the
                // listener receives the holder itself.
                if (v.getId() == 2131364219 && listener != null) {
                    listener.onReloadClick(holder);
                }
                return;
            }
            case 15: {
                BaseItemHolder holder = (CollapseHolder) this.target;
                ThreadActionListener listener = holder.callback;
                if (v.getId() == 2131364219 && listener != null) {
                    listener.onReloadClick(holder);
                }
                return;
            }
            // The three ids map to sort types 2, 3 and 1. selectTab runs before the listener
            // check, so the tab UI switches even with no callback, but onSortTypeSelected fires
            // only when one is set.
            case 16: {
                int id = v.getId();
                SortTabHolder holder = (SortTabHolder) this.target;
                int sortType;
                ThreadActionListener listener;
                if (id == 2131364322) {
                    sortType = 2;
                    holder.selectTab(2);
                    listener = holder.callback;
                    if (listener == null) {
                        return;
                    }
                } else if (v.getId() == 2131364324) {
                    sortType = 3;
                    holder.selectTab(3);
                    listener = holder.callback;
                    if (listener == null) {
                        return;
                    }
                } else {
                    if (v.getId() != 2131364323) {
                        return;
                    }
                    sortType = 1;
                    holder.selectTab(1);
                    listener = holder.callback;
                    if (listener == null) {
                        return;
                    }
                }
                listener.onSortTypeSelected(sortType);
                return;
            }
            case 17:
                ((ThreadContentHolder2) this.target).onReplyClick();
                return;
            // Sends the bound vote's id with choiceGroup's current selection; vote is dereferenced
            // without a check, so it must be bound before statusView can be tapped.
            case 18: {
                VoteCardHolder holder = (VoteCardHolder) this.target;
                // The callback is the thread page's proxy, which hands the submit to the page.
                ThreadActionListener listener = holder.callback;
                if (listener != null) {
                    listener.onVoteSubmit(holder.vote.id, holder.choiceGroup.getSelectedItems());
                }
                return;
            }
            case 19: {
                FormFragment fragmentContainer = (FormFragment) this.target;
                // Only the submit button reacts, and only when d_2.isEmpty(attachments) is false.
                if (v == fragmentContainer.submitButton) {
                    ArrayList itemViews = fragmentContainer.attachments;
                    if (!com.bumptech.glide.d_2.isEmpty(itemViews)) {
                        ArrayList sortedItems = new ArrayList<>();
                        sortedItems.addAll(itemViews);
                        int count = sortedItems.size();

                        // Each form holder is reset and then its field is checked. The first
                        // failing field shows a toast made of the field's name plus a fixed suffix
                        // and stops the loop, so later holders are neither reset nor checked.
                        for (int i = 0; i < count; ++i) {
                            ThreadFormViewHolder holder = (ThreadFormViewHolder) itemViews.get(i);
                            holder.reset();
                            ThreadForm.Fields formField = holder.formField;
                            if (!formField.checkOptResult()) {
                                StringBuilder message = new StringBuilder();
                                String name = formField.name;
                                message.append(name);
                                message.append("\u662f\u5fc5\u586b\u5185\u5bb9,\u4e0d\u80fd\u4e3a\u7a7a");
                                TypedHolder.showToastText(message.toString());
                                return;
                            }
                        }

                        // The confirmation popup appears only after every field passes, and its
                        // PermissionDialogCallback of kind 0 receives this listener.
                        UiUtils2.showDialogSafely(UiUtils2.createPopup(fragmentContainer.getActivity(),
                                2131886829, 0, 2131886736, 0, 2131886733,
                                new PermissionDialogCallback(0, this)));
                        return;
                    }
                }
                return;
            }
            // Both taps need host2 to be set and enabled. The image tap reports a value change for
            // this label, and the overlay tap clears the current image, cancels any upload still
            // running and forgets the call before clearing the displayed image.
            case 20: {
                ImageItemHolder holder = (ImageItemHolder) this.target;
                if (v == holder.imageView) {
                    FormItemHost host = holder.host2;
                    if (host != null && host.isEnabled()) {
                        host.onValueChanged(holder.label, holder);
                    }
                } else if (v == holder.overlayView) {
                    FormItemHost host = holder.host2;
                    if (host != null && host.isEnabled()) {
                        holder.currentImage = null;
                        Call call = holder.uploadCall;
                        // Cancels only a call that exists and is not already cancelled; the field
                        // is set to null in either case.
                        if (call != null && !call.isCanceled()) {
                            holder.uploadCall.cancel();
                        }
                        holder.uploadCall = null;
                        holder.setImage(null);
                    }
                }
                return;
            }
            // With a topic bound, the topic is toggled in the selection only when holder.collapsed
            // is true; otherwise a fixed toast is shown instead.
            case 21: {
                TopicViewHolder holder = (TopicViewHolder) this.target;
                SelectorTopicInfo topic = holder.topic;
                if (topic != null) {
                    if (holder.collapsed) {
                        holder.selection.toggleSelection(topic);
                    } else {
                        TypedHolder.showToastText("最多选择3个话题");
                    }
                }
                return;
            }
            // Makes the holder's topic type the single selected item; a null type or a null
            // delegate makes the tap a no-op.
            case 22: {
                TopicTypeViewHolder holder = (TopicTypeViewHolder) this.target;
                TopicUtils$TopicType type = holder.type;
                if (type != null) {
                    SingleSelectDelegate delegate = holder.selection;
                    if (delegate != null) {
                        delegate.setSelectedItem(type);
                    }
                }
                return;
            }
            // tipOne and tipThree dismiss the fragment, tipTwo and tipFour hand the fragment and
            // its entries to appInfo, and the clear button empties searchInput.
            case 23: {
                SearchFragment fragment = (SearchFragment) this.target;
                if (v != fragment.tipThree && v != fragment.tipOne) {
                    if (v != fragment.tipFour && v != fragment.tipTwo) {
                        if (v == fragment.clearButton) {
                            fragment.searchInput.setText("");
                        }
                    } else {
                        ActivityNavigator navigator = fragment.appInfo;
                        if (navigator != null) {
                            navigator.onFragmentChildAttached(fragment, fragment.entries);
                        }
                    }
                } else {
                    ClubUtils.dismissFragmentSafely(fragment);
                }
                return;
            }
            // Toggles the user in the multi-select delegate, then rebinds the row even when there
            // is no delegate, so the row is redrawn from its current user.
            case 24: {
                UserViewHolder holder = (UserViewHolder) this.target;
                UserProfile user = holder.user;
                if (user != null) {
                    MultiSelectDelegate delegate = holder.selectionChecker;
                    if (delegate != null) {
                        delegate.toggleSelection(user);
                    }
                    holder.bind(holder.user);
                }
                return;
            }
            // The image hint hides itself when tapped; other views sharing this listener are
            // ignored.
            case 25: {
                View imageHint = ((PublishContentHolder) this.target).imageHint;
                if (imageHint == v) {
                    AppUtils.setViewVisibilityOrInvisible(imageHint, false, false);
                }
                return;
            }
            case 26: {
                app.publish.holder.ImageItemHolder holder = (app.publish.holder.ImageItemHolder) this.target;
                // A tap on the thumbnail (the add tile) selects the item, which offers the
                // camera or the gallery; the live photo resets it; the close button deletes it.
                if (v == holder.thumbnail) {
                    ItemListener listener = holder.listener2;
                    if (listener != null) {
                        listener.onItemSelect(holder);
                    }
                } else if (v == holder.livePhoto.photoImage) {
                    ItemListener listener = holder.listener2;
                    if (listener != null) {
                        listener.onItemReset(holder);
                    }
                } else if (v == holder.closeButton) {
                    ItemListener listener = holder.listener2;
                    if (listener != null) {
                        listener.onItemDelete(holder);
                    }
                }
                return;
            }
            // Maps the three remove buttons to topic indices 0, 1 and 2 and removes that slot
            // through the static helper; any other view does nothing.
            case 27: {
                TopicSelectorHolder selector = (TopicSelectorHolder) this.target;
                int index;
                if (selector.topicOneRemove == v) {
                    index = 0;
                } else if (selector.topicTwoRemove == v) {
                    index = 1;
                } else {
                    if (selector.topicThreeRemove != v) {
                        return;
                    }
                    index = 2;
                }
                TopicSelectorHolder.removeTopic(selector, index);
                return;
            }
            case 28: {
                InlineVideoController controller = (InlineVideoController) this.target;
                View exitButton = controller.fullscreenExitButton;
                ImageView toggle = controller.fullscreenToggle;
                // The exit button only performs a click on the toggle, and only while fullscreen,
                // so leaving fullscreen runs through the toggle's own listener.
                if (v == exitButton) {
                    if (controller.fullscreen) {
                        toggle.performClick();
                    }
                } else {
                    View coverImage = controller.coverImage;
                    if (v == coverImage) {
                        // Flips the cover's selected state through updateState, passing false as
                        // the second argument.
                        controller.updateState(!coverImage.isSelected(), false);
                    } else if (v == toggle) {
                        // The fullscreen flag is flipped inside this call, so every step below
                        // reads the new state.
                        AccesibiltyUtil.setContentDescription(toggle,
                                (controller.fullscreen ^= true) ? "收起全屏按钮" : "打开全屏");
                        // Fullscreen uses the 24/48 pair and inline uses 8/16, both passed through
                        // e_2.dpToPx with the view's context.
                        float horizontalDp = controller.fullscreen ? 24.0F : 8.0F;
                        int horizontalPadding = com.bumptech.glide.e_2.dpToPx(v.getContext(), horizontalDp);
                        float verticalDp = controller.fullscreen ? 48.0F : 16.0F;
                        int verticalPadding = com.bumptech.glide.e_2.dpToPx(v.getContext(), verticalDp);
                        // For example, entering fullscreen pads the player container by 24dp left
                        // and right and 48dp top and bottom, and leaving it uses 8dp and 16dp.
                        controller.playerContainer.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        int visibility = controller.fullscreen ? View.VISIBLE : View.GONE;
                        controller.controlsLayout.setVisibility(visibility);
                        ContentSource playListener = controller.contentSource;
                        if (playListener != null) {
                            // contentSource must be an AbstractThreadReplyFragment. If the
                            // fullscreen parent is not found, the player view stays where it is
                            // while the flag, padding and controls still change.
                            ViewGroup fullscreenParent = (ViewGroup) ((AbstractThreadReplyFragment) playListener).getCachedView(2131363127);
                            // Moves the player view between its inline container and the fullscreen container.
                            if (controller.fullscreen) {
                                toggle.setImageResource(2131689477);
                                if (fullscreenParent != null) {
                                    // The view is removed before it is added because a view can
                                    // have only one parent; in fullscreen it fills the new parent
                                    // with MATCH_PARENT (-1) on both axes.
                                    controller.container.removeView(controller.playerView);
                                    fullscreenParent.addView(controller.playerView, -1, -1);
                                }
                            } else {
                                toggle.setImageResource(2131689478);
                                if (fullscreenParent != null) {
                                    fullscreenParent.removeView(controller.playerView);
                                    // Back inline, the view takes the controller's stored width
                                    // and full height.
                                    controller.container.addView(controller.playerView, controller.width, -1);
                                }
                            }
                            ContentSource source = controller.contentSource;
                            boolean full = controller.fullscreen;
                            AbstractThreadReplyFragment fragment = (AbstractThreadReplyFragment) source;
                            // The fragment's chrome follows the new state whether or not the
                            // player view moved.
                            fragment.autoClickPending = full;
                            // The view with id 2131362995, the fullscreen parent and the header
                            // are each set from full or notFull, and a ThreadDetailsActivity host
                            // also gets its light status bar set from notFull.
                            AppUtils.setViewVisibility(!full ? View.VISIBLE : View.INVISIBLE, fragment.getCachedView(2131362995));
                            AppUtils.setViewVisibilityOrInvisible((ViewGroup) fragment.getCachedView(2131363127), full, false);
                            View headerView = fragment.getHeaderView();
                            boolean notFull = !full;
                            AppUtils.setViewVisibilityOrInvisible(headerView, notFull, true);
                            FragmentActivity activity = fragment.getActivity();
                            if (activity instanceof ThreadDetailsActivity) {
                                ((ThreadDetailsActivity) activity).setLightStatusBar(notFull);
                            }
                        }
                    }
                }
                return;
            }
            // Live photo: the badge flips voiceMuted, refreshes the controls and sets the shared
            // player's volume from the new flag. The play button plays the photo's video in one
            // controller kept in the static LivePhotoView.sharedVideoPlayer.
            default: {
                LivePhotoView photoView = (LivePhotoView) this.target;
                if (v == photoView.liveBadge) {
                    photoView.voiceMuted ^= true;
                    photoView.updateControls();
                    InlineVideoController controller = LivePhotoView.sharedVideoPlayer;
                    if (controller != null) {
                        ExoPlayer player = controller.player;
                        if (player != null) {
                            player.setVolume(photoView.voiceMuted ? 1.0F : 0.0F);
                        }
                    }
                } else if (v == photoView.playButton) {
                    // Outcomes: with no controller and no video, nothing happens; with a
                    // controller but no video, it is released. If the same video is already
                    // playing, nothing happens; otherwise the existing controller is released and
                    // then bound again rather than replaced.
                    InlineVideoController videoController = LivePhotoView.sharedVideoPlayer;
                    Video video = photoView.video;
                    if (videoController == null) {
                        if (video == null) {
                            return;
                        }
                    } else {
                        if (video == null) {
                            if (videoController != null) {
                                videoController.release();
                            }
                            return;
                        }
                        if (Objects.equals(videoController.video, video) && videoController.isPlaying()) {
                            return;
                        }
                        InlineVideoController current = LivePhotoView.sharedVideoPlayer;
                        if (current != null) {
                            current.release();
                        }
                    }
                    if (videoController == null) {
                        // Built on the application context and stored in the static field so that
                        // the next play tap from any LivePhotoView finds it.
                        videoController = new InlineVideoController(ActivityNavigator.appContext);
                        LivePhotoView.sharedVideoPlayer = videoController;
                    }
                    photoView.getContext();
                    TypedDelegate delegate = new TypedDelegate(10, photoView);
                    boolean muted = photoView.voiceMuted;
                    // Binds the video into the photo's container with the current mute flag,
                    // passing a TypedDelegate of kind 10 that wraps this photo view.
                    videoController.bind(video, -1, null, delegate, photoView.container, muted, false, false);
                    videoController.player.setPlayWhenReady(true);
                    videoController.playerView.setResizeMode(3);
                    AppUtils.setViewVisibilityOrInvisible(videoController.playerContainer, false, false);
                    ActivityContextProvider callback = photoView.uiCallback;
                    Activity activity;
                    if (callback != null) {
                        activity = callback.getActivity2();
                    } else {
                        activity = null;
                    }
                    // Each play tap on a LifecycleActivity host registers a new
                    // PlayerLifecycleCallbacks of kind 2 for this photo view.
                    if (activity != null && activity instanceof LifecycleActivity) {
                        ((LifecycleActivity) activity).addLifecycleCallback(new PlayerLifecycleCallbacks(2, photoView));
                    }
                }
                return;
            }
        }
    }
}
