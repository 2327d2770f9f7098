/*
 * A factory for a lazy holder: each invoke() builds a new NewbieAdapter with an empty list, so
 * adapters made here start with a non-null list.
 */
package app.newtask;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class NewbieAdapterProvider extends Lambda<Object> implements NullaryFunction {
    /**
     * An arity of 0 matches the no-argument invoke().
     */
    public static final NewbieAdapterProvider INSTANCE = new NewbieAdapterProvider(0);

    @Override
    public final Object invoke() {
        NewbieAdapter newbieAdapter = new NewbieAdapter();
        newbieAdapter.items = new ArrayList<>();
        return newbieAdapter;
    }

    public NewbieAdapterProvider(int i) {
        super(i);
    }
}
