package state;

import com.vivo.dramevia.bean.Video;

/** The upload of one picked video: whether it still runs, and the uploaded video once done. */
public final class UploadState {
    public boolean uploading;
    public Video video;
}
