/*
 * One boolean per action allowed on a reply, from approve through sticky.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class PermissionsForReply
{
	public boolean canApprove;
	public boolean canDelete;
	public boolean canEdit;
	public boolean canHide;
	public boolean canSink;
	public boolean canSticky;
}
