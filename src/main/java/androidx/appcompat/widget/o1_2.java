package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import grid.breakpoint.GridOp;

/**
 * A layout that follows a toolbar: registered with the toolbar, it is told of each title,
 * subtitle, colour, alpha, background and grid change the toolbar hands on.
 */
public interface o1_2 {
    void a(float alpha);

    void b(CharSequence title);

    void c(boolean z, boolean z2);

    void d(float f);

    void e(int i, int i2);

    void f(CharSequence subtitle);

    void g(ColorStateList colors);

    void h(float alpha);

    void i(ColorStateList colors);

    /** True when this layout took the background over. */
    boolean j(Drawable background);

    void k(GridOp gridOp);

    void l(float f);

    void m(boolean z);

    void n(CharSequence text);

    void o(View view, float f);

    View p();
}
