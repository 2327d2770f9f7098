/*
 * Defines what a tab item view must offer: setters for its text, text sizes, colors, indicator and
 * animation settings, and access to its icon and text views. Callers can configure any
 * implementing view through this contract without knowing its concrete class.
 */
package tabs.util;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

public interface TabIndicatorView {
    void setIndicatorVisible(boolean visible);

    void updateTextSize(float normalSize, float selectedSize);

    ImageView getIconView();

    TextView getTextView();

    void setAnimType(int animType);

    void setAnimationDuration(int duration);

    void setColors(ColorStateList colors);

    void setFollowNightSystemColor(boolean follow);

    void setFollowSystemColor(boolean follow);

    void setIndicatorColor(int color);

    void setIndicatorHeight(int height);

    void setIndicatorOffsetY(int offsetY);

    void setLightEffectEnable(boolean enable);

    void setTabLayoutArea(int area);

    void setText(CharSequence text);
}
