/*
 * LightShader built from a raw resource, chosen by a type switch (11 against any other value) or
 * passed directly as an id. It adds helpers for progress and for the gradient's area boundaries.
 */
package shader.effect;

import android.content.Context;

import app.smear.ShaderUniforms;
import lighteffect.LightShader;

public final class EffectShader extends LightShader {
    public EffectShader(Context context, int i) {
        super(context, i == 11 ? 2131820624 : 2131820573);
    }

    public void setProgress(float f) {
        ShaderUniforms.setProgress(this, f);
    }

    /**
     * Area bottoms: area 1 is f2, area 2 is f2 + f3, and area 3 lies f4 of the way from area 2 to
     * f. For example, f=100, f2=10, f3=20 and f4=0.5 give 10, 30 and 65.
     */
    public void setGradient(float f, float f2, float f3, float f4) {
        float f5 = f3 + f2;
        DiffusionUniforms.setNotExpanded(this);
        DiffusionUniforms.setArea1Bottom(this, f2);
        DiffusionUniforms.setArea2Bottom(this, f5);
        DiffusionUniforms.setArea3Bottom(this, ((f - f5) * f4) + f5);
    }

    /**
     * Uses i as the resource id directly, unlike the type switch in the other constructor.
     */
    public EffectShader(Context context, int i, int i1) {
        super(context, i);
    }
}
