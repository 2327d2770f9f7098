/*
 * Each invoke on the shared INSTANCE returns a new, empty AvatarAdapter. The arity 0 passed to
 * Lambda matches the zero-argument Function0 it implements.
 */
package club.dorrilia.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarAdapterFactory extends Lambda<Object> implements Function0<Object> {
    public static final AvatarAdapterFactory INSTANCE = new AvatarAdapterFactory(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AvatarAdapter();
    }

    public AvatarAdapterFactory(int arity) {
        super(arity);
    }
}
