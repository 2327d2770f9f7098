/*
 * Keeps a popup window with its container, content view and configuration in untyped fields, which
 * are cast to their real types where they are used.
 */
package galralin.thumb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class PopupHolder {

    public Object popupWindow;

    public Cloneable cachedHeight, cachedWidth;

    public Object contentView;

    public Object container;

    public Object config, anchor;

    public Object tag;

    /**
     * False while no popup window has been set.
     */
    public boolean isShowing() {
        PopupWindow popupWindow = (PopupWindow) this.popupWindow;
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * The view is stored even without a container. With a container, its old children are removed
     * and the view is added at a width and height read from the ColorConfiguration in config.
     * Those two dimensions are cached in cachedTextColorNormal and cachedTextColorSelected; a 0 is
     * looked up again.
     */
    public void attachContentView(View view) {
        this.contentView = view;
        FrameLayout popupContainer = (FrameLayout) container;
        if (popupContainer != null) {
            popupContainer.removeAllViews();
            FrameLayout popupContainer1 = (FrameLayout) container;
            View popupContentView = (View) contentView;
            ColorConfiguration config = (ColorConfiguration) this.config;
            if (config.cachedTextColorNormal == 0) {
                config.cachedTextColorNormal = (int) config.getDimension(2131168664);
            }
            int width = config.cachedTextColorNormal;
            if (config.cachedTextColorSelected == 0) {
                config.cachedTextColorSelected = (int) config.getDimension(2131168659);
            }
            int height = config.cachedTextColorSelected;
            popupContainer1.addView(popupContentView, width, height);
        }
    }
}
