/*
 * Holds three splash-screen behaviours picked by kind: 0 and 1 open the web page activity from a
 * clicked view with web_type 1 or 2, and any other kind applies launch parameters that decide
 * whether an ad is shown. For launch parameters it cancels the running countdown, records the
 * parameters on the activity, adjusts the temporary whitelisted host, then parses the show and
 * skip durations. A show duration of 3 or more shows an image or video ad and starts a one-second
 * handler tick; 1 or 2 show the plain icon and tick, while 0, empty, unparsable or null data
 * schedule a SplashJumpTask after 1.5 seconds. It writes countdownIndex, countdownSeconds,
 * launchParams and adController on the shared activity.
 */
package splash;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.Beans.AppLuanchParmsData;
import com.vivo.club.SplashMainActivity;
import com.vivo.club.databinding.ActivitySplashMainBinding;
import com.vivo.club.webPage.WebPageMainActivity;
import com.vivo.dramevia.bean.Video;
import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;

import app.dispatch.UploadCoordinator;

import java.util.Arrays;

public final class SplashAdHandler extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * 0 and 1 open the web page with that web_type; any other value treats the argument as launch
     * parameters.
     */
    public final int kind;
    public final SplashMainActivity activity;

    public SplashAdHandler(SplashMainActivity splashMainActivity, int i) {
        // Arity 1 for the Kotlin lambda base, matching the single argument invoke takes.
        super(1);
        this.kind = i;
        this.activity = splashMainActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        final SplashMainActivity splashMainActivity = this.activity;
        switch (i) {
            case 0:
                View view = (View) obj;
                // Throws if the clicked view is null, before anything is started.
                Intrinsics.checkNotNullParameter(view, "it");
                Bundle bundle = new Bundle();
                // web_type 1 here and 2 in kind 1 is the only difference between the two click
                // branches.
                bundle.putInt("web_type", 1);
                Intrinsics.checkNotNullParameter(splashMainActivity, "currCont");
                Intent intent = new Intent(splashMainActivity, WebPageMainActivity.class);
                intent.putExtras(bundle);
                splashMainActivity.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                Bundle bundle2 = new Bundle();
                bundle2.putInt("web_type", 2);
                Intrinsics.checkNotNullParameter(splashMainActivity, "currCont");
                Intent intent2 = new Intent(splashMainActivity, WebPageMainActivity.class);
                intent2.putExtras(bundle2);
                splashMainActivity.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                AppLuanchParmsData appLuanchParmsData = (AppLuanchParmsData) obj;
                // A null result takes the last else: icon shown, ad hidden, jump task 4 after 1500
                // ms, and the temporary host cleared.
                if (appLuanchParmsData != null) {
                    // The pending countdownTask is cancelled before anything else, leaving timing
                    // to the handler tick or jump task scheduled below.
                    splashMainActivity.countdownTask.cancel();
                    splashMainActivity.launchParams = appLuanchParmsData;
                    // An empty URL clears the temporary host, a URL that passes neither allow
                    // check becomes the temporary host, and an already allowed URL leaves it
                    // untouched.
                    if (TextUtils.isEmpty(appLuanchParmsData.getUrl())) {
                        WhiteLinkUtil.updateTempWhiteHost(null);
                    } else {
                        if (!WhiteLinkUtil.isAllowHost(appLuanchParmsData.getUrl()) && !WhiteLinkUtil.isAllowOutBrowersOpenHost(appLuanchParmsData.getUrl())) {
                            String url = appLuanchParmsData.getUrl();
                            WhiteLinkUtil.updateTempWhiteHost(url);
                        }
                    }
                    // Shown here up front; the short-duration, empty and failure paths hide it
                    // again.
                    splashMainActivity.getDataBinding().splashSkipTv.setVisibility(View.VISIBLE);
                    // Only the show duration is tested for emptiness; an empty skippable duration
                    // still reaches parseInt and lands in the catch.
                    if (!TextUtils.isEmpty(appLuanchParmsData.getShowDuration())) {
                        try {
                            // Skippable duration is parsed first, so a bad value here aborts even
                            // when the show duration is valid; for example skippable 2 and show 5
                            // set countdownIndex 2 and countdownSeconds 5.
                            splashMainActivity.countdownIndex = Integer.parseInt(appLuanchParmsData.getSkippableDuration());
                            splashMainActivity.countdownSeconds = Integer.parseInt(appLuanchParmsData.getShowDuration());
                            // Example: a show duration of 5 takes this branch with the ad layout,
                            // while 2 takes the icon branch below.
                            if (Integer.parseInt(appLuanchParmsData.getShowDuration()) >= 3) {
                                splashMainActivity.getDataBinding().splashIconIv.setVisibility(View.GONE);
                                splashMainActivity.getDataBinding().splashPrivateView.setVisibility(View.GONE);
                                splashMainActivity.getDataBinding().rlAd.setVisibility(View.VISIBLE);
                                TextView textView = splashMainActivity.getDataBinding().splashSkipTv;
                                String f = splashMainActivity.getString(2131886669);
                                Intrinsics.checkNotNullExpressionValue(f, "getString(...)");
                                // The skip label is filled from a format string resource with
                                // countdownSeconds as its only argument, for example 5.
                                textView.setText(String.format(f, Arrays.copyOf(new Object[]{Integer.valueOf(splashMainActivity.countdownSeconds)}, 1)));
                                // Image ads hide the video container and load attachmentUrl into
                                // ivAd; otherwise the container is shown and the same URL is
                                // played as a video.
                                if (appLuanchParmsData.isImage()) {
                                    splashMainActivity.getDataBinding().lContainer.setVisibility(View.GONE);
                                    splashMainActivity.getDataBinding().ivAd.setVisibility(View.VISIBLE);
                                    PicUtil picUtil = PicUtil.INSTANCE;
                                    picUtil.loadImageNormal(splashMainActivity, appLuanchParmsData.getAttachmentUrl(), splashMainActivity.getDataBinding().ivAd);
                                } else {
                                    splashMainActivity.getDataBinding().lContainer.setVisibility(View.VISIBLE);
                                    splashMainActivity.getDataBinding().ivAd.setVisibility(View.GONE);
                                    FrameLayout frameLayout = splashMainActivity.getDataBinding().lContainer;
                                    Intrinsics.checkNotNullExpressionValue(frameLayout, "lContainer");
                                    // The coordinator gets the container, the activity and the
                                    // parameters before it is stored as adController, and
                                    // showVideo is then called on the stored instance.
                                    UploadCoordinator uploadCoordinator = new UploadCoordinator();
                                    uploadCoordinator.callback = frameLayout;
                                    uploadCoordinator.cache = splashMainActivity;
                                    uploadCoordinator.helper = appLuanchParmsData;
                                    splashMainActivity.adController = uploadCoordinator;
                                    Video videoCreate2 = Video.create(appLuanchParmsData.getAttachmentUrl());
                                    UploadCoordinator uploadCoordinator2 = splashMainActivity.adController;
                                    Intrinsics.checkNotNull(uploadCoordinator2);
                                    uploadCoordinator2.showVideo(videoCreate2);
                                }
                                // Message 0 is sent one second later through the activity's
                                // handler; the ad path and durations 1 or 2 both use it.
                                splashMainActivity.getHandler().sendEmptyMessageDelayed(0, 1000L);
                                return Unit.INSTANCE;
                            } else {
                                // Durations below 3, negatives included, hide the skip label and
                                // ad layout and show the icon.
                                splashMainActivity.getDataBinding().splashSkipTv.setVisibility(View.GONE);
                                splashMainActivity.getDataBinding().rlAd.setVisibility(View.GONE);
                                splashMainActivity.getDataBinding().splashIconIv.setVisibility(View.VISIBLE);
                                splashMainActivity.getDataBinding().splashPrivateView.setVisibility(View.GONE);
                                TextView textView2 = splashMainActivity.getDataBinding().splashSkipTv;
                                String f2 = splashMainActivity.getString(2131886669);
                                Intrinsics.checkNotNullExpressionValue(f2, "getString(...)");
                                textView2.setText(String.format(f2, Arrays.copyOf(new Object[]{Integer.valueOf(splashMainActivity.countdownSeconds)}, 1)));
                                // Zero schedules jump task 1 after 1500 ms instead of a tick; 1 or
                                // 2 keep countdownSeconds as parsed and start the tick.
                                if (Integer.parseInt(appLuanchParmsData.getShowDuration()) == 0) {
                                    splashMainActivity.getDataBinding().getRoot().postDelayed(new SplashJumpTask(splashMainActivity, 1), 1500L);
                                } else {
                                    // Reassigns the value already set above from the same string.
                                    splashMainActivity.countdownSeconds = Integer.parseInt(appLuanchParmsData.getShowDuration());
                                    splashMainActivity.getHandler().sendEmptyMessageDelayed(0, 1000L);
                                }
                            }
                        } catch (Exception unused) {
                            // Any exception inside the try lands here: icon shown and jump task 2
                            // after 1500 ms, with the label using whatever countdownSeconds held
                            // at that point.
                            splashMainActivity.getDataBinding().splashSkipTv.setVisibility(View.GONE);
                            splashMainActivity.getDataBinding().rlAd.setVisibility(View.GONE);
                            splashMainActivity.getDataBinding().splashIconIv.setVisibility(View.VISIBLE);
                            splashMainActivity.getDataBinding().splashPrivateView.setVisibility(View.GONE);
                            TextView textView3 = splashMainActivity.getDataBinding().splashSkipTv;
                            String f3 = splashMainActivity.getString(2131886669);
                            Intrinsics.checkNotNullExpressionValue(f3, "getString(...)");
                            textView3.setText(String.format(f3, Arrays.copyOf(new Object[]{Integer.valueOf(splashMainActivity.countdownSeconds)}, 1)));
                            splashMainActivity.getDataBinding().getRoot().postDelayed(new SplashJumpTask(splashMainActivity, 2), 1500L);
                        }
                    } else {
                        // Empty show duration: same icon layout, with jump task 3 after 1500 ms.
                        splashMainActivity.getDataBinding().splashSkipTv.setVisibility(View.GONE);
                        splashMainActivity.getDataBinding().rlAd.setVisibility(View.GONE);
                        splashMainActivity.getDataBinding().splashIconIv.setVisibility(View.VISIBLE);
                        splashMainActivity.getDataBinding().splashPrivateView.setVisibility(View.GONE);
                        TextView textView4 = splashMainActivity.getDataBinding().splashSkipTv;
                        String f4 = splashMainActivity.getString(2131886669);
                        Intrinsics.checkNotNullExpressionValue(f4, "getString(...)");
                        textView4.setText(String.format(f4, Arrays.copyOf(new Object[]{Integer.valueOf(splashMainActivity.countdownSeconds)}, 1)));
                        splashMainActivity.getDataBinding().getRoot().postDelayed(new SplashJumpTask(splashMainActivity, 3), 1500L);
                    }
                } else {
                    splashMainActivity.getDataBinding().splashSkipTv.setVisibility(View.GONE);
                    splashMainActivity.getDataBinding().rlAd.setVisibility(View.GONE);
                    splashMainActivity.getDataBinding().splashIconIv.setVisibility(View.VISIBLE);
                    splashMainActivity.getDataBinding().splashPrivateView.setVisibility(View.GONE);
                    TextView textView5 = splashMainActivity.getDataBinding().splashSkipTv;
                    String f5 = splashMainActivity.getString(2131886669);
                    Intrinsics.checkNotNullExpressionValue(f5, "getString(...)");
                    textView5.setText(String.format(f5, Arrays.copyOf(new Object[]{Integer.valueOf(splashMainActivity.countdownSeconds)}, 1)));
                    // Posted on the skip label rather than the root view, with the same 1500 ms
                    // delay.
                    splashMainActivity.getDataBinding().splashSkipTv.postDelayed(new SplashJumpTask(splashMainActivity, 4), 1500L);
                    WhiteLinkUtil.updateTempWhiteHost(null);
                }
                return Unit.INSTANCE;
        }
    }
}
