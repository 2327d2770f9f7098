/*
 * TopicLinkSpan with no additions; its third argument becomes the underline setting.
 */
package text.span;

public final class DefaultTopicLinkSpan extends TopicLinkSpan {
    public DefaultTopicLinkSpan(String url, int bg, boolean isBlackbg) {
        super(url, bg, isBlackbg);
    }
}
