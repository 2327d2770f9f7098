package load;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes a decoded resource to a cache file, and tells how it is written for the options. */
public interface ActivityHolder {
    int getLoadSize(Options options);

    boolean encodeToFile(Object resource, File file, Options options);
}
