package com.torviria.resmap.attr;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps a {@link ViewAttr} per view (the resource ids its padding came from, and whether the
 * resource map may re-apply them) and sets padding from dimension resources.
 */
public final class ParserUtil {

    private static final Map<View, ViewAttr> VIEW_ATTRS = new WeakHashMap<>();

    private ParserUtil() {
    }

    /** App resource ids are package 0x7f; 0 and framework ids are not mapped. */
    public static boolean isValidResId(int resId) {
        return resId != 0 && (resId >>> 24) == 0x7f;
    }

    public static synchronized ViewAttr getOrCreateViewAttr(View view) {
        ViewAttr attr = VIEW_ATTRS.get(view);
        if (attr == null) {
            attr = new ViewAttr();
            VIEW_ATTRS.put(view, attr);
        }
        return attr;
    }

    /**
     * Sets each side's padding from its dimension resource; a 0 id leaves that side's padding as
     * it is. The ids are kept on the view's ViewAttr.
     */
    public static void setViewPadding(View view, int startResId, int topResId, int endResId, int bottomResId) {
        if (view == null) {
            return;
        }
        ViewAttr attr = getOrCreateViewAttr(view);
        attr.paddingStartResId = startResId;
        attr.paddingTopResId = topResId;
        attr.paddingEndResId = endResId;
        attr.paddingBottomResId = bottomResId;
        view.setPaddingRelative(
                dimen(view, startResId, view.getPaddingStart()),
                dimen(view, topResId, view.getPaddingTop()),
                dimen(view, endResId, view.getPaddingEnd()),
                dimen(view, bottomResId, view.getPaddingBottom()));
    }

    private static int dimen(View view, int resId, int current) {
        return resId == 0 ? current : view.getResources().getDimensionPixelSize(resId);
    }

    /** What the resource map knows of one view. */
    public static final class ViewAttr {
        public int paddingActiveMode = ViewAttrConstant.createActiveMode(true);
        public int marginActiveMode = ViewAttrConstant.createActiveMode(true);
        public int paddingStartResId;
        public int paddingTopResId;
        public int paddingEndResId;
        public int paddingBottomResId;

        public void setPaddingActiveMode(int mode) {
            this.paddingActiveMode = mode;
        }

        public void setMarginActiveMode(int mode) {
            this.marginActiveMode = mode;
        }
    }
}
