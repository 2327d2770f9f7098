/*
 * Download outcome. The completion, failure and error runnables always pass a null file.
 */
package com.vivo.dramevia.utils.version;

import java.io.File;

public interface DownloadCallback {
    void onDownloadFinished(File saveFile, boolean postCallback, boolean cancelled);
}
