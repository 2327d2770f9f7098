/*
 * Marks a tag token as a start tag and prints it together with its attributes. Both reset and
 * resetTag go through the base resetTag, then set attributes to null.
 */
package html.token;

import util.StringBuilders;

/**
 * A start tag, e.g. {@code <div class="a">}.
 */
public final class StartTag extends TagToken {

    public StartTag() {
        this.type = TYPE_START_TAG;
    }

    @Override
    public final void reset() {
        this.resetTag();
    }

    @Override
    public final TagToken resetTag() {
        super.resetTag();
        this.attributes = null;
        return this;
    }

    @Override
    public final String toString() {
        // With no attributes object, or an empty one, only the name is printed in angle brackets.
        // Otherwise the output is the name, one space, and the attributes' own toString text.
        if (!this.hasAttributes() || this.attributes.size() <= 0) {
            StringBuilder sb = new StringBuilder("<");
            String name = this.tagName;
            return StringBuilders.build(sb, name != null ? name : "[unset]", ">");
        }
        StringBuilder sb = new StringBuilder().append("<");
        String name = this.tagName;
        return sb.append(name != null ? name : "[unset]")
                .append(" ")
                .append(this.attributes.toString())
                .append(">")
                .toString();
    }
}
