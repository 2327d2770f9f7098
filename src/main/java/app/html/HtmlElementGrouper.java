/*
 * Splits a flat list of parsed HTML elements into groups: runs of neighbouring text-like elements
 * share one group, while each image, normal video or unrecognised element opens its own.
 * collectElements walks the list once, classifying each element with groupTypeOf and looking at
 * its neighbours. When a text group is extended, the inherited addBreaks and prependStartLine
 * adjust the element. When a new group starts, appendEndLine first closes the old group with the
 * previous element. An empty input yields an empty list of groups.
 */
package app.html;

import html.token.Token;

import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;

import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;

import java.util.ArrayList;

public final class HtmlElementGrouper extends Token {
    /** The grouper keeps nothing between parses. */
    @Override
    public void reset() {
    }

    @Override
    public final ArrayList collectElements(ArrayList list, ContentFilter contentFilter) {
        ArrayList groups = new ArrayList<>();
        if (ActivityNavigator.isEmptyCollection(list)) {
            return groups;
        }
        int size = list.size();
        String currentType = null;
        HtmlElementGroup group = null;
        for (int i = 0; i < size; i++) {
            HtmlElement element = (HtmlElement) list.get(i);
            // previous is passed to appendEndLine when a new group starts. For the first element
            // both previous and group are null.
            HtmlElement previous = i == 0 ? null : (HtmlElement) list.get(i - 1);
            HtmlElement next;
            if (i < size - 1) {
                next = (HtmlElement) list.get(i + 1);
            } else {
                next = null;
            }
            String type = groupTypeOf(element);
            // consecutive text elements share one group
            if (CollectionUtils.isEqual(type, currentType) && CollectionUtils.isEqual(currentType, "group_type_text")) {
                // addBreaks sees the following element, or null for the last one.
                addBreaks(group, element, next);
                Token.prependStartLine(group, element);
                group.elements.add(element);
            } else {
                // Runs before group is reassigned, so the end line goes to the group being closed.
                Token.appendEndLine(group, previous);
                group = new HtmlElementGroup(type);
                groups.add(group);
                addBreaks(group, element, next);
                group.elements.add(element);
                // Remembers the open group's type for the next element's comparison.
                currentType = type;
            }
        }
        return groups;
    }

    @Override 
    public final String groupTypeOf(HtmlElement htmlElement) {
        if (htmlElement == null) {
            return "group_type_empty";
        }
        String elementType = htmlElement.elementType;
        switch (elementType) {
            case "type_image": {
                return "group_type_image";
            }
            case "type_video_normal": {
                return "group_type_video_normal";
            }
            case "type_url": 
            case "type_emoji_default": 
            case "type_emoji_vivo": 
            case "type_video_iframe": 
            case "type_user": 
            case "type_text": 
            case "type_tag_others": {
                return "group_type_text";
            }
        }
        return "group_type_empty";
    }
}
