package app.imagetransform;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The photography detail image is capped at its view's height, keeping its aspect, never upscaled (400x1000 under a 500 cap gives 200x500). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaxHeightTransformTest {

  private static Bitmap capped(int maxHeight, int width, int height) {
    MaxHeightTransform transform = new MaxHeightTransform();
    transform.maxHeight = maxHeight;
    return transform.transform(new BitmapPoolAdapter(), Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), 50, 80);
  }

  @Test
  public void tallImageIsCappedAndKeepsItsAspect() {
    Bitmap out = capped(500, 400, 1000);
    assertEquals(200, out.getWidth());
    assertEquals(500, out.getHeight());
  }
}
