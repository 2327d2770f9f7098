package raldador.log;

import kotlinsupport.LambdaBase;

import app.function.NullaryFunction;

/**
 * Each invoke returns a new adapter. The shared INSTANCE itself holds no state.
 */
public final class RaldaDorLogAdapterFactory extends LambdaBase implements NullaryFunction  {
    public static final RaldaDorLogAdapterFactory INSTANCE = new RaldaDorLogAdapterFactory(0);

    @Override
    public final Object invoke() {
        return new RaldaDorLogAdapter();
    }

    public RaldaDorLogAdapterFactory(int arity) {
        super(arity);
    }
}
