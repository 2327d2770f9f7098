package com.vivo.html_parser;

/**
 * One piece of parsed post HTML: a run of text, an emoji, a link, an @user, an image or a video
 * frame. elementType says which ("type_text", "type_emoji_vivo", "type_emoji_default", "type_url",
 * "type_user", "type_image", "type_video_iframe"); data holds the piece itself. The style flags come
 * from the enclosing tags (strong, em, del, a colour); brCount and the line flags from the block
 * tags around it.
 */
public class HtmlElement {
    public String elementType;
    public HtmlElementData data = new HtmlElementData();
    /** Line breaks to put before this element. */
    public int brCount;
    public boolean checkToAddStartLine;
    public boolean checkToAddEndLine;
    /** Set once an enclosing tag has styled this element, so outer tags leave it alone. */
    public boolean isStyled;
    public boolean isStrong;
    public boolean em;
    public boolean del;
    public String color;

    public HtmlElement(String elementType) {
        this.elementType = elementType;
    }

    public void addBrCount() {
        brCount++;
    }

    public boolean hasStyle() {
        return isStrong || em || del || (color != null && color.length() != 0);
    }

    public static HtmlElement createTextElement(String text) {
        HtmlElement element = new HtmlElement("type_text");
        element.data.text = text;
        return element;
    }

    /** primary: the code came from the app's own emoji set rather than the fallback one. */
    public static HtmlElement createEmojiElement(String content, String code, boolean primary) {
        HtmlElement element = new HtmlElement(primary ? "type_emoji_vivo" : "type_emoji_default");
        Emoji emoji = new Emoji();
        emoji.emojiContent = content;
        emoji.code = code;
        element.data.emoji = emoji;
        return element;
    }

    public static HtmlElement createUrlElement(String href, String title, String text) {
        HtmlElement element = new HtmlElement("type_url");
        Url url = new Url();
        url.href = href;
        url.title = title;
        url.text = text;
        element.data.url = url;
        return element;
    }

    public static HtmlElement createImageElement(String src, int id, String alt, String title, String cssClass) {
        HtmlElement element = new HtmlElement("type_image");
        Image image = new Image();
        image.src = src;
        image.id = id;
        image.alt = alt;
        image.title = title;
        image.cssClass = cssClass;
        element.data.image = image;
        return element;
    }

    public static HtmlElement createIFrameElement(String src) {
        HtmlElement element = new HtmlElement("type_video_iframe");
        IFrame frame = new IFrame();
        frame.src = src;
        element.data.iframe = frame;
        return element;
    }

    public static HtmlElement createUserElement(String userCode, String username, String color) {
        HtmlElement element = new HtmlElement("type_user");
        AtUser user = new AtUser();
        user.userCode = userCode;
        user.username = username;
        element.data.atUser = user;
        element.color = color;
        return element;
    }

    public static class Url {
        public String href;
        public String title;
        public String text;
    }

    public static class AtUser {
        public String userCode;
        public String username;
    }

    public static class Image {
        public String src;
        /** The attachment id of an uploaded image, 0 when it has none. */
        public int id;
        public String alt;
        public String title;
        public String cssClass;
    }

    public static class Emoji {
        /** The emoji as it stands in the text, e.g. "[smile]". */
        public String emojiContent;
        public String code;
    }

    public static class IFrame {
        public String src;
    }
}
