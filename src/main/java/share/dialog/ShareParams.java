/*
 * Mutable holder for share type, text, title and link, with no behavior.
 */
package share.dialog;

public final class ShareParams {
    public int type;
    public String text;
    public String title;
    public String link;
}
