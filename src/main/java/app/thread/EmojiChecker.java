/*
 * A content filter that reports itself as hidden and optional. It accepts a string only when it is
 * non-empty and EmojiDatasUtil returns an emoji for it, and it rejects null or empty input before
 * any lookup.
 */
package app.thread;

import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import app.html.ContentFilter;
import app.ui.text.CommonUtils;

public final class EmojiChecker implements ContentFilter
{

    @Override
    public final boolean isHidden()
    {
        return true;
    }

    @Override
    public final boolean isOptional()
    {
        return true;
    }

    @Override
    public final boolean accept(String value)
    {
        boolean empty = CommonUtils.isNullOrEmpty(value);
        boolean isEmoji = false;
        if (empty)
        {
            return false;
        } else
        {
            if (EmojiDatasUtil.getEmoji(value) != null)
            {
                isEmoji = true;
            }

            return isEmoji;
        }
    }
}
