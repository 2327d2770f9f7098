package com.vivo.dramevia.utils.version;

import java.io.File;

/**
 * Posted when a download read exactly its announced length: hands the saved file to the listener
 * as a success.
 */
public final class FileReadyRunnable implements Runnable {
    public final String saveDir;
    public final String fileName;
    public final DownloadCallback listener;

    public FileReadyRunnable(String saveDir, String fileName, DownloadCallback listener) {
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onDownloadFinished(new File(saveDir, fileName), true, false);
    }
}
