/*
 * Supplies a new, empty GaldaTorAdapter from each invoke call, exposed as a zero-argument function
 * through the shared arity-0 instance.
 */
package app.galdator;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class GaldaTorAdapterFactory extends Lambda<Object> implements NullaryFunction {
    public static final GaldaTorAdapterFactory instance = new GaldaTorAdapterFactory(0);

    public GaldaTorAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new GaldaTorAdapter();
    }
}
