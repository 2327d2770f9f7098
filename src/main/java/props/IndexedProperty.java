package props;

import android.util.Property;

import app.animation4.OpacitySelectorState;

/**
 * An animatable property chosen by kind. Kind 16 is the opacity of a selector's press state: the
 * alpha its fade animators drive; each new value redraws the drawable that owns the state.
 */
@SuppressWarnings("unchecked")
public final class IndexedProperty<T, V> extends Property<T, V> {
    public final int kind;

    public IndexedProperty(int kind, Class<V> type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public V get(T object) {
        if (kind != 16) {
            throw new IllegalStateException("no property of kind " + kind);
        }
        return (V) Integer.valueOf(((OpacitySelectorState) object).alpha);
    }

    @Override
    public void set(T object, V value) {
        if (kind != 16) {
            throw new IllegalStateException("no property of kind " + kind);
        }
        OpacitySelectorState state = (OpacitySelectorState) object;
        state.alpha = (Integer) value;
        state.mOwner.invalidateSelf();
    }
}
