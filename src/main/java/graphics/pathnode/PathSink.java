/*
 * Declares one callback taking two coordinate pairs for a quadratic curve segment.
 */
package graphics.pathnode;

public interface PathSink {
    void quadTo(float x1, float y1, float x2, float y2);
}
