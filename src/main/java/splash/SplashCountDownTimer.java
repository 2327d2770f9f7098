/*
 * Waits five seconds on the splash screen, then opens the main home activity and finishes the
 * splash activity.
 */
package splash;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.CountDownTimer;

import com.vivo.club.SplashMainActivity;
import com.vivo.club.main_home.MainHomeActivity;

import navigation.ActivityNavigator;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashMainActivity activity;

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
    }

    public SplashCountDownTimer(SplashMainActivity splashMainActivity) {
        // 5000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish has an effect.
        super(5000L, 1000L);
        this.activity = splashMainActivity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        Activity splashMainActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashMainActivity, "currCont");
        // Starts MainHomeActivity with a null second argument, then finishes the splash activity.
        ActivityNavigator.startActivity(splashMainActivity, null, MainHomeActivity.class);
        splashMainActivity.finish();
    }
}
