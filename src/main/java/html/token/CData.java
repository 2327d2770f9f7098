/*
 * Renders its inherited text between CDATA start and end markers, without escaping it.
 */
package html.token;

import util.StringBuilders;

/**
 * A {@code <![CDATA[ ... ]]>} section.
 */
public final class CData extends TextNode {

    @Override
    public final String toString() {
        return StringBuilders.build(new StringBuilder("<![CDATA["), this.text, "]]>");
    }
}
