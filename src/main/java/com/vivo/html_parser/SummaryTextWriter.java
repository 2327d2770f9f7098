package com.vivo.html_parser;

/**
 * The text writer of a summary (HtmlTextUtil.htmlToSummary): emoji stay as written, and images
 * leave no text (a summary shows no image address).
 */
public final class SummaryTextWriter implements ElementTextWriter {
    @Override
    public CharSequence toSpannable(HtmlElement.Emoji emoji) {
        return null;
    }

    @Override
    public CharSequence getImageText() {
        return "";
    }
}
