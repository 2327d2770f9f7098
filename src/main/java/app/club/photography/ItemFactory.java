/*
 * Builds adapters on demand: each invoke call returns a new adapter. The id stored in the shared
 * ENTRANCE instance selects EntranceAdapter, and the one in SHOW selects PhotoShowAdapter.
 */
package app.club.photography;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class ItemFactory extends Lambda<Object> implements NullaryFunction {

    public static final ItemFactory ENTRANCE = new ItemFactory(0, 0);

    public static final ItemFactory SHOW = new ItemFactory(0, 1);

    public final int $id;

    public ItemFactory(int arity, int id) {
        super(arity);
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return new EntranceAdapter();
            // Any id other than 0, including SHOW's 1, yields a PhotoShowAdapter.
            default:
                return new PhotoShowAdapter();
        }
    }
}
