package loveanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.callback.AnimatorHolder;

import java.util.List;

/**
 * Drops a finished "love" burst from the holder's running groups, so that it is no longer drawn.
 */
public final class GroupAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;
    public final AnimatorHolder holder;
    public final LoveGroup group;

    public GroupAnimatorListener(int kind, View view, AnimatorHolder holder, LoveGroup group) {
        this.kind = kind;
        this.view = view;
        this.holder = holder;
        this.group = group;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((List) holder.animators).remove(group);
        view.invalidate();
    }
}
