/*
 * Provides a shared no-argument function; each call to invoke returns a new NewbieTaskAdapter.
 */
package app.moretask.callbacks;

import app.tasks.NewbieTaskAdapter;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

public final class PresenterFactory extends Lambda<Object> implements NullaryFunction {
    public static final PresenterFactory INSTANCE = new PresenterFactory(0);

    @Override
    public final Object invoke() {
        return new NewbieTaskAdapter();
    }

    /**
     * The 0 passed to Lambda is the arity, which matches invoke taking no arguments.
     */
    public PresenterFactory(int i) {
        super(i);
    }
}
