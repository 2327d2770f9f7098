/*
 * Holds the metadata of a cover attachment as public fields, plus a factory that fills only the
 * url.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class Cover {

    public int id;

    public int typeId;

    public String url;

    public String fileName;

    public int fileWidth;
    public int type;
    public int fileHeight;
    public String fileType;
    public int fileSize;

    public String thumbUrl;

    public String extension;
    public String attachment;
    public int order;
    public int isApproved;
    public String filePath;
    public String isRemote;
    public int type_id;

    /**
     * Returns a new Cover with url set. Every other field keeps its default: zero, false or null.
     */
    public static Cover create(String url) {
        Cover cover = new Cover();
        cover.url = url;
        return cover;
    }
}
