package html.token;

/**
 * A source of tokens for the tokeniser; the parse errors met while reading it go into a
 * BoundedList.
 */
public interface TokenSource {
}
