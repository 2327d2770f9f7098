/*
 * Exposes one edge of a View as an int property that an animator can move: edge 0 is top, 1 is
 * right, 2 is bottom and any other value is left. get returns the boxed position, and setValue
 * moves only that edge.
 */
package app.theme3;

import android.util.IntProperty;
import android.view.View;

public final class ViewEdgeProperty extends IntProperty {
    public final int edge;

    public ViewEdgeProperty(String name, int edge) {
        super(name);
        this.edge = edge;
    }

    @Override
    public Object get(Object contentLayout) {
        switch (edge) {
            case 0:
                return ((View) contentLayout).getTop();
            case 1:
                return ((View) contentLayout).getRight();
            case 2:
                return ((View) contentLayout).getBottom();
            default:
                return ((View) contentLayout).getLeft();
        }
    }

    /**
     * setTop and the other edge setters change the bounds directly without a layout pass, so the
     * parent's next layout can reset them.
     */
    @Override
    public void setValue(Object contentLayout, int value) {
        switch (edge) {
            case 0:
                ((View) contentLayout).setTop(value);
                return;
            case 1:
                ((View) contentLayout).setRight(value);
                return;
            case 2:
                ((View) contentLayout).setBottom(value);
                return;
            default:
                ((View) contentLayout).setLeft(value);
        }
    }
}
