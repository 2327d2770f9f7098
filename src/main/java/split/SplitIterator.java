/*
 * Lazily yields the pieces of the text between occurrences of the splitter's separator, trimming
 * or dropping empty ones as the splitter's flags say. hasNext computes one piece ahead and caches
 * it, and next hands that piece out and clears the cache. A non-positive limit means no cap.
 */
package split;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the pieces of a sequence between the splitter's separators, left to right. limit is the
 * most pieces returned; the last one holds the rest of the sequence.
 */
public final class SplitIterator implements Iterator<String> {
    public final SplitStrategy strategy;
    public final TextSplitter splitter;
    public final CharSequence sequence;
    public final String text;
    public int limit;
    /**
     * Start of the next piece; -1 marks the text as used up.
     */
    private int offset;
    private String next;

    public SplitIterator(SplitStrategy strategy, TextSplitter splitter, CharSequence sequence, int limit) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.sequence = sequence;
        this.text = sequence.toString();
        this.limit = limit <= 0 ? Integer.MAX_VALUE : limit;
    }

    private String computeNext() {
        while (offset != -1) {
            int start = offset;
            int end;
            // With one piece left, the rest is taken whole, so "a,b,c" with limit 2 yields "a"
            // then "b,c".
            if (limit == 1) {
                end = text.length();
                offset = -1;
            } else {
                int found = text.indexOf(splitter.separator, start);
                if (found == -1) {
                    end = text.length();
                    offset = -1;
                } else {
                    end = found;
                    offset = found + splitter.separator.length();
                }
            }
            String piece = text.substring(start, end);
            if (splitter.trimResults) {
                piece = piece.trim();
            }
            // Skipped empty pieces don't use up the limit; only returned pieces decrement it.
            if (splitter.omitEmptyStrings && piece.isEmpty()) {
                continue;
            }
            if (limit != Integer.MAX_VALUE) {
                limit--;
            }
            return piece;
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        // null means no cached piece, since computeNext returns null only when the text is
        // exhausted.
        if (next == null) {
            next = computeNext();
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = next;
        next = null;
        return piece;
    }
}
