package com.vivo.base_lib.utils.imgeload;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The nine-patch chunk that a compiled .9.png carries (Bitmap.getNinePatchChunk): its stretch
 * divisions, padding and region colours. deserialize reads it, serialize writes one for
 * NinePatchDrawableFactory.
 */
public final class NinePatchChunk {
    /** Region colour meaning "no single colour": the region is drawn from the bitmap. */
    public static final int NO_COLOR = 0x00000001;

    public final Rect mPaddings = new Rect();
    public int[] mDivX;
    public int[] mDivY;
    public int[] mColor;

    /** Returns null when the data is too short to be a chunk. */
    public static NinePatchChunk deserialize(byte[] data) {
        if (data == null || data.length < 32) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (buffer.get() == 0) {
            return null;
        }
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.mDivX = new int[buffer.get()];
        chunk.mDivY = new int[buffer.get()];
        chunk.mColor = new int[buffer.get()];
        if (data.length < 32 + 4 * (chunk.mDivX.length + chunk.mDivY.length + chunk.mColor.length)) {
            return null;
        }
        buffer.getInt();
        buffer.getInt();
        chunk.mPaddings.left = buffer.getInt();
        chunk.mPaddings.right = buffer.getInt();
        chunk.mPaddings.top = buffer.getInt();
        chunk.mPaddings.bottom = buffer.getInt();
        buffer.getInt();
        readInts(chunk.mDivX, buffer);
        readInts(chunk.mDivY, buffer);
        readInts(chunk.mColor, buffer);
        return chunk;
    }

    private static void readInts(int[] into, ByteBuffer buffer) {
        for (int i = 0; i < into.length; i++) {
            into[i] = buffer.getInt();
        }
    }

    /** The chunk bytes for these divisions, padding and colours, as NinePatch expects them. */
    public byte[] serialize() {
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (mDivX.length + mDivY.length + mColor.length))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1).put((byte) mDivX.length).put((byte) mDivY.length).put((byte) mColor.length);
        buffer.putInt(0).putInt(0);
        buffer.putInt(mPaddings.left).putInt(mPaddings.right).putInt(mPaddings.top).putInt(mPaddings.bottom);
        buffer.putInt(0);
        for (int x : mDivX) buffer.putInt(x);
        for (int y : mDivY) buffer.putInt(y);
        for (int c : mColor) buffer.putInt(c);
        return buffer.array();
    }
}
