/*
 * Routes pull-to-refresh and load-more gestures from a RefreshLayout to one of several list
 * screens, picked by the kind set at construction. Both callbacks branch on kind the same way and
 * cast target to that screen's type, so a target of the wrong type throws ClassCastException on
 * the first gesture. Most screens get a first-page request (true) on refresh and a next-page
 * request (false) on load-more. Kind 0 instead walks a topic selector's list of topic types:
 * refresh moves to the previous type, and load-more moves to the next type once the current one
 * has no more pages.
 */
package app.pages;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UnReadMessageCount;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.TopicUtils$TopicType;

import app.api.ApiClient;
import app.callbacks.UserListController;
import app.media.TypedHolder;
import app.message.BaseReplyFragment;
import app.message.LikesFragment;
import app.message.PrivateMessageFragment;
import app.message.PrivateMessageFragment2;
import app.message.RepliedRelatedFragment;
import app.message.ReplyResultCallback;
import app.message.ThreadNotifyFragment;
import app.thread.AbstractThreadReplyFragment;
import community.api.CommunityApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import retrofit2.Call;

public final class ActionDispatcher implements OnRefreshLoadMoreListener {

  // Selects which screen handles refresh and load-more; kind 2 forwards to a wrapped listener.
  public final int kind;

  /**
   * The screen that gestures go to, cast according to kind. The no-argument constructor leaves it
   * null, and because it is public and non-final it can be assigned later.
   */
  public Object target;

