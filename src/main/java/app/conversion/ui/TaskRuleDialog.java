/*
 * One dialog class serves two layouts, picked by mode, which the constructor sets. Mode 0 is a
 * camera, gallery and cancel picker at the bottom, and mode 1 is a centred title-and-rules sheet
 * with a confirm button. Each override switches on mode to choose the layout, the placement and
 * the listeners. The data field is shared: setRules stores the rules text in it, while the
 * picker's UploadPicClickListener reads it as a DismissListener.
 */
package app.conversion.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.listeners.ViewClickListener;
import app.result.SynchronizedLazy;

import com.vivo.base_lib.dialogs.BaseDialog;
import com.vivo.club.R;
import com.vivo.club.databinding.SelectUpLoadPicDialogLayoutBinding;
import com.vivo.club.databinding.TaskRuleDialogLayoutBinding;

// mode 0: picture source picker, mode 1: task rule text
public final class TaskRuleDialog extends BaseDialog {
    public final SynchronizedLazy bindingLazy;
    /**
     * In mode 0 this must hold null or a MineMainDismissListener, because the picker casts it to
     * that type.
     */
    public Object data;
    public final Context context;
    public final int mode;

    /**
     * Overload resolution picks this constructor for any argument whose static type is
     * FragmentActivity, so passing an activity yields the picker; only an argument typed as a
     * plain Context reaches the mode-1 constructor.
     */
    public TaskRuleDialog(FragmentActivity cont) {
        super(cont);
        this.mode = 0;
        this.context = cont;
        this.bindingLazy = com.bumptech.glide.c_2.lazy(new DialogBindingInflater(this, 2)::invoke);
    }

    private void initTitle() {
    }

    private void initRules() {
    }

    private void initPicker() {
    }

    private void initContent() {
    }

    private void onShowDialog(DialogInterface it) {
    }

    private void onHideDialog(DialogInterface it) {
    }

    @Override
    public boolean isCenter() {
        // Mode 1 is always centred; mode 0 keeps the base class answer.
        switch (this.mode) {
            case 0:
                return super.isCenter();
            default:
                return true;
        }
    }

    public void setTitle(String title) {
        // This casts to the rule layout binding, so both this method and setRules belong to the
        // mode-1 dialog.
        TaskRuleDialogLayoutBinding binding = (TaskRuleDialogLayoutBinding) this.bindingLazy.getValue();
        TextView taskRuleTitleTv = binding.taskRuleTitleTv;
        taskRuleTitleTv.setText(title);
    }

    public void setRules(String rules) {
        this.data = rules;
        TextView rulesContTv = ((TaskRuleDialogLayoutBinding) this.bindingLazy.getValue()).rulesContTv;
        String str = (String) this.data;
        // A null rules value shows an empty text instead.
        if (str == null) {
            str = "";
        }
        rulesContTv.setText(str);
    }

    @Override
    public final boolean isBottom() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.isBottom();
        }
    }

    @Override
    public final int getContentView() {
        switch (this.mode) {
            case 0:
                return R.layout.select_up_load_pic_dialog_layout;
            default:
                return R.layout.task_rule_dialog_layout;
        }
    }

    @Override
    public final void iniEvent() {
        switch (this.mode) {
            case 0:
                // Kinds 0, 1 and 2 connect the camera, gallery and cancel rows to the matching
                // branches of UploadPicClickListener.
                SynchronizedLazy lazy = this.bindingLazy;
                ((SelectUpLoadPicDialogLayoutBinding) lazy.getValue()).tvCamera.setOnClickListener(new UploadPicClickListener(this, 0));
                ((SelectUpLoadPicDialogLayoutBinding) lazy.getValue()).tvGallery.setOnClickListener(new UploadPicClickListener(this, 1));
                ((SelectUpLoadPicDialogLayoutBinding) lazy.getValue()).tvCancel.setOnClickListener(new UploadPicClickListener(this, 2));
                return;
            default:
                ((TaskRuleDialogLayoutBinding) this.bindingLazy.getValue()).rulesConfirmBtn.setOnClickListener(new ViewClickListener(2, this));
                return;
        }
    }

    @Override
    public final void initDatas() {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void initView() {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    public TaskRuleDialog(Context context) {
        super(context);
        this.mode = 1;
        this.context = context;
        this.bindingLazy = com.bumptech.glide.c_2.lazy(new DialogBindingInflater(this, 3)::invoke);
    }
}
