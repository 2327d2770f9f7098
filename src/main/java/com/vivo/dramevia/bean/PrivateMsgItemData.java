/*
 * One private-message conversation entry: room, sender and receiver ids, the last message as a
 * nested MessageContent of id, type and text, read state, unread count and the receiving user.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
@Bean
public class PrivateMsgItemData
{
	public int id;
	public int roomId;
	public int senderId;
	public int receiverId;
	public MessageContent lastMessage;
	public boolean isRead;
	public int unreadCount;
	public String messageAt;
	public UserUIUtil$UserImpl receiver;
	public String createdAt;
	public String updatedAt;
	
	@Bean
	public static class MessageContent
	{
		public int id;
		public int type;
		public String content;
	}
}
