/*
 * Holds the ring's pixel dimensions and its two colors.
 */
package ring;

public final class RingSpec {
    public int capLength;
    public int gap;
    public int color;
    public int padding;
    public int size;
    public int width;
}
