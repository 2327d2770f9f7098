/*
 * Posted through postToMainHandler when startLoading throws. When a dialog exists it is reset with
 * updateState(false, false), then a finish with no file and not cancelled is reported; listener
 * must be non-null.
 */
package com.vivo.dramevia.utils.version;


import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;
public final class ErrorRunnable implements Runnable {
    public final VersionUpdateRemindDialog dialog;
    public final DownloadCallback listener;

    public ErrorRunnable(VersionUpdateRemindDialog dialog, DownloadCallback listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (null != dialog) {
            dialog.updateState(false, false);
        }
        listener.onDownloadFinished(null, false, false);
    }
}
