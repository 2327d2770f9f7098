/*
 * Decodes mesh-warp files that hold a frame table and per-frame records, where frame 0 is a full
 * float frame and later frames may be offsets from it. loadData reads the table at byte 200,
 * allocates three floatCount buffers and decodes frame 0 into baseVertices. getFrameData maps
 * progress to a frame position. For fractional positions it blends two decoded frames kept in
 * frameA and frameB, a two-slot cache keyed by cachedFrameA and cachedFrameB. readFrameData
 * decodes one frame into a given buffer according to its type, and calls taking over 1 ms are
 * logged.
 */
package mesh.warp;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import com.bumptech.glide.e_2;

public final class MeshWarpFrameParser extends MeshWarpParser {
    /**
     * Decoded frame buffers; cachedFrameA and cachedFrameB name the frame index each holds, with
     * -1 meaning empty after loadData.
     */
    public float[] frameA;

    public float[] frameB;

    /**
     * Frame 0 as floats; readFrameData copies it for index 0 and adds offset frames to it.
     */
    public float[] baseVertices;

    public int cachedFrameA;

    public int cachedFrameB;

    /**
     * One entry per frame in file order, so frames.get(i) describes frame i.
     */
    public ArrayList<MeshFrameEntry> frames = new ArrayList<>();

    @Override
    public final void getFrameData(float paramFloat, float[] paramArrayOfFloat) {
        // Null or too-short output arrays are left unchanged.
        if (paramArrayOfFloat == null)
            return;
        if (paramArrayOfFloat.length < this.floatCount)
            return;
        if (paramFloat >= 1.0F)
            paramFloat = 1.0F;
        float f1 = paramFloat <= 0.0F ? 0.0F : paramFloat;
        long dt1 = System.currentTimeMillis();
        // With 10 frames and progress 0.5, framePos is 4.5, so frames 4 and 5 are mixed half and
        // half. A fractional framePos stays below frameCount - 1, so i + 1 is always a valid
        // frame.
        float framePos = (this.header.frameCount - 1) * f1;
        int i = (int)framePos;
        float f3 = i;
        ArrayList<MeshFrameEntry> frames = this.frames;
        int switchIndex = 0;
        short frameType;
        if (framePos > f3) {
            float fraction = framePos - f3;
            int j = i + 1;
            MeshFrameEntry meshFrameEntry1 = frames.get(i);
            MeshFrameEntry meshFrameEntry2 = frames.get(j);
            int cachedA = this.cachedFrameA;
            float[] arrayOfFloat;
            float[] arrayOfFloat1;
            // index records which cache case ran, 1 to 5, for the slow-call log; frameType is the
            // type of a newly decoded upper frame, otherwise 0.
            int index;
            // Reuse the cached frame buffers, reading only the frame that is missing
            if (i == cachedA) {
                if (j != this.cachedFrameB) {
                    arrayOfFloat = this.frameA;
                    readFrameData(j, meshFrameEntry2, this.frameB);
                    frameType = meshFrameEntry2.frameType;
                    this.cachedFrameB = j;
                    arrayOfFloat1 = this.frameB;
                    index = 2;
                } else {
                    arrayOfFloat = this.frameA;
                    arrayOfFloat1 = this.frameB;
                    index = 1;
                    frameType = 0;
                }
            } else if (i == this.cachedFrameB) {
                arrayOfFloat = this.frameB;
                if (j != cachedA) {
                    readFrameData(j, meshFrameEntry2, this.frameA);
                    frameType = meshFrameEntry2.frameType;
                    this.cachedFrameA = j;
                    arrayOfFloat1 = this.frameA;
                    index = 4;
                } else {
                    arrayOfFloat1 = this.frameA;
                    index = 3;
                    frameType = 0;
                }
            } else {
                readFrameData(i, meshFrameEntry1, this.frameA);
                this.cachedFrameA = i;
                readFrameData(j, meshFrameEntry2, this.frameB);
                this.cachedFrameB = j;
                arrayOfFloat = this.frameA;
                arrayOfFloat1 = this.frameB;
                index = 5;
                frameType = 0;
            }
            // The first value of each pair is scaled by weightA and the second by weightB, with
            // the pair weight folded into the blend factors.
            float inverse = 1.0F - fraction;
            float weight = this.weightA;
            float f7 = inverse * weight;
            float f8 = weight * fraction;
            for (int k = 0; k < this.floatCount; k += 2)
                paramArrayOfFloat[k] = arrayOfFloat1[k] * f8 + arrayOfFloat[k] * f7 + 0.0F;
            weight = this.weightB;
            float f9 = inverse * weight;
            float f10 = fraction * weight;
            for (int k = 1; k < this.floatCount; k += 2)
                paramArrayOfFloat[k] = arrayOfFloat1[k] * f10 + arrayOfFloat[k] * f9 + 0.0F;
            switchIndex = index;
        } else {
            // A whole position decodes straight into the output without touching the cache, then
            // multiplies only if a weight differs from 1.
            readFrameData(i, frames.get(i), paramArrayOfFloat);
            if (this.weightA != 1.0F || this.weightB != 1.0F) {
                for (int k = 0; k < this.floatCount; k += 2)
                    paramArrayOfFloat[k] = paramArrayOfFloat[k] * this.weightA + 0.0F;
                for (int k = 1; k < this.floatCount; k += 2)
                    paramArrayOfFloat[k] = paramArrayOfFloat[k] * this.weightB + 0.0F;
            }
            frameType = 0;
        }
        // switchIndex stays 0 for whole positions, so the log shows whether a slow call came from
        // the cache path.
        long dt2 = System.currentTimeMillis() - dt1;
        if (dt2 > 1L)
            e_2.logDebug("MeshWarpingDataParser", "getFrameData():WARNING: update data du=" + dt2 + ", framePos=" + framePos + ", switchIndex=" + switchIndex + ", frameType=" + (int)frameType);
    }

