/*
 * Comment on a reply that adds the users it concerns and cached parse results of its HTML content.
 * parserContent parses content into elements, runs them through EmojiInputFilter and
 * HtmlElementGrouper, and stores the grouped result; c_elements is not set by it.
 */
package com.vivo.dramevia.bean;

import com.vivo.dramevia.thread.publish.EmojiInputFilter;

import annotation.Bean;
import com.bumptech.glide.d_2;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlParseUtil;
import app.html.HtmlElementGrouper;
import com.vivo.dramevia.utils.UserProfile;
import app.html.HtmlTextParser;

import java.util.List;

@Bean
public class ThreadCommentItemData extends ThreadReplyOrCommentItem
{
	
	public IThreadReplyOrCommentItem.ReplyUser commentUser;
	public IThreadReplyOrCommentItem.ReplyUser replyUser;
	private List<HtmlElement> c_elements;
	public List<HtmlElement> getC_elements()
	{
		return c_elements;
	}
	public void setC_elements(List<HtmlElement> c_elements)
	{
		this.c_elements = c_elements;
	}
	private List<HtmlElementGroup> c_elementGroups;
	public List<HtmlElementGroup> getC_elementGroups()
	{
		return c_elementGroups;
	}
	public void setC_elementGroups(List<HtmlElementGroup> c_elementGroups)
	{
		this.c_elementGroups = c_elementGroups;
	}
	/**
	 * Null input returns at once; otherwise the new result replaces any earlier c_elementGroups,
	 * so calling again after content changes refreshes the groups.
	 */
	public static void parserContent(ThreadCommentItemData comment)
	{
		if(comment == null)
			return;
		String content = comment.content;
		boolean hasImage = !d_2.isEmpty(comment.images);
		HtmlTextParser textParser = new HtmlTextParser();
		java.util.ArrayList<HtmlElement> list = textParser.parseHtml(content, null);
		List<HtmlElementGroup> list_after = HtmlParseUtil.applyParsers(list, new EmojiInputFilter() ,new HtmlElementGrouper());

		
		comment.setC_elementGroups(list_after);
	}
	
	
	/**
	 * commentUser takes precedence; replyUser is returned only when commentUser is null, and the
	 * result is null when both are.
	 */
	public UserProfile getCommentToUser()
	{
		return commentUser != null ? commentUser : replyUser;
	}
	
}
