package html.token;

/**
 * The end-of-file token. It carries no data of its own.
 */
public final class EndOfFile extends Token {

    public EndOfFile() {
        super(0);
        this.type = TYPE_EOF;
    }

    /**
     * Nothing to clear, because the token holds no state.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final String toString() {
        return "";
    }
}
