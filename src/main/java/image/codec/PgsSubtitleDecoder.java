/*
 * Decodes one bitmap subtitle sample into a list of image cues. decode first inflates the sample
 * if it starts as a zlib stream. It then walks sections made of a type byte, a two-byte length and
 * a payload, feeding palette, bitmap-object and placement sections into the shared pgsState. A
 * section of type 128 turns the gathered state into a run-length-decoded ARGB bitmap cue and
 * clears the state. The state is also cleared at the start of every call, so data split across two
 * calls never forms a cue.
 */
package image.codec;

import app.callback.CompositeCallback;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsSubtitleDecoder extends SubtitleDecoder {
    /**
     * Created on the first compressed sample and reused for later ones.
     */
    public Inflater inflater;
    public final ParsableByteArray inputBuffer = new ParsableByteArray();
    public final ParsableByteArray inflatedBuffer = new ParsableByteArray();
    public final PgsDisplayState pgsState = new PgsDisplayState();

    @Override
    public final Subtitle decode(int length, boolean reset, byte[] data) {
        ParsableByteArray buffer = this.inputBuffer;
        buffer.setData(data, length);
        // 0x78 starts a zlib stream
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            ParsableByteArray current = this.inflatedBuffer;
            // If inflation fails, the raw bytes are parsed as they are. On success, the input
            // buffer is pointed at the inflated bytes.
            if (Util.inflate(buffer, current, inflater)) {
                buffer.setData(current.data, current.limit);
            }
        }
        PgsDisplayState displayState = this.pgsState;
        // Clears whatever the previous call left behind, so each sample is decoded on its own.
        displayState.planeWidth = 0;
        displayState.planeHeight = 0;
        displayState.bitmapX = 0;
        displayState.bitmapY = 0;
        displayState.bitmapWidth = 0;
        displayState.bitmapHeight = 0;
        ParsableByteArray auxBuffer = displayState.bitmapData;
        auxBuffer.reset(0);
        displayState.colorsSet = false;
        ArrayList cues = new ArrayList<>();
        // Three bytes is the smallest section header: one type byte and a two-byte payload length.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextPos = buffer.position + sectionLength;
            Cue cue = null;
            // A section that claims more bytes than remain moves the position to the limit, which
            // ends the loop and drops that section.
            if (nextPos > limit) {
                buffer.setPosition(limit);
            } else {
                int[] palette = displayState.colors;
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            // The payload is two leading bytes plus five-byte entries. For
                            // example, a length of 12 passes (12 % 5 == 2) and gives 12 / 5 = 2
                            // entries; other lengths leave the palette as it was.
                            if (sectionLength % 5 == 2) {
                                buffer.skipBytes(2);
                                // Ids not listed in this section stay 0, which is fully
                                // transparent.
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    // Each entry holds an id, Y, Cr, Cb and alpha, and Cr and Cb
                                    // are centred by subtracting 128. For example, Y=128, Cr=128,
                                    // Cb=128 and alpha=255 give cr=cb=0 and store 0xFF808080, an
                                    // opaque mid grey.
                                    int entryId = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    double y = luma;
                                    int crValue = buffer.readUnsignedByte();
                                    double cr = crValue - 128;
                                    int cbValue = buffer.readUnsignedByte();
                                    double cb = cbValue - 128;
                                    int alpha = buffer.readUnsignedByte();
                                    // YCbCr to ARGB
                                    palette[entryId] = (Util.constrainValue((int) ((1.402d * cr) + y), 0, 255) << 16) | (alpha << 24) | (Util.constrainValue((int) ((y - (0.34414d * cb)) - (cr * 0.71414d)), 0, 255) << 8) | Util.constrainValue((int) (y + (cb * 1.772d)), 0, 255);
                                }
                                // A cue is built only after at least one palette section has been
                                // read since the last reset.
                                displayState.colorsSet = true;
                                break;
                            }
                            break;
                        case 21:
                            if (sectionLength >= 4) {
                                buffer.skipBytes(3);
                                int remaining = sectionLength - 4;
                                // When the top bit of the fourth byte is set, the section starts a
                                // new bitmap. It carries a three-byte data length, a width and a
                                // height; the length counts those 4 size bytes, so a value of 1004
                                // sizes the bitmap buffer to 1000 bytes.
                                if ((buffer.readUnsignedByte() & 0x80) != 0) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int objectDataLength = buffer.readUnsignedInt24();
                                    if (objectDataLength < 4) {
                                        break;
                                    }
                                    displayState.bitmapWidth = buffer.readUnsignedShort();
                                    displayState.bitmapHeight = buffer.readUnsignedShort();
                                    auxBuffer.reset(objectDataLength - 4);
                                    // The 11 bytes are the four leading bytes plus the seven just
                                    // read; the rest of the section is pixel data.
                                    remaining = sectionLength - 11;
                                }
                                int auxPosition = auxBuffer.position;
                                int auxLimit = auxBuffer.limit;
                                // Sections without the flag append to the same buffer, so a bitmap
                                // can arrive in several sections. Bytes beyond the buffer's free
                                // space are skipped by the jump to nextPos.
                                if (auxPosition < auxLimit && remaining > 0) {
                                    int min = Math.min(remaining, auxLimit - auxPosition);
                                    buffer.readBytes(auxBuffer.data, auxPosition, min);
                                    auxBuffer.setPosition(auxPosition + min);
                                    break;
                                }
                            }
                            break;
                        case 22:
                            // A placement section needs at least 19 bytes. It gives the plane
                            // size, then after 11 skipped bytes the bitmap's x and y on that
                            // plane. Section types other than 20, 21, 22 and 128 are skipped.
                            if (sectionLength >= 19) {
                                displayState.planeWidth = buffer.readUnsignedShort();
                                displayState.planeHeight = buffer.readUnsignedShort();
                                buffer.skipBytes(11);
                                displayState.bitmapX = buffer.readUnsignedShort();
                                displayState.bitmapY = buffer.readUnsignedShort();
                                break;
                            }
                            break;
                    }
                } else {
                    // A cue needs non-zero plane and bitmap sizes, a palette, and a bitmap buffer
                    // that is non-empty and completely filled. Otherwise this end section only
                    // clears the state.
                    if (displayState.planeWidth != 0 && displayState.planeHeight != 0 && displayState.bitmapWidth != 0 && displayState.bitmapHeight != 0 && auxBuffer.limit != 0 && auxBuffer.position == auxBuffer.limit && displayState.colorsSet) {
                        auxBuffer.setPosition(0);
                        int pixelCount = displayState.bitmapWidth * displayState.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixelIndex = 0;
                        // A non-zero byte is one pixel of that palette colour. A zero byte is
                        // followed by a flags byte: flags 0 add no pixels. Bit 0x40 makes the run
                        // length 14 bits using the next byte, otherwise it is the low 6 bits. Bit
                        // 0x80 reads a colour index from the byte after that, otherwise the run is
                        // transparent. For example, 00 85 03 gives 5 pixels of colour 3, and 00 41
                        // 00 gives 256 transparent pixels.
                        while (pixelIndex < pixelCount) {
                            int colorIndex = auxBuffer.readUnsignedByte();
                            if (colorIndex != 0) {
                                pixels[pixelIndex] = palette[colorIndex];
                                pixelIndex++;
                            } else {
                                int runFlags = auxBuffer.readUnsignedByte();
                                if (runFlags != 0) {
                                    // Runs are clipped at pixelCount, so a long final run cannot
                                    // write past the array.
                                    int runEnd = Math.min(((runFlags & 0x40) == 0 ? runFlags & 0x3F : ((runFlags & 0x3F) << 8) | auxBuffer.readUnsignedByte()) + pixelIndex, pixelCount);
                                    Arrays.fill(pixels, pixelIndex, runEnd, (runFlags & 0x80) == 0 ? 0 : palette[auxBuffer.readUnsignedByte()]);
                                    pixelIndex = runEnd;
                                }
                            }
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, displayState.bitmapWidth, displayState.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float bitmapX = displayState.bitmapX;
                        float planeWidth = displayState.planeWidth;
                        float bitmapY = displayState.bitmapY;
                        float planeHeight = displayState.planeHeight;
                        // Position and size are given as fractions of the plane. For example,
                        // bitmapX 480 on a plane 1920 wide gives 0.25, and a bitmap 960 wide gives
                        // a width of 0.5.
                        cue = new Cue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE, -3.4028235E38f, displayState.bitmapWidth / planeWidth, displayState.bitmapHeight / planeHeight, false, -16777216, Integer.MIN_VALUE, 0.0f);
                    }
                    // The state is cleared after every end section, whether or not a cue was
                    // built. The palette values remain in the array, but colorsSet is false, so a
                    // later display set must send its own palette.
                    displayState.planeWidth = 0;
                    displayState.planeHeight = 0;
                    displayState.bitmapX = 0;
                    displayState.bitmapY = 0;
                    displayState.bitmapWidth = 0;
                    displayState.bitmapHeight = 0;
                    auxBuffer.reset(0);
                    displayState.colorsSet = false;
                }
                // Jumping to the section end, however much the handler read, keeps the next header
                // aligned even after short or skipped payloads.
                buffer.setPosition(nextPos);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // Cues keep the order of their end sections and are wrapped in a read-only list.
        return new CompositeCallback(19, Collections.unmodifiableList(cues));
    }
}
