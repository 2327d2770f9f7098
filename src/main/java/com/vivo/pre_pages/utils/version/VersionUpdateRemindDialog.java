/*
 * Dialog that prompts for an app update, showing a title, package size, release notes, up to three
 * buttons and a download progress bar. Each setter stores either a resource id or a string, then
 * pushes the value to its view through a matching update helper. show() reapplies the message and
 * buttons and resets to the idle state. During a download, updateProgress drives updateState,
 * which toggles the progress bar, enables or disables buttons, changes the scroll padding and
 * rebuilds the accessibility description through bindDes.
 */
package com.vivo.pre_pages.utils.version;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import accessibility.ContentDescriptionHelper;
import app.zoom.ScreenClickListener;
import annotations.DialogMarker;
import basedialog.BaseDialog;
import app.dialog3.DialogListener;
import ui.click.DelegatingClickListener;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.R;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;
import com.vivo.pre_pages.widget.DownLoadProgressView;
import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.CancelListenerAdapter;
import dramevia.dialog.DismissListenerAdapter;
import dramevia.dialog.ShowListenerAdapter;
import app.ui.text.CommonUtils;

@DialogMarker
public class VersionUpdateRemindDialog extends BaseDialog {
    /**
     * Text resource ids for the three buttons; 0 leaves the layout's own text in place.
     */
    private int cancleId;
    /**
     * When true, only btn_sure is shown; when false, btn_ok and btn_cancel are shown.
     */
    private boolean forceMode;
    /**
     * Last percentage pushed to the progress view; used to skip redraws when the value has not
     * changed.
     */
    private int mProgress;
    /**
     * msg and msgId exclude each other: each setter clears the other one, and updateMsg prefers a
     * nonzero id.
     */
    private String msg;
    private int msgId;
    private int okId;
    private int sureId;
    private String title;
    private int titleId;
    private String updateSize;
    private DialogInterface.OnDismissListener mDismissListener = new DismissListenerAdapter(this, 11);
    private DialogInterface.OnCancelListener mCancelListener = new CancelListenerAdapter(this, 12);
    private DialogInterface.OnShowListener mShowListener = new ShowListenerAdapter(12, this);
    /**
     * One click listener is shared by all three buttons.
     */
    private DelegatingClickListener mClick = new DelegatingClickListener(new ScreenClickListener(8, this));
    public TextView btn_cancel;
    private View ll_btns;
    private View l_container;
    public TextView btn_ok;
    public TextView btn_sure;
    private View scroller;
    /**
     * Applied to the message text.
     */
    private int textGravity = Gravity.CENTER;
    private DownLoadProgressView view_download_progress;
    private TextView tv_remind_msg;
    private TextView tv_remind_size;
    private TextView tv_dialog_title;

