/*
 * URL span that reports clicks, with its URL and topic item, to a TopicLinkListener. It draws in
 * its color, falling back to a resource color when that is 0, underlines from the constructor flag
 * and keeps bold off unless it is set later.
 */
package text.span;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import navigation.ActivityNavigator;
import com.vivo.dramevia.thread.publish.ITopicItem;

public class TopicLinkSpan extends URLSpan {
    public boolean underline = false;

    public long lastClickTime;

    public int color;

    public boolean bold = false;

    public TopicLinkListener listener;

    public Object topicItem;


    /**
     * The third argument sets underline.
     */
    public TopicLinkSpan(String url, int color, boolean Nightmode) {
        super(url);
        this.underline = false;
        this.bold = false;
        ActivityNavigator.getColorById(2131101414);
        this.color = color;
        this.underline = Nightmode;
        this.bold = false;
    }

    public final void onClick(View paramView) {
        // The listener is called on every click before the time check, so lastClickTime does not
        // gate it.
        if (this.listener != null) {
            String str = getURL();
            // topicItem must be null or an ITopicItem, or the cast throws ClassCastException.
            ITopicItem item = (ITopicItem)this.topicItem;
            this.listener.onTopicLinkClick(str, item);
        }
        long l = System.currentTimeMillis();
        if (l - this.lastClickTime > 200L)
            getURL();
        this.lastClickTime = l;
    }

    public final void updateDrawState(TextPaint paramTextPaint) {
        int i = this.color;
        if (i == 0)
            i = ActivityNavigator.getColorById(2131101414);
        // The looked-up color is stored back, so later draws skip the lookup unless that color is
        // also 0.
        this.color = i;
        paramTextPaint.setColor((i));
        paramTextPaint.setUnderlineText(this.underline);
        paramTextPaint.setFakeBoldText(this.bold);
    }
}
