/*
 * Down and up touches are mapped to a character offset in the TextView's layout. If a
 * ClickableSpan covers that offset, a down is consumed and an up calls the first span's onClick
 * without passing the event to LinkMovementMethod. Any other action, and any touch off a span,
 * goes to the superclass. One shared instance is handed out by Companion.getInstance.
 */
package com.vivo.base_lib.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 点击span时直接回调点击事件，不交给父类处理，从而不留下选中背景
 *
 */

public final class NoBackgroundLinkMovementMethod extends LinkMovementMethod {
    public static final NoBackgroundLinkMovementMethod.Companion Companion = new NoBackgroundLinkMovementMethod.Companion((DefaultConstructorMarker)null);
    private static NoBackgroundLinkMovementMethod instance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        } else {
            // View coordinates become layout coordinates by subtracting padding and adding scroll:
            // a touch at x=50 with 16 px of total left padding and scrollX 0 maps to x=34.
            int x = (int)event.getX();
            int y = (int)event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "getLayout(...)");
            // Finds the line at y, then the character offset on that line closest to x, so a touch
            // past the end of a line maps to the nearest offset.
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, (float)x);
            // Takes the spans covering the empty range at off; when several overlap, only the
            // first is clicked.
            ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
            Intrinsics.checkNotNull(spans);
            boolean noSpans;
            if (spans.length != 0) {
                noSpans = false;
            } else {
                noSpans = true;
            }

            if (!noSpans) {
                // The down is consumed so that the matching up reaches this method again; the
                // click fires only on the up.
                if (action == MotionEvent.ACTION_UP) {
                    spans[0].onClick(widget);
                }
                return true;
            } else {
                buffer.removeSpan((Object)0);
                return super.onTouchEvent(widget, buffer, event);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the shared instance on the first call and returns that same instance after that.
         */
        public final NoBackgroundLinkMovementMethod getInstance() {
            if (NoBackgroundLinkMovementMethod.instance == null) {
                NoBackgroundLinkMovementMethod.instance = new NoBackgroundLinkMovementMethod();
            }

            NoBackgroundLinkMovementMethod method = NoBackgroundLinkMovementMethod.instance;
            Intrinsics.checkNotNull(method);
            return method;
        }
    }
}
