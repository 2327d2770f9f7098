/*
 * A shared zero-argument function that builds a new CuratedFeedAdapter, passing null, on each
 * invoke.
 */
package app.search2;

import kotlin.jvm.internal.Lambda;

import app.club.cover.CuratedFeedAdapter;
import app.function.NullaryFunction;

public final class ViewModelCreator extends Lambda<Object> implements NullaryFunction {
    /**
     * Arity 0 matches the no-argument invoke.
     */
    public static final ViewModelCreator instance = new ViewModelCreator(0);

    public ViewModelCreator(int arity) {
        super(arity);
    }

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        return new CuratedFeedAdapter(null);
    }
}
