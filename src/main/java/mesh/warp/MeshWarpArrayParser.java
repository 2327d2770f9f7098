/*
 * Decodes mesh-warp frames stored as one flat block of values and blends them for a progress
 * value. Format 0 holds 32-bit floats; any other format holds 16-bit shorts in tenths. loadData
 * must run first: it keeps the header, sets floatCount to two values per grid point and decodes
 * every frame into frameData. getFrameData then maps progress 0..1 onto the frame range and
 * linearly mixes the two neighbouring frames. It scales the first value of each pair by weightA
 * and the second by weightB.
 */
package mesh.warp;

public final class MeshWarpArrayParser extends MeshWarpParser {
    /**
     * Fixed at construction. 0 selects float frames and any other value short frames; both methods
     * switch on it, so the cast of frameData always matches what loadData stored.
     */
    public final int format;

    /**
     * All frames back to back, frame f starting at index f * floatCount; a float[] or a short[]
     * depending on format.
     */
    public Object frameData;

    public MeshWarpArrayParser(int paramInt) {
        this.format = paramInt;
    }

    /**
     * Does nothing when the output is null or shorter than floatCount; otherwise writes exactly
     * floatCount values and leaves any later ones untouched.
     */
    @Override
    public final void getFrameData(float paramFloat, float[] paramArrayOfFloat) {
        switch (this.format) {
            case 0:
                // Frames stored as floats
                if (paramArrayOfFloat != null) {
                    int count = this.floatCount;
                    if (paramArrayOfFloat.length >= count) {
                        // Progress is clamped to 0..1 before it is mapped to a frame.
                        if (paramFloat >= 1.0F)
                            paramFloat = 1.0F;
                        float f1 = paramFloat <= 0.0F ? 0.0F : paramFloat;
                        // With 5 frames and progress 0.6, framePos is 2.4, so frame 2 is mixed
                        // with frame 3 at fraction about 0.4. Progress 1 gives exactly 4, the last
                        // frame, so the next-frame index never runs past the data.
                        float framePos = (this.header.frameCount - 1) * f1;
                        int frame = (int)framePos;
                        float f3 = frame;
                        // Only a fractional position blends two frames; a whole position,
                        // including 0 and 1, reads a single frame.
                        if (framePos > f3) {
                            // Interpolate between this frame and the next
                            float fraction = framePos - f3;
                            // k and j are the start indices of the lower and upper frames in the
                            // flat array.
                            int k = frame * count;
                            int j = count * (frame + 1);
                            float inverse = 1.0F - fraction;
                            float weight = this.weightA;
                            // The pair weight is folded into both blend factors: with fraction 0.4
                            // and weightA 2, the lower frame counts 1.2 and the upper 0.8.
                            float f6 = inverse * weight;
                            float f7 = weight * fraction;
                            // Even indices are the first value of each vertex pair and use
                            // weightA; the odd-index loop below uses weightB.
                            for (int i = 0; i < this.floatCount; i += 2) {
                                float[] frames = (float[])this.frameData;
                                paramArrayOfFloat[i] = frames[j + i] * f7 + frames[k + i] * f6 + 0.0F;
                            }
                            weight = this.weightB;
                            float f8 = inverse * weight;
                            float f9 = fraction * weight;
                            for (int i = 1; i < this.floatCount; i += 2) {
                                float[] frames = (float[])this.frameData;
                                paramArrayOfFloat[i] = frames[j + i] * f9 + frames[k + i] * f8 + 0.0F;
                            }
                        } else {
                            // A whole position scales one frame by the pair weights with no
                            // mixing.
                            int k = count * frame;
                            float weight = this.weightA;
                            for (int i = 0; i < this.floatCount; i += 2)
                                paramArrayOfFloat[i] = ((float[])this.frameData)[k + i] * weight + 0.0F;
                            weight = this.weightB;
                            for (int i = 1; i < this.floatCount; i += 2)
                                paramArrayOfFloat[i] = ((float[])this.frameData)[k + i] * weight + 0.0F;
                        }
                    }
                }
                return;
            default:
                // Frames stored as shorts in tenths
                if (paramArrayOfFloat != null) {
                    int count = this.floatCount;
                    if (paramArrayOfFloat.length >= count) {
                        if (paramFloat >= 1.0F)
                            paramFloat = 1.0F;
                        float f1 = paramFloat <= 0.0F ? 0.0F : paramFloat;
                        float framePos = (this.header.frameCount - 1) * f1;
                        int frame = (int)framePos;
                        float f3 = frame;
                        if (framePos > f3) {
                            float fraction = framePos - f3;
                            int k = frame * count;
                            int j = count * (frame + 1);
                            // Dividing the blend factors by 10 turns stored tenths into units in
                            // the same multiply: stored 125 and 135 at fraction 0.5 with weight 1
                            // give 13.0.
                            float inverse = (1.0F - fraction) / 10.0F;
                            float weight = this.weightA;
                            float f6 = inverse * weight;
                            float step = fraction / 10.0F;
                            float f7 = weight * step;
                            for (int i = 0; i < this.floatCount; i += 2) {
                                short[] frames = (short[])this.frameData;
                                paramArrayOfFloat[i] = frames[j + i] * f7 + frames[k + i] * f6 + 0.0F;
                            }
                            weight = this.weightB;
                            float f8 = inverse * weight;
                            float f9 = step * weight;
                            for (int i = 1; i < this.floatCount; i += 2) {
                                short[] frames = (short[])this.frameData;
                                paramArrayOfFloat[i] = frames[j + i] * f9 + frames[k + i] * f8 + 0.0F;
                            }
                        } else {
                            int k = count * frame;
                            // Stored 125 with weightA 1 gives 12.5.
                            float scale = this.weightA * 0.1F;
                            for (int i = 0; i < this.floatCount; i += 2)
                                paramArrayOfFloat[i] = ((short[])this.frameData)[k + i] * scale + 0.0F;
                            scale = this.weightB * 0.1F;
                            for (int i = 1; i < this.floatCount; i += 2)
                                paramArrayOfFloat[i] = ((short[])this.frameData)[k + i] * scale + 0.0F;
                        }
                    }
                }
                return;
        }
    }

