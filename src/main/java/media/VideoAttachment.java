package media;

import android.net.Uri;

import com.vivo.dramevia.bean.Video;

import app.media.VideoFileInfo;

/**
 * A video attached to a thread being written: the picked file, and the state of its upload.
 * video is the server's record once the upload finished (or the thread's own video when editing);
 * processing is set while the upload runs; empty marks an attachment with nothing to publish.
 */
public class VideoAttachment extends VideoFileInfo {
    public Video video;
    public boolean uploaded;
    public boolean processing;
    public boolean empty;

    public VideoAttachment(Uri uri, String path, String name, String mimeType, long size) {
        super(uri, path, name, mimeType, size);
    }

    /** The picked file's facts, not yet uploaded. */
    public VideoAttachment(VideoFileInfo file) {
        this(file.uri, file.path, file.name, file.mimeType, file.size);
        this.width = file.width;
        this.height = file.height;
    }
}
