/*
 * Marks a tag token as an end tag and prints it as </name>, using [unset] in place of the name
 * while tagName is null.
 */
package html.token;

import util.StringBuilders;

/**
 * An end tag, e.g. {@code </div>}.
 */
public final class EndTag extends TagToken {

    public EndTag() {
        this.type = TYPE_END_TAG;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("</");
        String name = this.tagName;
        return StringBuilders.build(sb, name != null ? name : "[unset]", ">");
    }
}
