/*
 * Bottom dialog for a single medal. It shows whether the user holds the medal, its picture, name
 * and note, and either the date it was obtained or how many users have it. Holding is decided by
 * user_medals being non-null and wearing by user_medals.is_show, and bindMedal fills every view
 * from one MedalInfoBean. The wear button goes to MedalShowClickListener, which reads medalInfo,
 * so callers set that field as well as calling bindMedal.
 */
package app.conversion.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vivo.base_lib.dialogs.BaseDialog;
import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.MedalInfoBean;
import com.vivo.club.Beans.MedalUserData;
import com.vivo.club.R;
import com.vivo.club.databinding.MedalPageShowDialogLayoutBinding;

import app.result.SynchronizedLazy;
import app.round.ui.RoundViewHelper;

public final class MedalShowDialog extends BaseDialog {
    public final SynchronizedLazy bindingLazy;
    /**
     * Target of the wear request; bindMedal neither reads nor writes it.
     */
    public MedalInfoBean medalInfo;
    /**
     * When true, the wear button is hidden whatever state the medal is in.
     */
    public boolean isReadOnly;
    public final Context context;

    public MedalShowDialog(Context cont) {
        super(cont);
        this.context = cont;
        this.bindingLazy = com.bumptech.glide.c_2.lazy(new DialogBindingInflater(this, 1)::invoke);
    }

    public final MedalPageShowDialogLayoutBinding getBinding() {
        SynchronizedLazy lazy = this.bindingLazy;
        return (MedalPageShowDialogLayoutBinding) lazy.getValue();
    }

    @Override
    public final void iniEvent() {
        getBinding().medilShowDialogBackIv.setOnClickListener(new MedalShowClickListener(this, 0));
        getBinding().mediaLShowDialogComitBtn.setOnClickListener(new MedalShowClickListener(this, 1));
    }

    public final void bindMedal(MedalInfoBean medalItem) {
        // medalItem must be non-null, since it is dereferenced at once.
        boolean isHas = medalItem.getUser_medals() != null;
        String str = isHas ? "已获得勋章" : "未获得勋章";
        TextView statusView = getBinding().mediaLShowDialogTitleView;
        statusView.setText(str);
        // The button is hidden in read-only mode and otherwise shown only for a held medal. For
        // example, isReadOnly false with user_medals null gives GONE.
        if (!this.isReadOnly) {
            TextView btn = getBinding().mediaLShowDialogComitBtn;
            btn.setVisibility(isHas ? View.VISIBLE : View.GONE);
        } else {
            TextView btn = getBinding().mediaLShowDialogComitBtn;
            btn.setVisibility(View.GONE);
        }
        PicUtil imageHelper = PicUtil.INSTANCE;
        Context context = this.context;
        // A held medal shows its lit picture; any other medal shows the plain medal picture.
        String thumbUrl = isHas ? medalItem.getLight_pic() : medalItem.getMedal_pic();
        ImageView thumbView = getBinding().medalShowThumbIv;
        imageHelper.loadImageNormal(context, thumbUrl, thumbView);
        ImageView usingView = getBinding().medalShowUsingIv;
        boolean showUsing = false;
        // The in-use badge needs both a held medal and is_show true; any other case leaves it
        // GONE.
        if (isHas) {
            MedalUserData user = medalItem.getUser_medals();
            if (user != null) {
                if (user.is_show()) {
                    showUsing = true;
                } else {
                    showUsing = false;
                }
            }
        }
        usingView.setVisibility(showUsing ? View.VISIBLE : View.GONE);
        TextView nameView = getBinding().medalShowDialogContTitleTv;
        nameView.setText(medalItem.getMedal_name());
        TextView noteView = getBinding().medalShowDialogContTv;
        noteView.setText(medalItem.getMedal_note());
        TextView statusTimeView = getBinding().medalShowDialogTimeTv;
        // A held medal shows its formatted updated_at plus a fixed suffix; any other medal shows
        // the got_users_count number wrapped in fixed text.
        if (isHas) {
            StringBuilder sb = new StringBuilder();
            sb.append(UiUtils.INSTANCE.formatTimeByYearCompat(medalItem.getUpdated_at()));
            sb.append(" 获得");
            str = sb.toString();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("已有 ");
            sb.append(medalItem.getGot_users_count());
            sb.append(" 人获得");
            str = sb.toString();
        }
        statusTimeView.setText(str);
        RoundViewHelper roundViewHelper = getBinding().mediaLShowDialogComitBtn.getDeleGate();
        roundViewHelper.setStrokeWidth(UiUtils.INSTANCE.dp2px(this.context, 0.5f));
        getBinding().mediaLShowDialogComitBtn.getDeleGate().setStrokeColor(ContextCompat.getColor(this.context, R.color.white_20));
        // A worn medal gets a white_76 background with white_20 text, any other medal the reverse,
        // and the label follows the same is_show check. This styling is applied even while the
        // button is hidden.
        getBinding().mediaLShowDialogComitBtn.getDeleGate().setBackgroundColor(ContextCompat.getColor(this.context, medalItem.getUser_medals() != null && medalItem.getUser_medals().is_show() ? R.color.white_76 : R.color.white_20));
        TextView textBtn = getBinding().mediaLShowDialogComitBtn;
        MedalUserData user_medals = medalItem.getUser_medals();
        textBtn.setText(user_medals != null && user_medals.is_show() ? "取消佩戴" : "佩戴勋章");
        TextView colorBtn = getBinding().mediaLShowDialogComitBtn;
        colorBtn.setTextColor(ContextCompat.getColor(this.context, medalItem.getUser_medals() != null && medalItem.getUser_medals().is_show() ? R.color.white_20 : R.color.white_76));
    }

    @Override
    public final int getContentView() {
        return R.layout.medal_page_show_dialog_layout;
    }

    @Override
    public final void initDatas() {
    }

    @Override
    public final void initView() {
    }

    @Override
    public final boolean isBottom() {
        return true;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
    }
}
