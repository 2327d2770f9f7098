// Stand-in for the app's API server, which can't be had: the video that its launch ad plays. The
// clip is made here, not fetched: an MP4 file with one H.264 Baseline track of 16x16 pixels, one
// picture a second, each picture a single uncompressed (I_PCM) macroblock in a shade of its own.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

final class SampleClip {
    static final String CONTENT_TYPE = "video/mp4";
    private static final int SIZE = 16;
    private static final int TIMESCALE = 1000;

    private SampleClip() {
    }

    /** An MP4 file of the given length in seconds. */
    static byte[] mp4(int seconds) {
        byte[] sps = nal(0x67, new Bits().u(66, 8).u(0xC0, 8).u(10, 8).ue(0).ue(0).ue(2).ue(1).u(0, 1)
                .ue(SIZE / 16 - 1).ue(SIZE / 16 - 1).u(1, 1).u(1, 1).u(0, 1).u(0, 1).trailing());
        byte[] pps = nal(0x68, new Bits().ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2)
                .se0().se0().se0().u(0, 1).u(0, 1).u(0, 1).trailing());
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        int[] sizes = new int[seconds];
        for (int i = 0; i < seconds; i++) {
            byte[] slice = idrSlice(i % 2, 48 + 160 * i / Math.max(1, seconds - 1));
            sizes[i] = 4 + slice.length;
            samples.writeBytes(int32(slice.length));
            samples.writeBytes(slice);
        }
        byte[] ftyp = box("ftyp", ascii("isom"), int32(0x200), ascii("isomiso2avc1mp41"));
        int moovSize = moov(sps, pps, sizes, 0).length;
        byte[] moov = moov(sps, pps, sizes, ftyp.length + moovSize + 8);
        return cat(ftyp, moov, box("mdat", samples.toByteArray()));
    }

    /** One IDR picture: an I slice of one I_PCM macroblock, grey luma of the given level. */
    private static byte[] idrSlice(int idrPicId, int luma) {
        Bits b = new Bits().ue(0).ue(7).ue(0).u(0, 4).ue(idrPicId).u(0, 1).u(0, 1).se0().ue(25).align();
        for (int i = 0; i < SIZE * SIZE; i++) {
            b.u(luma, 8);
        }
        for (int i = 0; i < SIZE * SIZE / 2; i++) {
            b.u(i < SIZE * SIZE / 4 ? 96 : 160, 8);
        }
        return nal(0x65, b.trailing());
    }

    private static byte[] moov(byte[] sps, byte[] pps, int[] sizes, int dataOffset) {
        int duration = sizes.length * TIMESCALE;
        byte[] matrix = cat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0), int32(0),
                int32(0), int32(0x40000000));
        byte[] mvhd = full("mvhd", 0, int32(0), int32(0), int32(TIMESCALE), int32(duration), int32(0x10000),
                int16(0x100), new byte[10], matrix, new byte[24], int32(2));
        byte[] tkhd = full("tkhd", 3, int32(0), int32(0), int32(1), int32(0), int32(duration), new byte[8],
                int16(0), int16(0), int16(0), int16(0), matrix, int32(SIZE << 16), int32(SIZE << 16));
        byte[] mdhd = full("mdhd", 0, int32(0), int32(0), int32(TIMESCALE), int32(duration), int16(0x55C4), int16(0));
        byte[] hdlr = full("hdlr", 0, int32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0"));
        byte[] avcC = box("avcC", new byte[] {1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1}, int16(sps.length),
                sps, new byte[] {1}, int16(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], int16(1), new byte[16], int16(SIZE), int16(SIZE), int32(0x480000),
                int32(0x480000), int32(0), int16(1), new byte[32], int16(0x18), int16(0xFFFF), avcC);
        ByteArrayOutputStream stsz = new ByteArrayOutputStream();
        stsz.writeBytes(int32(0));
        stsz.writeBytes(int32(sizes.length));
        for (int size : sizes) {
            stsz.writeBytes(int32(size));
        }
        byte[] stbl = box("stbl", full("stsd", 0, int32(1), avc1),
                full("stts", 0, int32(1), int32(sizes.length), int32(TIMESCALE)),
                full("stsc", 0, int32(1), int32(1), int32(sizes.length), int32(1)),
                full("stsz", 0, stsz.toByteArray()),
                full("stco", 0, int32(1), int32(dataOffset)));
        byte[] minf = box("minf", full("vmhd", 1, new byte[8]),
                box("dinf", full("dref", 0, int32(1), full("url ", 1))), stbl);
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
    }

    /** A NAL unit: its header byte, then the payload with emulation prevention bytes. */
    private static byte[] nal(int header, Bits payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte v : payload.out.toByteArray()) {
            if (zeros == 2 && (v & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(int32(8 + body.length), ascii(type), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) {
        return box(type, int32(flags), cat(parts));
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }

    private static byte[] int32(int v) {
        return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] int16(int v) {
        return new byte[] {(byte) (v >>> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** An H.264 bit string, written most significant bit first. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int count;

        Bits u(int value, int n) {
            for (int i = n - 1; i >= 0; i--) {
                current = current << 1 | value >>> i & 1;
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        /** Unsigned Exp-Golomb code. */
        Bits ue(int value) {
            int bits = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(0, bits - 1).u(value + 1, bits);
        }

        /** The signed Exp-Golomb code of 0. */
        Bits se0() {
            return ue(0);
        }

        Bits align() {
            while (count != 0) {
                u(0, 1);
            }
            return this;
        }

        /** The stop bit and the zero bits up to the byte's end. */
        Bits trailing() {
            return u(1, 1).align();
        }
    }
}
