/*
 * Category node that can hold child nodes of its own type, forming a tree.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.List;

@Bean
public class PlateItem
{
	public int categoryId;
	public int threadCount;
	public int parentid;
	public String name;
	public int pid;
	public String description;
	public int property;
	public int sort;
	public String icon;
	public List<Integer> searchIds;
	public List<PlateItem> children;
    public boolean canCreateThread;
	
	/**
	 * A node whose parentid is 0 counts as a top-level group.
	 */
	public boolean isGroup()
	{
		return parentid == 0;
	}
	
	/**
	 * Selection flag kept private behind accessors, unlike the public fields around it.
	 */
	private boolean c_selected;
	public boolean isC_selected()
	{
		return c_selected;
	}
	public void setC_selected(boolean c_selected)
	{
		this.c_selected = c_selected;
	}
}
