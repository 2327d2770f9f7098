/*
 * Base for thumb configurations: holds the context, scale and density, and turns dimension
 * resources into values multiplied by scale.
 */
package galralin.thumb;

import android.content.Context;

import com.bumptech.glide.CommonUtils;

public abstract class BaseThumbConfiguration {

    private static final String TAG = "galralin_6.1.0.1_VBaseThumbConfiguration";

    public Context context;

    public float scale;

    public float density;

    /**
     * Returns 0 when the lookup throws. Callers cache only non-zero values, so a failed lookup is
     * retried on their next call.
     */
    public final float getDimension(int resId) {
        try {
            return scale * CommonUtils.getFloatRes(resId, context);
        } catch (Exception e) {
            com.torviria.core.utils.TorviRiaLog.logError(TAG, "getDimension", e);
            return 0;
        }
    }

}
