/*
 * Read-only view of a topic: its id, names, images, type id, counters and flags. SimpleTopicInfo
 * implements it with fixed defaults, while SelectorTopicInfo returns stored values.
 */
package com.vivo.dramevia.thread.publish;

import annotation.Bean;

@Bean
public interface ITopicItem {
    String getAlias();

    String getAvatar();

    String getBackground();

    String getDescription();

    int getDiscussionCount();

    int getFollowCount();

    int getId();

    int getLikeCount();

    String getName();

    int getPostCount();

    int getShareCount();

    int getThreadCount();

    int getTopicTypeId();

    int getViewCount();

    boolean isFollowed();

    boolean isHot();

    boolean isRecommended();
}
