/*
 * Supplies a new HotTopicAdapter on each invoke: TRUE_FACTORY (flag 0) builds one constructed with
 * true, while FALSE_FACTORY, and any flag other than 0, builds one constructed with false.
 */
package app.conversation;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class BooleanFactory extends Lambda<Object> implements NullaryFunction {

    public static final BooleanFactory TRUE_FACTORY = new BooleanFactory(0, 0);
    public static final BooleanFactory FALSE_FACTORY = new BooleanFactory(0, 1);

    public final int flag;

    public BooleanFactory(int arity, int flag) {
        super(arity);
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (flag) {
            case 0:
                return new HotTopicAdapter(true);
            default:
                return new HotTopicAdapter(false);
        }
    }
}
