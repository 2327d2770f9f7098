/*
 * Receives a loaded user result for MoreTaskMainActivity and writes it into the activity's
 * data-binding views; the kind given at construction picks one of two ways. Both act only when the
 * result code is 0 and otherwise leave the screen unchanged. The coin text and the info view's
 * content description come from the user's score, falling back to 0 when the data is null. The
 * description is built by formatting string resource 2131886169 with that score.
 */
package app.moretask.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.databinding.ActivityMoreTaskMainBinding;
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.utils.UserCallback;

import java.util.Arrays;

public final class UserInfoLoadCallback implements UserCallback {
    public final int kind;
    public final MoreTaskMainActivity activity;

    public UserInfoLoadCallback(MoreTaskMainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onUserLoaded(BaseResult baseResult, UserOfMine userOfMine) {
        int i = this.kind;
        MoreTaskMainActivity activity = this.activity;
        switch (i) {
            case 0: {
                // stores the loaded user on the activity, then shows its coin count
                int noValue = MoreTaskMainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch calls code() without checking baseResult, so it needs a non-null
                // result.
                if (baseResult.code() == 0) {
                    // The user is stored first so the text and description below read from
                    // activity.userInfo. For example, a score of 120 gives the text "120" and a
                    // description with 120 formatted in, while null data gives "0".
                    activity.userInfo = (UserOfMine) baseResult.data();
                    ((ActivityMoreTaskMainBinding) activity.getDataBinding()).raldaDorTopMyCoinNumTv.setText(
                            String.valueOf(activity.userInfo != null ? activity.userInfo.score : 0));
                    View view = ((ActivityMoreTaskMainBinding) activity.getDataBinding()).raldaDorTopInfoView;
                    String string = activity.getString(2131886169);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    UserOfMine storedInfo = activity.userInfo;
                    // Arrays.copyOf copies the one-element array unchanged, so the score is the
                    // format's only argument.
                    view.setContentDescription(String.format(string, Arrays.copyOf(
                            new Object[]{Integer.valueOf(storedInfo != null ? storedInfo.score : 0)}, 1)));
                    return;
                }
                return;
            }
            default: {
                // shows the loaded user's coin count and avatar without storing it
                int noValue = MoreTaskMainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null result is ignored here.
                if (baseResult != null && baseResult.code() == 0) {
                    // This first description uses the score already stored on the activity, which
                    // may differ from the loaded one or be 0 when nothing is stored; it is
                    // replaced below.
                    View view = ((ActivityMoreTaskMainBinding) activity.getDataBinding()).raldaDorTopInfoView;
                    String string = activity.getString(2131886169);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    UserOfMine storedInfo = activity.userInfo;
                    view.setContentDescription(String.format(string, Arrays.copyOf(
                            new Object[]{Integer.valueOf(storedInfo != null ? storedInfo.score : 0)}, 1)));
                    UserOfMine loadedInfo = (UserOfMine) baseResult.data();
                    ((ActivityMoreTaskMainBinding) activity.getDataBinding()).raldaDorTopMyCoinNumTv.setText(
                            String.valueOf(loadedInfo != null ? loadedInfo.score : 0));
                    // Replaces the description with one from the loaded data, so text and
                    // description end up matching. For example, a stored score of 50 and a loaded
                    // score of 80 end as 80 in both.
                    View infoView = ((ActivityMoreTaskMainBinding) activity.getDataBinding()).raldaDorTopInfoView;
                    String infoString = activity.getString(2131886169);
                    Intrinsics.checkNotNullExpressionValue(infoString, "getString(...)");
                    UserOfMine describedInfo = (UserOfMine) baseResult.data();
                    infoView.setContentDescription(String.format(infoString, Arrays.copyOf(
                            new Object[]{Integer.valueOf(describedInfo != null ? describedInfo.score : 0)}, 1)));
                    PicUtil picUtil = PicUtil.INSTANCE;
                    UserOfMine avatarInfo = (UserOfMine) baseResult.data();
                    // Null data gives a null URL, which is passed to PicUtil.loadUserHeadNormal as
                    // is.
                    String str = avatarInfo != null ? avatarInfo.avatarUrl : null;
                    RoundedImageView roundedImageView = ((ActivityMoreTaskMainBinding) activity.getDataBinding()).raldaDorTopUserHeadIv;
                    Intrinsics.checkNotNullExpressionValue(roundedImageView, "raldaDorTopUserHeadIv");
                    picUtil.loadUserHeadNormal(activity, str, roundedImageView);
                    return;
                }
                return;
            }
        }
    }
}
