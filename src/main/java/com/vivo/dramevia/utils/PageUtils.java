/*
 * Merges a newly loaded page of a paged list into the list already held. mergePageData handles
 * PageData_New: it drops duplicates and treats page number 1 as a reload. mergePageList handles
 * PageListData: it appends items and copies the paging fields. When both arguments are non-null,
 * both methods change and return the current object; when one is null, they return the other.
 */
package com.vivo.dramevia.utils;

import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.PageListData;

import java.util.ArrayList;
import java.util.List;

public abstract class PageUtils {
    /**
     * A null model means nothing is loaded yet, so loading starts at page 1; after page 3 the next
     * page is 4.
     */
    public static int getNextPageNumber(PageData_New pageData) {
        if (pageData == null) {
            return 1;
        }
        return pageData.page.number + 1;
    }

    public static PageData_New mergePageData(PageData_New currentModel, PageData_New newModel) {
        if (currentModel == null) {
            return newModel;
        }
        if (newModel == null) {
            return currentModel;
        }
        // Page 1 is a reload, so the new model replaces the current one whole.
        if (newModel.page.number == 1) {
            return newModel;
        }
        List newData = newModel.data;
        // The page info always comes from the new model.
        currentModel.page = newModel.page;
        if (newModel.page.hasMore) {
            currentModel.page = newModel.page;
        }
        List currentData = currentModel.data;
        if (currentData != null) {
            List temp = new ArrayList();
            int newDataSize = com.bumptech.glide.d_2.sizeOf(newData);
            for (int i = 0; i < newDataSize; i++) {
                Object newData_obj = newData.get(i);
                // contains relies on the items' equals, so items equal to one already held are
                // dropped: current [a, b] with new [b, c] leaves temp [c].
                if (!currentData.contains(newData_obj)) {
                    temp.add(newData_obj);
                }
            }
            // newData is rewritten in place to hold only the items actually appended, so
            // newModel.data then lists just those.
            if (newData != null) {
                newData.clear();
                newData.addAll(temp);
            }
            currentData.addAll(temp);
        } else {
            // With no current list, the new list object itself is adopted rather than copied.
            currentModel.data = newData;
        }
        return currentModel;
    }

    public static PageListData mergePageList(PageListData currentPageListData, PageListData newPageListData) {
        if (currentPageListData == null) {
            return newPageListData;
        }
        if (newPageListData == null) {
            return currentPageListData;
        }
        List pageData = newPageListData.getPageData();
        int currentPage = newPageListData.getCurrentPage();
        int perPage = newPageListData.getPerPage();
        String firstPageUrl = newPageListData.getFirstPageUrl();
        String nextPageUrl = newPageListData.getNextPageUrl();
        String prePageUrl = newPageListData.getPrePageUrl();
        int pageLength = newPageListData.getPageLength();
        int totalCount = newPageListData.getTotalCount();
        int totalPage = newPageListData.getTotalPage();
        List pageData2 = currentPageListData.getPageData();
        // Unlike mergePageData, items are appended with no duplicate check.
        if (pageData2 != null) {
            if (pageData != null) {
                pageData2.addAll(pageData);
            }
        } else {
            currentPageListData.setPageData(pageData);
        }
        // currentPage is capped at totalPage: a new page of 5 with totalPage 3 stores 3.
        if (currentPage <= totalPage) {
            currentPageListData.setCurrentPage(currentPage);
        } else {
            currentPageListData.setCurrentPage(totalPage);
        }
        currentPageListData.setPerPage(perPage);
        currentPageListData.setFirstPageUrl(firstPageUrl);
        currentPageListData.setNextPageUrl(nextPageUrl);
        currentPageListData.setPrePageUrl(prePageUrl);
        currentPageListData.setPageLength(pageLength);
        currentPageListData.setTotalCount(totalCount);
        currentPageListData.setTotalPage(totalPage);
        // A null collection in the new data keeps the old one; every other field is overwritten.
        if (newPageListData.getCollection() != null) {
            currentPageListData.setCollection(newPageListData.getCollection());
        }
        return currentPageListData;
    }
}
