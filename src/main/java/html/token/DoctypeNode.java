/*
 * Holds a doctype token's name, public id and system id buffers plus a quirks flag; reset empties
 * every buffer in place and clears the flag so one instance can be reused. Only the name buffer
 * appears in toString.
 */
package html.token;

/**
 * A {@code <!DOCTYPE ...>} declaration token.
 */
public final class DoctypeNode extends Token {

    /** Accumulated doctype name. */
    public final StringBuilder nameBuffer = new StringBuilder();

    public String pendingName = null;

    public final StringBuilder publicIdBuffer = new StringBuilder();

    public final StringBuilder systemIdBuffer = new StringBuilder();

    public boolean forceQuirks = false;

    public DoctypeNode() {
        super(0);
        this.type = TYPE_DOCTYPE;
    }

    @Override
    public final void reset() {
        clearBuilder(this.nameBuffer);
        this.pendingName = null;
        clearBuilder(this.publicIdBuffer);
        clearBuilder(this.systemIdBuffer);
        // Cleared so a reused token does not carry quirks mode into the next doctype.
        this.forceQuirks = false;
    }

    @Override
    public final String toString() {
        return "<!doctype " + nameBuffer.toString() + ">";
    }
}
