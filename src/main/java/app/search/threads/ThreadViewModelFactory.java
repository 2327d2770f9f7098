/*
 * Shared no-argument function that creates a fresh CuratedFeedAdapter, passing null, on each
 * invoke. INSTANCE is the only instance created here.
 */
package app.search.threads;

import app.club.cover.CuratedFeedAdapter;
import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class ThreadViewModelFactory extends Lambda<Object> implements NullaryFunction {
    public static final ThreadViewModelFactory INSTANCE = new ThreadViewModelFactory(0);

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        return new CuratedFeedAdapter(null);
    }

    /**
     * An arity of 0 tells the Kotlin Lambda base that invoke takes no parameters.
     */
    public ThreadViewModelFactory(int arity) {
        super(arity);
    }
}
