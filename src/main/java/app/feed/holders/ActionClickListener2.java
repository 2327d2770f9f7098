/*
 * A throttled click listener that opens the picture browser at one image, passing the
 * ImagePagerAdapter's URL and image lists and the index fixed at construction.
 */
package app.feed.holders;

import android.view.View;

import navigation.ActivityNavigator;
import app.ui.contract.ActivityContextProvider;
import ui.click.ThrottledClickListener;

public final class ActionClickListener2 extends ThrottledClickListener {
public final ImagePagerAdapter presenter;
public final int position;

public ActionClickListener2(ImagePagerAdapter imagePagerAdapter, int position) {

    this.presenter = imagePagerAdapter;
    this.position = position;
}

@Override
public final void onThrottledClick(View view) {
    ImagePagerAdapter presenter = this.presenter;
    ActivityContextProvider provider = presenter.contextProvider;
    // With no context provider, a null activity is passed on to openPicBrowse.
    ActivityNavigator.openPicBrowse(provider != null ? provider.getActivity2() : null, presenter.imageUrls, presenter.images, this.position, true);
}

}