  /**
   * Builds a kind-2 forwarder with no target, so both callbacks do nothing until target is set to
   * an OnRefreshLoadMoreListener.
   */
  public ActionDispatcher() {
    this.kind = 2;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        if (kind == 2) {
          OnRefreshLoadMoreListener listener = (OnRefreshLoadMoreListener) this.target;
          if (listener != null) {
            listener.onRefresh(refreshLayout);
          }
        } else if (kind != 3) {
          if (kind != 4) {
            if (kind != 5) {
              if (kind != 6) {
                if (kind != 7) {
                  // For kind 8 the private message list gets false on refresh and true on
                  // load-more, the reverse of the other screens. Any unmatched kind, negative
                  // values included, falls through to the thread reply page, which shows loading
                  // before it requests its first page.
                  if (kind != 8) {
                    ((AbstractThreadReplyFragment) this.target).showLoading(true, false);
                    ((AbstractThreadReplyFragment) this.target).loadReplyPage(true);
                  } else {
                    ((PrivateMessageFragment) this.target).fetchMessageList(false);
                  }
                } else {
                  ((ThreadNotifyFragment) this.target).loadPage(true);
                }
              } else {
                ((RepliedRelatedFragment) this.target).loadData(true);
              }
            } else {
              ((BaseReplyFragment) this.target).loadData(true);
            }
          } else {
            ((LikesFragment) this.target).loadList(true);
          }
        } else {
          PrivateMessageFragment2 privateMessageFragment2 = (PrivateMessageFragment2) this.target;
          // When logged out, the refresh ends and nothing loads. When logged in, the list reloads
          // first and then the unread count is fetched into replyResultCallback.
          if (!privateMessageFragment2.ensureLogin(true, null)) {
            privateMessageFragment2.resetRefreshState();
          } else {
            privateMessageFragment2.loadList(true);
            // Login is checked a second time before the unread-count request, so that request is
            // skipped if this check fails.
            if (privateMessageFragment2.ensureLogin(true, null)) {
              FragmentActivity activity = privateMessageFragment2.getActivity();
              ReplyResultCallback replyResultCallback =
                  new ReplyResultCallback(privateMessageFragment2, 0);
              VivoNewApi vivoNewApi =
                  (VivoNewApi) ApiClient.createService(VivoNewApi.class);
              Call<BaseResult<UnReadMessageCount>> call =
                  vivoNewApi.notifyMessage_GetUnreadCount();
              // The call is enqueued with the callback first, and only then passed with the
              // fragment's activity to CommunityApi.enqueueCall.
              call.enqueue(replyResultCallback);
              CommunityApi.enqueueCall(activity, call);
            }
          }
        }
      } else {
        ((UserListController) this.target).load(true);
      }
    } else {
      int indexOf;
      TopicSelectorFragment topicSelectorFragment = (TopicSelectorFragment) this.target;
      // With no current topic type, the whole selector refreshes and the list of types is
      // requested again, and the position logic below is skipped.
      if (topicSelectorFragment.topicType == null) {
        topicSelectorFragment.refreshAll();
        topicSelectorFragment.loadTopicTypes();
        return;
      }
      // A missing topics list gives -1, which reaches the same branch as index 0.
      if (topicSelectorFragment.topics == null) {
        indexOf = -1;
      } else {
        indexOf = topicSelectorFragment.topics.indexOf(topicSelectorFragment.topicType);
      }
      // Step back to the previous topic type, if any.
      if (indexOf > 0) {
        // With topics [A, B, C] and B current, indexOf is 1, so A becomes current, the adapter is
        // notified, and A's topics load with true.
        TopicUtils$TopicType topicUtils$TopicType =
            (TopicUtils$TopicType)
                topicSelectorFragment.topics.get(indexOf - 1);
        topicSelectorFragment.topicType = topicUtils$TopicType;
        topicSelectorFragment.topicAdapter.notifyDataSetChanged();
        TopicSelectorFragment.loadTopics(
            topicSelectorFragment, topicSelectorFragment.topicType, true);
        return;
      }
      // Index 0 or -1 means no type comes before the current one, so the selector refreshes and a
      // toast is shown instead of loading.
      topicSelectorFragment.refreshAll();
      TypedHolder.showToastText("\u5df2\u7ecf\u6ed1\u5230\u9876\u90e8\u4e86");
    }
  }

  @Override
  public final void onLoadMore(RefreshLayout refreshLayout) {
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        if (kind == 2) {
          OnRefreshLoadMoreListener listener = (OnRefreshLoadMoreListener) this.target;
          if (listener != null) {
            listener.onLoadMore(refreshLayout);
            return;
          }
          return;
        } else if (kind != 3) {
          if (kind != 4) {
            if (kind != 5) {
              if (kind != 6) {
                if (kind != 7) {
                  if (kind != 8) {
                    ((AbstractThreadReplyFragment) this.target).loadReplyPage(false);
                  } else {
                    ((PrivateMessageFragment) this.target).fetchMessageList(true);
                  }
                } else {
                  ((ThreadNotifyFragment) this.target).loadPage(false);
                }
              } else {
                ((RepliedRelatedFragment) this.target).loadData(false);
              }
            } else {
              ((BaseReplyFragment) this.target).loadData(false);
            }
          } else {
            ((LikesFragment) this.target).loadList(false);
          }
        } else {
          ((PrivateMessageFragment2) this.target).loadList(false);
        }
      } else {
        ((UserListController) this.target).load(false);
      }
    } else {
      TopicSelectorFragment topicSelectorFragment = (TopicSelectorFragment) this.target;
      TopicUtils$TopicType topicUtils$TopicType = topicSelectorFragment.topicType;
      // Without a current topic type, load-more does nothing.
      if (topicUtils$TopicType != null) {
        // Without page data, the current type loads from its first page at the final loadTopics
        // call below.
        if (topicSelectorFragment.pageData != null) {
          // While the current type reports more pages, its next page is requested with false and
          // the selected type stays the same.
          if (topicSelectorFragment.pageData.page
              .hasMore) {
            TopicSelectorFragment.loadTopics(
                topicSelectorFragment, topicUtils$TopicType, false);
            return;
          }
          int indexOf;
          if (topicSelectorFragment.topics == null) {
            indexOf = -1;
          } else {
            indexOf = topicSelectorFragment.topics.indexOf(topicUtils$TopicType);
          }
          // indexOf is compared with one less than the d_2.sizeOf result. With index 1 and a
          // result of 3, 1 >= 2 fails, so topics.get(2) becomes current.
          int sizeOf =
              d_2.sizeOf(topicSelectorFragment.topics);
          // Move on to the next topic type once the current one is exhausted.
          if (indexOf >= sizeOf - 1) {
            // At the last type, the selector refreshes and shows a toast instead of loading.
            topicSelectorFragment.refreshAll();
            TypedHolder.showToastText("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
            return;
          }
          TopicUtils$TopicType topicUtils$TopicType2 =
              (TopicUtils$TopicType)
                  topicSelectorFragment.topics.get(indexOf + 1);
          topicSelectorFragment.topicType = topicUtils$TopicType2;
          topicSelectorFragment.topicAdapter.notifyDataSetChanged();
          // The local is reassigned so that the loadTopics call below uses the newly selected type
          // rather than the exhausted one.
          topicUtils$TopicType = topicSelectorFragment.topicType;
        }
        TopicSelectorFragment.loadTopics(topicSelectorFragment, topicUtils$TopicType, true);
      }
    }
  }

  /**
   * Binds a screen for the given kind. The target is not checked against kind here, so a mismatch
   * only surfaces when a gesture arrives.
   */
  public ActionDispatcher(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }
}
