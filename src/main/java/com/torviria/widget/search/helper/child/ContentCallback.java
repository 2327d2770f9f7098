package com.torviria.widget.search.helper.child;

/**
 * ContentHelper回调接口
 *
 */
public interface ContentCallback {
}
