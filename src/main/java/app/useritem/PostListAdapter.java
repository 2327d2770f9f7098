/*
 * Shows a user's posts as rows of item_postcontent, each bound from the PostDataBean at the same
 * index in items. Binding fills avatar, nickname, HTML content, title badge and a time line, then
 * fills the status button from the post's thread if it has one, else from its activity. Click
 * handlers are made on each bind with the row index: ItemClickListener for the avatar, and
 * PostClickListener with codes 0 to 3 for the row and button. ItemClickListener reads items again
 * at click time, so the list must not change under a bound row.
 */
package app.useritem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.UiUtils2;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.Beans.PostDataBean;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.WelfareActivityItemData;
import com.vivo.club.R;
import com.vivo.html_parser.HtmlTextUtil;
import com.vivo.dramevia.bean.IThreadReplyOrCommentItem;
import com.vivo.dramevia.utils.CombiningMarkFilter;
import com.vivo.dramevia.utils.SpanStripFilter;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import util.ViewInflater;

import java.util.ArrayList;

public final class PostListAdapter extends RecyclerView.Adapter {
    public final FragmentActivity fragment;
    /**
     * Raw list read by index as PostDataBean both here and in ItemClickListener; its size is the
     * row count.
     */
    public final ArrayList items = new ArrayList();

    public PostListAdapter(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(parent, R.layout.item_postcontent, parent, false, "inflate(...)");
        return new PostViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean hasBadge;
        PostViewHolder holder = (PostViewHolder) viewHolder;
        ArrayList arrayList = this.items;
        PostDataBean postDataBean = (PostDataBean) arrayList.get(i);
        Context context = holder.itemView.getContext();
        IThreadReplyOrCommentItem.ReplyUser author = postDataBean.getUser();
        PicUtil.INSTANCE.loadUserHeadNormal(context, author != null ? author.avatar : null, holder.avatar);
        IThreadReplyOrCommentItem.ReplyUser nicknameUser = postDataBean.getUser();
        holder.nickname.setText(nicknameUser != null ? nicknameUser.nickname : null);
        CombiningMarkFilter spanFilters = new CombiningMarkFilter();
        SpanStripFilter spanFilters2 = new SpanStripFilter();
        TextView textView = holder.content;
        // Input filters and an emoji-aware text helper go on the content view before its text is
        // set, so the HTML-converted text passes through them.
        UiUtils2.setFiltersIfNeeded(textView, spanFilters, spanFilters2,
                UiUtils2.createTextHelper(textView, 19, 57, EmojiDatasUtil.EmojiLoaded_Listener));
        textView.setText(HtmlTextUtil.htmlToText(postDataBean.getContent()));
        IThreadReplyOrCommentItem.ReplyUser user = ((PostDataBean) arrayList.get(i)).getUser();
        // Badge image changes only when the post has a user; without one the badge is hidden.
        if (user != null) {
            int i2 = 0;
            // titleMark 0 hides the badge, 1 shows the medium badge, and any other value, such as
            // 2, shows it with the grey image.
            if (user.titleMark == 0) {
                hasBadge = false;
            } else {
                hasBadge = true;
            }
            RoundedImageView roundedImageView = holder.badge;
            if (!hasBadge) {
                // 8 is View.GONE; 0 is View.VISIBLE.
                i2 = 8;
            }
            roundedImageView.setVisibility(i2);
            roundedImageView.setImageResource(user.titleMark == 1 ? R.mipmap.badge_medium_size : R.mipmap.badge_grey_size_v);
        } else {
            holder.badge.setVisibility(View.GONE);
        }
        // With a source, the line reads the formatted creation time, the fixed " 来自" text, then
        // the source; without one, the createdAt string is shown unformatted.
        boolean isEmpty = TextUtils.isEmpty(postDataBean.getSource());
        TextView textView2 = holder.timeText;
        String timeText;
        if (!isEmpty) {
            StringBuilder sb = new StringBuilder();
            String createdAt = postDataBean.getCreatedAt();
            sb.append(createdAt != null ? UiUtils.INSTANCE.formatTimeByYearCompat(createdAt) : null);
            sb.append(" 来自");
            sb.append(postDataBean.getSource());
            timeText = sb.toString();
        } else {
            timeText = String.valueOf(postDataBean.getCreatedAt());
        }
        textView2.setText(timeText);
        // The avatar uses type 0, the post-author case in ItemClickListener.
        holder.avatar.setOnClickListener(new ItemClickListener(this, i, holder, 0));
        ThreadInfoData thread = ((PostDataBean) arrayList.get(i)).getThread();
        RoundTextView roundTextView = holder.statusText;
        if (thread != null) {
            ThreadInfoData thread2 = ((PostDataBean) arrayList.get(i)).getThread();
            if (thread2 != null) {
                String btnText;
                if (!TextUtils.isEmpty(thread2.getDeletedAt())) {
                    btnText = "帖子已删除";
                } else {
                    // Example: approved 1 with an empty title shows the summary, while approved 0
                    // or 2 shows the under-review label; a non-empty deletedAt wins over both.
                    int approved = thread2.isApproved();
                    btnText = approved != 0 && approved != 2
                            ? !TextUtils.isEmpty(thread2.getTitle()) ? thread2.getTitle() : thread2.getSummary()
                            : "帖子审核中";
                }
                roundTextView.setText(btnText);
                // Codes 0 and 1 mark thread rows for the row and the button; the activity branch
                // below uses 2 and 3.
                holder.itemView.setOnClickListener(new PostClickListener(this, i, 0));
                roundTextView.setOnClickListener(new PostClickListener(this, i, 1));
            }
            return;
        } else if (((PostDataBean) arrayList.get(i)).getActivity() != null && ((PostDataBean) arrayList.get(i)).getActivity() != null) {
            String btnText;
            // A deleted post shows the fixed deleted label instead of the activity thread's title,
            // which is null when the activity has no thread.
            if (((PostDataBean) arrayList.get(i)).isDeleted()) {
                btnText = "该内容已经被删除";
            } else {
                WelfareActivityItemData activity = ((PostDataBean) arrayList.get(i)).getActivity();
                if (activity != null) {
                    ThreadInfoData activityThread = activity.getThread();
                    btnText = activityThread != null ? activityThread.getTitle() : null;
                } else {
                    btnText = null;
                }
            }
            roundTextView.setText(btnText);
            holder.itemView.setOnClickListener(new PostClickListener(this, i, 2));
            roundTextView.setOnClickListener(new PostClickListener(this, i, 3));
            return;
        } else {
            return;
        }
    }
}
