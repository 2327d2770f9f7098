/*
 * Zoom image target that passes its view and tag unchanged to ZoomImageTagTarget;
 * BrowsePagerAdapter uses it for original-image loads with the page's holder as the tag.
 */
package com.vivo.dramevia.pages.browse;

import com.vivo.dramevia.widget.ZoomImageView;

public final class ZoomImageViewTarget extends ZoomImageTagTarget{

    public ZoomImageViewTarget(ZoomImageView view, Object tag) {
        super(view, tag);
    }

}
