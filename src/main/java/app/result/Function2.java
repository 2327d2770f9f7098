package app.result;

/**
 * Marker type of the app's function objects: a Kotlin function, so that Kotlin callers can take them as functions.
 */
public interface Function2 extends kotlin.Function<Object> {
}
