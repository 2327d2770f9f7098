package app.message;

import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.html_parser.HtmlElementGroup;

/**
 * The data of one row of a private conversation: the message the row belongs to, the element
 * group of the message that the row shows, and the time text that only time rows carry.
 */
public final class TypedHolder {
    public DialogMessageItem primary;
    public HtmlElementGroup secondary;
    public String timeText;
}
