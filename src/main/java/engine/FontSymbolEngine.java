package engine;

import android.content.Context;
import android.content.res.Resources;

/** The app's view of the system font settings that symbol icons follow. */
public final class FontSymbolEngine {
    private static final FontSymbolEngine INSTANCE = new FontSymbolEngine();

    private FontSymbolEngine() {
    }

    public static FontSymbolEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the user has chosen a font larger than the default: the font scale of the context's
     * configuration (the system's when context is null) is above 1.
     */
    public boolean isLargeFontEnabled(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getConfiguration().fontScale > 1.0f;
    }
}
