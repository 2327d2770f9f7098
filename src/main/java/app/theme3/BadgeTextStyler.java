/*
 * Applies badge label styling to a TextView passed in as a Consumer argument: a minimum width and
 * height and an end margin read from dimension resources, then centered text.
 */
package app.theme3;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public final class BadgeTextStyler implements Consumer {

    @Override
    public void accept(Object o) {
        TextView textView = (TextView) o;
        Resources resources = textView.getResources();
        int minWidth = resources.getDimensionPixelSize(2131168586);
        int minHeight = resources.getDimensionPixelOffset(2131168584);
        int marginEnd = resources.getDimensionPixelOffset(2131168583);

        textView.setMinimumWidth(minWidth);
        textView.setMinimumHeight(minHeight);
        // The view's parent must give it FrameLayout params. setLayoutParams below re-applies them
        // so that the changed margin takes effect in a new layout.
        ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
        params.setMarginEnd(marginEnd);


        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
    }
}
