package com.vivo.dramevia.bean;

import annotation.Bean;

/**
 * What an upload answers: the stored file (attachments, chat images) or the user's new avatar or background.
 */
@Bean
public class UploadResult {
    public int id;
    public String url;
    public int type;
    public int order;
    public String attachment;
    public String file_name;
    public String file_path;
    public long file_size;
    public String file_type;
    public int file_width;
    public int file_height;
    public String is_remote;
    public String is_approved;
    public String avatarUrl;
    public String backgroundUrl;
}
