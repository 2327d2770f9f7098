/*
 * A zero-argument function singleton; each invoke builds a new CuratedFeedAdapter with a null
 * argument.
 */
package app.conversion.detail;

import app.club.cover.CuratedFeedAdapter;
import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class DetailStateHolder extends Lambda<Object> implements NullaryFunction {
    public static final DetailStateHolder INSTANCE = new DetailStateHolder(0);

    @Override
    public final Object invoke() {
        return new CuratedFeedAdapter(null);
    }

    /**
     * An arity of 0 matches the argument-free invoke.
     */
    public DetailStateHolder(int arity) {
        super(arity);
    }
}
