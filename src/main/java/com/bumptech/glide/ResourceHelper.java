package com.bumptech.glide;

import android.content.Context;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** The id resource of that name in the app's package, 0 when there is none. */
    public static int getIdResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
