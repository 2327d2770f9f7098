/*
 * Plain holder for vertex, index and texture-coordinate arrays plus a depth.
 */
package app.render;

public final class MeshBuffer {

    public float depth = 0.0f;

    public float[] vertices;

    public short[] indices;

    public float[] texCoords;
}
