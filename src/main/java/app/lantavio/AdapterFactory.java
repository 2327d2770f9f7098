/*
 * Builds the hot-conversation screen's adapters on demand: each shared instance is a no-argument
 * function whose kind picks which adapter invoke() creates, and every call returns a new adapter.
 */
package app.lantavio;

import app.function.NullaryFunction;

import app.dorriria.DorriRiaAdapter;
import app.dorriria.DorriRiaListAdapter;
import app.dorriria.LeftCateAdapter;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AdapterFactory extends Lambda<Object> implements NullaryFunction {
    public static final AdapterFactory categoryAdapter = new AdapterFactory(0, 0);
    public static final AdapterFactory rightAdapter = new AdapterFactory(0, 1);
    public static final AdapterFactory searchAdapter = new AdapterFactory(0, 2);
    public final int kind;

    public AdapterFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LeftCateAdapter adapter = new LeftCateAdapter();
                    // Kind 0 gives the category adapter an empty list of its own, which
                    // DataCallback later clears and refills.
                    adapter.categories = new ArrayList<>();
                    return adapter;
                }
            case 1:
                return new DorriRiaAdapter();
            // Any kind other than 0 or 1 falls here, so it yields the search list adapter.
            default:
                return new DorriRiaListAdapter();
        }
    }
}
