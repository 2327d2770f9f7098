/*
 * Builds and fills a tips dialog. createDialog inflates the layout and wires a header holder, a
 * RecyclerView with a TopicTypeAdapter, click routing and a destroy hook, then stores the
 * MetaDateInfo that show() reads later. Each show() rebuilds the header from that metadata: a
 * thread count, a slogan picked by that count, and a styled reward prompt. It also asks
 * UserInfoManager for user info and enqueues an activity-list request handled by ResponseHandler.
 * The summed score of score-type tips drives a delayed animation that runs at most once per dialog
 * instance.
 */
package com.vivo.dramevia.thread.publish;

import community.api.CommunityApi;


import com.vivo.club.R;
import app.feed.holders.UserInfoCallback;

import app.publish.holder.ResponseHandler;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.base.TypedDelegate;
import app.competition.ClickRouter;
import basedialog.BaseDialog;
import navigation.ActivityNavigator;
import app.parcel.DispatchTask;
import app.pages.TopicTypeAdapter;
import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Metrics;
import app.ui.text.CommonUtils;
import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.CancelListenerAdapter;
import share.dialog.DialogActionHandler;
import text.span.StyleFlagSpan;

import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.MetaDateInfo;
import com.vivo.net_lib.response.TipDtaInfo;
import com.vivo.dramevia.bean.HuoDongDataList;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.dramevia.widget.cobi.CobiAnimLayout;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Instances should come from createDialog. The constructor alone leaves every view field null, and
 * show() then fails when it dereferences headerHolder.
 */
public final class ActivityTipsDialog extends BaseDialog {
    public View confirmView;
    public CobiAnimLayout animLayout;
    public HeaderViewHolder headerHolder;
    public RecyclerView recyclerView;
    public TopicTypeAdapter adapter;
    public ViewGroup itemContainer;
    /**
     * Set on the first show() that has a positive score total and never cleared, so later shows
     * skip the score animation.
     */
    public boolean scoreAnimated;
    /**
     * Reset to zero and recomputed on every show() as the sum of score-type tips.
     */
    public int totalScore;
    /**
     * Read by each show(). createDialog assigns it after wiring, so it must be set before show()
     * is called.
     */
    public MetaDateInfo metaData;

    public static ActivityTipsDialog createDialog(FragmentActivity fragment, MetaDateInfo metaData, DialogActionHandler listener) {
        ActivityTipsDialog dialog = new ActivityTipsDialog(fragment, 1);
        ClickRouter router = new ClickRouter(28, dialog);

        // FEATURE_NO_TITLE has to be requested before setContentView, because Android rejects
        // window features once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_thread_activity_tips);
        dialog.updateStyle(dialog.getWindow());
        dialog.setOnCancelListener(new CancelListenerAdapter(dialog, 11));

        dialog.confirmView = dialog.findViewById(R.id.confirm_view);
        dialog.animLayout = dialog.findViewById(R.id.anim_layout);
        dialog.itemContainer = dialog.findViewById(R.id.item_container);

        // The header is created with itemContainer as its parent, then added to it explicitly.
        dialog.headerHolder = new HeaderViewHolder(dialog.itemContainer);
        dialog.itemContainer.addView(dialog.headerHolder.itemView);

        dialog.recyclerView = dialog.findViewById(R.id.recycler_view);
        dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        dialog.adapter = new TopicTypeAdapter(1);
        // The adapter takes the dialog's current screen-size and UI callbacks here. The setter
        // overrides below keep it in step when those callbacks change later.
        dialog.adapter.callback = new TypedDelegate(25, dialog);
        dialog.adapter.setClickListener(dialog.getScreenSizeCallback());
        dialog.adapter.setLongClickListener(dialog.getTagForUICallback());
        dialog.recyclerView.setAdapter(dialog.adapter);

        // Clicks on the title, the action text and the confirm view all share one ClickRouter
        // built with code 28 and this dialog.
        AppUtils.setOnClickListenerClearTag(dialog.headerHolder.titleText, router);
        AppUtils.setOnClickListenerClearTag(dialog.headerHolder.actionText, router);
        AppUtils.setOnClickListenerClearTag(dialog.confirmView, router);

        // The destroy hook is registered only when the host is a BaseActivity2. Other
        // FragmentActivity hosts get none.
        if (fragment instanceof BaseActivity2) {
            ((BaseActivity2) fragment).addDestroyHandler(new ActivityDestroyHandler(22, dialog));
        }

        dialog.setListener(listener);
        dialog.metaData = metaData;
        return dialog;
    }

