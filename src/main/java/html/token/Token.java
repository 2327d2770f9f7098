package html.token;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.html_parser.HtmlElementData;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;

import app.core.events.CollectionUtils;
import app.html.ContentFilter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base class for HTML parse tokens. It also carries static helpers:
 *
 * <ul>
 *   <li>{@link #appendEndLine(HtmlElementGroup, HtmlElement)} — for a {@code group_type_text}
 *       group, appends a {@code "\n"} text element after an element that asks for an end line,
 *       unless its text already ends in a newline.</li>
 *   <li>{@link #prependStartLine(HtmlElementGroup, HtmlElement)} — for a non-empty
 *       {@code group_type_text} group, appends a {@code "\n"} text element before an element that
 *       asks for a start line.</li>
 *   <li>{@link #intToTag(int)} — renders a 32-bit value as its four bytes as chars.</li>
 * </ul>
 */
public abstract class Token {

    /** A doctype declaration. */
    public static final int TYPE_DOCTYPE = 1;
    /** A start tag. */
    public static final int TYPE_START_TAG = 2;
    /** An end tag. */
    public static final int TYPE_END_TAG = 3;
    /** A comment. */
    public static final int TYPE_COMMENT = 4;
    /** Character data / text. */
    public static final int TYPE_TEXT_NODE = 5;
    /** An end-of-file marker. */
    public static final int TYPE_EOF = 6;

    /**
     * Discriminated type of this token.
     */
    public int type;
    /**
     * Selects the toString format. Only kind 4 renders type through intToTag.
     */
    public final int kind;

    public Token(int type, int typeFlags) {
        this.kind = typeFlags;
        this.type = type;
    }

    /**
     * Plain token constructor. Default {@link #type} is {@code Integer.MAX_VALUE} until a
     * concrete type is set.
     */
    public Token() {
        // This sets kind to 2 and marks type as unset with Integer.MAX_VALUE.
        this(2);
        this.type = Integer.MAX_VALUE;
    }

    /** Token constructor that sets only {@link #kind}. */
    public Token(int typeFlags) {
        // type stays 0 here. Concrete subclasses assign their TYPE_ constant after calling super.
        this.kind = typeFlags;
    }

    /**
     * Reset this token to an empty state, allowing reuse. Each subclass clears its accumulated
     * state.
     */
    public abstract void reset();

    /** Extract the four bytes of a 32-bit value as a 4-char string. */
    public static String intToTag(int tag) {
        // The high byte comes first, and each byte becomes a char from 0 to 255. For example,
        // 0x41424344 gives "ABCD".
        char c1 = (char) ((tag >> 24) & 0xff);
        char c2 = (char) ((tag >> 16) & 0xff);
        char c3 = (char) ((tag >> 8) & 0xff);
        char c4 = (char) (tag & 0xff);
        return "" + c1 + c2 + c3 + c4;
    }

    public static int alphaOf(int color) {
        // The mask is needed because >> is arithmetic. For 0x80FF0000 the shift alone gives a
        // negative int, while the masked result is 128.
        return (color >> 24) & 0xFF;
    }

    /**
     * Clear a {@link StringBuilder} buffer in place. Safe when {@code sb} is null.
     */
    public static void clearBuilder(StringBuilder sb) {
        // Null is allowed. Only the length drops to zero, and the builder keeps its capacity.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
    }

    /**
     * The number of breaks for {@code child}: one less when {@code next} is not in a text group,
     * or when {@code next} is a text element whose text already starts with a newline.
     */
    private int breaksBetween(HtmlElement child, HtmlElement next) {
        // This can go negative when brCount is 0, and addBreaks then adds nothing. For example,
        // brCount 2 followed by a text element starting with "\n" gives 1.
        int breaks = child.brCount;
        // This relies on groupTypeOf, which the base class does not implement, so the calling
        // subclass must override it.
        if (!Intrinsics.areEqual(groupTypeOf(next), "group_type_text")) {
            breaks--;
        } else if (next != null && Intrinsics.areEqual(next.elementType, "type_text")
                && next.data != null && next.data.text != null ? next.data.text.startsWith("\n") : false) {
            breaks--;
        }
        return breaks;
    }

    public void addFlags(int flags) {
        // Flags are ORed into the same field as the TYPE_ constants. After this, the equality
        // checks such as isStartTag may stop matching.
        this.type |= flags;
    }

    public boolean hasFlags(int flags) {
        // True only if every bit in flags is set. Passing 0 always returns true.
        return (this.type & flags) == flags;
    }

    public boolean isComment() {
        return this.type == TYPE_COMMENT;
    }

    public boolean isDoctype() {
        return this.type == TYPE_DOCTYPE;
    }

    public boolean isEOF() {
        return this.type == TYPE_EOF;
    }

    @Override
    public String toString() {
        // Kind 4 shows type as four characters via intToTag. Other kinds use Object's default.
        switch (this.kind) {
            case 4:
                return intToTag(this.type);
            default:
                return super.toString();
        }
    }

    public boolean isEndTag() {
        return this.type == TYPE_END_TAG;
    }

    public boolean isStartTag() {
        return this.type == TYPE_START_TAG;
    }

    /**
     * Append a {@code "\n"} text element to a {@code group_type_text} {@code group} after
     * {@code lastElem} when it asks for an end line and its text doesn't already end in one.
     * A null group, a non-text group, or a null element returns early.
     *
     * @param group    the destination group (must be {@code group_type_text})
     * @param lastElem the element just added, or {@code null}
     */
    public static void appendEndLine(HtmlElementGroup group, HtmlElement lastElem) {
        if (group == null) return;

        if (!Intrinsics.areEqual(group.elementGroupType, "group_type_text")) return;

        if (lastElem == null) return;

        if (lastElem.checkToAddEndLine) {
            HtmlElementData data = lastElem.data;
            // An element without data counts as not ending in a newline, so "\n" is appended.
            if (data == null || !(data.text != null ? data.text.endsWith("\n") : false)) {
                HtmlElement htmlElement = HtmlElement.createTextElement("\n");
                group.elements.add(htmlElement);
            }
        }
    }

    /**
     * Append a {@code "\n"} element to a non-empty text group before an element that asks for a
     * start line, unless the element's text already starts with one.
     */
    public static void prependStartLine(HtmlElementGroup group, HtmlElement elem) {
        if (group == null) return;

        // must be a text group
        if (!Intrinsics.areEqual(group.elementGroupType, "group_type_text")) return;

        if (elem == null) return;

        if (elem.checkToAddStartLine) {
            List<HtmlElement> elems = group.elements;
            // An empty group gets no leading newline, so a group never starts with one.
            if (!CollectionUtils.isEmptyCollection(elems)) {
                // The newline is skipped only when the group's last element has data and elem's
                // text already begins with "\n".
                if (elems.get(CollectionUtils.sizeOf(elems) - 1).data != null && elem.data != null) {
                    String text = elem.data.text;
                    if (text != null ? text.startsWith("\n") : false) {
                        return;
                    }
                }
                HtmlElement htmlElement = HtmlElement.createTextElement("\n");
                group.elements.add(htmlElement);
            }
        }
    }

    /**
     * Adds up to two line breaks after {@code elem} to a text group.
     */
    public void addBreaks(HtmlElementGroup group, HtmlElement elem, HtmlElement next) {
        if (group == null) return;

        if (!Intrinsics.areEqual(group.elementGroupType, "group_type_text")) return;

        if (elem == null) return;

        int breakToAdd = breaksBetween(elem, next);
        StringBuffer br = new StringBuffer();
        // At most two newlines are added. For example, brCount 5 yields "\n\n", and zero or
        // negative counts yield none.
        for (int i = 0; i < Math.min(2, breakToAdd); i++) {
            br.append("\n");
        }

        // Avoids adding an empty text element when there are no breaks.
        if (br.length() > 0) {
            HtmlElement htmlElement = HtmlElement.createTextElement(br.toString());
            group.elements.add(htmlElement);
        }
    }

    // The methods below are overridden only by subclasses that use them.

    public ArrayList collectElements(ArrayList carry, ContentFilter filter) {
        // The base class throws, so calling this on a subclass that doesn't override it fails at
        // runtime.
        throw new AbstractMethodError();
    }

    public void computeBounds(RectF newRect, RectF newRectParam, RectF carry) {
        throw new AbstractMethodError();
    }

    /**
     * Group type of the given element, e.g. {@code group_type_text}.
     */
    public String groupTypeOf(HtmlElement elem) {
        // Both addBreaks and breaksBetween reach this method, so they need a subclass that
        // overrides it.
        throw new AbstractMethodError();
    }

    public float computeOffset(RecyclerView.State state) {
        throw new AbstractMethodError();
    }

    public RectF toRect(float key, float scaleX, float scaleY, float size) {
        throw new AbstractMethodError();
    }

    public int getFlowWidth() {
        throw new AbstractMethodError();
    }

    public int getFlowHeight() {
        throw new AbstractMethodError();
    }

    public int getOffsetX() {
        throw new AbstractMethodError();
    }

    public int getOffsetY() {
        throw new AbstractMethodError();
    }

    public int getScrollX() {
        throw new AbstractMethodError();
    }

    public int getScrollY() {
        throw new AbstractMethodError();
    }

    public void measureChild(View parent, int widthSpec, int heightSpec) {
        throw new AbstractMethodError();
    }

    public void applyRects(RectF rect, RectF startInset, RectF endIndex) {
        throw new AbstractMethodError();
    }

    public void offsetChild(View child, Rect changes, float offsetX, float offsetY) {
        throw new AbstractMethodError();
    }
}
