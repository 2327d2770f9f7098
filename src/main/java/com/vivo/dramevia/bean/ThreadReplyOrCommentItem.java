/*
 * Base data for both replies and comments. Many counts and flags arrive as strings, and the
 * getters convert them through DimenUtils into ints and booleans. Equality and hashing use the
 * exact class together with postableId and id, which is how subclasses find items to remove from
 * their lists.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import app.club.util.DimenUtils;

import java.util.List;
import java.util.Objects;

//代保存了底下的所有信息
@Bean
public class ThreadReplyOrCommentItem implements IThreadReplyOrCommentItem {
    public int type;
    public int id;
    public int postableId;
    public String likeCount;
    /**
     * likeCount and replyCount stay strings; the getters parse them, and subclasses write updated
     * counts back as strings.
     */
    public String replyCount;
    public String replyPostId;
    public String replyUserId;
    public String commentPostId;
    public String commentUserId;
    //图图片标示
    public boolean hasImage;
    public String ipRegion;
    public String isComment;
    public String isDeleted;
    //是否审核
    public String isApproved;
    public String isLiked;
    public String isSink;
    public String isSticky;
    public String deletedAt;
    public String createdAt;
    public PermissionsForReply permissions;
    //帖子纯文本，去除了网页标签
    public String plainText;
    public String content;
    //原帖来源
    public String source;

    //更新时间
    public String updatedAt;

    //添加图片。
    public List<Image> images;
    public ReplyUser user;

    public ThreadReplyOrCommentItem() {
    }

    public String getCommentPostId() {
        return commentPostId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public int getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public boolean getIsComment() {
        // The flag strings isComment, isDeleted, isLiked, isSticky and isSink are all turned into
        // booleans by DimenUtils.parseBoolean.
        return DimenUtils.parseBoolean(isComment);
    }

    public boolean getIsDeleted() {
        return DimenUtils.parseBoolean(isDeleted);
    }

    public boolean getIsLiked() {
        return DimenUtils.parseBoolean(isLiked);
    }

    public int getLikeCount() {
        return DimenUtils.parseInt(0, likeCount);
    }

    public PermissionsForReply getPermissions() {
        return permissions;
    }

    public String getPlainText() {
        return plainText;
    }

    public int getPostableId() {
        return postableId;
    }

    public String getReplyPostId() {
        return replyPostId;
    }

    public int getReplyCount() {
        return DimenUtils.parseInt(0, replyCount);
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public ReplyUser getUser() {
        return user;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean getIsSticky() {
        return DimenUtils.parseBoolean(isSticky);
    }

    public boolean getIsSink() {
        return DimenUtils.parseBoolean(isSink);
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public boolean isHasImage() {
        return this.hasImage;
    }

    public void setIsLiked(boolean isLiked) {
        // Stored as "true" or "false" so getIsLiked can parse it back.
        this.isLiked = Boolean.valueOf(isLiked).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes must match exactly, a reply never equals a comment or base item that
        // carries the same ids.
        if (o == null || getClass() != o.getClass()) return false;
        ThreadReplyOrCommentItem item = (ThreadReplyOrCommentItem) o;
        // Content is not compared, so an edited copy with the same ids is still equal.
        return postableId == item.postableId &&
                id == item.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(postableId, id);
    }
}
