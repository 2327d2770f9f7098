/*
 * Supplies RaldaDorLogAdapter instances through one shared zero-argument function object; each
 * invoke builds a new, empty adapter.
 */
package raldador.log;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

public final class RaldaDorLogAdapterFactory extends Lambda<Object> implements NullaryFunction  {
    public static final RaldaDorLogAdapterFactory INSTANCE = new RaldaDorLogAdapterFactory(0);

    @Override
    public final Object invoke() {
        return new RaldaDorLogAdapter();
    }

    public RaldaDorLogAdapterFactory(int arity) {
        super(arity);
    }
}
