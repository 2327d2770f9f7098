package files;

import android.net.Uri;

/**
 * A picked local file: its content uri, file path, display name and size in bytes; for images the
 * query also fills the mime type and pixel size.
 */
public class FileInfo {
    public final Uri uri;
    public final String path;
    public final String name;
    public final long size;
    public String mimeType;
    public int width;
    public int height;

    public FileInfo(Uri uri, String path, String name, long size) {
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.size = size;
    }
}
