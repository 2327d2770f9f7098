/*
 * Five shared no-argument factories, one per search result tab, each building a new fragment of
 * its kind on every invoke. The second constructor argument picks the fragment; the first goes to
 * the parent Lambda as its arity, and all five pass 0, matching the no-argument invoke.
 */
package club.ralmeno;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

import com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt;
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag;
import com.vivo.club.main_home.homeFrag.searchs.result.conver.SearchResultConverFragment;
import com.vivo.club.main_home.homeFrag.searchs.result.threadsFrag.SearchThreadFragment;
import com.vivo.club.main_home.homeFrag.searchs.result.userFrag.SearchUserFragment;

public final class SearchTabFactory extends Lambda<Object> implements NullaryFunction {
    public static final SearchTabFactory activeTab = new SearchTabFactory(0, 0);
    public static final SearchTabFactory compositeTab;
    public static final SearchTabFactory conversationTab;
    public static final SearchTabFactory threadTab;
    public static final SearchTabFactory userTab;
    public final int index;

    static {
        compositeTab = new SearchTabFactory(0, 1);
        conversationTab = new SearchTabFactory(0, 2);
        threadTab = new SearchTabFactory(0, 3);
        userTab = new SearchTabFactory(0, 4);
    }

    public SearchTabFactory(final int index, final int index2) {
        super(index);
        this.index = index2;
    }

    @Override
    public final Object invoke() {
        // Each call returns a new instance, so callers never share a fragment through these
        // factories.
        switch (this.index) {
            case 0: {
                return new SearchActiveFragemnt();
            }
            case 1: {
                return new CompositeMainFrag();
            }
            case 2: {
                return new SearchResultConverFragment();
            }
            case 3: {
                return new SearchThreadFragment();
            }
            // Index 4, and any value outside 0 to 3, gives the user fragment.
            default: {
                return new SearchUserFragment();
            }
        }
    }
}
