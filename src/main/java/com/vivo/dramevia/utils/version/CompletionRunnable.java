/*
 * Reports the end of a download that produced no file, either because the byte count missed the
 * content length or the length was unknown; cancelled is true only when the tag was flagged.
 */
package com.vivo.dramevia.utils.version;

public final class CompletionRunnable implements Runnable {
    public final LoadingTag loadingTag;
    public final DownloadCallback listener;

    public CompletionRunnable(LoadingTag loadingTag, DownloadCallback listener) {
        this.loadingTag = loadingTag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (null != loadingTag && loadingTag.cancelled) {
            listener.onDownloadFinished(null, false, true);
        } else {
            listener.onDownloadFinished(null, false, false);
        }
    }
}
