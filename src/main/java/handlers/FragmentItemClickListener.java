package handlers;

import app.forum.thread.WelfareThreadListener;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.club.Beans.WelfareActivityItemData;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;
import com.vivo.club.welfare.ItemWelfareFragment;

import navigation.ActivityNavigator;

/**
 * Row actions of the favourites tab's thread list (welfare page): the same actions as on a user's
 * thread list. The favourite toggle goes through the fragment's ItemThreadViewModel, whose result
 * the fragment observes; likes and follows go through their own view models.
 */
public final class FragmentItemClickListener implements WelfareThreadListener {
    public final ItemWelfareFragment fragment;
    public final CuratedViewModel curatedViewModel = new CuratedViewModel();
    public final HomeFollowViewModel followViewModel = new HomeFollowViewModel();

    public FragmentItemClickListener(ItemWelfareFragment fragment) {
        this.fragment = fragment;
    }

    /** Opens the author's page. */
    @Override
    public void onThreadCollect(ThreadInfoData thread) {
        if (thread != null && ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
            User user = thread.getUser();
            ActivityNavigator.openUserProfile(fragment.requireActivity(), user != null ? user.getCode() : null);
        }
    }

    @Override
    public void onThreadLike(ThreadInfoData thread) {
        if (thread != null) {
            ActivityNavigator.openThreadDetailsFragment(fragment.requireActivity(), thread.getId());
        }
    }

    /** Toggles the favourite of the thread at position. */
    @Override
    public void onThreadPositionChanged(int position, ThreadInfoData thread) {
        if (thread != null && ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
            fragment.getItemThreadViewModel().favoriteThread(thread.getId(), position, !thread.isFavorite());
        }
    }

    @Override
    public void onThreadReply(ThreadInfoData thread) {
        if (thread != null) {
            ActivityNavigator.openThreadDetailsWithType(fragment.requireActivity(), thread.getId(), 0);
        }
    }

    /** Follows the author, or unfollows a followed one. */
    @Override
    public void onThreadShare(ThreadInfoData thread) {
        if (thread != null && ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
            User user = thread.getUser();
            String code = user != null && user.getCode() != null ? user.getCode() : "";
            if (user != null && user.isFollow()) {
                followViewModel.unfollowUser(code);
            } else {
                followViewModel.followUser(code);
            }
        }
    }

    /** Toggles the like of the thread at position. */
    @Override
    public void onThreadVoteChanged(int position, ThreadInfoData thread) {
        if (thread != null && ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
            curatedViewModel.likeThread(thread.getId(), position, !thread.isLiked());
        }
    }

    @Override
    public void onWelfareActivity(WelfareActivityItemData data) {
        if (data != null) {
            ActivityNavigator.openThreadDetailsWithType(fragment.requireActivity(), data.getThreadId(), 0);
        }
    }
}
