package com.vivo.html_parser;

/** What an HtmlElement holds; only the field that matches its elementType is set. */
public class HtmlElementData {
    public String text;
    public HtmlElement.Emoji emoji;
    public HtmlElement.Url url;
    public HtmlElement.Image image;
    public HtmlElement.IFrame iframe;
    public HtmlElement.AtUser atUser;
}
