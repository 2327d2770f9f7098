package com.vivo.dramevia.bean;

import annotation.Bean;

import java.io.Serializable;

/**
 * A thread's video attachment: what the upload callback returned for it, or just a playable address
 * (a launch ad, a live photo).
 */
@Bean
public class Video implements Serializable {
    public int id;
    public int order;
    public int type;
    public String isRemote;
    public String isApproved;
    public String url;
    /** The address on the upload store, played instead of url where the caller asks for it. */
    public String ossVideoUrl;
    public String videoCoverUrl;
    public String attachment;
    public String fileName;
    public String filePath;
    public long fileSize;
    public String fileType;
    public int fileWidth;
    public int fileHeight;

    /** A video that is only an address to play. */
    public static Video create(String url) {
        Video video = new Video();
        video.url = url;
        video.ossVideoUrl = url;
        return video;
    }
}
