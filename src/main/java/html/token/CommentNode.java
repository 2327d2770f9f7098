package html.token;

import util.StringBuilders;

/**
 * An HTML comment ({@code <!-- ... -->}).
 *
 * <p>The body is buffered lazily: a single {@link #appendString(String)} call into an empty
 * buffer is simply remembered in {@link #pendingData}, and is moved into {@link #data} once more
 * text arrives.
 */
public final class CommentNode extends Token {

    /** Body buffer. */
    public final StringBuilder data = new StringBuilder();

    /** Pending body string while the buffer is still empty; null once {@link #data} is in use. */
    public String pendingData;

    public CommentNode() {
        super(0);
        this.type = TYPE_COMMENT;
    }

    @Override
    public final void reset() {
        clearBuilder(this.data);
        this.pendingData = null;
    }

    /** Append a single character, materialising the buffer. */
    public final void appendChar(char c) {
        // Flush the pending string first so the character lands after it.
        if (this.pendingData != null) {
            this.data.append(this.pendingData);
            this.pendingData = null;
        }
        this.data.append(c);
    }

    /**
     * Append a string, lazily buffering it while the buffer is empty.
     */
    public final void appendString(String s) {
        if (this.pendingData != null) {
            this.data.append(this.pendingData);
            this.pendingData = null;
        }
        // Rule: pendingData is non-null only while data is empty. A string arriving into an empty
        // buffer is kept as pending instead of being copied.
        if (this.data.length() == 0) {
            this.pendingData = s;
        } else {
            this.data.append(s);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<!--");
        String pending = this.pendingData;
        // When pendingData is set it is the whole body, because data is empty then.
        return StringBuilders.build(sb, pending != null ? pending : this.data.toString(), "-->");
    }
}
