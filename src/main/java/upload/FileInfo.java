package upload;

import android.net.Uri;

/**
 * A file the user picked: its content uri, its path on the device, display name and size in
 * bytes; the mime type and the pixel size when they are known.
 */
public class FileInfo {
    public Uri uri;
    public String path;
    public String name;
    public long size;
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
