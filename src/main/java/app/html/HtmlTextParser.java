package app.html;

import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.cardview.widget.CardView;

import app.club.util.ClubUtils;
import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;
import app.share2.ResourceDispatcher;
import app.viewutils.ViewUtils;

import bytes.ByteData;

import card.CardHolder;

import com.google.common.collect.j0_2;
import com.vivo.html_parser.HtmlElement;

import grid.GridAnimator;
import grid.breakpoint.BreakPoint;

import hex.HexDigits;

import html.nodes.DomDocument;
import html.nodes.DomElement;
import html.nodes.DomLeaf;
import html.nodes.DomNode;
import html.nodes.DomText;
import html.select.CollectingVisitor;
import html.select.ElementList;
import html.select.TagEvaluator;
import html.token.BoundedList;
import html.token.BuilderState;
import html.token.CharacterToken;
import html.token.EndTag;
import html.token.InputReader;
import html.token.ParserSettings;
import html.token.Token;
import html.token.Tokenizer;
import html.token.TreeBuilder;
import html.util.StringBuilders;

import logging.LogSink;

import media.CodecListSource;

import responsive.grid.GridLayoutInfo;

import roundrect.RoundRectBackground;
import roundrect.ShadowPadding;

import stream.EmptySession;
import stream.OutputSink;
import stream.Session;
import stream.StreamInfo;

import util.ViewInflater;

import text.CharsetConstants;

