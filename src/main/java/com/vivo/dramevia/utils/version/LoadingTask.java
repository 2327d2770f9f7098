/*
 * Runs on the worker handler after startLoadingRunnal posts it. It creates a fresh LoadingTag and
 * publishes it in VivoVersionUtil.mLoadingTag so cancleDownLoadTask can flag it, then downloads
 * synchronously on this thread through startLoading.
 */
package com.vivo.dramevia.utils.version;


import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;
public final class LoadingTask implements Runnable {
    public final VivoVersionUtil.VersionCheckResult result;
    public final VersionUpdateRemindDialog dialog;
    public final DownloadCallback listener;

    public LoadingTask(VivoVersionUtil.VersionCheckResult result, VersionUpdateRemindDialog d, DownloadCallback listener) {
        dialog = d;
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void run() {
        LoadingTag task = VivoVersionUtil.mLoadingTag = new LoadingTag();
        VivoVersionUtil.startLoading(task, result, dialog, listener);
    }
}