    /**
     * Replaces header, data and frameData on each call. A byte array too short for dataOffset plus
     * all frame values makes the array access throw.
     */
    @Override
    public final void loadData(MeshWarpHeader paramMeshWarpHeader, byte[] paramArrayOfbyte) {
        int i = this.format;
        this.header = paramMeshWarpHeader;
        this.data = paramArrayOfbyte;
        // Any format except 0 takes the short path and returns; format 0 breaks out to the float
        // decoding after the switch.
        switch (i) {
            default:
                // Two values per grid point: 3 columns and 2 rows give 4 * 3 * 2 = 24 values per
                // frame.
                this.floatCount = (paramMeshWarpHeader.gridColumns + 1) * (paramMeshWarpHeader.gridRows + 1) * 2;
                // The result equals frameCount * floatCount values, each two bytes long.
                i = paramMeshWarpHeader.frameCount * this.floatCount * 2 / 2;
                int j = paramMeshWarpHeader.dataOffset;
                short[] arrayOfShort = new short[i];
                // Little-endian 16-bit values
                for (int b = 0; b < i; b++) {
                    // Bytes are signed, so the low byte is masked with 0xFF and the shifted high
                    // byte with 0xFF00; bytes 0x34 then 0x12 give 0x1234.
                    int k = paramArrayOfbyte[j];
                    short s = (short)(paramArrayOfbyte[j + 1] << 8);
                    arrayOfShort[b] = (short)(k & 0xFF | s & 0xFF00);
                    j += 2;
                }
                this.frameData = arrayOfShort;
                return;
            case 0:
                break;
        }
        this.floatCount = (paramMeshWarpHeader.gridColumns + 1) * (paramMeshWarpHeader.gridRows + 1) * 2;
        // frameCount * floatCount values, four bytes each, read from dataOffset onward.
        i = paramMeshWarpHeader.frameCount * this.floatCount * 4 / 4;
        int offset = paramMeshWarpHeader.dataOffset;
        float[] arrayOfFloat = new float[i];
        // Little-endian 32-bit floats
        for (int b = 0; b < i; b++) {
            // Each shifted byte is masked so sign extension cannot set higher bits; the four
            // bytes, low byte first, form the float's bit pattern.
            int k = paramArrayOfbyte[offset];
            int j = (paramArrayOfbyte[offset + 1] << 8) & 0xFF00;
            int m = (paramArrayOfbyte[offset + 2] << 16) & 0xFF0000;
            int n = (paramArrayOfbyte[offset + 3] << 24) & 0xFF000000;
            arrayOfFloat[b] = Float.intBitsToFloat(k & 0xFF | j | m | n);
            offset += 4;
        }
        this.frameData = arrayOfFloat;
    }
}
