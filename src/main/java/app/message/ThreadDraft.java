/*
 * Plain holder for a message, its parsed HTML content and its text.
 */
package app.message;

import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.dramevia.bean.DialogMessageItem;

public final class ThreadDraft {
    public DialogMessageItem message;
    public HtmlElementGroup htmlContent;
    public String text;
}