    public ActivityTipsDialog(Context context, int rst) {
        super(context, rst);
    }

    /**
     * Until createDialog assigns the adapter, only the base class stores the callback. After that
     * the adapter is updated too. setTagForUICallback below follows the same rule.
     */
    @Override
    public final void setScreenSizeCallback(Metrics screenSizeCallback) {
        super.setScreenSizeCallback(screenSizeCallback);
        if (adapter != null) {
            adapter.setClickListener(screenSizeCallback);
        }
    }

    @Override
    public final void setTagForUICallback(ActivityContextProvider activityContextProvider) {
        super.setTagForUICallback(activityContextProvider);
        if (adapter != null) {
            adapter.setLongClickListener(activityContextProvider);
        }
    }

    @Override
    public final void show() {
        super.show();

        // The loop counts only non-null tips whose type equals "score". Tips scored 5 (score), 2
        // (another type) and 3 (score) give a totalScore of 8.
        totalScore = 0;
        MetaDateInfo metaDateInfo = this.metaData;
        if (metaDateInfo != null) {
            ArrayList<TipDtaInfo> tipsItems = metaDateInfo.getTips();
            ArrayList<Integer> scores = new ArrayList<>();
            for (int i = 0, size = d_2.sizeOf(tipsItems); i < size; i++) {
                TipDtaInfo tipsInfo = tipsItems.get(i);
                if (tipsInfo != null
                        && CommonUtils.equalsNullSafe(tipsInfo.getType(), "score")) {
                    scores.add(tipsInfo.getScore());
                    totalScore += tipsInfo.getScore();
                }
            }
        }

        // Without metadata the count defaults to 1. It is shown as plain text.
        int threadCount = 1;
        MetaDateInfo userMeta = this.metaData;
        if (userMeta != null) {
            threadCount = userMeta.getUserThreadCount();
        }
        headerHolder.countText.setText(threadCount + "");

        // Only the exact counts 1, 8, 11, 66, 88, 99 and 520 get their own slogan. Any other
        // count, such as 9 or 0, falls through to the final default.
        String slogan = "";
        if (threadCount == 1) {
            slogan = "你与Acme的故事，从此开始";
        } else if (threadCount == 8) {
            slogan = "声振八荒，因你回响";
        } else if (threadCount == 11) {
            slogan = "特立不独行，Acme一直在";
        } else if (threadCount == 66) {
            slogan = "顺流成势，自成洪流";
        } else if (threadCount == 88) {
            slogan = "八八共振，声浪自成";
        }  else if (threadCount == 99) {
            slogan = "99次相伴，我们始终同频";
        }  else if (threadCount == 520) {
            slogan = "不是巧合，是浪漫的坚持";
        } else {
            slogan = "感谢你的每一次停驻分享";
        }
        headerHolder.sloganText.setText(slogan);

        // The reward line is a plain prefix followed by a four-character phrase. The StyleFlagSpan
        // covers that whole phrase, from 0 to 4, with the power color.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("参与活动，赢更多");

        SpannableString span = new SpannableString("发帖奖励");
        int color = ActivityNavigator.getColorById(R.color.iqoo_power_color);
        span.setSpan(new StyleFlagSpan(color), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(span);

        headerHolder.rewardText.setText(builder);

        // User info is requested on every show, with false as the first argument and a
        // UserInfoCallback bound to this dialog.
        UserInfoManager.getInstance().requestUserInfo(false, new UserInfoCallback(2, this));

        // Fetches the activity list on every show. The call is also passed to CommunityApi along
        // with this dialog.
        Call<BaseResult<PageData_New<HuoDongDataList>>> call = ApiClient.createService(VivoNewApi.class)
                .threadList_ActiveList(1, 20, 1, "app");
        call.enqueue((retrofit2.Callback) new ResponseHandler(4, this));
        CommunityApi.enqueueCall(this, call);

        // The total score is posted to animLayout 300 ms later. scoreAnimated makes this happen
        // once even if show() repeats, and a total of 0 or less posts nothing.
        if (totalScore > 0
                && !scoreAnimated) {
            scoreAnimated = true;
            if (totalScore > 0) {
                int score = totalScore;
                animLayout.postDelayed(new DispatchTask(score, 8, this), 300L);
            }
        }
    }

}
