/*
 * Turns an HTML string into a flat, ordered list of HtmlElement values. parseHtml parses with
 * jsoup and hands the body to parseNodes, which recurses depth-first. Links, images, iframes,
 * member mentions and line breaks become their own elements, and text nodes go through parseEmojis
 * to split out emoji matches. Style from strong, coloured span, em and del tags is copied onto
 * child elements not already styled, and p, h1–h4 and li flag their first and last descendants for
 * line separation. parseColorStyle and toHexByte turn CSS colours into #rrggbb strings.
 */
package app.html;

import android.content.Context;


import androidx.cardview.widget.CardView;

import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;



import com.vivo.html_parser.HtmlElement;

import adapter.GridAnimator;
import grid.breakpoint.BreakPoint;


import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;



import responsive.grid.GridLayoutInfo;



import util.ViewInflater;


import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Turns a post's HTML into the app's elements (text, emoji, links, images, frames, members) with
 * jsoup, and serves as the "indent" grid adapter's layout source. The library roles the shrinker
 * had merged in (okhttp's public suffix lookup, okio's hex and UTF-8 byte strings, ExoPlayer's codec
 * list and DRM session, CardView's shadow padding, a logger) belong to those libraries.
 */
public final class HtmlTextParser implements MarkupPatterns, GridAnimator {

    /**
     * Splits text at emojiPattern matches into text and emoji elements in order. A match counts
     * only if group 2 or else group 3 holds a code; the emoji is flagged primary when the code
     * came from group 2. For "hi " followed by a match with a code and then "  ", the result is
     * text "hi ", the emoji, and nothing for the whitespace-only tail.
     */
    public static ArrayList parseEmojis(String text) {
        ArrayList list = new ArrayList<>();
        if (CollectionUtils.isEmpty(text)) {
            return list;
        }
        Matcher matcher = emojiPattern.matcher(text);
        // searchFrom moves past every match, but lastEnd moves only after an emitted emoji, so a
        // match with no code stays inside the pending text span.
        int searchFrom = 0;
        int lastEnd = 0;
        while (matcher.find(searchFrom)) {
            int start = matcher.start();
            searchFrom = matcher.end();
            String match = matcher.group();
            String code = matcher.group(2);
            String altCode = matcher.group(3);
            boolean primaryMatch;
            if (!CollectionUtils.isEmpty(code)) {
                primaryMatch = true;
            } else {
                if (!CollectionUtils.isEmpty(altCode)) {
                    code = altCode;
                } else {
                    code = "";
                }
                primaryMatch = false;
            }
            if (!CollectionUtils.isEmpty(code)) {
                if (start > lastEnd) {
                    String before = text.substring(lastEnd, start);
                    // A gap between emojis is kept only if it holds a non-whitespace character;
                    // whitespace-only gaps are dropped.
                    if (before != null && before.length() != 0 && Pattern.compile("\\S+", 2).matcher(before).find()) {
                        list.add(HtmlElement.createTextElement(before));
                    }
                }
                list.add(HtmlElement.createEmojiElement(match, code, primaryMatch));
                lastEnd = searchFrom;
            }
        }
        // Text after the last emitted emoji, or the whole string when none was emitted, follows
        // the same whitespace rule.
        if (lastEnd < text.length()) {
            String rest = text.substring(lastEnd);
            if (rest != null && rest.length() != 0 && Pattern.compile("\\S+", 2).matcher(rest).find()) {
                list.add(HtmlElement.createTextElement(rest));
            }
        }
        return list;
    }

    /**
     * Tries the rgb pattern first, reading groups 4–6 as red, green and blue: 255, 0, 16 gives
     * "#ff0010". Otherwise the hex pattern's group 1 is trimmed and prefixed with "#". Empty input
     * or no match returns null.
     */
    public static String parseColorStyle(String style) {
        String color = null;
        if (CollectionUtils.isEmpty(style)) {
            return null;
        }
        Matcher matcher = rgbColorPattern.matcher(style);
        if (matcher.find()) {
            int red = CollectionUtils.toInt(matcher.group(4));
            int green = CollectionUtils.toInt(matcher.group(5));
            int blue = CollectionUtils.toInt(matcher.group(6));
            StringBuilder sb = new StringBuilder();
            sb.append("#").append(toHexByte(red)).append(toHexByte(green)).append(toHexByte(blue));
            color = sb.toString();
        } else {
            Matcher hexMatcher = hexColorPattern.matcher(style);
            if (hexMatcher.find()) {
                color = ViewInflater.concat("#", CollectionUtils.safeTrim(hexMatcher.group(1)));
            }
        }
        return color;
    }

    /**
     * Recurses through the node's children, handling the node's own tag first. Any tag that is not
     * matched contributes nothing itself, and its children are parsed as usual.
     */
    public static ArrayList parseNodes(Element node, ContentFilter contentFilter) {
        ArrayList list = new ArrayList<>();
        if (node == null) {
            return list;
        }
        String tagName = node.tagName();
        int size = node.childNodeSize();
        // The body tag gets no tag handling, so only its children are walked.
        boolean isBody = CollectionUtils.isEqual(tagName, "body");
        String color = null;
        boolean strong = false;
        boolean em = false;
        boolean del = false;
        boolean blockLine = false;
        boolean lineBreak = false;
        // index of the first child that still has to be parsed
        int startIndex = 0;
        if (!isBody) {
            if (CollectionUtils.isEqual(tagName, "a")) {
                String href = node.attr("href");
                String title = node.attr("title");
                if (!CollectionUtils.isEmpty(href)) {
                    String linkText = node.text().trim();
                    // The link's text falls back to its title when the anchor text is empty or
                    // blank.
                    list.add(HtmlElement.createUrlElement(href, title, CollectionUtils.isEmpty(linkText) ? title : linkText));
                    // The link element already carries the anchor text, so the first child is not
                    // parsed again.
                    startIndex = 1;
                }
            } else if (CollectionUtils.isEqual(tagName, "img")) {
                String src = node.attr("src");
                String alt = node.attr("alt");
                String title = node.attr("title");
                String cssClass = node.attr("class");
                if (!CollectionUtils.isEmpty(src)) {
                    // Emoji images are parsed from their alt text. Other images take an attachment
                    // id from alt, or 0 when alt is empty or does not match attachmentIdPattern.
                    if ((CollectionUtils.isEqual("emojiImage", cssClass) || CollectionUtils.isEqual("qq-emotion", cssClass)) && !CollectionUtils.isEmpty(alt)) {
                        list.addAll(parseEmojis(alt));
                    } else {
                        int attachmentId;
                        Matcher matcher;
                        if (!CollectionUtils.isEmpty(alt) && (matcher = attachmentIdPattern.matcher(alt)).find()) {
                            attachmentId = CollectionUtils.toInt(matcher.group(1));
                        } else {
                            attachmentId = 0;
                        }
                        list.add(HtmlElement.createImageElement(src, attachmentId, alt, title, cssClass));
                    }
                }
            } else if (CollectionUtils.isEqual(tagName, "iframe")) {
                String src = node.attr("src");
                if (!CollectionUtils.isEmpty(src)) {
                    list.add(HtmlElement.createIFrameElement(src));
                }
            } else if (CollectionUtils.isEqual(tagName, "span")) {
                String id = node.attr("id");
                boolean memberClass = CollectionUtils.isEqual(node.attr("class"), "member");
                boolean memberId = CollectionUtils.isEqual(id, "member");
                color = parseColorStyle(node.attr("style"));
                if (memberClass || memberId) {
                    // A class of "member" reads data-code; an id of "member" alone reads value.
                    String userCode = CollectionUtils.safeTrim(node.attr(memberClass ? "data-code" : "value"));
                    if (!CollectionUtils.isEmpty(userCode) && node.childNodeSize() > 0) {
                        Node first = node.childNodes().get(0);
                        if (first instanceof TextNode) {
                            String userName = ((TextNode) first).text();
                            // A user element is made only when the first child's text starts with
                            // "@"; otherwise the span's children are parsed normally, still
                            // coloured by its style.
                            if (userName != null ? userName.startsWith("@") : false) {
                                list.add(HtmlElement.createUserElement(userCode, userName, color));
                                startIndex = 1;
                            }
                        }
                    }
                }
            } else if (!CollectionUtils.isEqual(tagName, "t")) {
                if (CollectionUtils.isEqual(tagName, "br")) {
                    // A br with children adds one break count to the first element they produce;
                    // an empty br becomes an empty text element carrying one break.
                    if (node.childNodeSize() > 0) {
                        lineBreak = true;
                    } else {
                        HtmlElement brElement = HtmlElement.createTextElement("");
                        brElement.addBrCount();
                        list.add(brElement);
                    }
                } else if (CollectionUtils.isEqual(tagName, "strong")) {
                    // strong, and its colour, count only when a filter is given and reports
                    // isOptional.
                    if (contentFilter != null && contentFilter.isOptional()) {
                        color = parseColorStyle(node.attr("style"));
                        strong = true;
                    }
                } else if (CollectionUtils.isEqual(tagName, "s") || CollectionUtils.isEqual(tagName, "del")) {
                    del = true;
                } else if (CollectionUtils.isEqual(tagName, "em")) {
                    em = true;
                } else if (CollectionUtils.isEqual(tagName, "p")) {
                    // An empty block yields a lone newline element; a non-empty one flags the
                    // edges of its content.
                    if (node.childNodeSize() <= 0) {
                        list.add(HtmlElement.createTextElement("\n"));
                    } else {
                        blockLine = true;
                    }
                } else if (CollectionUtils.isEqual(tagName, "h1") || CollectionUtils.isEqual(tagName, "h2") || CollectionUtils.isEqual(tagName, "h3")
                        || CollectionUtils.isEqual(tagName, "h4") || CollectionUtils.isEqual(tagName, "li")) {
                    if (node.childNodeSize() <= 0) {
                        list.add(HtmlElement.createTextElement("\n"));
                    } else {
                        blockLine = true;
                    }
                }
            }
        }
        boolean isHidden = contentFilter != null ? contentFilter.isHidden() : false;
        // With a hidden filter, em and del also trigger styling. Otherwise only strong or a colour
        // does, so an em under a non-hidden filter leaves its children untouched.
        boolean styled = isHidden ? strong || !CollectionUtils.isEmpty(color) || em || del : strong || !CollectionUtils.isEmpty(color);
        for (int index = startIndex; index < size; index++) {
            Node child = node.childNodes().get(index);
            ArrayList childElements;
            if (child instanceof Element) {
                childElements = parseNodes((Element) child, contentFilter);
            } else if (child instanceof TextNode) {
                TextNode textNode = (TextNode) child;
                childElements = new ArrayList<>();
                if (textNode != null) {
                    childElements = parseEmojis(textNode.text());
                }
            } else {
                // Nodes that are neither elements nor text, such as comments, are skipped.
                continue;
            }
            if (ActivityNavigator.isEmptyCollection(childElements)) {
                continue;
            }
            if (styled) {
                int count = childElements.size();
                for (int i = 0; i < count; i++) {
                    HtmlElement htmlElement = (HtmlElement) childElements.get(i);
                    // Elements already flagged isStyled keep their own styling, so this tag's
                    // style does not overwrite theirs.
                    if (!htmlElement.isStyled) {
                        if (strong) {
                            htmlElement.isStrong = strong;
                        }
                        if (!CollectionUtils.isEmpty(color)) {
                            htmlElement.color = color;
                        }
                        if (isHidden) {
                            if (em) {
                                htmlElement.em = em;
                            }
                            if (del) {
                                htmlElement.del = del;
                            }
                        }
                    }
                }
            }
            list.addAll(childElements);
        }
        // The break count and line flags go on the first and last elements produced from all
        // children, so an element whose children produce nothing loses them.
        if (!ActivityNavigator.isEmptyCollection(list)) {
            if (lineBreak) {
                ((HtmlElement) list.get(0)).addBrCount();
            }
            if (blockLine) {
                ((HtmlElement) list.get(0)).checkToAddStartLine = true;
                ((HtmlElement) list.get(list.size() - 1)).checkToAddEndLine = true;
            }
        }
        return list;
    }

    /**
     * Pads Integer.toHexString's lowercase output to at least two digits: 10 gives "a", then "0a",
     * and 255 gives "ff".
     */
    public static String toHexByte(int value) {
        StringBuffer stringBuffer = new StringBuffer();
        String hexString = Integer.toHexString(value);
        for (int length = hexString.length(); length < 2; length++) {
            stringBuffer.append("0");
        }
        stringBuffer.append(hexString);
        return stringBuffer.toString();
    }

    /** The indent adapter gives no layout of its own (computeLayout answers null), so it keeps no context. */
    @Override
    public void init(Context context) {
    }

    @Override
    public GridLayoutInfo computeLayout(int index, BreakPoint breakPoint) {
        return null;
    }

    /**
     * Parses the string as an HTML document and converts only the first body element. Empty input,
     * or a document without a body, yields an empty list.
     */
    public ArrayList parseHtml(String html, ContentFilter contentFilter) {
        ArrayList list = new ArrayList<>();
        if (CollectionUtils.isEmpty(html)) {
            return list;
        }
        Document document = Jsoup.parse(html, "");
        Elements matches = document.select("body");
        return matches.size() > 0 ? parseNodes(matches.get(0), contentFilter) : list;
    }

}
