package app.theme3;

import android.view.View;

/**
 * Shows and hides the views of a scroll indicator: fadeIn and slideOut move the thumb in and out,
 * fadeInWithUpdate and fadeOut the track.
 */
public interface ViewAnimator {
    void fadeIn(View view);

    void fadeOut(View view);

    void slideOut(View view);

    void fadeInWithUpdate(View view);
}
