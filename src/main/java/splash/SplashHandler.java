/*
 * Drives the splash countdown on the main looper. Each message 0 lowers countdownSeconds and shows
 * it in the skip button text, then either reschedules itself one second later or opens home. The
 * activity is held weakly, so a message that arrives after it has been collected is dropped.
 */
package splash;



import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.vivo.club.SplashMainActivity;
import com.vivo.club.databinding.ActivitySplashMainBinding;
import com.vivo.club.main_home.MainHomeActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class SplashHandler extends Handler {

    public final WeakReference activityRef;

    public SplashHandler(SplashMainActivity obj) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference(obj);
    }

    @Override
    public final void handleMessage(Message msg) {
        SplashMainActivity splashMainActivity = (SplashMainActivity) this.activityRef.get();
        if (splashMainActivity != null && msg.what == 0) {
            splashMainActivity.countdownSeconds--;

            TextView skipView = ((ActivitySplashMainBinding) splashMainActivity.getDataBinding()).splashSkipTv;
            // The format template takes a single argument, the remaining seconds.
            String skipButtonTextTemplate = splashMainActivity.getString(2131886669);
            skipView.setText(String.format(skipButtonTextTemplate, Arrays.copyOf(new Object[]{splashMainActivity.countdownSeconds}, 1)));
            // Home opens when the value drops to 1 or below, so a start of 5 shows 4, 3, 2 and
            // then 1 together with the jump.
            if (splashMainActivity.countdownSeconds <= 1) {
                splashMainActivity.startActivity(new Intent(splashMainActivity, MainHomeActivity.class));
                splashMainActivity.finish();
            } else {
                splashMainActivity.getHandler().sendEmptyMessageDelayed(0, 1000);
            }

        }
    }
}
