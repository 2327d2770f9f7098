package com.vivo.html_parser;

import java.util.ArrayList;

/**
 * Consecutive HtmlElements shown as one block: "group_type_text", "group_type_image",
 * "group_type_emojis", "group_type_video_iframe", "group_type_video_normal" or "group_type_empty".
 */
public class HtmlElementGroup {
    public String elementGroupType;
    public final ArrayList<HtmlElement> elements = new ArrayList<>();

    public HtmlElementGroup(String elementGroupType) {
        this.elementGroupType = elementGroupType;
    }
}
