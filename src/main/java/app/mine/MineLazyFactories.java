package app.mine;

import app.club.cover.NavigationAdapter;
import app.function.NullaryFunction;
import app.medal.list.MedalPreviewAdapter;
import app.medal.list.TitleAdapter;

/**
 * The adapters of the mine page, each built on first use: the title tags (compact), the medal
 * preview and the navigation entries of the page's gold area.
 */
public final class MineLazyFactories {
    public static final NullaryFunction tagAdapterFactory = () -> new TitleAdapter(true);
    public static final NullaryFunction medalAdapterFactory = MedalPreviewAdapter::new;
    public static final NullaryFunction infoAdapterFactory = NavigationAdapter::new;

    private MineLazyFactories() {
    }
}
