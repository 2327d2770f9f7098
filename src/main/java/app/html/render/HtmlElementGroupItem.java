/*
 * Immutable wrapper that stores one parsed HtmlElementGroup as a list row's item data.
 */
package app.html.render;

import com.vivo.html_parser.HtmlElementGroup;

public final class HtmlElementGroupItem {
    public final HtmlElementGroup group;

    public HtmlElementGroupItem(HtmlElementGroup htmlElementGroup) {
        this.group = htmlElementGroup;
    }
}
