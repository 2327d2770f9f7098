/*
 * Receives the measured ratio of the exhibition cover. onSuccess runs an AppBarSyncRunnable with
 * the ratio on the UI thread. It also posts a RunnableDispatcher, carrying the ratio and the cover
 * address, on the thumbnail view to run 50 ms later. onFail does nothing.
 */
package photography.film;

import common.AppBarSyncRunnable;

import app.dispatch.RunnableDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity;
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding;

public final class RatioCallback implements ImageRadioUtils.OnImageRatioCallback {

    public final String imageUrl;
    public final PhotographyFilmExhibitionMainActivity activity;

    public RatioCallback(PhotographyFilmExhibitionMainActivity activity2, String str) {
        this.activity = activity2;
        this.imageUrl = str;
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public void onFail() {
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        Intrinsics.checkNotNullParameter(imageRatioInfo, "result");
        // runOnUiThread runs at once when already on the UI thread and queues otherwise; the
        // thumbnail post always waits 50 ms.
        activity.runOnUiThread(new AppBarSyncRunnable(5, activity, imageRatioInfo));
        ((ActivityPhotographyCompetitionMainBinding) activity.getDataBinding()).competitionThumbIv.postDelayed(new RunnableDispatcher(activity, imageRatioInfo, imageUrl, 2), 50L);
    }
}
