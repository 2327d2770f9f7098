package shape;

/**
 * The progress indicator's helper for the system's animator duration scale; VProgressIndicator
 * creates one and reads the scale from Settings itself, so it carries no member.
 */
public final class DurationHelper {
}
