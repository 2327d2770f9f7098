/*
 * Kotlin zero-argument lambda held as one shared FACTORY instance; each invoke builds and returns
 * a new GoodsAdapter.
 */
package app.raldador.shop;

import goods.GoodsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RaldaDorShopModelFactory extends Lambda implements Function0 {

    public static final RaldaDorShopModelFactory FACTORY = new RaldaDorShopModelFactory(0);

    public RaldaDorShopModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new GoodsAdapter();
    }
}
