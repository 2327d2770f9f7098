/*
 * RecyclerView adapter for user rows. buildItems turns each profile in a PageData_New into an item
 * of view type 1. onCreateViewHolder builds a UserViewHolder for that type and wires one click
 * listener to its clickable views. onBindViewHolder hands the holder the adapter's listeners, the
 * profile and tabType before calling bindUser.
 */
package app.userlist;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.page.BaseListAdapter;
import app.ui.contract.Linkable;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;
import app.zoom.ScreenClickListener;

import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.UserProfile;

import java.util.ArrayList;
import java.util.List;

import ui.click.DelegatingClickListener;

public final class UserAdapter extends BaseListAdapter {

    /**
     * Row context passed to UserViewHolder.bindUser; it selects which follow controls are shown,
     * and a null value would fail there.
     */
    public String tabType;

    public UserAdapter() {
    }

    @Override
    public final List buildItems(Object source) {
        PageData_New pageData = (PageData_New) source;
        ArrayList items = new ArrayList();
        List data = pageData.data;

        for (int i = 0; i < com.bumptech.glide.d_2.sizeOf(data); ++i) {
            // Type 1 is the only type onCreateViewHolder handles; any other type gets a null
            // holder.
            ItemViewTypeData item = new ItemViewTypeData(1);
            item.itemData = (UserProfile) data.get(i);
            items.add(item);
        }

        return items;
    }

    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CachedViewHolder holder = (CachedViewHolder) viewHolder;
        ItemViewTypeData item = (ItemViewTypeData) this.getItem(position);
        // These fields back CachedViewHolder.getContext, getActivity and the count getters, so
        // they are set on every bind.
        holder.host = this.longClickListener;
        holder.listener = this.clickListener;
        UserViewHolder userHolder = (UserViewHolder) holder;
        UserProfile profile = (UserProfile) item.itemData;
        String type = this.tabType;
        // Storing the profile and tabType on the holder lets FollowCallback rebind the same row
        // after a follow change.
        userHolder.user = profile;
        userHolder.pageSource = type;
        userHolder.bindUser(profile, type);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                UserViewHolder holder = new UserViewHolder(parent, 2131558715);
                // One listener, tied to this holder, is shared by the row itself and five of its
                // child views.
                DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(25, holder));
                // findView caches each lookup, so each id is resolved once per holder.
                holder.nicknameView = (TextView) holder.findView(2131364290);
                holder.descriptionView = (TextView) holder.findView(2131364362);
                holder.avatarView = (ImageView) holder.findView(2131362927);
                holder.badgeView = (ImageView) holder.findView(2131362943);
                TextView follow = holder.followButton = (TextView) holder.findView(2131364236);
                TextView unfollow = holder.unfollowButton = (TextView) holder.findView(2131364237);
                TextView mutualFollow = holder.mutualFollowView = (TextView) holder.findView(2131364284);
                TextView following = holder.followingView = (TextView) holder.findView(2131364283);
                following.setOnClickListener(clickListener);
                mutualFollow.setOnClickListener(clickListener);
                holder.itemView.setOnClickListener(clickListener);
                follow.setOnClickListener(clickListener);
                unfollow.setOnClickListener(clickListener);
                holder.descriptionView.setOnClickListener(clickListener);
                return holder;
            default:
                return null;
        }
    }

}
