package split;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Splits text at a separator. The strategy finds the pieces; empty pieces are dropped when
 * omitEmptyStrings is set, and trimResults trims each piece.
 */
public final class TextSplitter {
    public final String separator;
    public final SplitStrategy strategy;
    public boolean omitEmptyStrings;
    public boolean trimResults;

    public TextSplitter(String separator, SplitStrategy strategy) {
        if (separator == null || separator.isEmpty()) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.separator = separator;
        this.strategy = strategy;
    }

    public List<String> splitToList(CharSequence sequence) {
        List<String> pieces = new ArrayList<>();
        Iterator<?> iterator = strategy.matchIterator(this, sequence);
        while (iterator.hasNext()) {
            pieces.add((String) iterator.next());
        }
        return pieces;
    }
}
