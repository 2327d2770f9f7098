/*
 * Turns an HTML emoji element into a SpannableString of the emoji's name description, looked up
 * from its content through EmojiDatasUtil. ThreadCommentsHolder passes it to
 * HtmlTextUtil.elementsToText when it builds spoken comment text.
 */
package app.feed.holders;

import android.text.SpannableString;

import com.vivo.html_parser.ElementTextWriter;
import com.vivo.html_parser.HtmlElement;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

public final class EmojiDescriptionProvider implements ElementTextWriter {
    @Override
    public final SpannableString toSpannable(HtmlElement.Emoji emojiElement) {
        String content = emojiElement.emojiContent;
        EmojiDatasUtil.EmojiItem emojiItem = EmojiDatasUtil.getEmoji(content);
        String emojiDes = EmojiDatasUtil.getEmojiNameDes(emojiItem);
        return new SpannableString(emojiDes);
    }
}
