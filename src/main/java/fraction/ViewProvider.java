package fraction;

import android.view.View;

/**
 * Something that stands for a view in a layout: the fraction layouts answer with themselves.
 */
public interface ViewProvider {
    View getView();
}
