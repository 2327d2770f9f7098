/*
 * Each invoke call builds a new NavigationAdapter, and the shared instance, created with arity
 * zero, lets callers pass this no-argument factory around without allocating one.
 */
package official.home;

import app.club.cover.NavigationAdapter;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<Object> implements NullaryFunction {
    public static final AdapterFactory instance = new AdapterFactory(0);

    public AdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new NavigationAdapter();
    }
}
