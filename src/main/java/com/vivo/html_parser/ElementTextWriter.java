package com.vivo.html_parser;

/**
 * How HtmlTextUtil.elementsToText writes an emoji or an image as text: null keeps the default
 * (the emoji as written, the image's address). EmojiDescriptionProvider writes emoji as their
 * names; the summary writer, SummaryTextWriter, drops images.
 */
public interface ElementTextWriter {
    CharSequence toSpannable(HtmlElement.Emoji emoji);

    default CharSequence getImageText() {
        return null;
    }
}
