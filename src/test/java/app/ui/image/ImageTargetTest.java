/*
 * Robolectric tests of ImageTarget, which is built from a mode number and an ImageView. In mode 0,
 * a failed load must set FIT_XY and a loaded bitmap must show as a BitmapDrawable. In mode 1, a
 * loaded drawable must show with CENTER_CROP, and an error drawable with the target's
 * defaultScaleType.
 */
package app.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Feed and detail images show in their view as the target's mode says: loaded, placeholder or error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageTargetTest {

    @Test
    public void fitXyModeStretchesErrorsAndShowsLoadedBitmaps() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageTarget target = new ImageTarget(0, view);
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);

        target.onResourceReady(bitmap, null);
        // The failure comes right after a success and passes a null error drawable, yet it must
        // still leave the view on FIT_XY.
        target.onLoadFailed(null);
        assertEquals(ImageView.ScaleType.FIT_XY, view.getScaleType());

        // Loading again after the failure must replace the error state with the bitmap.
        target.onResourceReady(bitmap, null);

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        // assertSame requires the drawable to wrap the very bitmap instance that was passed in.
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void otherModesCropLoadedImagesAndKeepTheDefaultScaleForErrors() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageTarget target = new ImageTarget(1, view);
        ColorDrawable loaded = new ColorDrawable(0xFF336699);
        ColorDrawable error = new ColorDrawable(0xFFCC0000);

        target.onResourceReady(loaded, null);
        assertSame(loaded, view.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());

        target.onLoadFailed(error);
        assertSame(error, view.getDrawable());
        // The error drawable's scale must equal the target's defaultScaleType field, whatever
        // scale the previous load set.
        assertEquals(target.defaultScaleType, view.getScaleType());
    }
}
