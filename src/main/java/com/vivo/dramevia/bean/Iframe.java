/*
 * Holds a video id and play url for generic video playback, with no logic.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

/**
 * 通用视频播放数据
 */
@Bean
public class Iframe {
    public String vid;
    public String url;
}
