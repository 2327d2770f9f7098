/*
 * Draws another view's content in its own place: onDraw renders the view stored by setFakedView,
 * and onMeasure sizes this view exactly to that view's measured width and height, so the stored
 * view must be set and measured before this one is measured.
 */
package com.torviria.widget.search;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class FakeView extends View {

    public View fakedView;

    public FakeView(Context context) {
        super(context);
    }

    public View getFakeView() {
        return fakedView;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (fakedView != null) {
            fakedView.draw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(fakedView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(fakedView.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    public void setFakedView(View fakedView) {
        this.fakedView = fakedView;
    }

}
