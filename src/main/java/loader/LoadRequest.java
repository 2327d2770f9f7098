package loader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A fetch from the source: the load that is active now, the key it was asked for, and the data
 * that waits for the cache while the request is rescheduled.
 */
public final class LoadRequest {
    public final Helper helper;
    public final LoadCallback callback;
    public Key originalKey;
    public volatile ModelLoader.LoadData activeLoad;
    public Object pendingData;

    public LoadRequest(Helper helper, LoadCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /** What the request reads of its decode settings: which sources may be cached. */
    public static final class Helper {
        public final DiskCacheStrategy cacheStrategy;

        public Helper(DiskCacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }
}
