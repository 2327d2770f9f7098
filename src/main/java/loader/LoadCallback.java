package loader;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Told how a {@link LoadRequest}'s fetch ended: the data is ready, the fetch failed, or the data
 * waits for the cache and the request is to run again.
 */
public interface LoadCallback {
    void onFetchReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

    void onFetchFailed(Key attemptedKey, Exception exception, DataFetcher fetcher, DataSource dataSource);

    void reschedule();
}
