/*
 * Decodes a MaxiCode symbol from a binary image. It binarizes the image, boxes all dark pixels,
 * samples a 30 by 33 module grid inside that box, and packs the modules into 144 six-bit codewords
 * using MaxiCodeParser.BIT_NUMBERS. Codewords 0 to 19 are corrected first, and the mode in
 * codeword 0 then decides how the rest is corrected and read. The text, the data codewords and the
 * mode go into a DecodeResult, and any failure is rethrown unchanged.
 */
package barcode.maxicode;

import barcode.BarcodeReader;
import barcode.BarcodeType;
import barcode.CodeNotFoundException;
import barcode.DecodeResult;
import barcode.DetectedPoint;
import barcode.InvalidFormatException;
import barcode.ResultMetadataKey;

import correction.ErrorCorrector;

import decoding.MaxiCodeParser;

import image.BinaryImage;

import matrix.BitMatrix;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.EnumMap;

public final class MaxiCodeWriter implements BarcodeReader {
    /**
     * Shared zero-length array passed as the points of every DecodeResult built here.
     */
    public static final DetectedPoint[] EMPTY_OPTIONS = new DetectedPoint[0];
    public final ErrorCorrector errorCorrector = new ErrorCorrector(1);

    @Override
    public final DecodeResult decode(BinaryImage image, EnumMap hints) {
        try {
            BitMatrix matrix = image.binarizeImage();
            // The box starts inverted, with left and top at the far edges and right and bottom at
            // -1, so an image with no set bits leaves right below left.
            int left = matrix.width;
            int height = matrix.height;
            int bottom = -1;
            int right = -1;
            int top = height;

            // find the bounding box of all set bits
            for (int y = 0; y < height; y++) {
                for (int x32 = 0; x32 < matrix.rowSize; x32++) {
                    int theBits = matrix.bits[y * matrix.rowSize + x32];
                    if (theBits != 0) {
                        if (y < top) {
                            top = y;
                        }

                        if (y > bottom) {
                            bottom = y;
                        }

                        int bitOffset = x32 << 5;
                        if (bitOffset < left) {
                            int bit;
                            // Shifting by 31 - bit keeps only bits 0 to bit, so the loop stops at
                            // the lowest set bit; 8 (binary 1000) stops at 3.
                            for (bit = 0; theBits << 31 - bit == 0; bit++) {
                            }

                            int candidate = bitOffset + bit;
                            if (candidate < left) {
                                left = candidate;
                            }
                        }

                        // Only words whose last pixel could pass right are searched; theBits >>>
                        // bit first turns nonzero at the highest set bit, so 8 again gives 3.
                        if (bitOffset + 31 > right) {
                            int bit;
                            for (bit = 31; theBits >>> bit == 0; bit--) {
                            }

                            int candidate = bitOffset + bit;
                            if (candidate > right) {
                                right = candidate;
                            }
                        }
                    }
                }
            }

            int[] enclosingRect;
            // Bounds are inclusive: left 10 and right 309 give width 300.
            if (right >= left && bottom >= top) {
                enclosingRect = new int[]{left, top, right - left + 1, bottom - top + 1};
            } else {
                enclosingRect = null;
            }

            if (enclosingRect == null) {
                throw CodeNotFoundException.INSTANCE;
            }

            int rectLeft = enclosingRect[0];
            int rectTop = enclosingRect[1];
            int rectWidth = enclosingRect[2];
            int rectHeight = enclosingRect[3];

            // sample the 30x33 module grid; odd rows are shifted by half a module
            int[] moduleBits = new int[33];
            for (int y = 0; y < 33; y++) {
                // Rows are read at their centers: with height 330 and top 0, row 0 is read at y 5
                // and row 1 at y 15.
                int iy = (rectHeight / 2 + y * rectHeight) / 33 + rectTop;

                for (int x = 0; x < 30; x++) {
                    int ix = rectWidth / 2 + x * rectWidth;
                    // Columns work the same way, plus half a module on odd rows: with width 300
                    // and left 0, x 0 reads at 5 on even rows and 10 on odd ones, and x 29 on an
                    // odd row gives 300, which is clamped to 299.
                    if (matrix.get(Math.min(((y & 1) * rectWidth / 2 + ix) / 30, rectWidth - 1) + rectLeft, iy)) {
                        // x is below 30, so x / 32 is 0 and row y's modules sit in moduleBits[y]
                        // at bit x.
                        moduleBits[x / 32 + y] |= 1 << (x & 0x1f);
                    }
                }
            }

            byte[] codewords = new byte[144];
            for (int y = 0; y < 33; y++) {
                int[] bitNumbers = MaxiCodeParser.BIT_NUMBERS[y];

                for (int x = 0; x < 30; x++) {
                    int bit = bitNumbers[x];
                    // A negative BIT_NUMBERS entry marks a module with no data. Codewords hold six
                    // bits, most significant first: bit 13 goes to codeword 2 with mask 1 << 4.
                    if (bit >= 0 && (moduleBits[x / 32 + y] >>> (x & 0x1f) & 1) != 0) {
                        codewords[bit / 6] |= (byte) (1 << 5 - bit % 6);
                    }
                }
            }

            errorCorrector.correctErrors(codewords, 0, 10, 10, 0);
            // The mode is the low four bits of codeword 0; any value other than 2 to 5 is a format
            // error.
            int mode = codewords[0] & 0xf;
            int dataLength;
            if (mode != 2 && mode != 3 && mode != 4) {
                if (mode != 5) {
                    throw InvalidFormatException.getInstance();
                }

                // Mode 5 splits the 124 codewords from index 20 to 143 as 68 plus 56; the 68
                // follow the first ten in datawords, giving 78.
                errorCorrector.correctErrors(codewords, 20, 68, 56, 1);
                errorCorrector.correctErrors(codewords, 20, 68, 56, 2);
                dataLength = 78;
            } else {
                // Modes 2 to 4 split the same codewords as 84 plus 40, giving 10 + 84 = 94.
                errorCorrector.correctErrors(codewords, 20, 84, 40, 1);
                errorCorrector.correctErrors(codewords, 20, 84, 40, 2);
                dataLength = 94;
            }

            byte[] datawords = new byte[dataLength];
            // Codewords 10 to 19 are skipped, so dataword 10 is codeword 20.
            System.arraycopy(codewords, 0, datawords, 0, 10);
            System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
            StringBuilder message = new StringBuilder(144);
            // Modes 4 and 5 read the message from dataword 1, just past the mode, and modes 2 and
            // 3 read it from dataword 10; each count runs to the end, as 1 + 77 = 78 and 10 + 84 =
            // 94.
            if (mode != 2 && mode != 3) {
                if (mode != 4) {
                    if (mode == 5) {
                        message.append(MaxiCodeParser.readMessage(datawords, 1, 77));
                    }
                } else {
                    message.append(MaxiCodeParser.readMessage(datawords, 1, 93));
                }
            } else {
                // modes 2 and 3 start with a postal code and two three-digit fields
                String postcode;
                if (mode == 2) {
                    int postcodeNumber = MaxiCodeParser.readInt(datawords, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                    // Zero-pads the number to the decoded length: length 5 and 1234 give "01234".
                    // A length above 10 is rejected as a format error.
                    int postcodeLength = MaxiCodeParser.readInt(datawords, new byte[]{39, 40, 41, 42, 31, 32});
                    if (postcodeLength > 10) {
                        throw InvalidFormatException.getInstance();
                    }
                    postcode = (new DecimalFormat("0000000000".substring(0, postcodeLength))).format((long) postcodeNumber);
                } else {
                    // Mode 3 postcodes are six characters, each a value read from six bit
                    // positions and used as an index into the first character set.
                    char[] postcodeChars = new char[]{MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.readInt(datawords, new byte[]{39, 40, 41, 42, 31, 32})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.readInt(datawords, new byte[]{33, 34, 35, 36, 25, 26})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.readInt(datawords, new byte[]{27, 28, 29, 30, 19, 20})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.readInt(datawords, new byte[]{21, 22, 23, 24, 13, 14})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.readInt(datawords, new byte[]{15, 16, 17, 18, 7, 8})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.readInt(datawords, new byte[]{9, 10, 11, 12, 1, 2}))};
                    postcode = String.valueOf(postcodeChars);
                }

                // Pads each field to three digits, so 7 prints as 007.
                NumberFormat threeDigits = new DecimalFormat("000");
                String firstField = threeDigits.format((long) MaxiCodeParser.readInt(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                String secondField = threeDigits.format((long) MaxiCodeParser.readInt(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                message.append(MaxiCodeParser.readMessage(datawords, 10, 84));
                int insertPosition;
                // The prefix is [)>, record separator, 01, group separator, which is 7 characters.
                // When the message starts with it, the header goes in at index 9, after the prefix
                // and the next two characters; otherwise it goes at the front. Both branches build
                // the same header, with each part followed by a group separator: 01234, 840 and
                // 001 give 01234 GS 840 GS 001 GS.
                if (message.toString().startsWith("[)>\u001e01\u001d")) {
                    StringBuilder header = new StringBuilder();
                    header.append(postcode);
                    header.append('\u001d');
                    header.append(firstField);
                    header.append('\u001d');
                    header.append(secondField);
                    header.append('\u001d');
                    postcode = header.toString();
                    insertPosition = 9;
                } else {
                    StringBuilder header = new StringBuilder();
                    header.append(postcode);
                    header.append('\u001d');
                    header.append(firstField);
                    header.append('\u001d');
                    header.append(secondField);
                    header.append('\u001d');
                    postcode = header.toString();
                    insertPosition = 0;
                }

                message.insert(insertPosition, postcode);
            }

            String text = message.toString();
            // The mode, such as 4, is reported as the error correction level.
            String errorCorrectionLevel = String.valueOf(mode);
            DecodeResult result = new DecodeResult(text, datawords, EMPTY_OPTIONS, BarcodeType.MAXICODE);
            if (errorCorrectionLevel != null) {
                result.putMetadata(ResultMetadataKey.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DecodeResult decode(BinaryImage image) {
        return this.decode(image, null);
    }

    @Override
    public final void reset() {
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing and the throwable leaves as it is, even a
        // checked one; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
