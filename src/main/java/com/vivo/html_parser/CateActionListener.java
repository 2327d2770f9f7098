package com.vivo.html_parser;

/**
 * How HtmlTextUtil.elementsToText writes an emoji or an image as text: null keeps the default
 * (the emoji as written, the image's address).
 */
public interface CateActionListener {
    CharSequence getEmojiText(HtmlElement.Emoji emoji);

    CharSequence getImageText();
}
