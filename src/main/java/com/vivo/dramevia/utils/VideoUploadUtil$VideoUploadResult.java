/*
 * Plain record of a stored file held in public fields: ids, owner user id, name, path, size, type,
 * string dimensions, URL, string flags, order and timestamps.
 */
package com.vivo.dramevia.utils;

import annotation.Bean;

@Bean
public class VideoUploadUtil$VideoUploadResult {
    public String attachment;
    public String created_at;
    public String file_height;
    public String file_name;
    public String file_path;
    public long file_size;
    public String file_type;
    public String file_width;
    public int id;
    public String ip;
    public String is_approved;
    public String is_remote;
    public int order;
    AbstractUtils outer;
    public int type;
    public String updated_at;
    public String url;
    public int user_id;
    public String uuid;

    public VideoUploadUtil$VideoUploadResult(AbstractUtils abstractUtils) {
    }
}
