/*
 * Robolectric test that a TextDrawable with an opaque white color paints a fill rectangle before
 * its text. An anonymous Canvas records the drawRect and drawText calls in the order they happen.
 */
package com.torviria.core.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextDrawableTest {

    @Test
    public void opaqueFillIsPaintedUnderTheText() {
        List<String> painted = new ArrayList<>();
        // Only the RectF drawRect and the String drawText overloads are overridden, so any other
        // draw call goes to the real Canvas and is not recorded.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                painted.add("fill");
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                painted.add(text);
            }
        };
        TextDrawable drawable = new TextDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setBounds(0, 0, 100, 40);
        drawable.text = "label";
        drawable.paint = new Paint();
        drawable.draw(canvas);
        // The fill must come first, or it would cover the label.
        assertEquals(Arrays.asList("fill", "label"), painted);
    }
}
