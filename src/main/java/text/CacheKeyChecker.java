package text;

/**
 * Suffix tests on image URLs, used to send GIF sources to the GIF loader.
 */
public final class CacheKeyChecker {
    private CacheKeyChecker() {
    }

    /** Whether url ends with suffix (case-sensitive). */
    public static boolean matches(String url, String suffix) {
        return url.endsWith(suffix);
    }

    /** Same test as matches. */
    public static boolean check(String url, String suffix) {
        return matches(url, suffix);
    }
}
