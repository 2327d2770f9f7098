/*
 * A no-argument function object that returns a new HotConversionAdapter on each invoke, so callers
 * never share one adapter.
 */
package conver;

import searchresult.HotConversionAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConverAdapterFactory extends Lambda<Object> implements Function0<Object> {
    public static final ConverAdapterFactory INSTANCE = new ConverAdapterFactory(0);

    public ConverAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new HotConversionAdapter();
    }
}
