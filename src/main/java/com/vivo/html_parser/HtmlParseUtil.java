/*
 * Parses an HTML string into a list of elements with HtmlTextParser under a ContentFilter, then
 * passes that list and filter to each Token's collectElements and returns the list produced by the
 * first token. Both public parse entry points use a fresh parser and a single HtmlElementGrouper.
 */
package com.vivo.html_parser;

import app.html.ContentFilter;
import app.html.HtmlElementGrouper;
import app.html.HtmlTextParser;
import com.bumptech.glide.CompatUtils;

import html.token.Token;

import java.util.ArrayList;

public abstract class HtmlParseUtil {
  public static ArrayList parseElements(String html, ContentFilter filter) {
    return parseWith(html, new HtmlTextParser(), filter, new HtmlElementGrouper());
  }

  public static ArrayList parseElementsDefault(String html, ContentFilter filter) {
    return parseWith(html, new HtmlTextParser(), filter, new HtmlElementGrouper());
  }

  /**
   * A null html yields a new empty list before the parser is called.
   */
  public static ArrayList parseWith(String html, HtmlTextParser parser, ContentFilter filter, Token... tokens) {
    ArrayList result = new ArrayList();

    if (html == null)
      return result;

    ArrayList elements = parser.parseHtml(html, filter);
    return applyParsers(elements, filter, tokens);
  }

  public static ArrayList applyParsers(ArrayList elements, ContentFilter filter, Token... tokens) {
    ArrayList result = new ArrayList();

    if (CompatUtils.isEmptyCollection(elements))
      return result;

    // A null token fills its slot with an empty list, so each slot lines up with its token.
    int size = tokens.length;
    ArrayList[] reports = new ArrayList[size];
    for (int i = 0; i < size; i++) {
      Token token = tokens[i];
      ArrayList report = null == token
          ? new ArrayList()
          : token.collectElements(elements, filter);
      reports[i] = report;
    }

    return reports[0];
  }

  public static String getImageSrc(HtmlElement element) {
    String type = element.elementType;

    // Only "type_image" returns a source; any other type returns null.
    switch (type) {
      case "type_image":
        HtmlElement.Image image = element.data.image;
        return image.src;

      default:
        return null;
    }
  }
}
