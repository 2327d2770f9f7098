/*
 * A centered dialog built from the prize result layout. initView looks up the prize image, name,
 * description and confirm button and keeps them in fields. iniEvent attaches a ViewClickListener
 * made with 5 and this dialog to the confirm button. initDatas and onDismiss do nothing.
 */
package lottery.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.base_lib.dialogs.BaseDialog;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.Beans.PrizeData;
import com.vivo.club.R;

import app.listeners.ViewClickListener;
import app.util.TaggedHolder;

public final class PrizeDialog extends BaseDialog {
    public final Context context;
    public PrizeData prize;
    public ImageView prizeImage;
    public TextView nameText;
    public TextView descText;
    public RoundTextView confirmButton;
    public TaggedHolder callback;

    public PrizeDialog(Context context) {
        super(context);
        // Throws if context is null, but only after super(context) has already run.
        Intrinsics.checkNotNullParameter(context, "contx");
        this.context = context;
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public boolean isCenter() {
        return true;
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public int getContentView() {
        return R.layout.dialog_prize_result_view;
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public void initView() {
        prizeImage = (ImageView) findViewById(R.id.prize_result_image);
        TextView titleView = (TextView) findViewById(R.id.prize_result_title);
        nameText = (TextView) findViewById(R.id.prize_name);
        descText = (TextView) findViewById(R.id.prize_desc);
        // Any of these views is null if the layout lacks its id; only the confirm button is
        // null-checked, in iniEvent.
        confirmButton = (RoundTextView) findViewById(R.id.prize_get);
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public void iniEvent() {
        RoundTextView roundTextView = confirmButton;
        if (roundTextView != null) {
            roundTextView.setOnClickListener(new ViewClickListener(5, this));
        }
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public void initDatas() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
