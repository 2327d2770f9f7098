/*
 * One class serves as four no-argument factories, and the kind fixed in each shared instance picks
 * the adapter that invoke builds. Kind 0 builds a ThreadAdapter, kinds 1 and 2 each build a
 * separate KeywordAdapter, and any other kind builds a HotCategoryAdapter.
 */
package app.home.search;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class SearchAdapterFactory extends Lambda<Object> implements NullaryFunction {
    public static final SearchAdapterFactory threadAdapterFactory = new SearchAdapterFactory(0, 0);
    public static final SearchAdapterFactory forYouAdapterFactory = new SearchAdapterFactory(0, 1);
    public static final SearchAdapterFactory historyAdapterFactory = new SearchAdapterFactory(0, 2);
    public static final SearchAdapterFactory hotConverAdapterFactory = new SearchAdapterFactory(0, 3);
    public final int kind;

    public SearchAdapterFactory(int n, int i) {
        // Passes the arity to Lambda; every shared instance passes 0, which matches the
        // no-argument invoke.
        super(n);
        this.kind = i;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ThreadAdapter();
            case 1:
                return new KeywordAdapter();
            case 2:
                return new KeywordAdapter();
            // Kind 3 and any unexpected kind both end up here.
            default:
                return new HotCategoryAdapter();
        }
    }
}
