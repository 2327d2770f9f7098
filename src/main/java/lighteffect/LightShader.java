/*
 * Compiles a RuntimeShader from the trimmed text of the raw resource whose id is passed in.
 */
package lighteffect;

import android.content.Context;
import android.graphics.RuntimeShader;

public abstract class LightShader extends RuntimeShader {
    public LightShader(Context context, int i) {
        super(com.bumptech.glide.d_2.readRawResourceText(i, context).trim());
    }
}
