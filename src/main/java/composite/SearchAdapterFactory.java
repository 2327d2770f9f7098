/*
 * Each instance is a zero-argument function whose section number picks the adapter class; the four
 * shared constants cover sections 0 to 3, the same numbering the composite page's more buttons
 * use.
 */
package composite;

import app.club.cover.CuratedFeedAdapter;
import app.function.NullaryFunction;
import app.welfare.WelfareActivityAdapter;

import kotlin.jvm.internal.Lambda;

import searchresult.HotConversionAdapter;
import searchresult.RecommendUserAdapter;

/**
 * Builds the list adapter of one section of the composite search tab: hot topics, users,
 * activities or threads. Each call builds a new adapter.
 */
public final class SearchAdapterFactory extends Lambda<Object> implements NullaryFunction {
    public static final SearchAdapterFactory HOT_CONVER = new SearchAdapterFactory(0);
    public static final SearchAdapterFactory USER = new SearchAdapterFactory(1);
    public static final SearchAdapterFactory ACTIVE = new SearchAdapterFactory(2);
    public static final SearchAdapterFactory THREAD = new SearchAdapterFactory(3);
    public final int section;

    public SearchAdapterFactory(int section) {
        // Arity 0 tells Kotlin's function machinery that invoke takes no arguments.
        super(0);
        this.section = section;
    }

    @Override
    public Object invoke() {
        switch (section) {
            case 0:
                return new HotConversionAdapter();
            case 1:
                return new RecommendUserAdapter();
            case 2:
                return new WelfareActivityAdapter();
            // Section 3, and any value outside 0 to 2 such as 7, gets the thread feed adapter.
            default:
                return new CuratedFeedAdapter();
        }
    }
}
