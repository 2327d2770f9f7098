package codec;

/**
 * Hex encoding of byte arrays (VivoApp writes the MD5 of the device seed with it).
 */
public final class HexUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    /** Two lower-case hex digits per byte, in order. */
    public static String toHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
