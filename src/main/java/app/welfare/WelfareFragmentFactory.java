/*
 * Two shared zero-argument factories that create a new adapter each time they are invoked. Type 0
 * builds a ThreadListAdapter, and any other type builds a WelfareActivityAdapter.
 */
package app.welfare;

import app.function.NullaryFunction;
import app.forum.thread.ThreadListAdapter;
import kotlin.jvm.internal.Lambda;

public final class WelfareFragmentFactory extends Lambda<Object> implements NullaryFunction {

    public static final WelfareFragmentFactory THREAD_LIST_ADAPTER;
    public static final WelfareFragmentFactory WELFARE_ACTIVITY_ADAPTER;

    static {
        // Arity 0 matches invoke taking no arguments.
        WelfareFragmentFactory factory1 = new WelfareFragmentFactory(0, 0);
        THREAD_LIST_ADAPTER = factory1;
        WelfareFragmentFactory factory2 = new WelfareFragmentFactory(0, 1);
        WELFARE_ACTIVITY_ADAPTER = factory2;
    }

    public final int type;

    public WelfareFragmentFactory(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Each call returns a fresh adapter, so the shared constants never hand out the same
        // adapter twice.
        switch (type) {
            case 0:
                return new ThreadListAdapter();
            default:
                return new WelfareActivityAdapter();
        }
    }
}
