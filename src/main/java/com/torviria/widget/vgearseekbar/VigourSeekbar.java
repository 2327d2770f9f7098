/*
 * Abstract BaseVigourSeekbar subclass that drops tick settings and several style settings: their
 * getters return 0 and their setters ignore input. Its main work is onAnchorChanged, which
 * inflates the toast view once and detaches it from any earlier host. It then hosts the view in
 * customAnchor, in the activity's content FrameLayout, or in a new PopupWindow, in that order of
 * preference, and finally binds and styles its text.
 */
package com.torviria.widget.vgearseekbar;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.VGlobalThemeUtils;

import java.util.HashMap;
import java.util.List;

import app.viewutils.ViewUtils;

public abstract class VigourSeekbar extends BaseVigourSeekbar {
	public VigourSeekbar(Context context) {
		super(context);
	}

	@Override
	public int getKeyProgressIncrement() {
		return 0;
	}

	@Override
	public void setKeyProgressIncrement(int keyProgressIncrement) {
	}

	@Override
	public int getTickCount() {
		return 0;
	}

	@Override
	public void setTickCount(int tickCount) {
	}

	@Override
	public void setShowTickMark(boolean showTickMark) {

	}

	@Override
	public void setTickContentDes(List tickContentDes) {

	}

	@Override
	public void setEnableStick(boolean enableStick) {

	}

	@Override
	public void setEnableHighlightProgress(boolean enableHighlightProgress) {

	}

	@Override
	public void setProgressChangeImmediately(boolean progressChangeImmediately) {

	}

	@Override
	public void setAllowRefreshColorWhenAttach(boolean allowRefreshColorWhenAttach) {

	}

	@Override
	public void setAnimDistance(int distance) {

	}

	@Override
	public final void onAnchorChanged() {
		ViewGroup parent;
		// Inflated only once; later calls reuse the same view, so the toastText found below stays
		// valid.
		if (toastView == null) {
			toastView = LayoutInflater.from(getContext()).inflate(R.layout.torviria_seekbar_text_toast_rom13_5, null);
		}
		// The view must be detached before it is added again, since ViewGroup.addView throws for a
		// child that already has a parent.
		if (toastView != null && toastView.getParent() != null) {
			parent = (ViewGroup) toastView.getParent();
			parent.removeView(toastView);
		}
		if (toastContainer != null) {
			toastContainer = null;
		}
		// Any previous popup is dismissed and dropped; a new one is created only when neither
		// in-view host is available.
		if (toastPopup != null && toastPopup.isShowing()) {
			toastPopup.dismiss();
		}
		toastPopup = null;
		if (customAnchor != null) {
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			customAnchor.addView(toastView, params);
			toastView.setVisibility(INVISIBLE);
		} else {
			boolean showToastInFloat = false;
			// A context that is not an Activity, or a content view that is not a FrameLayout,
			// falls back to the popup.
			if (getContext() instanceof Activity) {
				View findViewById = ((Activity) getContext()).findViewById(android.R.id.content);
				if (findViewById instanceof FrameLayout) {
					showToastInFloat = true;
					toastContainer = (FrameLayout) ((Activity) getContext()).findViewById(android.R.id.content);
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					toastContainer.addView(toastView, params);
					toastView.setVisibility(INVISIBLE);
				}
			}
			if (!showToastInFloat) {
				// The popup is only created here, with the fade style; it is not shown.
				toastPopup = new PopupWindow(toastView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				toastPopup.setAnimationStyle(R.style.torviria_vdialoghelpericon_fade_in_out_anim);
			}
		}
		if (null != toastView) {
			toastView.bringToFront();
		}
		HashMap themeMap = VGlobalThemeUtils.themeMap;
		// Text styling runs once per text view: night mode 0, setTextWeight60 from ROM version 14
		// up, then the width update. The radius update runs on every call.
		if (toastText == null) {
			toastText = toastView.findViewById(R.id.sbsdk_seek_tip_text);
			ViewUtils.setViewNightMode(0, toastText);
			if (com.bumptech.glide.d_2.getMergedRomVersion(null) >= 14.0F) {
				TextWeightUtils.setTextWeight60(toastText);
			}
			updateToastWidth();
		}
		updateToastRadius();
	}

	@Override
	public int getCurrentTickLevel() {
		return 0;
	}

	@Override
	public void setCurrentTickLevel(int tickLevel) {
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
}
