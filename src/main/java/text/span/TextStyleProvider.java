package text.span;

/**
 * Marks the spans that change how text looks (AbstractMetricSpan's kind); EmojiTextWatcher looks
 * them up in the range an edit replaces.
 */
public interface TextStyleProvider {
}
