/*
 * Holds one image record as plain public fields: file size and dimensions, transcode and approval
 * state, and timestamps.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class GoodsImage {

    public int id;
    public int typeId;
    public String imgurl;

    public String uuid;

    public int isApproved;
    public String transcodeUrl;
    public boolean isTranscode;
    public int order;
    public int type;
    public String fileType;
    public String fileName;
    public int fileWidth;
    /**
     * fileHeight is a String while fileWidth is an int, so the height must be parsed before the
     * two can be used together.
     */
    public String fileHeight;
    public int fileSize;
    public int aigcStatus;
    public String aigcMeta;
    public String updatedAt;
    public String createdAt;
    public int userId;
    public int status;
}