    @Override
    public final void loadData(MeshWarpHeader paramMeshWarpHeader, byte[] paramArrayOfbyte) {
        this.header = paramMeshWarpHeader;
        this.data = paramArrayOfbyte;
        // Two values per grid point, so 3 columns and 2 rows give 24.
        this.floatCount = (paramMeshWarpHeader.gridColumns + 1) * (paramMeshWarpHeader.gridRows + 1) * 2;
        ByteBuffer byteBuffer = ByteBuffer.wrap(paramArrayOfbyte);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Frame table starts after a 200-byte header
        ((Buffer)byteBuffer).position(0 + 200 + 0);
        // Each table entry is 8 little-endian bytes, read as type, vertex count and data offset,
        // so entry n starts at byte 200 + 8n.
        for (int b = 0; b < this.header.frameCount; b++) {
            MeshFrameEntry meshFrameEntry = new MeshFrameEntry();
            meshFrameEntry.frameType = byteBuffer.getShort();
            meshFrameEntry.vertexCount = byteBuffer.getShort();
            meshFrameEntry.dataOffset = byteBuffer.getInt();
            this.frames.add(meshFrameEntry);
        }
        this.baseVertices = new float[this.floatCount];
        this.frameA = new float[this.floatCount];
        this.frameB = new float[this.floatCount];
        // -1 matches no frame index, so the first blended call decodes both frames.
        this.cachedFrameA = -1;
        this.cachedFrameB = -1;
        // Frame 0 must be type 0 or 1. Any other type is only logged, and its data is still read
        // as floats below.
        if (!this.frames.isEmpty() &&
                ((MeshFrameEntry)this.frames.get(0)).frameType != 1 && ((MeshFrameEntry)this.frames.get(0)).frameType != 0)
            e_2.logError("MeshWarpingDataParser", "init():frame0 data is error");
        ((Buffer)byteBuffer).position(this.header.dataOffset + ((MeshFrameEntry)this.frames.get(0)).dataOffset);
        for (int b1 = 0; b1 < this.floatCount; b1++)
            this.baseVertices[b1] = byteBuffer.getFloat();
    }

    /**
     * Fills the array with floatCount values for frame paramInt; index 0 always copies
     * baseVertices whatever the entry's type. Each call wraps data in its own ByteBuffer, so
     * buffer positions are never shared between calls.
     */
    public final void readFrameData(int paramInt, MeshFrameEntry paramMeshFrameEntry, float[] paramArrayOfFloat) {
        if (paramInt == 0) {
            System.arraycopy(this.baseVertices, 0, paramArrayOfFloat, 0, this.floatCount);
            return;
        }
        // Type 2 holds one short per value: base 10.0 with stored -250 gives 7.5. A vertex-count
        // mismatch is logged, but floatCount shorts are still read.
        if (paramMeshFrameEntry.frameType == 2) {
            // Offsets for every vertex, in hundredths, relative to the base frame
            ByteBuffer byteBuffer = ByteBuffer.wrap(this.data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer)byteBuffer).position(0 + this.header.dataOffset + paramMeshFrameEntry.dataOffset);
            if (paramMeshFrameEntry.vertexCount * 2 != this.floatCount)
                e_2.logError("MeshWarpingDataParser", "readFrameData(): ERROR: frameIndex=" + paramInt + ", verticesCount error: " + (paramMeshFrameEntry.vertexCount * 2) + " != " + this.floatCount);
            for (int b = 0; b < this.floatCount; b++)
                paramArrayOfFloat[b] = this.baseVertices[b] + byteBuffer.getShort() / 100.0F;
        } else if (paramMeshFrameEntry.frameType == 4) {
            // Offsets for selected vertices only, addressed by column and row
            System.arraycopy(this.baseVertices, 0, paramArrayOfFloat, 0, this.floatCount);
            ByteBuffer byteBuffer = ByteBuffer.wrap(this.data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer)byteBuffer).position(0 + this.header.dataOffset + paramMeshFrameEntry.dataOffset);
            // Records are 6 bytes: a column byte, a row byte, then two shorts in hundredths. With
            // gridColumns 3, column 2 of row 1 lands at (1 * 4 + 2) * 2 = 12 and 13; vertices
            // without a record keep their base values from the copy above.
            for (int b = 0; b < paramMeshFrameEntry.vertexCount; b++) {
                byte v = byteBuffer.get();
                byte row = byteBuffer.get();
                float s1 = byteBuffer.getShort() / 100.0F;
                float s2 = byteBuffer.getShort() / 100.0F;
                int n2 = (row * (this.header.gridColumns + 1) + v) * 2;
                paramArrayOfFloat[n2] = this.baseVertices[n2] + s1;
                paramArrayOfFloat[n2 + 1] = this.baseVertices[n2 + 1] + s2;
            }
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(this.data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer)byteBuffer).position(0 + this.header.dataOffset + paramMeshFrameEntry.dataOffset);
            if (paramMeshFrameEntry.vertexCount * 2 != this.floatCount)
                e_2.logError("MeshWarpingDataParser", "readFrameData(): ERROR: index=" + paramInt + ", verticesCount error: " + (paramMeshFrameEntry.vertexCount * 2) + " != " + this.floatCount);
            for (int b = 0; b < this.floatCount; b++)
                paramArrayOfFloat[b] = byteBuffer.getFloat();
        }
    }
}
