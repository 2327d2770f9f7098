/*
 * Zero-argument function that builds a new CreationRankAdapter(false) on every invoke; INSTANCE
 * shares the provider, not an adapter.
 */
package app.club.creation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationAdapterProvider extends Lambda implements Function0 {
    public static final CreationAdapterProvider INSTANCE = new CreationAdapterProvider(0);

    public CreationAdapterProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new CreationRankAdapter(false);
    }
}
