/*
 * Paged list of items with URL-based navigation and counts, read and written through plain setters
 * and getters; create builds a one-item list and addNewReply puts a new item at the front.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Bean
public class PageListData<T>
{
	/**
	 * Only pageData and totalCount are set here; perPage, currentPage, totalPage and pageLength
	 * stay 0 and the three page URLs stay null.
	 */
	public static <T> PageListData<T> create(T obj)
	{
		PageListData<T> pageData = new PageListData<T>();
		pageData.pageData = new ArrayList<T>();
		pageData.pageData.add(obj);
		pageData.setTotalCount(1);
		return pageData;
	}
	
	/**
	 * Inserts at index 0 so the new item comes before existing ones, creating the list if absent;
	 * totalCount is not changed, so a caller that shows a count must update it separately.
	 */
	public void addNewReply(T reply)
	{
		if(this.pageData == null)
			this.pageData = new ArrayList<T>();
		this.pageData.add(0, reply);
	}
	
	public String ranking;
	/**
	 * collection is a raw java.util.Collection, so its element type is unchecked.
	 */
	public Collection collection;
	public List<T> pageData;
	public String firstPageUrl;
	public String nextPageUrl;
	public String prePageUrl;
	public int currentPage;
	public int totalCount;
	public int perPage;
	public int totalPage;
	public int pageLength;
	public void setPageData(List<T> pageData)
	{
		this.pageData = pageData;
	}
	
	public void setCollection(Collection collection)
	{
		this.collection = collection;
	}
	
	public List<T> getPageData()
	{
		return pageData;
	}
	
	public Collection getCollection()
	{
		return collection;
	}
	
	public void setFirstPageUrl(String firstPageUrl)
	{
		this.firstPageUrl = firstPageUrl;
	}
	
	public String getFirstPageUrl()
	{
		return firstPageUrl;
	}
	
	public void setNextPageUrl(String nextPageUrl)
	{
		this.nextPageUrl = nextPageUrl;
	}
	
	public void setPrePageUrl(String prePageUrl)
	{
		this.prePageUrl = prePageUrl;
	}
	
	public  int getCurrentPage()
	{
		return currentPage;
	}
	
	public String getNextPageUrl()
	{
		return nextPageUrl;
	}
	
	public String getPrePageUrl()
	{
		return prePageUrl;
	}
	
	public void setCurrentPage(int currentPage)
	{
		this.currentPage = currentPage;
	}
	
	public int getTotalCount()
	{
		return totalCount;
	}
	
	public void setTotalPage(int totalPage)
	{
		this.totalPage = totalPage;
	}
	
	public int getTotalPage()
	{
		return totalPage;
	}
	
	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}
	
	public int getPageLength()
	{
		return pageLength;
	}
	
	public void setPageLength(int length)
	{
		this.pageLength = length;
	}
	
	public void setPerPage(int perPage)
	{
		this.perPage = perPage;
	}
	
	public int getPerPage()
	{
		return perPage;
	}
	
}
