/*
 * Clickable text span that passes its tag to a ClickCallback, dropping repeat clicks, and
 * underlines its text only when underlined is set.
 */
package text.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import navigation.ActivityNavigator;

public class ClickableTagSpan extends ClickableSpan {
    public long lastClickTime;

    public ClickCallback listener;

    public Object tag;

    public boolean underlined = false;

    public ClickableTagSpan() {
        ActivityNavigator.getColorById(2131099738);
        ActivityNavigator.getColorById(2131099738);
        this.underlined = false;
    }

    public final void onClick(View paramView) {
        long l2 = System.currentTimeMillis();
        long l1 = this.lastClickTime;
        // Clicks within 200 ms of the previous one are ignored
        if (l2 - l1 > 200L && this.listener != null)
            this.listener.onItemClicked(this.tag);
        // The time is stored even for dropped clicks or a missing listener: clicks at 0, 150 and
        // 300 ms fire only the first, since each gap is 150.
        this.lastClickTime = l2;
    }

    public final void updateDrawState(TextPaint paramTextPaint) {
        paramTextPaint.setUnderlineText(this.underlined);
    }
}
