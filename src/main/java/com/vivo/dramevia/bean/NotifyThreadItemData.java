/*
 * Holds one thread notification and classifies it into at, thread like, reply like, comment like,
 * reply and comment actions. The class depends on the type string together with the isFirst and
 * isReply flags. The four get…Content methods test these classes in the same order and pick the
 * stored text for each display slot. For any unmatched type they return an empty string.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import app.club.util.DimenUtils;

@Bean
public class NotifyThreadItemData {

    public int id;
    public String type;//action


    public String isFirst;//是帖子（整个一个页面）的回复
    public String isReply; //是回复（回复里的回复，贴子）
    public String isLiked;
    public String isReal;//真实数据

    public int userId;

    public String replyPostContent;//发动人回复的内容
    public int replyPostUserId;//发内容人的id
    public String replyPostIsApproved;
    public String replyPostIsDeleted;
    public int replyPostId;
    public String replyPostUserName;//回复人code


    public String nickname; //被@人的用户名


    public String content; //@内容
    public String createdAt; //@时间


    public int postType;//帖子的type
    public int postId;
    public String postContent; //帖子的内容
    public String postCreatedAt; //帖子的创造时间
    public String postIsApproved;
    public String postIsDeleted;
    public String postUserName;//帖子作者

    public int threadId;
    public String threadImage;//获取帖子的附件
    public String threadTitle;//帖子title
    public String threadIsApproved;
    public String threadIsDeleted;
    public String threadUserNickname;
    public String threadIsProhibited;//是否隐藏
    public String threadUserGroups;
    public String threadNickname;
    public String threadCreatedAt;//帖子创建时间
    public String threadUserId;
    public String threadUserAvatar;//头像
    public String threadUsername;


    public String readAt;
    public String title;
    public String userAvatar;
    public UserUIUtil$UserImpl user;

    /**
     * An at notice is matched by type alone; isFirst and isReply are ignored.
     */
    public boolean isAtAction() {
        return "related".equals(type);
    }

    /**
     * A like is a thread like whenever isFirst is true. isReply is not checked, so a like with
     * both flags true also lands here.
     */
    public boolean isThreadLikeAction() {
        return "liked".equals(type)
                && DimenUtils.isTrue(isFirst);
    }

    /**
     * A like with both flags not true targets a reply.
     */
    public boolean isReplyLikeAction() {
        return "liked".equals(type)
                && !DimenUtils.isTrue(isFirst)
                && !DimenUtils.isTrue(isReply);
    }

    /**
     * A replied notice counts as a reply only while isReply is not true. isFirst plays no part.
     */
    public boolean isReplyAction() {
        return "replied".equals(type)
                && !DimenUtils.isTrue(isReply);
    }

    /**
     * A like with isFirst not true and isReply true is a comment like.
     */
    public boolean isCommentLikeAction() {
        return "liked".equals(type)
                && !DimenUtils.isTrue(isFirst)
                && DimenUtils.isTrue(isReply);
    }

    /**
     * A replied notice with isReply true is a comment. This is the counterpart of isReplyAction,
     * so each replied notice matches exactly one of the two.
     */
    public boolean isCommentAction() {
        return "replied".equals(type)
                && DimenUtils.isTrue(isReply);
    }

    /**
     * For each type at most one test matches, so the order of checks does not change the result.
     * For example, type "liked" with isFirst true returns threadTitle, and type "replied" returns
     * postContent either way.
     */
    public String getActionContent() {
        if (isThreadLikeAction()) {
            return threadTitle;
        } else if (isReplyLikeAction()) {
            return postContent;
        } else if (isCommentLikeAction()) {
            return postContent;
        } else if (isAtAction()) {
            return threadTitle;
        } else if (isReplyAction()) {
            return postContent;
        } else if (isCommentAction()) {
            return postContent;
        } else {
            return "";
        }
    }

    /**
     * For an at notice the thread slot gets postContent instead of threadTitle, and a comment
     * notice leaves the slot empty.
     */
    public String getThreadContent() {
        if (isThreadLikeAction()) {
            return threadTitle;
        } else if (isReplyLikeAction()) {
            return threadTitle;
        } else if (isCommentLikeAction()) {
            return threadTitle;
        } else if (isAtAction()) {
            return postContent;
        } else if (isReplyAction()) {
            return threadTitle;
        } else if (isCommentAction()) {
            return "";
        } else {
            return "";
        }
    }

    /**
     * Filled only for comment likes, with postContent, and for comments, with replyPostContent.
     * For example, type "replied" with isReply true returns replyPostContent.
     */
    public String getCommentContent() {
        if (isThreadLikeAction()) {
            return "";
        } else if (isReplyLikeAction()) {
            return "";
        } else if (isCommentLikeAction()) {
            return postContent;
        } else if (isAtAction()) {
            return "";
        } else if (isReplyAction()) {
            return "";
        } else if (isCommentAction()) {
            return replyPostContent;
        } else {
            return "";
        }
    }

    /**
     * Filled only for reply likes and replies, both times with postContent. Every other class gets
     * an empty string.
     */
    public String getReplyContent() {
        if (isThreadLikeAction()) {
            return "";
        } else if (isReplyLikeAction()) {
            return postContent;
        } else if (isCommentLikeAction()) {
            return "";
        } else if (isAtAction()) {
            return "";
        } else if (isReplyAction()) {
            return postContent;
        } else if (isCommentAction()) {
            return "";
        } else {
            return "";
        }
    }

}
