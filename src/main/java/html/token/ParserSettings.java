package html.token;

import org.jsoup.nodes.Attributes;

/**
 * Parser case-handling toggles, with two presets.
 */
public final class ParserSettings {

    public static final ParserSettings PRESERVE = new ParserSettings(true, true);
    public static final ParserSettings DEFAULT = new ParserSettings(false, false);

    public final boolean preserveCase;
    public final boolean preserveAttributeCase;

    public ParserSettings(boolean preserveCase, boolean preserveAttributeCase) {
        this.preserveCase = preserveCase;
        this.preserveAttributeCase = preserveAttributeCase;
    }

    /**
     * Lower-cases the attribute keys, unless attribute case is preserved.
     */
    public final void normalizeAttributes(Attributes attributes) {
        // Null attributes do nothing. When attribute case is preserved, keys stay exactly as
        // given.
        if (attributes == null || preserveAttributeCase) {
            return;
        }
        // jsoup lower-cases every key in place.
        attributes.normalize();
    }
}
