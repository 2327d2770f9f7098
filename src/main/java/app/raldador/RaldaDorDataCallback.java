/*
 * Takes a loaded user result and pushes it into one of three screens, picked by type. The shop
 * fragment and the log activity read the user from baseResult and act only when it is non-null
 * with code 0. The new-task dialog ignores baseResult and uses the separate userOfMine argument
 * instead. It fills in the avatar and greeting, then refills its newbie task list.
 */
package app.raldador;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.ResourceText;

import app.newtask.NewTaskDialog;
import app.newtask.NewbieAdapter;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.Beans.NewbieData;
import com.vivo.club.Beans.TaskBean;
import com.vivo.club.RaldaDorLog.RaldaDorLogMainActivity;
import com.vivo.club.databinding.ActivityRaldadorLogMainBinding;
import com.vivo.club.databinding.RaldaDorShopFragmentLayoutBinding;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.utils.UserCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The listener is cast to a concrete class according to type: 0 is the shop fragment, 1 is
 * RaldaDorLogMainActivity, and any other value is NewTaskDialog. A mismatched pairing throws
 * ClassCastException.
 */
public final class RaldaDorDataCallback implements UserCallback {
    public final int type;

    public final View.OnCreateContextMenuListener listener;

    public RaldaDorDataCallback(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onUserLoaded(BaseResult baseResult, UserOfMine userOfMine) {
        // i is the fallback score for the content description and stays 0 when userInfo is null.
        int i = 0;
        View.OnCreateContextMenuListener listener = this.listener;
        switch (this.type) {
            case 0:
                ItemRaldaDorShopFragment itemRaldaDorShopFragment = (ItemRaldaDorShopFragment) listener;
                Intrinsics.checkNotNullParameter(itemRaldaDorShopFragment, "this$0");
                // A null result or any non-zero code leaves the fragment unchanged, including its
                // previous userInfo.
                if (baseResult != null && baseResult.code() == 0) {
                    // userInfo is stored on the fragment first, so the score text, avatar and
                    // content description below all read the same object.
                    itemRaldaDorShopFragment.userInfo = (UserOfMine) baseResult.data();
                    TextView textView = itemRaldaDorShopFragment.getDataBinding().raldaDorTopMyCoinNumTv;
                    UserOfMine userOfMine2 = itemRaldaDorShopFragment.userInfo;
                    // Shows the score, or 0 if data() returned null.
                    textView.setText(String.valueOf(userOfMine2 != null ? userOfMine2.score : 0));
                    // The avatar view is made visible before the image is loaded into it; a null
                    // userInfo passes a null URL.
                    itemRaldaDorShopFragment.getDataBinding().raldaDorTopUserHeadIv.setVisibility(View.VISIBLE);
                    UserOfMine userOfMine5 = itemRaldaDorShopFragment.userInfo;
                    PicUtil.INSTANCE.loadUserHeadNormal(itemRaldaDorShopFragment.requireActivity(), userOfMine5 != null ? userOfMine5.avatarUrl : null, itemRaldaDorShopFragment.getDataBinding().raldaDorTopUserHeadIv);
                    View view = itemRaldaDorShopFragment.getDataBinding().cCoinShopLogView;
                    // The resource string is used as a format pattern with one argument, the
                    // score. The result becomes the log view's accessibility content description.
                    String string = ResourceText.getString(2131886169, itemRaldaDorShopFragment.requireContext());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Object[] objArr = new Object[1];
                    UserOfMine userOfMine3 = itemRaldaDorShopFragment.userInfo;
                    if (userOfMine3 != null) {
                        i = userOfMine3.score;
                    }
                    objArr[0] = Integer.valueOf(i);
                    view.setContentDescription(String.format(string, Arrays.copyOf(objArr, 1)));
                    return;
                }
                return;
            case 1:
                RaldaDorLogMainActivity raldaDorLogMainActivity = (RaldaDorLogMainActivity) listener;
                int i2 = RaldaDorLogMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(raldaDorLogMainActivity, "this$0");
                if (baseResult != null && baseResult.code() == 0) {
                    TextView textView2 = raldaDorLogMainActivity.getDataBinding().raldaDorTopMyCoinNumTv;
                    // The activity only updates the coin count text and does not keep the user
                    // object.
                    UserOfMine userOfMine4 = (UserOfMine) baseResult.data();
                    textView2.setText(String.valueOf(userOfMine4 != null ? userOfMine4.score : 0));
                    return;
                }
                return;
            default:
                NewTaskDialog newTaskDialog = (NewTaskDialog) listener;
                Intrinsics.checkNotNullParameter(newTaskDialog, "this$0");
                // A null userOfMine makes this branch a no-op.
                if (userOfMine != null) {
                    newTaskDialog.user = userOfMine;
                    PicUtil.INSTANCE.loadUserHeadNormal(newTaskDialog.dialogContext, userOfMine.avatarUrl, newTaskDialog.getBinding().newTaskDialogHeadIv);
                    // With newbieData present, the header greets the user by nickname; otherwise
                    // it says all newbie tasks are completed.
                    if (newTaskDialog.newbieData != null) {
                        newTaskDialog.getBinding().newTaskDialogUserNameTv.setText("Hi，" + userOfMine.nickname);
                    } else {
                        newTaskDialog.getBinding().newTaskDialogUserNameTv.setText("恭喜你！全部新手任务已完成！");
                    }
                    NewbieAdapter newbieAdapter = (NewbieAdapter) newTaskDialog.adapter.getValue();
                    TaskBean taskBean = newTaskDialog.task;
                    // task must already be set on the dialog, or checkNotNull throws.
                    Intrinsics.checkNotNull(taskBean);
                    List<NewbieData> newbieData = taskBean.getNewbieData();
                    newbieAdapter.getClass();
                    // getNewbieData() must not return null, or checkNotNullParameter throws.
                    Intrinsics.checkNotNullParameter(newbieData, "newbieData");
                    ArrayList arrayList = newbieAdapter.items;
                    // The list is cleared and refilled in place, then every row is redrawn. For
                    // example, 3 old items and 5 new ones leave exactly 5.
                    if (arrayList.size() != 0) {
                        arrayList.clear();
                    }
                    arrayList.addAll(newbieData);
                    newbieAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
