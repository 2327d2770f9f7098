/*
 * Declares the five callbacks a listener receives: a selected position, a title, a position
 * change, a bitmap with a flag and a value, and an alpha.
 */
package galralin.thumb;

import android.graphics.Bitmap;

public interface IndexBarListener {

    void onItemSelected(int position);

    void onTitleChanged(CharSequence title);

    void onPositionChanged(int position);

    void onImageLoaded(Bitmap bitmap, boolean enabled, int value);

    void onScrollChanged(float alpha);

}
