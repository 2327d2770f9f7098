/*
 * Lazy-value factory for the user detail screen. Type 0 builds a new MedalPreviewAdapter and any
 * other type builds a new TitleAdapter(true), each time it is invoked.
 */
package app.club.userdetail;

import app.medal.list.MedalPreviewAdapter;
import app.medal.list.TitleAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserDetailFactory extends Lambda implements Function0 {
    public static final UserDetailFactory medalAdapterFactory = new UserDetailFactory(0, 0);
    /**
     * Type 1 falls to the default branch, so this instance produces a TitleAdapter.
     */
    public static final UserDetailFactory followButtonFactory = new UserDetailFactory(0, 1);
    public final int type;

    public UserDetailFactory(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new MedalPreviewAdapter();
            default:
                return new TitleAdapter(true);
        }
    }
}
