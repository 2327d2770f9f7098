package callbacks;

import android.graphics.Typeface;

/**
 * Receives objects handed in by their owner, and the typeface to apply once it is loaded.
 */
public interface ObjectCallback {
    void s(Object obj);

    void w(Object obj);

    void setTypeface(Typeface typeface);
}
