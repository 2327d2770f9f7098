package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.media.TypedHolder;

import java.util.List;

/**
 * Drops a finished coin burst from the running parts of its animation state, so that it is no longer drawn.
 */
public final class CobiAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;
    public final TypedHolder state;
    public final TypedHolder part;

    public CobiAnimatorListener(int kind, View view, TypedHolder state, TypedHolder part) {
        this.kind = kind;
        this.view = view;
        this.state = state;
        this.part = part;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((List) state.primary).remove(part);
        view.invalidate();
    }
}
