/*
 * Shared base for paged, pull-to-refresh lists of notification items, where a row action can open
 * a comment dialog and a picked image is attached to it. A subclass supplies loadData(boolean),
 * and loadData() calls it with true only after a login check. Row actions pass through a
 * forwarding listener to a ThreadActionListener2, which stores each new dialog here with
 * setUploadDialog. When a picker activity returns, dispatchActivityResult turns its URIs into
 * Attachment objects and handlePickedUris gives the first one to the stored dialog, so a pick only
 * has an effect once a dialog has been set.
 */
package app.message;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.pages.browse.BrowsePermissionCallback;

import upload.Attachment;
import upload.FileInfo;
import app.core.events.EventListener;
import app.media.TypedHolder;
import syvorix.ForwardingMessageListener;
import app.page.BaseListAdapter;
import app.page.BaseSmartRefreshFragment;
import app.pages.ActionDispatcher;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import splash.PageEventHandler;
import app.ui.text.CommonUtils;

import java.util.ArrayList;

public abstract class BaseReplyFragment extends BaseSmartRefreshFragment<PageData_New<NotifyThreadItemDataNew>, NotifyThreadItemDataNew, ReplyListAdapter> implements CommentDialogHost {
    /**
     * Created once per fragment. getPermissionAgent returns this same instance to each
     * ConfirmDialogCallback, so permission requests from the dialog and from this fragment reach
     * the same BrowsePermissionCallback.
     */
    public final PermissionUtil.PermissionCallbackAgent permissionAgent;
    public final ForwardingMessageListener actionHolder;
    /**
     * Stays null until ThreadActionListener2.onThreadBound opens a dialog. Each new dialog
     * replaces the previous one after that one is dismissed.
     */
    public CommentDialog uploadDialog;

    /**
     * Rows receive only the forwarder. The ThreadActionListener2 behind it holds this fragment and
     * is dropped in onDestroy.
     */
    public BaseReplyFragment() {
        //noinspection rawtypes
        permissionAgent = new PermissionUtil.PermissionCallbackAgent().setCallback(new BrowsePermissionCallback(this, 1));
        actionHolder = new ForwardingMessageListener();
        actionHolder.delegate = new ThreadActionListener2<>(this);
    }

    @Override
    public final OnRefreshLoadMoreListener createRefreshConfig() {
        return new ActionDispatcher(5, this);
    }

    /**
     * Only the first attachment is used, so a three-image pick binds and submits just
     * attachments.get(0). The method returns with no effect when d_2.isEmpty reports the list
     * empty or when no dialog is open.
     */
    public final void handlePickedUris(final ArrayList<Attachment> attachments) {
        if (d_2.isEmpty(attachments)) {
            return;
        }
        if (this.uploadDialog == null) {
            return;
        }
        this.uploadDialog.bindAttachment(attachments.get(0));
        this.uploadDialog.submitAttachment();
    }

    @Override
    public EventListener createEventReceiver() {
        return new PageEventHandler(this, 8);
    }

    @Override
    public final void handlePermissionTask(final PermissionUtil.PermissionTask permissionTask) {
        // Request code 12002 is the only one acted on. It repeats the READ_MEDIA_IMAGES check that
        // dispatchActivityResult makes for the same code.
        if (permissionTask.requestCode == 12002) {
            PermissionUtil.checkSelfPermission(getActivity(), false, this.permissionAgent, PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES"));
        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131558591;
    }

    public abstract void loadData(final boolean b);

    @Override
    public void loadData() {
        // When the user is not logged in, the refresh state is reset and nothing loads.
        // ensureLogin receives ResultCallback(this, 2).
        if (!this.ensureLogin(true, new ResultCallback(this, 2))) {
            this.resetRefreshState();
            return;
        }
        this.loadData(true);
    }

    @Override
    public final boolean isPreloadable() {
        return true;
    }

    @Override
    public final boolean dispatchActivityResult(final int n, final int n2, final Intent intent) {
        // Request codes 12002, 11002 and 11001 are consumed here. Each returns true even when the
        // result was cancelled or empty, so super only sees other codes.
        switch (n) {
            default: {
                return super.dispatchActivityResult(n, n2, intent);
            }
            case 12002: {
                PermissionUtil.checkSelfPermission(this.getActivity(), false, this.permissionAgent, PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES"));
                return true;
            }
            case 11002: {
                // -1 is Activity.RESULT_OK. Any other result code, or a missing intent, is
                // consumed without action.
                if (n2 != -1) {
                    return true;
                }
                if (intent == null) {
                    return true;
                }
                final ClipData clipData = intent.getClipData();
                ArrayList<Attachment> value;
                if (clipData != null) {
                    value = new ArrayList<>();
                    // An entry is skipped if it has no URI, has an empty path, or has file info
                    // that cannot be queried. Example: three picks where the second path is empty
                    // leave two attachments, and handlePickedUris uses only the first of them.
                    for (int i = 0; i < clipData.getItemCount(); ++i) {
                        final Uri uri = clipData.getItemAt(i).getUri();
                        if (uri != null) {
                            if (!CommonUtils.isNullOrEmpty(uri.getPath())) {
                                final FileInfo fileInfo = AppUtils.queryFileInfo(uri);
                                if (fileInfo != null) {
                                    value.add(new Attachment(fileInfo));
                                }
                            }
                        }
                    }
                } else {
                    final Uri data = intent.getData();
                    // When there is no ClipData and no usable URI, a toast is shown and
                    // Build.MODEL is written through the system settings agent.
                    if (data == null || CommonUtils.isNullOrEmpty(data.getPath())) {
                        TypedHolder.showToastByCode(2131886764);
                        final String model = Build.MODEL;
                        SpAgents.getSystemSettingsAgent().setDeviceModel(model);
                        return true;
                    }
                    final FileInfo fileInfo = AppUtils.queryFileInfo(data);
                    if (fileInfo == null) {
                        return true;
                    }
                    value = new ArrayList<Attachment>();
                    value.add(new Attachment(fileInfo));
                }
                this.handlePickedUris(value);
                return true;
            }
            // A single pick gets the same checks, but a missing URI or path returns quietly,
            // without the toast or the device-model write.
            case 11001: {
                if (n2 != -1) {
                    return true;
                }
                if (intent == null) {
                    return true;
                }
                final Uri data = intent.getData();
                if (data == null) {
                    return true;
                }
                if (CommonUtils.isNullOrEmpty(data.getPath())) {
                    return true;
                }
                final FileInfo queryFileInfo = AppUtils.queryFileInfo(data);
                if (queryFileInfo == null) {
                    return true;
                }
                final ArrayList<Attachment> list2 = new ArrayList<Attachment>();
                list2.add(new Attachment(queryFileInfo));
                this.handlePickedUris(list2);
                return true;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.actionHolder.delegate = null;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        final ReplyListAdapter adapter = new ReplyListAdapter();
        adapter.actionListener = this.actionHolder;
        // keyListenerHolder becomes the long-click listener. onBindViewHolder also gives it to
        // every row as host and uses it to get the activity for spacer sizing. globalLayoutHolder
        // handles clicks.
        adapter.setLongClickListener(this.keyListenerHolder).setClickListener(this.globalLayoutHolder);
        return adapter;
    }

    @Override
    public final CommentDialog getUploadDialog() {
        return this.uploadDialog;
    }

    @Override
    public final void setUploadDialog(final CommentDialog dialog) {
        this.uploadDialog = dialog;
    }

    @Override
    public final PermissionUtil.PermissionCallbackAgent getPermissionAgent() {
        return this.permissionAgent;
    }
}
