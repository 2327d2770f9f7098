package app.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import navigation.ActivityNavigator;

/**
 * A toast shown in a layout of its own: the layout, the view that takes the text, the text (or,
 * when it is empty, the string whose id style holds), gravity and the offset from the bottom.
 */
public class ToastConfig {
    public int layoutId;
    public int textViewId;
    public int style;
    public String text;
    /** Bottom centre unless a caller sets another. */
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int yOffset;

    public void setLayout(int layoutId, int yOffset) {
        this.layoutId = layoutId;
        this.yOffset = yOffset;
    }

    public Toast build() {
        Context context = ActivityNavigator.appContext;
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        View textView = textViewId != 0 ? view.findViewById(textViewId) : null;
        if (textView instanceof TextView) {
            if (!TextUtils.isEmpty(text)) {
                ((TextView) textView).setText(text);
            } else if (style != 0) {
                ((TextView) textView).setText(style);
            }
        }
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, yOffset);
        return toast;
    }
}
