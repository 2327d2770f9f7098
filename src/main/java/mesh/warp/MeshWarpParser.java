/*
 * Common state for the two frame decoders. A subclass's loadData stores the header and bytes and
 * sets floatCount; getFrameData then fills a caller's array for a progress value.
 */
package mesh.warp;

public abstract class MeshWarpParser {
    public byte[] data;

    public int floatCount;

    public MeshWarpHeader header;

    public float weightA = 1.0F;

    public float weightB = 1.0F;

    public abstract void getFrameData(float paramFloat, float[] paramArrayOfFloat);

    public abstract void loadData(MeshWarpHeader paramMeshWarpHeader, byte[] paramArrayOfbyte);
}
