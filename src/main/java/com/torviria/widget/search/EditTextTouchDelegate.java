/*
 * Forwards touches that begin inside a hit rectangle to an EditText, moving their position into
 * the field's own coordinates. An ACTION_DOWN decides whether the gesture belongs to the field,
 * and the later events of that gesture follow the same decision. Each forwarded position is
 * clamped first to targetBounds and then to the field's current size. It is sent on a copied
 * MotionEvent, so the caller's event keeps its coordinates.
 */
package com.torviria.widget.search;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.EditText;

public final class EditTextTouchDelegate extends TouchDelegate {
	public final View delegateView;
	// Area in parent coordinates whose touches are forwarded to the delegate view.
	public final Rect hitRect;
	// Area in parent coordinates the forwarded position is clamped to; its top-left
	// corner becomes the origin of the delegate view.
	public final Rect targetBounds;
	/**
	 * Set only by ACTION_DOWN; it carries that decision to the move, up and cancel events of the
	 * same gesture.
	 */
	public boolean touchingInside = false;

	public EditTextTouchDelegate(Rect hitRect, View delegateView, Rect targetBounds) {
		super(hitRect, delegateView);
		this.delegateView = delegateView;
		this.hitRect = hitRect;
		this.targetBounds = targetBounds;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if (delegateView instanceof EditText) {
			boolean shouldSendEvent;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Only the down event tests hitRect, so a finger that drags out of the rectangle
				// keeps being forwarded until the gesture ends.
				touchingInside = hitRect.contains((int) x, (int) y);
				shouldSendEvent = touchingInside;
			} else {
				shouldSendEvent = touchingInside;
			}

			if (shouldSendEvent) {
				float[] originLocation = new float[2];
				originLocation[0] = x;
				originLocation[1] = y;
				// Example with targetBounds left 40 and right 240: x 100 becomes 60, x 300 becomes
				// 200, and x 10 becomes 0.
				if (originLocation[0] >= targetBounds.left && originLocation[0] <= targetBounds.right) {
					originLocation[0] -= targetBounds.left;
				} else {
					originLocation[0] = originLocation[0] < targetBounds.left ? targetBounds.left - targetBounds.left : targetBounds.right - targetBounds.left;
				}
				if (originLocation[1] >= targetBounds.top && originLocation[1] <= targetBounds.bottom) {
					originLocation[1] -= targetBounds.top;
				} else {
					originLocation[1] = originLocation[1] < targetBounds.top ? targetBounds.top - targetBounds.top : targetBounds.bottom - targetBounds.top;
				}
				// A second clamp to the field's measured size, in case targetBounds is larger than
				// the view.
				originLocation[0] = Math.max(0f, Math.min(originLocation[0], delegateView.getWidth()));
				originLocation[1] = Math.max(0f, Math.min(originLocation[1], delegateView.getHeight()));
				// The copy carries the new location and is recycled after dispatch, while the
				// original event is left untouched.
				MotionEvent tmpEvent = MotionEvent.obtain(event);
				tmpEvent.setLocation(originLocation[0], originLocation[1]);
				boolean result = delegateView.dispatchTouchEvent(tmpEvent);
				tmpEvent.recycle();
				return result;
			}
			// A forwarded gesture returns above, so the flag then stays set until the next
			// ACTION_DOWN recomputes it.
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				touchingInside = false;
			}
		}
		// Non-EditText delegates and gestures that started outside hitRect take the standard
		// TouchDelegate path.
		return super.onTouchEvent(event);
	}
}
