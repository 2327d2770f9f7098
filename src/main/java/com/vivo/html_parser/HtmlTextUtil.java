/*
 * Turns parsed HTML elements into display text: elementsToText walks the list, picks a text for
 * each element type, trims line breaks at the two ends and stops at an optional length limit. An
 * ElementTextWriter, when given, supplies emoji spans and image text. htmlToText and htmlToSummary
 * parse a string first, while buildImageTag goes the other way and writes an img tag.
 */
package com.vivo.html_parser;

import android.text.SpannableStringBuilder;

import util.ViewInflater;
import app.core.events.CollectionUtils;
import app.html.HtmlTextParser;
import com.bumptech.glide.CompatUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class HtmlTextUtil {
  /**
   * An empty src yields "". Each attribute is followed by a space, so src a.png, alt x and class
   * pic give ` <img src="a.png" alt="x" class="pic" />` with a leading space.
   */
  public static String buildImageTag(int id, String src, String alt, String className) {
    StringBuffer buffer = new StringBuffer();

    if (CollectionUtils.isEmpty(src))
      return buffer.toString();

    // A missing alt becomes ViewInflater.concat of the id and "attachmentId-" when the id is
    // positive; otherwise it stays empty and the attribute is left out.
    if (CollectionUtils.isEmpty(alt)) {
      if (id > 0)
        alt = ViewInflater.concat(id, "attachmentId-");
      else
        alt = "";
    }

    buffer.append(" <img src=\"").append(src).append("\" ");

    if (!CollectionUtils.isEmpty(alt))
      buffer.append("alt=\"").append(alt).append("\" ");

    if (!CollectionUtils.isEmpty(className))
      buffer.append("class=\"").append(className).append("\" ");

    buffer.append("/>");
    return buffer.toString();
  }

  public static SpannableStringBuilder elementsToText(List elements, ElementTextWriter writer,
                                               final int limit, boolean showEllipsis) {

    SpannableStringBuilder displaySb = new SpannableStringBuilder();
    if (CompatUtils.isEmptyCollection(elements))
      return displaySb;

    int size = CompatUtils.sizeOf(elements);

    for (int i = 0; i < size; ++i) {
      HtmlElement ele = (HtmlElement) elements.get(i);
      HtmlElementData data = ele.data;
      CharSequence text = null;

      switch(ele.elementType) {
        case "type_text":
          String str = data.text;

          int start = 0;
          int end = str != null ? str.length() : 0;

          // strip a single leading line break from the first text
          if (displaySb.length() == 0) {
            // Runs once. "\n" is tested before "\r\n", and a "\r\n" prefix drops two characters.
            // It applies whenever nothing has been appended yet, not only to element 0.
            for (int ix = 0; ix < 1; ix++) {
              if (str.substring(start).startsWith("\n")) {
                start += 1;
              } else if (str.substring(start).startsWith("\r\n")) {
                start += 2;
              }
            }
          }

          if (i == size - 1) {
            if (str.endsWith("\r\n")) {
              end -= 2;
            } else if (str.endsWith("\n")) {
              end -= 1;
            }
          }

          // A lone "\n" element gives start 1 and end 0, so it becomes "".
          if (end >= start) {
            text = str.substring(start, end);
          } else {
            text = "";
          }
          break;

        case "type_emoji_vivo":
        case "type_emoji_default":
          HtmlElement.Emoji emoji = data.emoji;

          if (writer != null)
            text = writer.toSpannable(emoji);

          // Falls back to the emoji's content when there is no writer or the writer returns null.
          if (text == null)
            text = emoji.emojiContent;
          break;

        case "type_user":
          text = data.atUser.username;
          break;

        case "type_image":
          HtmlElement.Image image = data.image;
          text = writer != null? writer.getImageText() : null;

          if (text == null)
            text = image.src;

          break;

        case "type_url":
          HtmlElement.Url url = data.url;
          text = CollectionUtils.toCharSequence(url.text);
          break;

        case "type_video_iframe":
          HtmlElement.IFrame iframe = data.iframe;
          text = iframe.src;
          break;

        // Unknown types fall through to the tag-others case and use data.text.
        default:
        case "type_tag_others":
          text = CollectionUtils.toCharSequence(data.text);
          break;
      }

      // A limit of zero or less disables the cap. Otherwise, at limit 10 with 8 chars held and a
      // 5-char text, showEllipsis appends the text (13 chars) and stops; without it the builder
      // stays at 8 chars.
      if (limit > 0) {
        int curLength = displaySb.length();
        int addLength = text != null ? text.length() : 0;

        if ((curLength + addLength) > limit) {
          if (showEllipsis)
            displaySb.append(text);
          break;
        }
      }

      displaySb.append(text);
    }

    return displaySb;
  }

  public static CharSequence htmlToText(String html) {
    if (CollectionUtils.isEmpty(html))
      return "";

    HtmlTextParser parser = new HtmlTextParser();
    ArrayList elements = parser.parseHtml(html, null);
    return elementsToText(elements, null, -1, false);
  }

  public static String htmlToSummary(int limit, String html) {
    if (CollectionUtils.isEmpty(html))
      return "";

    HtmlTextParser parser = new HtmlTextParser();
    ArrayList elements = parser.parseHtml(html, null);

    SummaryTextWriter em = new SummaryTextWriter();
    String v = elementsToText(elements, em, limit, true).toString();
    // "\r\n" is replaced first, so each CRLF becomes one space, not two.
    v = v.replace("\r\n", " ").replace("\n", " ");
    return v;
  }
}
