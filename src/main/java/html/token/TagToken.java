package html.token;

import org.jsoup.helper.ValidationException;
import org.jsoup.nodes.Attributes;

/**
 * Base class for start/end tag tokens. {@link #reset()} delegates to {@link #resetTag()}.
 *
 * <p>Name text uses a lazy "pending" pattern: a string appended while {@link #nameBuffer} is
 * empty is stashed in {@link #pendingName}, and is moved into the builder once more text
 * arrives. {@link #finalizeAttribute()} commits the current name/value pair into
 * {@link #attributes}.
 */
public abstract class TagToken extends Token {

    /** Tag name during building. {@code null} until set. */
    public String tagName;

    /** Lower-cased, trimmed tag name. */
    public String normalizedName;

    /** Current attribute value being accumulated. */
    public final StringBuilder valueBuffer = new StringBuilder();

    /** Value string used when {@link #valueBuffer} is empty. */
    public String pendingValue;

    /** Whether an attribute is currently open. */
    public boolean attrPending = false;

    /** Attribute-name builder. */
    public final StringBuilder nameBuffer = new StringBuilder();

    public String pendingName;

    /** Whether name text has been appended. */
    public boolean hasName = false;

    public boolean hasEmptyValue = false;

    public boolean selfClosing = false;

    /** Collected attributes, or {@code null} if none were created yet. */
    public Attributes attributes;

    public TagToken() {
        super(0);
    }

    @Override
    public void reset() {
        this.resetTag();
    }

    /**
     * Reset the tag back to a fresh state and return it, allowing reuse.
     */
    public TagToken resetTag() {
        this.tagName = null;
        this.normalizedName = null;
        clearBuilder(this.valueBuffer);
        this.pendingValue = null;
        this.attrPending = false;
        clearBuilder(this.nameBuffer);
        this.pendingName = null;
        this.hasEmptyValue = false;
        this.hasName = false;
        this.selfClosing = false;
        this.attributes = null;
        return this;
    }

    /** Append to the tag name, replacing NUL characters with U+FFFD. */
    public final void setTagName(String str) {
        String s = str.replace('\u0000', '\ufffd');
        this.tagName = this.tagName == null ? s : this.tagName.concat(s);
        this.normalizedName = com.bumptech.glide.d_2.toLowerCaseEnglish(this.tagName.trim());
    }

    /** Append one character to the attribute-name buffer. */
    public final void appendChar(char c) {
        this.hasName = true;
        if (this.pendingName != null) {
            this.nameBuffer.append(this.pendingName);
            this.pendingName = null;
        }
        this.nameBuffer.append(c);
    }

    /** Append a string to the attribute-name buffer, lazily buffering it while the buffer is empty. */
    public final void appendString(String s) {
        this.hasName = true;
        if (this.pendingName != null) {
            this.nameBuffer.append(this.pendingName);
            this.pendingName = null;
        }
        if (this.nameBuffer.length() == 0) {
            this.pendingName = s;
        } else {
            this.nameBuffer.append(s);
        }
    }

    public final void appendCodePoints(int[] codePoints) {
        this.hasName = true;
        if (this.pendingName != null) {
            this.nameBuffer.append(this.pendingName);
            this.pendingName = null;
        }
        for (int cp : codePoints) {
            this.nameBuffer.appendCodePoint(cp);
        }
    }

    public final boolean hasAttributes() {
        return this.attributes != null;
    }

    /** The tag name; fails when it is unset or empty. */
    public final String requireName() {
        if (this.tagName == null || this.tagName.length() == 0) {
            throw new ValidationException("Must be false");
        }
        return this.tagName;
    }

    public final void setName(String name) {
        this.tagName = name;
        this.normalizedName = com.bumptech.glide.d_2.toLowerCaseEnglish(name.trim());
    }

    /**
     * Commit the current attribute (name/value pair) into {@link #attributes}, then reset the
     * value/name buffers ready for the next attribute. Only a non-empty trimmed value is added,
     * and at most 512 attributes are kept.
     */
    public final void finalizeAttribute() {
        if (this.attributes == null) {
            this.attributes = new Attributes();
        }

        if (this.attrPending && this.attributes.size() < 512) {
            // Resolve value: builder if filled, else pending string
            String value = (this.valueBuffer.length() > 0 ? this.valueBuffer.toString()
                    : (this.pendingValue != null ? this.pendingValue : "")).trim();

            if (value.length() > 0) {
                // Resolve name: builder if filled, else pending string
                String name;
                if (this.hasName) {
                    name = (this.nameBuffer.length() > 0 ? this.nameBuffer.toString() : this.pendingName);
                } else if (this.hasEmptyValue) {
                    name = "";
                } else {
                    name = null;
                }

                this.attributes.add(name, value);
            }
        }

        // reset for next attribute
        clearBuilder(this.valueBuffer);
        this.pendingValue = null;
        this.attrPending = false;
        clearBuilder(this.nameBuffer);
        this.pendingName = null;
        this.hasName = false;
        this.hasEmptyValue = false;
    }
}
