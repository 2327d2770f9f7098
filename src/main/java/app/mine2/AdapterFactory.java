/*
 * Builds a new list adapter on each invoke, chosen by the kind stored at construction. Two shared
 * static instances cover kinds 0 and 1, and both pass arity 0 to the base lambda.
 */
package app.mine2;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

import app.club.creation.CreationRankAdapter;

import creation.ranks.CreationListAdapter;

public final class AdapterFactory extends Lambda<Object> implements NullaryFunction {
    public static final AdapterFactory creationFactory = new AdapterFactory(0, 0);
    public static final AdapterFactory voteFactory = new AdapterFactory(0, 1);
    public final int kind;

    public AdapterFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        // Kind 0 yields a CreationRankAdapter built with true, and every other kind falls through
        // to a CreationListAdapter.
        switch (this.kind) {
            case 0:
                return new CreationRankAdapter(true);
            default:
                return new CreationListAdapter();
        }
    }
}
