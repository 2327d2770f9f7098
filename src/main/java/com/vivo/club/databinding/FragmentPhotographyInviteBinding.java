/*
 * Gives typed access to the views of layout fragment_photography_invite, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout without attaching it. They add the
 * root to the given parent only when asked, then hand it to bind. bind looks up fourteen child
 * views by id in a fixed order and passes them to the private constructor. It stops at the first
 * child it cannot find and throws a NullPointerException naming that id, so an instance it returns
 * never holds a null view field.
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

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;
import com.vivo.pre_pages.widget.ImageOfAvatarView;
import com.vivo.pre_pages.widget.IqooToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set once from the looked-up views.
 */
public final class FragmentPhotographyInviteBinding implements ViewBinding {
    public final ImageOfAvatarView ivAvatar;
    public final ImageView ivCardBg;
    public final ImageView ivCode;
    public final ImageView ivComposition;
    public final ImageView ivOffice;
    public final RelativeLayout lInviteContent;
    public final LinearLayout lUser;
    /**
     * Kept private and returned by getRoot; it is the same view object that was passed to bind,
     * cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final IqooToolbar toolbar;
    public final TextView tvId;
    public final RoundTextView tvInvite;
    public final RoundTextView tvNo;
    public final TextView tvTitle;
    public final TextView tvUserName;
    public final TextView tvVoteCount;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    public static FragmentPhotographyInviteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPhotographyInviteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the inflater build layout params
        // suited to the parent's type without adding the view yet. Attachment happens below only
        // on request, so bind always receives the inflated root itself rather than the parent.
        View root = layoutInflater.inflate(R.layout.fragment_photography_invite, viewGroup, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentPhotographyInviteBinding(RelativeLayout rootView, ImageOfAvatarView ivAvatar, ImageView ivCardBg, ImageView ivCode, ImageView ivComposition, ImageView ivOffice, RelativeLayout lInviteContent, LinearLayout lUser, IqooToolbar toolbar, TextView tvId, RoundTextView tvInvite, RoundTextView tvNo, TextView tvTitle, TextView tvUserName, TextView tvVoteCount) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCardBg = ivCardBg;
        this.ivCode = ivCode;
        this.ivComposition = ivComposition;
        this.ivOffice = ivOffice;
        this.lInviteContent = lInviteContent;
        this.lUser = lUser;
        this.toolbar = toolbar;
        this.tvId = tvId;
        this.tvInvite = tvInvite;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVoteCount = tvVoteCount;
    }

    /**
     * Also works on a view inflated elsewhere, as long as its children carry all fourteen ids and
     * the view itself is a RelativeLayout; otherwise the root cast in the final step throws
     * ClassCastException.
     */
    public static FragmentPhotographyInviteBinding bind(View view) {
        // id always holds the id currently being searched for, so when a lookup returns null the
        // nested checks fall through with id still naming the missing view. For example, if
        // iv_avatar and iv_card_bg are found but iv_code is not, id equals R.id.iv_code when the
        // exception is built.
        int id = R.id.iv_avatar;
        // findChildViewById searches the children of the given view, not the view itself; the cast
        // assumes the layout declares this id on an ImageOfAvatarView.
        ImageOfAvatarView ivAvatar = (ImageOfAvatarView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
        if (ivAvatar != null) {
            id = R.id.iv_card_bg;
            ImageView ivCardBg = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_card_bg);
            if (ivCardBg != null) {
                id = R.id.iv_code;
                ImageView ivCode = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_code);
                if (ivCode != null) {
                    id = R.id.iv_composition;
                    ImageView ivComposition = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_composition);
                    if (ivComposition != null) {
                        id = R.id.iv_office;
                        ImageView ivOffice = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_office);
                        if (ivOffice != null) {
                            id = R.id.l_invite_content;
                            RelativeLayout lInviteContent = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.l_invite_content);
                            if (lInviteContent != null) {
                                id = R.id.l_user;
                                LinearLayout lUser = (LinearLayout) ViewBindings.findChildViewById(view, R.id.l_user);
                                if (lUser != null) {
                                    id = R.id.toolbar;
                                    IqooToolbar toolbar = (IqooToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.tv_id;
                                        TextView tvId = (TextView) ViewBindings.findChildViewById(view, R.id.tv_id);
                                        if (tvId != null) {
                                            id = R.id.tv_invite;
                                            RoundTextView tvInvite = (RoundTextView) ViewBindings.findChildViewById(view, R.id.tv_invite);
                                            if (tvInvite != null) {
                                                id = R.id.tv_no;
                                                RoundTextView tvNo = (RoundTextView) ViewBindings.findChildViewById(view, R.id.tv_no);
                                                if (tvNo != null) {
                                                    id = R.id.tv_title;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                    if (tvTitle != null) {
                                                        id = R.id.tv_user_name;
                                                        TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                                                        if (tvUserName != null) {
                                                            id = R.id.tv_vote_count;
                                                            TextView tvVoteCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vote_count);
                                                            if (tvVoteCount != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // Several arguments share the type ImageView,
                                                                // TextView or RoundTextView, so a swap would still
                                                                // compile; their order must match the constructor's
                                                                // parameter order exactly.
                                                                return new FragmentPhotographyInviteBinding((RelativeLayout) view, ivAvatar, ivCardBg, ivCode, ivComposition, ivOffice, lInviteContent, lUser, toolbar, tvId, tvInvite, tvNo, tvTitle, tvUserName, tvVoteCount);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the first missing view instead of showing a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
