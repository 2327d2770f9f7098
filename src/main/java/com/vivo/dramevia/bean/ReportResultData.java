/*
 * Report record holding the related thread, post, activity, user and reporter ids with status,
 * type and reason.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class ReportResultData
{
	public int id;
	public String createdAt;
	public String updatedAt;
	public int feedbackId;
	public int status;
	public int threadId;
	public int postId;
	public int userId;
	public String reason;
	public int reporterId;
	public int type;
	public int activityId;
	
}
