/*
 * Supplies a new WelfareActivityAdapter on every invoke call, through the shared zero-arity
 * DEFAULT instance, usable wherever a Kotlin Function0 is expected.
 */
package app.club.welfare;

import app.welfare.WelfareActivityAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda implements Function0 {
    public static final InstanceFactory DEFAULT = new InstanceFactory(0);

    public InstanceFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new WelfareActivityAdapter();
    }
}
