package app.club.titles;

import app.function.NullaryFunction;
import app.jvm.LambdaBase;

/**
 * Each invoke() returns a new, empty TitleAdapter. Callers must keep the result to share a single
 * instance.
 */
public final class TitleAdapterFactory extends LambdaBase implements NullaryFunction {
    public static final TitleAdapterFactory factory = new TitleAdapterFactory(0);

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        return new TitleAdapter();
    }

    public TitleAdapterFactory(int arity) {
        super(arity);
    }
}
