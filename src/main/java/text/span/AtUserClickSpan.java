package text.span;

/**
 * The click span over a mention (@user) in rich text: its tag is the mentioned user's code, which a
 * click hands to the listener.
 */
public class AtUserClickSpan extends ClickableTagSpan {
}
