/*
 * RuntimeShader whose source text is read from one of five raw resources chosen by i: values 1 to
 * 4 each pick their own resource, and any other value picks the last.
 */
package shader.effect;

import android.content.Context;
import android.graphics.RuntimeShader;

public final class ResourceShader extends RuntimeShader {
	public ResourceShader(Context context, int i) {
		super(com.bumptech.glide.d_2.readRawResourceText(i == 1 ? 2131820556
				: i == 2 ? 2131820575
				: i == 3 ? 2131820579
				: i == 4 ? 2131820577
				: 2131820553, context));
	}
}
