/*
 * Kotlin zero-argument function whose shared INSTANCE builds a fresh CuratedFeedAdapter, with a
 * null argument, on every invoke.
 */
package official.tab;

import app.club.cover.CuratedFeedAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda<Object> implements Function0<Object> {
    public static final ProviderFactory INSTANCE = new ProviderFactory(0);

    /**
     * The argument is the Kotlin Lambda arity, 0 for a Function0.
     */
    public ProviderFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new CuratedFeedAdapter(null);
    }
}
