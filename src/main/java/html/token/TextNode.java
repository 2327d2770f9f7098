/*
 * Holds a token's text as a plain string; reset sets it to null, and toString returns it
 * unchanged, null included.
 */
package html.token;

/**
 * Textual content token.
 */
public class TextNode extends Token {

    public String text;

    public TextNode() {
        super(0);
        this.type = TYPE_TEXT_NODE;
    }

    @Override
    public final void reset() {
        this.text = null;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
