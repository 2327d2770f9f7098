/*
 * The status row of a thread detail. The constructor binds a pinned tag, a countdown view and one
 * text tag for each status, and makes only the rejected tag clickable, through an
 * ActionClickListener built with 1 and this holder. updateTags takes the status and pinned numbers
 * that ThreadDetailItemsProvider emits and shows at most one tag. The countdown view is bound here
 * but not changed by updateTags.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.viewholder.CachedViewHolder;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.widget.TimeBackCountView;

public final class ThreadStatusViewHolder extends CachedViewHolder {

    public final View fixedTag;
    public final TimeBackCountView timeCountView;
    public final TextView reviewTag;
    public final TextView rejectedTag;
    public final TextView privateTag;
    public final TextView hiddenTag;
    public final TextView deletedTag;

    public ThreadStatusViewHolder(ViewGroup parent) {
        super(parent, 2131558713);

        this.fixedTag = this.findView(2131364561);
        this.timeCountView = (TimeBackCountView) this.findView(2131364562);
        this.reviewTag = (TextView) this.findView(2131364278);
        this.rejectedTag = (TextView) this.findView(2131364277);
        this.privateTag = (TextView) this.findView(2131364280);
        this.hiddenTag = (TextView) this.findView(2131364281);
        this.deletedTag = (TextView) this.findView(2131364279);

        AppUtils.setOnClickListenerClearTag(this.rejectedTag, new ActionClickListener(1, this));
    }

    public final void updateTags(int type) {
        // Every tag is hidden first, so a recycled holder never keeps an earlier row's tag.
        AppUtils.setViewVisibilityOrInvisible(reviewTag, false, false);
        AppUtils.setViewVisibilityOrInvisible(rejectedTag, false, false);
        AppUtils.setViewVisibilityOrInvisible(privateTag, false, false);
        AppUtils.setViewVisibilityOrInvisible(hiddenTag, false, false);
        AppUtils.setViewVisibilityOrInvisible(deletedTag, false, false);
        AppUtils.setViewVisibilityOrInvisible(fixedTag, false, false); // 置顶

        // Types without a case, such as 6 or 7, leave every tag hidden.
        switch (type) {
            case 1:  // 审核中
                AppUtils.setViewVisibilityOrInvisible(reviewTag, true, false);
                break;
            case 2:    // 被拒绝
                AppUtils.setViewVisibilityOrInvisible(rejectedTag, true, false);
                break;
            case 3:     // 私密
                AppUtils.setViewVisibilityOrInvisible(privateTag, true, false);
                break;
            case 5:      // 隐藏
                AppUtils.setViewVisibilityOrInvisible(hiddenTag, true, false);
                break;
            case 4:     // 删除
                AppUtils.setViewVisibilityOrInvisible(deletedTag, true, false);
                break;
            case 9:   // 置顶帖子
                AppUtils.setViewVisibilityOrInvisible(fixedTag, true, false);
                break;
        }
    }
}
