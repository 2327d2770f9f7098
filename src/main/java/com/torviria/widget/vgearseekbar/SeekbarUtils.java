/*
 * Static helpers for seekbar styling. They provide a factory for solid rectangle or oval
 * GradientDrawables, a default height in pixels computed at class load, and version checks that
 * combine the isSupported flag with the merged ROM version.
 */
package com.torviria.widget.vgearseekbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.HashMap;

import app.club.util.DimenUtils;
import app.viewutils.ViewUtils;

public abstract class SeekbarUtils {

	public static final boolean isSupported = ViewUtils.isOverSeas();

	public static final int defaultHeight;

	static {
		DimenUtils.dp2Px(6);
		float dp = 4;
		DimenUtils.dp2Px(dp);
		DimenUtils.dp2Px(3);
		DimenUtils.dp2Px(0);
		DimenUtils.dp2Px(dp);
		DimenUtils.dp2Px(8);
		// 24 dp, converted to pixels once when the class loads.
		defaultHeight = DimenUtils.dp2Px(24);
	}

	public static GradientDrawable createRoundDrawable(int width, int height, int color,
			boolean isRect) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		// Passing -1 for either size skips setSize, which leaves the drawable without an intrinsic
		// size.
		if (width != -1 && height != -1) {
			gradientDrawable.setSize(width, height);
		}
		if (isRect) {
			gradientDrawable.setShape(GradientDrawable.RECTANGLE);
			gradientDrawable.setCornerRadius(0);
		} else {
			gradientDrawable.setShape(GradientDrawable.OVAL);
		}
		gradientDrawable.setColor(color);
		return gradientDrawable;
	}

	public static BaseVectorDrawable createTrackDrawable(int width, int height) {
		new HashMap<>();
		new HashMap<>();
		throw null;
	}

	public static boolean shouldUseCompatStyle() {
		// True when the supported check passes above version 6, or, when isSupported is false,
		// when the version exceeds 15.
		return isDensityAbove(null, 6.0F) || !isSupported && com.bumptech.glide.d_2.getMergedRomVersion(null) > 15.0F;
	}

	public static boolean isDensityAbove(Context context, float value) {
		// Compares the ROM version, not a density, and returns false whenever isSupported is
		// false.
		return isSupported && com.bumptech.glide.d_2.getMergedRomVersion(context) > value;
	}
}
