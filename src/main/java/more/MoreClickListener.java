package more;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vivo.club.main_home.homeFrag.followFrag.RecommendFollowMainActivity;

/**
 * Click on a "more" row; kind tells which. Kind 1: the more-users row of HomeFollowFragment opens
 * the full list of recommended users.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public MoreClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            Fragment fragment = (Fragment) host;
            fragment.startActivity(new Intent(fragment.requireActivity(), RecommendFollowMainActivity.class));
        }
    }
}
