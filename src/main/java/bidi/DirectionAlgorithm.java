package bidi;

/**
 * Tells the direction of text from its characters.
 */
public interface DirectionAlgorithm {
    /**
     * Looks at the first count characters of text: 0 when they read right to left, 1 when left to
     * right, any other value when they don't tell.
     */
    int checkRtl(int count, CharSequence text);
}
