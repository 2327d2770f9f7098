package cachekey;

import java.security.MessageDigest;

/**
 * Adds an option's value to an image cache key: the key bytes and then the value's own bytes go
 * into the digest, so two loads with different values never share a cache entry.
 */
public interface CacheKeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
