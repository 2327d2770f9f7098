/*
 * Runs a supplied initializer on the first getValue call and caches its result. The shared
 * UNINITIALIZED marker means "not computed yet", so a null result is still cached.
 */
package app.result;

import app.function.NullaryFunction;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public NullaryFunction initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(NullaryFunction initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = Marker.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object obj;
        // The fast path reads the volatile field without locking. The check is repeated inside the
        // lock because another thread may have finished initializing in the meantime.
        Object current = this.value;
        if (current != Marker.UNINITIALIZED) {
            return current;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == Marker.UNINITIALIZED) {
                NullaryFunction nullaryFunction = this.initializer;
                Intrinsics.checkNotNull(nullaryFunction);
                obj = nullaryFunction.invoke();
                this.value = obj;
                // The initializer is dropped only after it succeeds. If it throws, value stays
                // unset and the next call runs it again.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public boolean isInitialized() {
        return this.value != Marker.UNINITIALIZED;
    }

    @Override
    public String toString() {
        // Printing checks the field first, so it never triggers initialization.
        return this.value != Marker.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
