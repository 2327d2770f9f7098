/*
 * Supplies TitleAdapter instances through the shared factory singleton. Each invoke builds a new,
 * empty adapter, and arity 0 marks it as a no-argument function.
 */
package app.club.titles;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class TitleAdapterFactory extends Lambda<Object> implements NullaryFunction {
    public static final TitleAdapterFactory factory = new TitleAdapterFactory(0);

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        return new TitleAdapter();
    }

    public TitleAdapterFactory(int arity) {
        super(arity);
    }
}
