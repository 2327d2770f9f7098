/*
 * Concrete adapter that parses an HTML string with its ContentFilter through
 * HtmlParseUtil.parseElements and turns the groups into rows with the shared static buildItems.
 */
package app.html.render;

import app.html.ContentFilter;
import app.ui.contract.Linkable;

import com.vivo.html_parser.HtmlParseUtil;

import java.util.List;

public final class HtmlTextAdapter extends HtmlElementAdapter {
    public ContentFilter parser;

    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public final List buildItems(Object obj) {
        return HtmlElementAdapter.buildItems(HtmlParseUtil.parseElements((String) obj, this.parser));
    }
}
