/*
 * Stateless no-argument function whose invoke returns a new RecommendUserAdapter on every call.
 * INSTANCE is a shared copy built with Lambda arity 0, matching the zero-argument invoke.
 */
package recommend;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class UserAdapterFactory extends Lambda<Object> implements NullaryFunction {

    public static final UserAdapterFactory INSTANCE = new UserAdapterFactory(0);

    @Override
    public final Object invoke() {
        return new RecommendUserAdapter();
    }

    public UserAdapterFactory(int i) {
        super(i);
    }
}
