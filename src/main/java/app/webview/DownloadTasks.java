package app.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import navigation.ActivityNavigator;

/**
 * The web pages' downloads: the ids handed to DownloadManager, and the local file of a finished one.
 */
public final class DownloadTasks {
    /** Ids of the downloads the web pages enqueued (Long). */
    public static final ArrayList downloadIds = new ArrayList();

    private DownloadTasks() {
    }

    /** The local file DownloadManager wrote for the download id, or null when it has none. */
    public static File getFileById(Long downloadId) {
        DownloadManager manager = (DownloadManager) ActivityNavigator.appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            return localUri == null ? null : new File(Uri.parse(localUri).getPath());
        } finally {
            cursor.close();
        }
    }

    public static File getFile(Long downloadId) {
        return getFileById(downloadId);
    }

    /** Makes the directory, with its parents, when it doesn't exist yet. */
    public static void ensureDirectory(File directory) {
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }
    }
}
