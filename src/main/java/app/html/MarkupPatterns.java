/*
 * Precompiled regexes shared as interface constants by any implementing type.
 */
package app.html;

import java.util.regex.Pattern;

public interface MarkupPatterns {
    Pattern emojiPattern = Pattern.compile(":(([a-z,A-Z]{2,})|(BQ(\\d{7}))):");
    /**
     * Groups 4 to 6 capture the three numbers, and each comma needs a space after it, so color:
     * rgb(1, 2, 3) matches.
     */
    Pattern rgbColorPattern = Pattern.compile("((\\s+color)|(^color)):\\s?rgb\\(\\s?(\\d+)\\s?,\\s? (\\d+)\\s?,\\s? (\\d+)\\)");
    Pattern hexColorPattern = Pattern.compile("color:#([a-z,A-Z,0-9]{6,8})");
    Pattern attachmentIdPattern = Pattern.compile("attachmentId-(\\d+)");
}
