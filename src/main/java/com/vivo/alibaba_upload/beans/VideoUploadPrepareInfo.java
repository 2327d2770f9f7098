/*
 * Plain public-field holder for upload settings; only endpoint and bucket start with defaults, and
 * getObjectKey builds one key from filePath and fileName.
 */
package com.vivo.alibaba_upload.beans;

import annotation.Bean;

@Bean
public class VideoUploadPrepareInfo {
    public String securityToken;
    public int statusCode;
    public String accessKeyId;
    public String accessKeySecret;
    public String endpoint = "oss-cn-hangzhou.aliyuncs.com";
    public String expiration;
    public String filePath;
    public String fileName;
    public String bucket = "media-bucket";
    public String callbackBody;
    public String callbackUrl;
    public String callbackBodyType;

    /**
     * Example: filePath "a/b" with fileName "c.mp4" gives "a/b/c.mp4"; a null part appears as the
     * text "null".
     */
    public String getObjectKey(){
        return filePath+"/"+fileName;
    }
}
