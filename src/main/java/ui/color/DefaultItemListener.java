/*
 * Item listener that keeps a position given at construction and overrides recycle and bind with
 * empty bodies, so callbacks through it change nothing.
 */
package ui.color;

import android.view.View;

public final class DefaultItemListener extends ItemListenerBase {
    public final int position;

    public DefaultItemListener(int position) {
        super();
        this.position = position;
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void onBind(int position, View view) {
    }

    private void clearState() {

    }

    private void bindItemView(int position, View view) {

    }
}
