/*
 * Base type for the fade states a ClickSelectorDrawable keeps; draw drops those flagged mRemoved
 * and paints the rest.
 */
package app.animation4;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class AnimationState {
    public long mStartTime;
    public ClickSelectorDrawable mOwner;
    public boolean mRemoved;

    public abstract void cancel();

    public abstract void drawState(Canvas canvas, Paint paint, int i, boolean z, boolean z2, boolean z3, boolean z4);
}
