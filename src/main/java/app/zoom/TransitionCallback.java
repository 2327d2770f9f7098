/*
 * Callbacks for the stages of an image transition: showing, animating in and out, updating,
 * hiding, resetting and finishing, most of them given a view and two images.
 */
package app.zoom;

import android.view.View;
import android.widget.ImageView;

public interface TransitionCallback {

    void onHide();

    void onShowImages(View v, ImageView imageView1, ImageView imageView2);

    void onAnimateIn(View v, ImageView imageView1, ImageView imageView2);

    void onAnimateOut(View v, ImageView imageView1, ImageView imageView2);

    void onFinish();

    void onReset();

    void onUpdateImages(View v, ImageView imageView1, ImageView imageView2);
}
