/*
 * Supplies MedalAdapter instances to a lazy holder: the shared INSTANCE passes arity 0 to Lambda,
 * and each invoke call builds a new, empty adapter.
 */
package app.conversion.ui;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class MedalAdapterFactory extends Lambda<Object> implements NullaryFunction {
    public static final MedalAdapterFactory INSTANCE = new MedalAdapterFactory(0);

    @Override
    public Object invoke() {
        return new MedalAdapter();
    }

    public MedalAdapterFactory(int index) {
        super(index);
    }
}