    public VersionUpdateRemindDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog_layout_app);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        getWindow().setLayout(-1, -2);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Shifts the centered window vertically by a value derived from 16.0f.
        attributes.y = com.bumptech.glide.e_2.dpToPx(context, 16.0f);
        getWindow().setAttributes(attributes);
        this.tv_remind_size = (TextView) findViewById(R.id.tv_remind_size);
        this.tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        this.view_download_progress = (DownLoadProgressView) findViewById(R.id.view_download_progress);
        // The progress bar starts hidden and appears only once updateState is called with
        // downloading true.
        AppUtils.setViewVisibilityOrInvisible(this.view_download_progress, false, false);
        this.l_container = findViewById(R.id.l_container);
        this.ll_btns = findViewById(R.id.ll_btns);
        this.scroller = findViewById(R.id.scroller);
        this.tv_remind_msg = (TextView) findViewById(R.id.tv_remind_msg);
        this.btn_ok = (TextView) findViewById(R.id.btn_ok);
        this.btn_sure = (TextView) findViewById(R.id.btn_sure);
        this.btn_ok = (TextView) findViewById(R.id.btn_ok);
        this.btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        AppUtils.setOnClickListenerClearTag(this.btn_sure, this.mClick);
        AppUtils.setOnClickListenerClearTag(this.btn_ok, this.mClick);
        AppUtils.setOnClickListenerClearTag(this.btn_cancel, this.mClick);
        setOnDismissListener(this.mDismissListener);
        setOnShowListener(this.mShowListener);
        setOnCancelListener(this.mCancelListener);
        // The soft keyboard stays hidden whenever the dialog opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static VersionUpdateRemindDialog create(Activity activity) {
        VersionUpdateRemindDialog dialog = new VersionUpdateRemindDialog(activity);
        // Only a BaseActivity2 gets a destroy handler tied to this dialog; other activities
        // receive the bare dialog.
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).addDestroyHandler(new ActivityDestroyHandler(23, dialog));
        }
        return dialog;
    }

    private void updateBtns() {
        if (this.sureId != 0) {
            this.btn_sure.setText(this.sureId);
        }
        if (this.okId != 0) {
            this.btn_ok.setText(this.okId);
        }
        if (this.cancleId != 0) {
            this.btn_cancel.setText(this.cancleId);
        }
        // The same forceMode flag shows btn_sure and, negated, hides btn_cancel and btn_ok, so the
        // two sets are never visible together.
        AppUtils.setViewVisibilityOrInvisible(this.btn_sure, this.forceMode, false);
        AppUtils.setViewVisibilityOrInvisible(this.btn_cancel, !this.forceMode, false);
        AppUtils.setViewVisibilityOrInvisible(this.btn_ok, !this.forceMode, false);
    }

    public void setMsg(int msgId) {
        this.msgId = msgId;
        this.msg = null;
        updateMsg();
    }

    @Override
    public void setTitle(int titleId) {
        this.title = null;
        this.titleId = titleId;
        updateTitle();
    }

    public void updateProgress(int current, int total) {
        // A total of 0 is ignored entirely, which avoids dividing by zero.
        if (total != 0) {
            updateState(true, current == total);
            float percent = (current * 100.0f) / total;
            // Only an exact 100 is reported as 100, and anything above 99 is capped at 99. For
            // example, 199/200 gives 99.5, which would round to 100 but shows 99, while 1/3 gives
            // 33.33 and shows 33.
            int round = percent == 100.0f ? 100 : percent > 99.0f ? 99 : Math.round(percent);
            if (round != this.mProgress) {
                this.mProgress = round;
                if (this.view_download_progress != null) {
                    this.view_download_progress.setProgress(round);
                    this.view_download_progress.invalidate();
                }
            }
        }
    }

    /**
     * While downloading, btn_sure and btn_ok are disabled and btn_cancel stays usable. When
     * finished, a task is posted to the progress view 500 ms later. The scroller receives a larger
     * bottom padding in the downloading state than in the idle one.
     */
    public void updateState(boolean downloading, boolean finished) {
        if (downloading) {
            AppUtils.setViewVisibilityOrInvisible(this.view_download_progress, true, false);
            AppUtils.setViewEnabled(this.btn_sure, false);
            AppUtils.setViewEnabled(this.btn_ok, false);
            AppUtils.setViewEnabled(this.btn_cancel, true);
            if (finished) {
                this.view_download_progress.postDelayed(new MultiTaskRunnable(6, this), 500L);
            }
            if (this.scroller != null) {
                this.scroller.setPadding(0, 0, 0, com.bumptech.glide.e_2.dpToPx(getContext(), 162.0f));
            }
        } else {
            AppUtils.setViewVisibilityOrInvisible(this.view_download_progress, false, false);
            AppUtils.setViewEnabled(this.btn_sure, true);
            AppUtils.setViewEnabled(this.btn_ok, true);
            AppUtils.setViewEnabled(this.btn_cancel, true);
            if (this.scroller != null) {
                this.scroller.setPadding(0, 0, 0, com.bumptech.glide.e_2.dpToPx(getContext(), 86.0f));
            }
        }
        bindDes(downloading, finished);
    }

    /**
     * Fills every field in one call. btn_sure and btn_ok are given the same text id, and forceMode
     * is applied twice, first through setBtnResId (which also sets cancelability) and then through
     * setForceMode.
     */
    public static VersionUpdateRemindDialog create(Activity activity, String title, String apkSize, String msg, boolean forceMode, DialogListener dialogListener) {
        VersionUpdateRemindDialog create = create(activity);
        create.setTitle(title);
        create.setApkSize(apkSize);
        create.setMsg(msg);
        create.setBtnResId(2131886932, 2131886932, 2131886933, forceMode);
        create.setForceMode(forceMode);
        create.setListener(dialogListener);
        return create;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        this.msgId = 0;
        updateMsg();
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleId = 0;
        updateTitle();
    }

    /**
     * Builds a single content description for l_container in a fixed order: title, a download
     * label only while downloading, size, release notes, then the three buttons, with comma
     * separators between parts.
     */
    private void bindDes(boolean downloading, boolean finished) {
        StringBuffer stringBuffer = new StringBuffer();
        ContentDescriptionHelper.appendDescription(this.tv_dialog_title, stringBuffer);
        stringBuffer.append(downloading ? "正在下载中" : "");
        stringBuffer.append(",");
        stringBuffer.append("文件大小:" + AccesibiltyUtil.getContentDescription(this.tv_remind_size));
        stringBuffer.append(",");
        stringBuffer.append("更新说明:" + AccesibiltyUtil.getContentDescription(this.tv_remind_msg));
        stringBuffer.append(",");
        ContentDescriptionHelper.appendDescription(this.btn_sure, stringBuffer);
        ContentDescriptionHelper.appendDescription(this.btn_cancel, stringBuffer);
        ContentDescriptionHelper.appendDescription(this.btn_ok, stringBuffer);
        AccesibiltyUtil.setContentDescription(this.l_container, stringBuffer);
    }

    /**
     * A nonzero id wins, then a non-empty string; when neither is set, the earlier text is kept.
     * Gravity is reapplied on every call.
     */
    private void updateMsg() {
        if (this.tv_remind_msg != null) {
            if (this.msgId != 0) {
                this.tv_remind_msg.setText(this.msgId);
            } else if (!CommonUtils.isNullOrEmpty(this.msg)) {
                this.tv_remind_msg.setText(this.msg);
            }
            this.tv_remind_msg.setGravity(this.textGravity);
        }
    }

    private void updateSize() {
        // An empty or null size leaves the size view's current text unchanged.
        if (this.tv_remind_size != null && !CommonUtils.isNullOrEmpty(this.updateSize)) {
            this.tv_remind_size.setText(this.updateSize);
        }
    }

    private void updateTitle() {
        if (this.tv_dialog_title != null) {
            if (this.titleId != 0) {
                this.tv_dialog_title.setText(this.titleId);
            } else if (!CommonUtils.isNullOrEmpty(this.title)) {
                this.tv_dialog_title.setText(this.title);
            }
        }
    }

    public void setApkSize(String updateSize) {
        this.updateSize = updateSize;
        updateSize();
    }

    /**
     * Only this setter changes cancelability, and it turns cancelability off in force mode;
     * setForceMode alone leaves it as it was.
     */
    public void setBtnResId(int sureId, int okId, int cancleId, boolean forceMode) {
        this.sureId = sureId;
        this.okId = okId;
        this.cancleId = cancleId;
        this.forceMode = forceMode;
        setCancelable(!forceMode);
        updateBtns();
    }

    public void setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        updateBtns();
    }

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
        updateMsg();
    }

    @Override
    public void show() {
        super.show();
        updateMsg();
        updateBtns();
        updateState(false, false);
    }
}
