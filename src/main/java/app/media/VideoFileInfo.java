package app.media;

import android.net.Uri;

import upload.FileInfo;

/**
 * A picked video file: the file facts with its MIME type; width and height are set when the
 * media store knows them.
 */
public class VideoFileInfo extends FileInfo {
    public VideoFileInfo(Uri uri, String path, String name, String mimeType, long size) {
        super(uri, path, name, size);
        this.mimeType = mimeType;
    }
}
