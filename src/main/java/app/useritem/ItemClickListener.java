/*
 * Routes a click on a list or banner view to a screen chosen by the type field. For a post avatar
 * it reads the post at the stored position from PostListAdapter.items and passes the author's code
 * to ActivityNavigator.open. For a topic row it reads the Topic from TopicAdapter.items and starts
 * HotConversionDetailMainActivity with its id, and banner clicks do nothing here. Position is
 * fixed when the listener is made, so the adapter's list must still hold that entry when the click
 * arrives.
 */
package app.useritem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.club.cover.TopicAdapter;
import app.club.cover.TopicViewHolder;

import com.vivo.club.Beans.PostDataBean;
import com.vivo.club.Beans.Topic;
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity;
import com.vivo.dramevia.bean.IThreadReplyOrCommentItem;
import com.youth.banner.adapter.BannerAdapter;

import navigation.ActivityNavigator;

public final class ItemClickListener implements View.OnClickListener {
    // 0: post author avatar, 1: banner item, anything else: topic item
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * The view holder for type 0 and for topic rows, or the banner data object for type 1; onClick
     * casts it to match the type.
     */
    public final Object target;

    /**
     * Used while binding rows; adapter and holder must be the classes the type expects, or the
     * casts in onClick throw ClassCastException.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int i, RecyclerView.ViewHolder holder, int i2) {
        this.type = i2;
        this.adapter = adapter;
        this.position = i;
        this.target = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PostListAdapter postAdapter = (PostListAdapter) this.adapter;
                int i = this.position;
                PostViewHolder holder = (PostViewHolder) this.target;
                Bundle bundle = new Bundle();
                IThreadReplyOrCommentItem.ReplyUser user = ((PostDataBean) postAdapter.items.get(i)).getUser();
                // A post with no user still opens the screen, with a null code under the key.
                bundle.putString("user_code_key", user != null ? user.code : null);
                Context context = holder.itemView.getContext();
                ActivityNavigator.open(context, bundle);
                return;
            case 1:
                // A banner item's click reaches the listener set with
                // BannerAdapter.setOnBannerListener, which the banner library calls itself.
                return;
            default:
                TopicAdapter topicAdapter = (TopicAdapter) this.adapter;
                int i2 = this.position;
                TopicViewHolder topicHolder = (TopicViewHolder) this.target;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("hot_Conver_id", ((Topic) topicAdapter.items.get(i2)).getId());
                Context context2 = topicHolder.itemView.getContext();
                Intent intent = new Intent(context2, HotConversionDetailMainActivity.class);
                intent.putExtras(bundle2);
                context2.startActivity(intent);
                return;
        }
    }

    public ItemClickListener(BannerAdapter adapter, Object data, int position) {
        this.type = 1;
        this.adapter = adapter;
        this.target = data;
        this.position = position;
    }

}
