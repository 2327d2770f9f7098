/*
 * Builds index entries pointing at the first image of a reply or of its comments. createList takes
 * the reply first and then the comments from ThreadReplyItemData.getShowComments, adding one entry
 * for each item that has images, in that order. Each entry records whether it came from a reply or
 * a comment, the ids that locate it, and the first image's url and liveUrl.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.bumptech.glide.d_2;
import app.club.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

@Bean
public class ReplyOrCommentImageItemIndexInfo
{
	/**
	 * Precondition: reply.images must hold at least one entry, since get(0) is read without a size
	 * check; createList checks with d_2.isEmpty before calling.
	 */
	public static ReplyOrCommentImageItemIndexInfo create(ThreadReplyItemData reply)
	{
		if(reply == null)
			return null;
		ReplyOrCommentImageItemIndexInfo info = new ReplyOrCommentImageItemIndexInfo();
		info.replyOrComment = true;
		info.replyId = (reply.id);
		info.imgurl = reply.images.get(0).url;
		info.liveUrl = reply.images.get(0).liveUrl;
		return info;
	}
	public static List<ReplyOrCommentImageItemIndexInfo> createList(ThreadReplyItemData reply)
	{
		List<ReplyOrCommentImageItemIndexInfo> res = new ArrayList<ReplyOrCommentImageItemIndexInfo>();
		if(reply == null)
			return res;
		//apply reply images
		boolean has = !d_2.isEmpty(reply.images);
		if(has)
		{
			ReplyOrCommentImageItemIndexInfo info = create(reply);
			if(info != null)
				res.add(info);
		}
		List<ThreadCommentItemData> showComments = ThreadReplyItemData.getShowComments(reply)[0];
		int length = d_2.sizeOf(showComments);
		for(int i = 0 ; i < length; i++)
		{
			ThreadCommentItemData comment = showComments.get(i);
			has = !d_2.isEmpty(comment.images);
			if(has)
			{
				ReplyOrCommentImageItemIndexInfo commentInfo = create(comment);
				if(commentInfo != null)
					res.add(commentInfo);
			}
		}
		return res;
	}

	public static ReplyOrCommentImageItemIndexInfo create(ThreadCommentItemData comment)
	{
		if(comment == null)
			return null;
		ReplyOrCommentImageItemIndexInfo info = new ReplyOrCommentImageItemIndexInfo();
		info.replyOrComment = false;
		// replyId comes from the comment's String replyPostId, passed to
		// DimenUtils.parseIntOrDefault with 0 as the default argument.
		info.replyId = DimenUtils.parseIntOrDefault(0, comment.replyPostId);

		info.commentId = comment.id;
		info.imgurl = comment.images.get(0).url;
		info.liveUrl = comment.images.get(0).liveUrl;
		return info;
	}
	public int commentId;
	public int replyId;
	public boolean replyOrComment = true;
	public String imgurl;
	public String liveUrl;
}
