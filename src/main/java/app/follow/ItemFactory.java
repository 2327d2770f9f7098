/*
 * Nullary function that builds a new adapter on each invoke, choosing the type from its index:
 * CuratedFeedAdapter for 0 and 1, RecommendUserAdapter for 2, and NestedListAdapter for anything
 * else.
 */
package app.follow;

import app.club.cover.CuratedFeedAdapter;
import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import recommend.RecommendUserAdapter;

// Supplies a new adapter chosen by index; the constants cover indices 0 to 3.
public final class ItemFactory extends Lambda<Object> implements NullaryFunction {
    public static final ItemFactory PAGE_ONE = new ItemFactory(0, 0);
    public static final ItemFactory PAGE_TWO = new ItemFactory(0, 1);
    public static final ItemFactory PAGE_THREE = new ItemFactory(0, 2);
    public static final ItemFactory PAGE_FOUR = new ItemFactory(0, 3);

    /**
     * arity is passed to the Kotlin Lambda base; every constant uses 0, matching an invoke that
     * takes no arguments.
     */
    public ItemFactory(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new CuratedFeedAdapter(null);
            case 1:
                return new CuratedFeedAdapter(null);
            case 2:
                return new RecommendUserAdapter();
            // The default covers 3 and also any index outside 0 to 3, such as -1 or 7, which all
            // yield a NestedListAdapter.
            default:
                return new NestedListAdapter();
        }
    }

    public final int index;
}
