/*
 * Feeds the parsed HTML elements of a goods detail to the shared HtmlElementAdapter builder.
 * buildItems expects a GoodDetailOfNormalData whose element group was already set by the detail
 * callback, and getNext returns the adapter itself.
 */
package app.adapter;

import app.html.render.HtmlElementAdapter;
import app.ui.contract.Linkable;

import com.vivo.dramevia.bean.goods.GoodDetailOfNormalData;

import java.util.List;

/**
 * 商品详情html内容的适配器
 */
public final class GoodContentAdapter extends HtmlElementAdapter {
    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public final List buildItems(Object obj) {
        GoodDetailOfNormalData bean = (GoodDetailOfNormalData) obj;
        List htmlElements = bean.getCs_contentElementGroup();
        return HtmlElementAdapter.buildItems(htmlElements);
    }
}
