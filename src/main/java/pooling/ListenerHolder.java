package pooling;

import java.util.ArrayList;

/**
 * The pooling listeners of one view, kept in a view tag: when the view's pooling container lets it
 * go, each listener is told, the last added first.
 */
public final class ListenerHolder {

    /** Told when the view is released from its pooling container. */
    public interface PoolingListener {
        void onRelease();
    }

    public final ArrayList<PoolingListener> listeners = new ArrayList<>();

    public void addListener(PoolingListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PoolingListener listener) {
        listeners.remove(listener);
    }

    public void onRelease() {
        for (int index = listeners.size() - 1; index >= 0; index--) {
            listeners.get(index).onRelease();
        }
    }
}
