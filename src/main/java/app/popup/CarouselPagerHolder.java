package app.popup;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hover listener of a list popup row's content: a disabled item takes the hover events, so its
 * row shows no hover feedback; an enabled row handles them as usual.
 */
public final class CarouselPagerHolder implements View.OnHoverListener {
    public final DropDownListItem item;

    public CarouselPagerHolder(DropDownListItem item) {
        this.item = item;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        return !item.itemEnable;
    }
}
