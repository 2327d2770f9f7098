/*
 * Holds one dialog message with its sender and receiver, and turns its text into parsed HTML
 * element groups for display. dealMessageItem parses only text messages and stores the result
 * through the setter. getIqooElementGroups reads that result later.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlParseUtil;
import app.html.HtmlElementGrouper;
import com.vivo.dramevia.thread.publish.EmojiInputFilter;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import app.html.HtmlTextParser;
import app.ui.text.CommonUtils;

import java.util.List;

@Bean
public class DialogMessageItem {
    public int id;

    public int type;

    public int roomId;

    public String content;

    public String imgUrl;

    public String createdAt;

    public String updatedAt;

    public UserUIUtil$UserImpl receiver;

    public UserUIUtil$UserImpl sender;

    private List<HtmlElementGroup> iqooElementGroups;

    /**
     * 处理消息的显示样式，emoji
     */
    public static void dealMessageItem(DialogMessageItem messageItem) {
        if (messageItem == null) {
            return;
        }

        // A non-empty imgUrl marks an image message, so no groups are set for it. On a fresh item
        // getIqooElementGroups then stays null.
        if (!CommonUtils.isNullOrEmpty(messageItem.imgUrl)) {
            return;
        }
        //处理emoji
        String content = messageItem.content;
        EmojiInputFilter emojiFilter = new EmojiInputFilter();
        HtmlElementGrouper paramBuilder = new HtmlElementGrouper();
        // The content is parsed with HtmlTextParser, the emoji filter and the grouper, and the
        // result replaces any earlier groups. A null content is passed to the parser unchanged.
        messageItem.setIqooElementGroups(HtmlParseUtil.parseWith(content, new HtmlTextParser(), emojiFilter, paramBuilder));
    }

    public List<HtmlElementGroup> getIqooElementGroups() {
        return iqooElementGroups;
    }

    public void setIqooElementGroups(List<HtmlElementGroup> iqooElementGroups) {
        this.iqooElementGroups = iqooElementGroups;
    }
}
