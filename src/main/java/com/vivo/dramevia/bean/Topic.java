package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.thread.publish.SimpleTopicInfo;

/**
 * A topic that a thread belongs to: its id, name and type id, as a thread's details carry it and as a new thread
 * sends it.
 */
@Bean
public class Topic extends SimpleTopicInfo {
    public Topic() {
    }

    public Topic(ITopicItem topicItem) {
        super(topicItem);
    }
}
