package dates;

import java.util.regex.Pattern;

/**
 * The token patterns of an HTTP cookie date (RFC 6265 5.1.1): a time, a day of month, a month name
 * and a year. MONTH_PATTERN lists the names four characters apart, so a name's index in the
 * pattern text divided by 4 is its month number.
 */
public final class DateParsePatterns {
    public static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");
    public static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private DateParsePatterns() {
    }
}
