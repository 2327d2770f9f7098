/*
 * Supplies a new CreationListAdapter on every invoke call, so each caller gets its own adapter;
 * INSTANCE is the one shared factory, built with arity 0.
 */
package creation.ranks;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

public final class CreationAdapterFactory extends Lambda<Object> implements NullaryFunction {

    public static final CreationAdapterFactory INSTANCE = new CreationAdapterFactory(0);

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        return new CreationListAdapter();
    }

    public CreationAdapterFactory(int arity) {
        super(arity);
    }
}
