/*
 * Runs one of two steps picked by kind, and both read a ThreadTaskRunnable passed in as task. Kind
 * 0 handles a reply response for a ThreadDetailFragment. On code 0 it puts the returned reply at
 * the top of the list, adds the replier's avatar to the thread details and animates a "+amount"
 * label on the adapter's nextHolder; otherwise it toasts the server message. Any other kind pushes
 * the detail page's extraJsonData into its adapter.
 */
package app.thread;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.widget.TextView;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadReplyItemData;

import address.AddressResultCallback;
import app.club.util.ClubUtils;
import app.feed.holders.AvatarRowHolder;
import app.feed.holders.CallbackAnimatorListener;
import app.feed.holders.ThreadAdapter;
import app.feed.holders.ThreadSimpleItemsProvider;
import app.media.TypedHolder;
import app.webview.ThreadTaskRunnable;

import retrofit2.Response;

public final class ReplyRewardTask implements Runnable
{

    public final int kind;
    public final Runnable task;

    public ReplyRewardTask(Runnable task, int kind)
    {
        super();
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run()
    {
        Runnable runnable = task;
        int taskKind = kind;
        // Both kinds need task to be a ThreadTaskRunnable; any other Runnable fails here with a
        // ClassCastException.
        ThreadTaskRunnable holder = (ThreadTaskRunnable) runnable;

        switch (taskKind)
        {
            case 0:
                // Kind 0 does nothing when the host's activity is finishing or gone.
                if (!ActivityUtil
                        .isActivityFinishingOrFinished(((ThreadDetailFragment) ((AddressResultCallback) holder.target).host)
                                                               .getActivity()))
                {
                    if (0 == ClubUtils.getResponseCode((IBaseResponse) ((Response) holder.payload).body()))
                    {
                        // The reply comes from the response body. onPostAdded then gets it with no
                        // comment and true, before the adapter places the reply first.
                        ThreadReplyItemData reply = (ThreadReplyItemData) ClubUtils
                                .getResultData((BaseResult) ((Response) holder.payload).body());
                        ((ThreadDetailFragment) ((AddressResultCallback) holder.target).host).onPostAdded(reply, null, true);
                        ((ThreadAdapter) ((ThreadDetailFragment) ((AddressResultCallback) holder.target).host).adapter).addReplyAtFirst(reply);
                        ThreadDetailsInfo details = (ThreadDetailsInfo) ((ThreadDetailFragment) ((AddressResultCallback) holder.target).host).extraJsonData;
                        // The thread details may not be loaded yet. In that case only the list and the
                        // reward item are updated.
                        if (details != null)
                        {
                            // This dereferences reply.user, so the returned reply must carry a
                            // user.
                            details.addRewardUser(reply.user.getAvatar());
                        }

                        AddressResultCallback callback = (AddressResultCallback) holder.target;
                        AvatarRowHolder rewardHolder = ((ThreadAdapter) ((ThreadDetailFragment) callback.host).adapter).nextHolder;
                        // nextHolder and its titleView may each be null. The label is then
                        // skipped, while the list and details stay updated.
                        if (rewardHolder != null)
                        {
                            // The amount is the callback's action field; with action 5 the label
                            // reads "+5".
                            int amount = callback.action;
                            TextView amountView = rewardHolder.titleView;
                            if (amountView != null)
                            {
                                StringBuilder text = new StringBuilder();
                                text.append("+");
                                text.append(amount);
                                amountView.setText(text.toString());
                                CallbackAnimatorListener listener = new CallbackAnimatorListener(0, rewardHolder);
                                // The label fades from alpha 1 to 0 and slides from translationX 1
                                // to 100 pixels over 3000 ms. The listener is built with kind 0
                                // and the holder.
                                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(amountView,
                                                                                                PropertyValuesHolder
                                                                                                        .ofFloat("alpha", 1.0F, 0.0F),
                                                                                                PropertyValuesHolder
                                                                                                        .ofFloat("translationX", 1.0F, 100.0F))
                                        .setDuration(3000L);
                                animator.addListener(listener);
                                animator.start();
                            }
                        }
                    } else
                    {
                        TypedHolder.showToastText(
                                ClubUtils.getResponseMsg((IBaseResponse) ((Response) holder.payload).body()));
                    }
                }
                break;
            default:
                // Other kinds need target to be a ThreadDetailPage, and this path runs no activity
                // check.
                ThreadDetailPage page = (ThreadDetailPage) holder.target;
                ((ThreadSimpleItemsProvider) (ThreadAdapter) page.adapter).updateData((ThreadDetailsInfo) page.extraJsonData, true);
                break;
        }
    }
}
