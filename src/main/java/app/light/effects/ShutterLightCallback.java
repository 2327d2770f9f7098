/*
 * Update callback that moves the shutter button light's alpha by 15 times the progress step since
 * the last update: upward in mode 0 and downward otherwise. The previous progress lives in element
 * 0 of the caller-supplied array, which is read and overwritten on every call.
 */
package app.light.effects;

import app.animation3.UpdateListener;

import com.vivo.systemlighteffect.panellight.ShutterButtonSurfaceLightEffect;

public final class ShutterLightCallback implements UpdateListener {

	public final ShutterButtonSurfaceLightEffect effect;

	public final float[] lastProgress;

	public final int mode;

	public ShutterLightCallback(ShutterButtonSurfaceLightEffect effect, float[] lastProgress, int i) {
		this.mode = i;
		this.effect = effect;
		this.lastProgress = lastProgress;
	}

	@Override
	public final void onUpdate(float progress) {
		ShutterButtonSurfaceLightEffect shutterButtonSurfaceLightEffect = this.effect;
		switch (mode) {
			case 0: {
				// Mode 0 floors the result at 0 but sets no upper bound; shutterAlpha 0.4 with a
				// step of 0.02 gives 0.7.
				float alpha = Math.max(0.0f, (progress - this.lastProgress[0]) * 15.0f + shutterButtonSurfaceLightEffect.shutterAlpha);
				this.lastProgress[0] = progress;
				shutterButtonSurfaceLightEffect.setShutterAlpha(alpha);
				break;
			}
			default: {
				// Alpha is shutterAlpha minus 15 per unit of progress step, floored at 0. For
				// example, shutterAlpha 1 with a step of 0.02 gives 0.7.
				float alpha = Math.max(0.0f, shutterButtonSurfaceLightEffect.shutterAlpha - (progress - this.lastProgress[0]) * 15.0f);
				this.lastProgress[0] = progress;
				shutterButtonSurfaceLightEffect.setShutterAlpha(alpha);
			}
		}
	}
}
