package split;

import java.util.Iterator;

/**
 * Finds the pieces of a sequence for a {@link TextSplitter}.
 */
public interface SplitStrategy {
    Iterator<?> matchIterator(TextSplitter splitter, CharSequence sequence);
}
