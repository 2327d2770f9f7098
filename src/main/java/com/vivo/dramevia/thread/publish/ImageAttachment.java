/*
 * Plain holder that pairs an Image with its upload Attachment.
 */
package com.vivo.dramevia.thread.publish;

import com.vivo.dramevia.bean.Image;

import upload.Attachment;

public final class ImageAttachment {
    public Image image;
    public Attachment stat;
}