import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class HtmlTextParser implements MarkupPatterns, OutputSink, GridAnimator, CodecListSource, LogSink {

    // Binary search over newline-separated entries for the line equal to the labels joined with '.'
    public static final String binarySearchLine(byte[] bytes, byte[][] labels, int labelIndex) {
        byte[] suffixTable = PublicSuffixDatabase.e;
        // low and high are byte offsets, not line numbers. Entries must be sorted by unsigned byte
        // value, and each must end with a newline, since the scan below reads forward to the next
        // '\n'.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // move back to the newline before the middle entry
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
            // When there is no newline before mid, mid stops at -1 and the entry starts at byte 0.
            int lineStart = mid + 1;
            // offset starts at 1, so every entry is assumed to hold at least one byte before its
            // newline.
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (bytes[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                // A dot is compared between labels, so labels {"a","b"} taken from labelIndex 0
                // stand for "a.b".
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = labels[currentLabel][labelByteIndex] & 0xff;
                }
                // Bytes are compared unsigned. A negative result means the key sorts before this
                // entry; for example, key "a.b" against entry "ab" compares '.' with 'b'.
                compareResult = labelByte - (bytes[lineStart + lineByteIndex] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Set to -1 because the dot comparison also increments it, so the next label
                // resumes at index 0.
                labelByteIndex = -1;
            }
            // On equal prefixes the shorter side sorts first. For key "a.b" against entry "a", the
            // key has bytes left, so the search moves past the entry.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // One side is always exhausted here, so leaving the dots out of the remaining
                // count does not change the outcome.
                int lineRemaining = lineLength - lineByteIndex;
                int labelRemaining = labels[currentLabel].length - labelByteIndex;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelRemaining += labels[next].length;
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        // A match returns the whole entry decoded as UTF-8. If no entry equals the
                        // key, the loop ends with null.
                        return new String(bytes, lineStart, lineLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // The entry sorts after the key, or the key is a proper prefix of it, so the search
            // continues to the left of this entry.
            high = mid;
        }
        return null;
    }

    /**
     * Splits text into text and emoji elements, keeping their order. Empty input gives an empty
     * list.
     */
    public static ArrayList parseEmojis(String text) {
        ArrayList list = new ArrayList<>();
        if (CollectionUtils.isEmpty(text)) {
            return list;
        }
        Matcher matcher = emojiPattern.matcher(text);
        int searchFrom = 0;
        int lastEnd = 0;
        while (matcher.find(searchFrom)) {
            int start = matcher.start();
            searchFrom = matcher.end();
            String match = matcher.group();
            // Group 2 is preferred and group 3 is the fallback. primaryMatch records which one
            // supplied the code.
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
            // A match with neither code produces no element and leaves lastEnd alone, so its text
            // stays inside the next text segment.
            if (!CollectionUtils.isEmpty(code)) {
                if (start > lastEnd) {
                    String before = text.substring(lastEnd, start);
                    // Gaps holding only whitespace are dropped instead of becoming text elements.
                    if (before != null && before.length() != 0 && Pattern.compile("\\S+", 2).matcher(before).find()) {
                        list.add(HtmlElement.createTextElement(before));
                    }
                }
                list.add(HtmlElement.createEmojiElement(match, code, primaryMatch));
                lastEnd = searchFrom;
            }
        }
        // Text after the last emitted emoji follows the same whitespace rule.
        if (lastEnd < text.length()) {
            String rest = text.substring(lastEnd);
            if (rest != null && rest.length() != 0 && Pattern.compile("\\S+", 2).matcher(rest).find()) {
                list.add(HtmlElement.createTextElement(rest));
            }
        }
        return list;
    }

    /**
     * Reads two hex digits per byte, high digit first: "0aff" gives {0x0a, 0xff}. An odd length
     * throws.
     */
    public static ByteData hexToBytes(String hex) {
        if (!(hex.length() % 2 == 0)) {
            throw new IllegalArgumentException(("Unexpected hex string: " + hex).toString());
        }
        int length = hex.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            result[i] = (byte) ((HexDigits.decode(hex.charAt(pos)) << 4) + HexDigits.decode(hex.charAt(pos + 1)));
        }
        return new ByteData(result);
    }

    public static ByteData encodeUtf8(String text) {
        byte[] bytes = text.getBytes(CharsetConstants.UTF_8);
        ByteData data = new ByteData(bytes);
        data.utf8 = text;
        return data;
    }

    /**
     * Returns "#rrggbb" built from the rgb form, or "#" plus the hex digits from the hex form.
     * Returns null when style is empty or neither pattern matches.
     */
    public static String parseColorStyle(String style) {
        String color = null;
        if (CollectionUtils.isEmpty(style)) {
            return null;
        }
        Matcher matcher = rgbColorPattern.matcher(style);
        // The rgb form is tried first; channels 255, 0 and 16 become "#ff0010".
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
     * Recursively turns one DOM element into a flat list. The element's own tag may add an element
     * or set styles, then each child's elements are appended in order. A null node gives an empty
     * list.
     */
    public static ArrayList parseNodes(DomElement node, ContentFilter contentFilter) {
        ArrayList list = new ArrayList<>();
        if (node == null) {
            return list;
        }
        String tagName = node.tag.name;
        int size = node.children.size();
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
                    StringBuilder builder = StringBuilders.obtain();
                    ClubUtils.traverseTree(new j0_2(3, builder), node);
                    String linkText = StringBuilders.release(builder).trim();
                    list.add(HtmlElement.createUrlElement(href, title, CollectionUtils.isEmpty(linkText) ? title : linkText));
                    // Only child 0 is skipped. The link text above comes from the whole subtree,
                    // and any later children are still parsed.
                    startIndex = 1;
                }
            } else if (CollectionUtils.isEqual(tagName, "img")) {
                String src = node.attr("src");
                String alt = node.attr("alt");
                String title = node.attr("title");
                String cssClass = node.attr("class");
                if (!CollectionUtils.isEmpty(src)) {
                    // An emoji image with alt text expands the alt into emoji elements instead of
                    // producing an image element.
                    if ((CollectionUtils.isEqual("emojiImage", cssClass) || CollectionUtils.isEqual("qq-emotion", cssClass)) && !CollectionUtils.isEmpty(alt)) {
                        list.addAll(parseEmojis(alt));
                    } else {
                        int attachmentId;
                        Matcher matcher;
                        // The attachment id is taken from alt; 0 means none was found.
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
                // class="member" reads the code from data-code and id="member" reads it from
                // value. class wins when both are set.
                boolean memberClass = CollectionUtils.isEqual(node.attr("class"), "member");
                boolean memberId = CollectionUtils.isEqual(id, "member");
                // The color is parsed for any span, even one without member markup, and is applied
                // to its children below.
                color = parseColorStyle(node.attr("style"));
                if (memberClass || memberId) {
                    String userCode = CollectionUtils.safeTrim(node.attr(memberClass ? "data-code" : "value"));
                    if (!CollectionUtils.isEmpty(userCode) && node.children.size() > 0) {
                        DomNode first = (DomNode) node.childNodes().get(0);
                        // A user element needs a text first child that starts with "@"; that child
                        // is then skipped.
                        if (first instanceof DomText) {
                            String userName = ((DomText) first).text();
                            if (userName != null ? userName.startsWith("@") : false) {
                                list.add(HtmlElement.createUserElement(userCode, userName, color));
                                startIndex = 1;
                            }
                        }
                    }
                }
            } else if (!CollectionUtils.isEqual(tagName, "t")) {
                if (CollectionUtils.isEqual(tagName, "br")) {
                    // A br with children marks the first resulting element with a break. An empty
                    // br becomes an empty text element carrying one break.
                    if (node.children.size() > 0) {
                        lineBreak = true;
                    } else {
                        HtmlElement brElement = HtmlElement.createTextElement("");
                        brElement.addBrCount();
                        list.add(brElement);
                    }
                } else if (CollectionUtils.isEqual(tagName, "strong")) {
                    // strong takes effect only with a filter whose isOptional is true.
                    if (contentFilter != null && contentFilter.isOptional()) {
                        color = parseColorStyle(node.attr("style"));
                        strong = true;
                    }
                } else if (CollectionUtils.isEqual(tagName, "s") || CollectionUtils.isEqual(tagName, "del")) {
                    del = true;
                } else if (CollectionUtils.isEqual(tagName, "em")) {
                    em = true;
                } else if (CollectionUtils.isEqual(tagName, "p")) {
                    // For p, h1 to h4 and li, an empty element becomes a lone newline. A non-empty
                    // one flags its first and last elements for start and end lines.
                    if (node.children.size() <= 0) {
                        list.add(HtmlElement.createTextElement("\n"));
                    } else {
                        blockLine = true;
                    }
                } else if (CollectionUtils.isEqual(tagName, "h1") || CollectionUtils.isEqual(tagName, "h2") || CollectionUtils.isEqual(tagName, "h3")
                        || CollectionUtils.isEqual(tagName, "h4") || CollectionUtils.isEqual(tagName, "li")) {
                    if (node.children.size() <= 0) {
                        list.add(HtmlElement.createTextElement("\n"));
                    } else {
                        blockLine = true;
                    }
                }
            }
        }
        boolean isHidden = contentFilter != null ? contentFilter.isHidden() : false;
        // em and del count as styling only when the filter is hidden; otherwise only strong and a
        // color do.
        boolean styled = isHidden ? strong || !CollectionUtils.isEmpty(color) || em || del : strong || !CollectionUtils.isEmpty(color);
        for (int index = startIndex; index < size; index++) {
            DomNode child = (DomNode) node.childNodes().get(index);
            ArrayList childElements;
            if (child instanceof DomElement) {
                childElements = parseNodes((DomElement) child, contentFilter);
            } else if (child instanceof DomText) {
                DomLeaf textNode = (DomText) child;
                childElements = new ArrayList<>();
                if (textNode != null) {
                    childElements = parseEmojis(textNode.text());
                }
            } else {
                continue;
            }
            if (ActivityNavigator.isEmptyCollection(childElements)) {
                continue;
            }
            if (styled) {
                int count = childElements.size();
                for (int i = 0; i < count; i++) {
                    HtmlElement htmlElement = (HtmlElement) childElements.get(i);
                    // Elements that already have isStyled set keep their own styling; the others
                    // take this node's flags and color.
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
        if (!ActivityNavigator.isEmptyCollection(list)) {
            // These markers are applied only when the node produced at least one element.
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

    public static String toHexByte(int value) {
        StringBuffer stringBuffer = new StringBuffer();
        String hexString = Integer.toHexString(value);
        for (int length = hexString.length(); length < 2; length++) {
            stringBuffer.append("0");
        }
        stringBuffer.append(hexString);
        return stringBuffer.toString();
    }

    @Override
    public void log(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public void logError(Level level, String message, Throwable error) {
        // The message and the stack trace go to the same stream so they print together.
        PrintStream printStream = System.out;
        printStream.println("[" + level + "] " + message);
        error.printStackTrace(printStream);
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public GridLayoutInfo createDecoder(int index, BreakPoint breakPoint) {
        return null;
    }

    @Override
    public void onInfo(StreamInfo info) {
    }

    @Override
    public boolean isSecureSupported(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public boolean isTunneling() {
        return false;
    }

    @Override
    public Session createSession(int id, int type) {
        return new EmptySession();
    }

    @Override
    public boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the "secure-playback" feature with "video/avc"; the capabilities argument
        // is not consulted.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public void release() {
    }

    /**
     * Builds a DOM from the string and converts only the first body element. Empty input, or a
     * document without a body, yields an empty list.
     */
    public ArrayList parseHtml(String html, ContentFilter contentFilter) {
        ArrayList list = new ArrayList<>();
        if (CollectionUtils.isEmpty(html)) {
            return list;
        }
        TreeBuilder treeBuilder = new TreeBuilder();
        StringReader stringReader = new StringReader(html);
        ResourceDispatcher resourceDispatcher = new ResourceDispatcher(treeBuilder);
        treeBuilder.document = new DomDocument("");
        treeBuilder.document.parser = resourceDispatcher;
        treeBuilder.parser = resourceDispatcher;
        treeBuilder.settings = ParserSettings.DEFAULT;
        InputReader inputReader = new InputReader(stringReader, 32768);
        treeBuilder.reader = inputReader;
        BoundedList errors = (BoundedList) resourceDispatcher.payload;
        boolean trackErrors = false;
        // Position tracking is enabled only when the error list can hold entries, and its list is
        // created only once.
        if (errors.maxSize > 0) {
            trackErrors = true;
        }
        if (trackErrors && inputReader.positions == null) {
            inputReader.positions = new ArrayList<>(409);
            inputReader.trackPositions();
        } else if (!trackErrors) {
            inputReader.positions = null;
        }
        treeBuilder.currentToken = null;
        treeBuilder.tokenizer = new Tokenizer(treeBuilder.reader, errors);
        treeBuilder.stack = new ArrayList<>(32);
        treeBuilder.seenTags = new HashMap<>();
        treeBuilder.baseUri = "";
        treeBuilder.state = BuilderState.Initial;
        treeBuilder.originalState = null;
        treeBuilder.baseUriSet = false;
        treeBuilder.headElement = null;
        treeBuilder.formElement = null;
        treeBuilder.formattingElements = new ArrayList<>();
        treeBuilder.pendingCharacters = new ArrayList<>();
        treeBuilder.templateModes = new ArrayList<>();
        treeBuilder.endTag = new EndTag();
        treeBuilder.framesetOk = true;
        treeBuilder.fosterInserts = false;
        Tokenizer tokenizer = treeBuilder.tokenizer;
        // feed tokens to the tree builder until the final token arrives
        while (true) {
            if (!tokenizer.emitPending) {
                tokenizer.state.read(tokenizer, tokenizer.reader);
                continue;
            }
            StringBuilder chars = tokenizer.charsBuilder;
            int length = chars.length();
            CharacterToken charToken = tokenizer.charToken;
            Token token = charToken;
            // Buffered characters are emitted first, then any pending string. Only when both are
            // empty is emitPending cleared and the emitted token processed.
            if (length != 0) {
                String text = chars.toString();
                chars.delete(0, chars.length());
                charToken.data = text;
                tokenizer.pendingChars = null;
            } else {
                String pending = tokenizer.pendingChars;
                if (pending == null) {
                    tokenizer.emitPending = false;
                    token = tokenizer.emittedToken;
                } else {
                    charToken.data = pending;
                    tokenizer.pendingChars = null;
                }
            }
            treeBuilder.process(token);
            // The character token is the tokenizer's single instance, so it must be reset before
            // it is filled again.
            token.reset();
            // Type 6 ends parsing: the reader is closed and the builder's working state is
            // dropped, leaving only the document.
            if (token.type == 6) {
                treeBuilder.reader.close();
                treeBuilder.reader = null;
                treeBuilder.tokenizer = null;
                treeBuilder.stack = null;
                treeBuilder.seenTags = null;
                DomDocument document = treeBuilder.document;
                ViewUtils.checkNotEmpty("body");
                String bodyTag = com.bumptech.glide.d_2.b0("body").trim();
                TagEvaluator evaluator = new TagEvaluator(bodyTag, 0);
                ElementList matches = new ElementList((byte) 0, 0);
                ClubUtils.traverseTree(new CollectingVisitor(evaluator, document, matches), document);
                return matches.size() > 0 ? parseNodes((DomElement) matches.get(0), contentFilter) : list;
            }
        }
    }

    public void setCardRadius(float value, CardHolder cardHolder) {
        RoundRectBackground background = (RoundRectBackground) ((Drawable) cardHolder.background);
        CardView cardView = (CardView) cardHolder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The background is updated and redrawn only when the padding or either card flag has
        // changed.
        if (value != background.padding || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = value;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, no shadow space is reserved.
        if (!cardView.getUseCompatPadding()) {
            cardHolder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundRectBackground current = (RoundRectBackground) ((Drawable) cardHolder.background);
        float padding = current.padding;
        float radius = current.radius;
        // Rounded up so a fractional inset still reserves whole pixels; 2.1 becomes 3.
        int horizontal = (int) Math.ceil(ShadowPadding.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowPadding.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        cardHolder.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }
}
