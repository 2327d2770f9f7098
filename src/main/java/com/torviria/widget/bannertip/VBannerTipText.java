/*
 * Shows banner tip text whose clickable spans are tinted with a link color and fade when pressed.
 * The constructor resolves the text and link colors in initColors. Each setText, visibility change
 * and configuration change then runs getSystemColor and setSpanColor to recolor the link spans and
 * the base text. dispatchTouchEvent lets only touches inside the drawn text reach TextView
 * handling, and sends a single synthetic cancel when a touch falls outside. onTouchEvent records
 * the span under ACTION_DOWN in mClickableSpans and reuses it on the following up or cancel to
 * drive two ValueAnimators, whose "alpha" value feeds BannerTipColorUpdater listeners.
 */
package com.torviria.widget.bannertip;

import app.viewutils.ViewUtils;

import app.theme.color.ColorDispatcher;

import app.banner.BannerTipColorUpdater;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;

public class VBannerTipText extends TextView {
	public static final int NO_FLAGS = 0;
	public final Context mContext;
	public final boolean mUseVivoColors;
    /**
     * Whether the previous ACTION_DOWN landed inside the text area; the next down compares against
     * it to decide whether the synthetic cancel is skipped.
     */
    public boolean mLastTouchInArea;
    /**
     * True once a cancel has been sent, or suppressed, for touches outside the text area, so at
     * most one cancel goes out until an in-area touch clears the flag.
     */
    public boolean mDoCancelEvent;
    /**
     * Colors in use: initColors seeds them and setSpanColor applies them, the link color to
     * clickable span ranges and the text color to the whole view.
     */
    public int mCurrentTextColor;
    public int mCurrentLinkColor;
    public int mDefaultTextColor;
    public int mDefaultLinkColor;
    /**
     * Handed to the theme color dispatch in getSystemColor.
     */
    public boolean mFollowSystemColor = true;
    public ForegroundColorSpan mColorSpan;
    /**
     * Spans found under the last ACTION_DOWN, kept so that the later up or cancel animates the
     * same span.
     */
    public ClickableSpan[] mClickableSpans;
	/**
	 * Each animator is created on first use and then reused; a press that interrupts a release, or
	 * a release that interrupts a press, starts from the other animator's current alpha.
	 */
	public ValueAnimator mPressAnimator;
	public ValueAnimator mReleaseAnimator;
	public final PathInterpolator mReleaseInterpolator = new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);
	public final PathInterpolator mPressInterpolator = new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);
	public boolean mClickAnimatorEnabled = true;

	/**
	 * mUseVivoColors is resolved before initColors because initColors reads it. The link movement
	 * method lets ClickableSpans receive clicks, and the transparent highlight hides TextView's
	 * pressed-span highlight so the fade animation is the only press feedback.
	 */
	public VBannerTipText(Context context) {
		super(context, null, 0);
		mContext = context;
		ViewUtils.setViewNightMode(0, this);
		TorviRiaLog.logDebug("VBannerTipText", "VBannerTipText----mContext init");
		mUseVivoColors = VGlobalThemeUtils.isApplyGlobalTheme(mContext);
		setMovementMethod(LinkMovementMethod.getInstance());
		setHighlightColor(Color.TRANSPARENT);
		initColors();
	}

	/**
	 * Defaults come from the banner tip color resources. When the global theme applies and the
	 * themed icon color reads as 0, the link and text colors are looked up by resource name; an id
	 * of 0 or 1, or any exception while reading, keeps the default. When the theme applies and the
	 * icon color is nonzero, both colors are read through c_2.getColor; without the theme the
	 * defaults are used as they are.
	 */
	public void initColors() {
		if (mContext == null) {
			if (TorviRiaLog.debugEnabled) {
				TorviRiaLog.logDebug("VBannerTipText", "VBannerTipText----mContext is null");
			}
			return;
		}
		Resources res = mContext.getResources();
		mDefaultLinkColor = res.getColor(R.color.torviria_vbannertip_text_linkcolor_rom120);
		mDefaultTextColor = res.getColor(R.color.torviria_vbannertip_text_color_rom13);
		if (mUseVivoColors) {
			int iconColor = c_2.getColor(mContext, R.color.torviria_vbannertip_icon_color_rom12);
			if (iconColor == 0) {
				int linkDefaultNormalColor = VGlobalThemeUtils.getResourceId(mContext,
						"title_btn_text_defualt_normal_light", "color", "vivo");
				int linkColor = mDefaultLinkColor;
				if (linkDefaultNormalColor != 0 && linkDefaultNormalColor != 1) {
					try {
						linkColor = mContext.getResources().getColor(linkDefaultNormalColor);
					} catch (Exception e) {
						// keep the default link color
					}
				}
				mCurrentLinkColor = linkColor;
				int textColor = VGlobalThemeUtils.getResourceId(mContext,
						"vigour_tmbsel_text_color_dark", "color", "vivo");
				int currentTextColor = mDefaultTextColor;
				if (textColor != 0 && textColor != 1) {
					try {
						currentTextColor = mContext.getResources().getColor(textColor);
					} catch (Exception e) {
						// keep the default text color
					}
				}
				mCurrentTextColor = currentTextColor;
			} else {
				mCurrentLinkColor = c_2.getColor(mContext,
						R.color.torviria_vbannertip_text_linkcolor_rom120);
				mCurrentTextColor = c_2.getColor(mContext,
						R.color.torviria_vbannertip_text_color_rom13);
			}
		} else {
			mCurrentLinkColor = mDefaultLinkColor;
			mCurrentTextColor = mDefaultTextColor;
		}
	}

	/**
	 * A touch counts as inside only if it falls within the view bounds and not on the last line
	 * past the end of the text. Example: with 3 lines of line height 40, the last-line band is y >
	 * 80; a touch there whose character offset is at or beyond that line's end offset is treated
	 * as outside. Without a layout, every touch is outside.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		boolean touchInArea = true;
		int width = getWidth();
		int height = getHeight();
		int trueLine = getLineCount();
		if (getLayout() != null) {
			int offset = getLayout().getLineEnd(trueLine - 1);
			int lastLineHeight = getLineHeight();
			float x = event.getX();
			float y = event.getY();
			boolean yAboveLastLine = y > lastLineHeight * (trueLine - 1);
			boolean noLimitByXOffset = getOffsetForPosition(x, y) >= offset;
			boolean limitByTextEnd = yAboveLastLine && noLimitByXOffset;
			if (!(x > 0 && x < width && y > 0 && y < height && !limitByTextEnd)) {
				touchInArea = false;
			}
		} else {
			touchInArea = false;
		}

		// Only a new gesture updates mLastTouchInArea. When the previous down was inside and this
		// down is outside, the flag is set so that no extra cancel is sent for this gesture.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (mLastTouchInArea && !touchInArea) {
				mDoCancelEvent = true;
			}
			mLastTouchInArea = touchInArea;
		}

		if (TorviRiaLog.debugEnabled) {
			TorviRiaLog.logDebug("VBannerTipText", "dispatchTouchEvent. event.getAction() = " + event.getAction() + " touchInArea="
				+ touchInArea + " doCancelEvent=" + mDoCancelEvent + " mHasClickAnimator=" + mClickAnimatorEnabled);
		}
		
		if (touchInArea) {
			// With the click animator off, in-area touches go to TextView's own handling alone, so
			// spans stay clickable without the press animation.
			if (!mClickAnimatorEnabled) {
				mDoCancelEvent = false;
				return super.onTouchEvent(event);
			} else {
				mDoCancelEvent = false;
				return super.dispatchTouchEvent(event);
			}
		} else {
			// The obtained copy is recycled right after dispatch, and setting the flag stops later
			// outside events from sending another cancel.
			if (!mDoCancelEvent) {
				// Send cancel event to cancel long press check.
				MotionEvent cancelEvent = MotionEvent.obtain(event);
				cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancelEvent);
				cancelEvent.recycle();
				mDoCancelEvent = true;
			}
			// Returning false leaves out-of-area events unconsumed by this view.
			return false;
		}
	}

	/**
	 * Runs TextView's own handling first; for Spannable text it then adds the press fade for the
	 * clickable span under the finger.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean consumed = super.onTouchEvent(event);
		if (!(getText() instanceof Spannable)) {
			return consumed;
		}
		final int action = event.getAction();
		final Spannable text = (Spannable) this.getText();
		if (action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Converts view coordinates to layout coordinates by removing padding and adding
			// scroll, so the offset lookup matches the text as laid out.
			x -= this.getTotalPaddingLeft();
			y -= this.getTotalPaddingTop();

			x += this.getScrollX();
			y += this.getScrollY();

			// Update the touched span beneath us.
			Layout layout = this.getLayout();
			int off = layout.getLineForVertical(y);
			int off1 = layout.getOffsetForHorizontal(off, x);
			int off2 = off1;

			// A touch to the right of the text end is skipped. If the offset is at the text length
			// and stays the same when x moves back by one text size, the finger is beyond the last
			// character.
			if (off2 >= this.getText().length() && off2 == layout.getOffsetForHorizontal(off, x - this.getTextSize())) {
				return consumed;
			}

			// A start equal to the end returns the spans covering that single offset; an empty
			// array means no span was touched.
			mClickableSpans = text.getSpans(off1, off1, ClickableSpan.class);
			if (TorviRiaLog.debugEnabled) {
				TorviRiaLog.logDebug("VBannerTipText", "OffsetForHorizontal off = " + off1);
			}
		}
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) {
			if (mClickableSpans != null && mClickableSpans.length > 0) {
				// Only the first span at the offset is animated.
				ClickableSpan mClickableSpan = mClickableSpans[NO_FLAGS];
				int mClickableSpanStart = text.getSpanStart(mClickableSpan);
				int mClickableSpanEnd = text.getSpanEnd(mClickableSpan);
				// A span no longer attached to the text reports -1 for its start and end; such a
				// span ends the handling with TextView's result.
				if (mClickableSpanStart < 0 || mClickableSpanEnd < 0 || mClickableSpanEnd < mClickableSpanStart) {
					return consumed;
				}
				if (action == MotionEvent.ACTION_DOWN) {
					float startAlpha = 1;
					float endAlpha = 0.3F;

					// On the first press the animator is built with a 200 ms duration and the
					// press interpolator. After that only its listener is replaced, so it always
					// targets the current span range.
					if (mPressAnimator == null) {
						mPressAnimator = new ValueAnimator();
						mPressAnimator.setDuration(200);
						mPressAnimator.setInterpolator(mPressInterpolator);
						mPressAnimator.removeAllUpdateListeners();
						mPressAnimator.addUpdateListener(new BannerTipColorUpdater(this, text, mClickableSpanStart,
								mClickableSpanEnd, 0));
					} else {
						mPressAnimator.removeAllUpdateListeners();
						mPressAnimator.addUpdateListener(new BannerTipColorUpdater(this, text, mClickableSpanStart,
								mClickableSpanEnd, 1));
					}
					// If the release fade is still running, the press starts from the release's
					// current alpha instead of 1, so the color does not jump.
					if (mReleaseAnimator != null && mReleaseAnimator.isRunning()) {
						startAlpha = (Float) mReleaseAnimator.getAnimatedValue("alpha");
						mReleaseAnimator.cancel();
					}
					mPressAnimator.setValues(PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha));
					mPressAnimator.start();
				} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
					float startAlpha = 0.3F;
					float endAlpha = 1;

					// Release mirrors the press: it lasts 250 ms, fades from 0.3 back to 1, and
					// takes over from a running press animation's current alpha.
					if (mReleaseAnimator == null) {
						mReleaseAnimator = new ValueAnimator();
						mReleaseAnimator.setDuration(250);
						mReleaseAnimator.setInterpolator(mReleaseInterpolator);
						mReleaseAnimator.removeAllUpdateListeners();
						mReleaseAnimator.addUpdateListener(new BannerTipColorUpdater(this, text, mClickableSpanStart,
								mClickableSpanEnd, 2));
					} else {
						mReleaseAnimator.removeAllUpdateListeners();
						mReleaseAnimator.addUpdateListener(new BannerTipColorUpdater(this, text, mClickableSpanStart,
								mClickableSpanEnd, 3));
					}
					if (mPressAnimator != null && mPressAnimator.isRunning()) {
						startAlpha = (Float) mPressAnimator.getAnimatedValue("alpha");
						mPressAnimator.cancel();
					}
					mReleaseAnimator.setValues(PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha));
					mReleaseAnimator.start();
				}

			}
			// For down, up and cancel, the result is true whenever a span was recorded, even if
			// TextView did not consume the event.
			return mClickableSpans != null && mClickableSpans.length != 0;
		}
		return consumed;
	}

	/**
	 * Scales the color's existing alpha channel and keeps its RGB. Example: 0xFF3366CC with
	 * alphaVal 0.3 gives (int)(0.3*255) = 76, which yields 0x4C3366CC.
	 */
	public static int withAlpha(VBannerTipText vBannerTipText, int currentLinkColor, float alphaVal) {
        int alpha = (int) (alphaVal * Color.alpha(currentLinkColor));
        int color = currentLinkColor & 0x00FFFFFF;
        return color | (alpha << 24);
    }

	/**
	 * Stores the link color. For non-empty SpannableString text, it lays a new ForegroundColorSpan
	 * over the range of each ClickableSpan, then resets the base text color from
	 * mCurrentTextColor.
	 */
	public void setSpanColor(int linkColor) {
		mCurrentLinkColor = linkColor;
		mColorSpan = new ForegroundColorSpan(mCurrentLinkColor);
		if (getText() instanceof SpannableString) {
			SpannableString s = (SpannableString) getText();
			if (!TextUtils.isEmpty(s)) {
				int len = s.length();
				ClickableSpan[] clickableSpans = s.getSpans(0, len, ClickableSpan.class);
				for (ClickableSpan clickableSpan : clickableSpans) {
					s.setSpan(new ForegroundColorSpan(mCurrentLinkColor), s.getSpanStart(clickableSpan),
							s.getSpanEnd(clickableSpan), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				}
			}
		}
		int textColor = mCurrentTextColor;
		setTextColor(textColor);
		TorviRiaLog.logDebug("VBannerTipText", "setSpanColor, setTextColor(mCurrentTextColor) , mCurrentTextColor = " + Integer.toHexString(mCurrentTextColor) + ", mCurrentLinkColor =" + Integer.toHexString(mCurrentLinkColor));
	}
	
	/**
	 * Runs the theme color dispatch with the current follow-system flag, then returns
	 * mCurrentLinkColor as it stands after that call.
	 */
	private int getSystemColor() {
		ThemeIconColorUtils.applyThemeColorForMode(mContext, mFollowSystemColor, new ColorDispatcher(2, this), 0);
		return mCurrentLinkColor;
	}

	/**
	 * Recolors after a configuration change, using the link color read after the theme dispatch.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setSpanColor(getSystemColor());
	}

	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (TorviRiaLog.debugEnabled) {
			TorviRiaLog.logDebug("VBannerTipText", "VBannerTipText----onVisibilityChanged");
		}
		setSpanColor(getSystemColor());
	}

	/**
	 * Each text change recolors the new text, because setSpanColor only tints the clickable spans
	 * present when it runs.
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
		if (TorviRiaLog.debugEnabled) {
			TorviRiaLog.logDebug("VBannerTipText", "VBannerTipText----setText");
		}
		setSpanColor(getSystemColor());
	}

	/**
	 * Updates only the stored default; the colors in use are not recomputed here.
	 */
	public void setDefaultLinkColor(int defaultLinkColor) {
		mDefaultLinkColor = defaultLinkColor;
	}

	/**
	 * Read only when getSystemColor next runs, which happens on the next text, visibility or
	 * configuration change.
	 */
	public void setFollowSystemColor(boolean followSystemColor) {
		mFollowSystemColor = followSystemColor;
	}

    public void setClickAnimator(boolean clickAnimatorEnabled) {
        mClickAnimatorEnabled = clickAnimatorEnabled;
    }
}
