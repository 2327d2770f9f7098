/*
 * Zero-argument lambda with one shared FACTORY instance whose invoke builds a new, empty
 * SignRuleAdapter on every call. Arity 0 matches invoke taking no arguments.
 */
package app.tasks;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class SignRuleAdapterFactory extends Lambda<Object> implements NullaryFunction {
    public static final SignRuleAdapterFactory FACTORY = new SignRuleAdapterFactory(0);

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        return new SignRuleAdapter();
    }

    public SignRuleAdapterFactory(int arity) {
        super(arity);
    }
}
