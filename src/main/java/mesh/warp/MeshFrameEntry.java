/*
 * Record for one frame-table entry, filled in by MeshWarpFrameParser.loadData from the file's
 * frame table.
 */
package mesh.warp;

public final class MeshFrameEntry {
    public short frameType;

    public int dataOffset;

    public short vertexCount;
}
