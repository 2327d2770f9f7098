/*
 * Plain holder for header values, such as the grid size, frame count and data offset, that both
 * parsers read.
 */
package mesh.warp;

public final class MeshWarpHeader {
    public int columnStride;

    public int dataOffset;

    public int frameCount;

    public int gridColumns;

    public int gridRows;

    public int rowStride;

    public int version;
}
