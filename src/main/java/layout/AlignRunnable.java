package layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Posted once the search view is attached: after layout, the edit text is centred vertically on
 * the search box it sits in, measured in the root's coordinates, so that text and box line up
 * whatever padding the box got.
 */
public final class AlignRunnable implements Runnable {
    public final View editView;
    public final View contentView;
    public final ViewGroup root;

    public AlignRunnable(View editView, View contentView, ViewGroup root) {
        this.editView = editView;
        this.contentView = contentView;
        this.root = root;
    }

    @Override
    public void run() {
        if (editView.getHeight() <= 0 || contentView.getHeight() <= 0 || root == null) {
            return;
        }
        int[] editLocation = new int[2];
        int[] contentLocation = new int[2];
        editView.getLocationInWindow(editLocation);
        contentView.getLocationInWindow(contentLocation);
        float editCenter = editLocation[1] - editView.getTranslationY() + editView.getHeight() / 2.0f;
        float contentCenter = contentLocation[1] + contentView.getHeight() / 2.0f;
        editView.setTranslationY(contentCenter - editCenter);
    }
}
