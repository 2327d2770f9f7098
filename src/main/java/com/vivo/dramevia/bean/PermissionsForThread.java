/*
 * One boolean per action allowed on a thread, from hiding and recommending through deleting,
 * editing and replying.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class PermissionsForThread
{
	public boolean canHide;
	public boolean canRecommend;
	public boolean canEssence;
	public boolean canSticky;
	public boolean canSink;
	public boolean canHot;
	public boolean canDisableReply;
	public boolean canDisplay;
	public boolean canDelete;
	public boolean canEdit;
	public boolean canReply;
}
