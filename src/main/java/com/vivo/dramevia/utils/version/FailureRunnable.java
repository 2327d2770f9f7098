/*
 * Posted when the download answers with a status other than 200, 301 or 302, and reports a finish
 * without a file.
 */
package com.vivo.dramevia.utils.version;

public final class FailureRunnable implements Runnable {
    public final DownloadCallback listener;

    public FailureRunnable(DownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onDownloadFinished(null, false, false);
    }
}
