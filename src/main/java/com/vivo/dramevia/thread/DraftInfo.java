/*
 * Bean recording whether a draft exists and which thread or feedback it belongs to.
 */
package com.vivo.dramevia.thread;

import annotation.Bean;

@Bean
public class DraftInfo {
    public boolean hasDraft; // 是否含有草稿
    public int threadId; // 对应的帖子id
    public int feedbackId; // 对应的反馈id
}
