package net.cytalix;

/**
 * The server's clock: the device time corrected by the offset of the last server reply's Date
 * header (ApiClient records it). Vote, form and goods deadlines are judged against it.
 */
public final class ServerClock {
    private static volatile long offsetMillis;

    private ServerClock() {
    }

    /** Records the time a server reply was sent, as read from its Date header. */
    public static void onServerTime(long serverMillis) {
        offsetMillis = serverMillis - System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis() + offsetMillis;
    }

    public static long currentTime() {
        return now();
    }

    public static long currentTimeMillis() {
        return now();
    }
}
