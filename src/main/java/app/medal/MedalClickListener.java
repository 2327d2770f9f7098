package app.medal;

import android.app.Activity;
import android.view.View;

import com.vivo.club.main_home.mineFrag.medalPage.MedalPageMainActivity;

import org.greenrobot.eventbus.EventBus;

import events.MedalRefreshEvent;

public final class MedalClickListener implements View.OnClickListener {
    public final int action;

    public final MedalPageMainActivity activity;

    public MedalClickListener(MedalPageMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /** Holds no activity: the click is only taken, so it goes no further. */
    public MedalClickListener(int action) {
        this(null, action);
    }

    @Override
    public void onClick(View view) {
        Activity context = this.activity;
        if (context == null) {
            return;
        }
        // Action 0 only finishes the activity. Any other value first passes a new MedalRefreshEvent (the user page reloads its medals on it)
        // to EventBus.getDefault().post(...) and then finishes.
        switch (action) {
            case 0:
                context.finish();
                return;
            default:
                EventBus.getDefault().post(new MedalRefreshEvent());
                context.finish();
        }
    }
}
