package jump;

/**
 * Where a link leads, as resolved from its URL: {@code type} is the link kind, 1 to 10 (1 own-site web page,
 * 2 native screen, 3 not used by the resolver, 4 house page, 5 download page, 6 white-listed host, 7 host opened
 * in the browser, 8 blank URL, 9 login URL, 10 any other host), and {@code value} is the URL to open.
 */
public final class JumpTarget {
    public int type;
    public Object value;
}
