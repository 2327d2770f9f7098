/*
 * Kotlin zero-argument function whose shared FACTORY instance builds a new, empty MedalAdapter on
 * every invoke.
 */
package app.medal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MedalAdapterFactory extends Lambda<Object> implements Function0<Object> {
    public static final MedalAdapterFactory FACTORY = new MedalAdapterFactory(0);

    public MedalAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return new MedalAdapter();
    }
}
