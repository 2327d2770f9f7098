/*
 * Generic page of items with paging info in a nested Page; create builds a one-item page,
 * addNewItemAtFirst touches only the list and addCount only page.size, never total.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.ArrayList;
import java.util.List;

@Bean
public class PageData_New<T>
{
	/**
	 * Example: create(x, 3) gives data [x] and page number 3, size 1, hasMore false, with total
	 * left at 0, so getTotalCount returns 0.
	 */
	public static <T> PageData_New<T> create(T obj, int pageNumber)
	{
		PageData_New<T> pageData = new PageData_New<T>();
		pageData.data = new ArrayList<T>();
		pageData.data.add(obj);
		pageData.page = new Page();
		pageData.page.number = pageNumber;
		pageData.page.size = 1;
		pageData.page.hasMore = false;
		return pageData;
	}
	
	public List<T> data;
	public Page page;
	
	public int getTotalCount()
	{
		return page != null ? page.total : 0;
	}
	
	public void addNewItemAtFirst(T item)
	{
		if(data == null)
			data = new ArrayList<T>();
		
		data.add(0,item);
	}
	
	public void addCount()
	{
		if(page == null)
			page = new Page();
		
		page.size ++;
	}
	
	@Bean
	public static class Page
	{
		public int number;
		public int size;
		public int total;
		public boolean hasMore;
	}
}
