/*
 * Screen for a one-to-one private conversation. It pages a room's messages into
 * PrivateMessageAdapter, loads the peer's and the user's own profiles, and runs the input bar with
 * its emoji selector, attachment and camera controls. Arguments supply the room id, peer user
 * code, display name and a saved draft. loadData checks login before starting any request, and
 * results come back through callback objects built with this fragment and a mode number. Picked or
 * captured files pass through permission checks in handlePermissionTask or dispatchActivityResult
 * and are then uploaded behind a loading indicator.
 */
package app.message;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.page.BaseActivity2;
import app.page.BaseListAdapter;
import app.page.BaseSmartRefreshFragment;
import app.callback.CompositeCallback;
import ui.click.DelegatingClickListener;
import com.bumptech.glide.c_2;
import com.vivo.account.AccountHelper;
import com.vivo.base_lib.AppResources;
import com.vivo.iqoo_corel.base.manager.fragment.FocusLogListener;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.pre_pages.widget.EmojiSelectorView;
import com.vivo.dramevia.widget.smart.VivoSmartRefreshLayout;
import app.ui.text.CommonUtils;
import com.vivo.base_lib.utils.UiUtils;
import community.api.CommunityApi;
import app.datepicker.MonthLayoutManager;
import app.core.events.EventListener;
import vdialog.GlobalLayoutDispatcher;
import splash.PageEventHandler;
import syvorix.ForwardingMessageListener;
import app.pages.ActionDispatcher;
import app.pages.InsetsListener;
import app.pages.RequestCallback;
import permissions.PermissionType;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import retrofit2.Call;
import com.vivo.base_lib.utils.ToastUtils;
import app.publish.holder.TouchListener;
import upload.Attachment;
import upload.FileInfo;
import app.callbacks.MultiTextWatcher;
import app.zoom.LayoutChangeListener;

import java.io.File;

public class PrivateMessageFragment extends BaseSmartRefreshFragment<PageListData<DialogMessageItem>, TypedHolder, PrivateMessageAdapter> {

    /**
     * Room id read from the arguments and sent with every page request.
     */
    public int roomId;

    /** The last page of messages received, merged with the earlier ones; the next request continues after it. */
    public PageListData lastPageData;

    /**
     * Peer user code from the arguments; loadData requests that user's details with it.
     */
    public String userCode;

    public String userName;

    public UserOfMine selfUser;

    public UserOfMine peerUser;

    /**
     * Draft text from the arguments, placed in the input field when the view is built.
     */
    public String savedDraft;

    public View contentView;

    public View bottomBar;

    public View sendButton;

    /**
     * Attachment panel view; shares attachClickListener with the other input-bar buttons.
     */
    public View attachPanel;

    public View emojiPanel;

    public View cameraButton;

    public EditText inputField;

    public ImageView emojiToggle;

    public ImageView attachButton;

    public EmojiSelectorView emojiSelector;

    public boolean sendLocked;

    /**
     * Cleared together with panelVisible when hideEmojiPanel closes the emoji area.
     */
    public boolean emojiVisible;

    public boolean panelVisible;

    /**
     * Listener handed to the adapter and to every message holder. Its delegate is the composite
     * callback bound to this fragment, and onDestroy clears it so the adapter's listener stops
     * pointing back here.
     */
    public final ForwardingMessageListener messageSource;

    /**
     * Target file for a camera capture. A camera result (11005) uploads nothing while this is
     * null.
     */
    public File pendingFile;


    /**
     * Receives window insets, routed in initView through the host activity's window helper or the
     * decor view.
     */
    public final InsetsListener insetsListener = new InsetsListener(this, 3);

    /**
     * The three permission agents share PermissionRequester with modes 0, 1 and 2. They cover
     * media read, storage write and camera, the three checks run for codes 12002, 12022 and 12021.
     */
    public final PermissionUtil.PermissionCallbackAgent mediaReadAgent = new PermissionUtil.PermissionCallbackAgent<>().setCallback(new PermissionRequester(this, 0));

    public final PermissionUtil.PermissionCallbackAgent writeStorageAgent = new PermissionUtil.PermissionCallbackAgent<>().setCallback(new PermissionRequester(this, 1));

    public final PermissionUtil.PermissionCallbackAgent cameraAgent = new PermissionUtil.PermissionCallbackAgent<>().setCallback(new PermissionRequester(this, 2));

    /**
     * Both click listeners wrap the same ViewClickListener class, with mode 0 here and mode 1 for
     * emojiClickListener.
     */
    public final DelegatingClickListener attachClickListener = new DelegatingClickListener(new ViewClickListener(this, 0));

    public final DelegatingClickListener emojiClickListener = new DelegatingClickListener(new ViewClickListener(this, 1));


    /**
     * The composite callback built with mode 29 receives events from the adapter's holders through
     * the forwarding listener.
     */
    public PrivateMessageFragment() {
        ForwardingMessageListener forwardingMessageListener = new ForwardingMessageListener();
        forwardingMessageListener.delegate = new CompositeCallback(29, this);

        this.messageSource = forwardingMessageListener;
    }


    @Override
    public final void setupLayoutManager(RecyclerView recyclerView) {

        getContext();
        MonthLayoutManager tableLayoutManager = new MonthLayoutManager(1, 1);

        recyclerView.setLayoutManager(tableLayoutManager);
        // The layout-change listener gets the same manager instance that was installed on the
        // list.
        recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(this, tableLayoutManager));


    }



    @Override
    public final OnRefreshLoadMoreListener createRefreshConfig() {
        return new ActionDispatcher(8, this);
    }

    @Override
    public final void setupRefreshLayout(VivoSmartRefreshLayout vivoSmartRefreshLayout) {
        super.setupRefreshLayout(vivoSmartRefreshLayout);
        // Only pull-to-refresh stays active; load-more is switched off.
        vivoSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * A refresh ignores the stored page and requests page 1. Otherwise it requests the page after
     * the stored one, 20 items at a time: a stored current page of 2 leads to a request for page
     * 3. The callback receives the previous page and the refresh flag, so it can tell a reload
     * from a continuation.
     */
    public final void fetchMessageList(boolean refresh) {
        PageListData<DialogMessageItem> dialogMessageItemPageListData = refresh ? null : (PageListData<DialogMessageItem>) this.lastPageData;

        int currentPage = dialogMessageItemPageListData != null ? (dialogMessageItemPageListData.getCurrentPage() + 1) : 1;

        FragmentActivity fragmentActivity = getActivity();

        int roomId = this.roomId;

        RequestCallback requestCallback = new RequestCallback(this, dialogMessageItemPageListData, refresh, 9);

        VivoNewApi service = (VivoNewApi) ApiClient.createService(VivoNewApi.class);

        Call<BaseResult<PageListData<DialogMessageItem>>> call = service.notifyMessage_getPrivateMessageList(roomId, currentPage, 20);


        call.enqueue(requestCallback);


        CommunityApi.enqueueCall(fragmentActivity, call);

    }


    /**
     * Returns without scrolling when there is no list, no adapter, no items or no
     * LinearLayoutManager. Otherwise it jumps to the last row with zero offset.
     */
    public final void scrollToBottom() {

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        if (adapter.getItemCount() <= 0) return;

        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return;

        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);

    }


    /**
     * Does nothing until both profiles are loaded. Chatting is allowed when either user's group
     * allows it or the peer's messageAble() is true, and the send button additionally needs
     * non-empty input. The hint keeps its default unless neither group allows chat. For example,
     * with isFansChat and isFollowChat both set, isFans() true and isFollow() false, the third
     * branch picks 2131886773.
     */
    public static void refreshInputState(PrivateMessageFragment fragment) {

        UserOfMine userOfMine = fragment.peerUser;
        UserOfMine selfUser = fragment.selfUser;

        if (userOfMine == null || selfUser == null) {
            return;
        }

        boolean status0 = userOfMine.group.isChatAllowed();
        boolean status1 = selfUser.group.isChatAllowed();
        boolean status2 = status0 || status1 || userOfMine.messageAble();

        View view = fragment.sendButton;

        EditText messageInput = fragment.inputField;

        AppUtils.setViewEnabled(view, status2 && messageInput != null && !CommonUtils.isEmpty(messageInput.getText()));

        AppUtils.setViewEnabled(fragment.inputField, status2);

        AppUtils.setViewEnabled(fragment.emojiToggle, status2);

        AppUtils.setViewEnabled(fragment.attachButton, status2);

        TextView textView = fragment.inputField;
        UserOfMine peerUser = fragment.peerUser;
        UserOfMine selfUser1 = fragment.selfUser;

        // status3 reads the peer's group and status4 the user's own group.
        boolean status3 = peerUser == null ? false : peerUser.group.isChatAllowed();
        boolean status4 = peerUser == null ? false : (selfUser1 == null ? null : selfUser1.group).isChatAllowed();

        boolean status5 = peerUser.isFans();
        boolean status6 = peerUser.isFollow();

        int resId = 2131886770;

        // The hint depends on the peer's fan/follow chat restrictions.
        if (!status3 && !status4) {

            if (peerUser.isFansChat && peerUser.isFollowChat) {

                if (!status5 && !status6) {

                    resId = 2131886772;

                } else if (!status5) {

                    resId = 2131886774;

                } else if (!status6) {

                    resId = 2131886773;

                }

            } else if (peerUser.isFansChat) {

                if (!status6) {

                    resId = 2131886771;

                }

            } else if (peerUser.isFollowChat) {

                if (!status5) {

                    resId = 2131886775;

                }

            }

        }

        textView.setHint(resId);

    }


    /**
     * Clears both panel flags, restores the toggle icon, hides the selector and its panel, and
     * gives the keyboard back to the input field. It also resets the bottom bar to full opacity.
     */
    public static void hideEmojiPanel(PrivateMessageFragment privateMessageFragment) {

        privateMessageFragment.emojiVisible = false;

        privateMessageFragment.panelVisible = false;

        privateMessageFragment.emojiToggle.setImageResource(2131231700);

        AppUtils.setViewVisibilityOrInvisible(privateMessageFragment.emojiSelector, false, false);

        AppUtils.setViewVisibilityOrInvisible(privateMessageFragment.emojiPanel, false, false);

        UiUtils.INSTANCE.showKeyboard(privateMessageFragment.inputField);

        privateMessageFragment.bottomBar.setAlpha(1.0f);

    }


    @Override
    public final EventListener createEventReceiver() {

        return new PageEventHandler(this, 13);
    }


    /**
     * Maps 12002 to the media-read check, 12021 to camera and 12022 to storage write, the same
     * mapping dispatchActivityResult uses; other codes are ignored.
     */
    @Override
    public final void handlePermissionTask(PermissionUtil.PermissionTask permissionTask) {

        int requestCode = permissionTask.requestCode;

        if (requestCode != 12002) {

            if (requestCode != 12021) {

                if (requestCode == 12022) {

                    PermissionUtil.checkSelfPermission(getActivity(), false,
                            this.writeStorageAgent,
                            PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE);

                }

            } else {

                PermissionUtil.checkSelfPermission(getActivity(), false,
                        this.cameraAgent,
                        PermissionType.PERMISSION_CAMERA);
            }

        } else {

            // getWriteReadPermission turns the READ_MEDIA_IMAGES name into the PermissionType that
            // is actually checked.
            PermissionType writeReadPermission = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");

            PermissionUtil.checkSelfPermission(getActivity(), false,
                    this.mediaReadAgent,
                    writeReadPermission);

        }


    }

    /**
     * Fills the room id, peer code, display name and draft from their argument keys after the
     * superclass has read its own.
     */
    @Override
    public final void parseArguments(Bundle bundle) {

        super.parseArguments(bundle);

        this.userCode = c_2.getBundleString(bundle, "private_message_usercode");

        this.roomId = c_2.getBundleInt(bundle, "private_message_room_id");

        this.userName = c_2.getBundleString(bundle, "private_message_username");

        this.savedDraft = c_2.getBundleString(bundle, "private_message_save_data");
    }

    @Override
    public final int getLayoutResId() {
        return 2131558593;
    }


    /**
     * If ensureLogin returns false, the refresh indicator is reset and nothing is requested. The
     * callback built with mode 5 goes to the login check. Otherwise three requests start: the
     * first message page, the peer's details by userCode, and the user's own info, with true as
     * the first argument.
     */
    @Override
    public final void loadData() {

        boolean status = ensureLogin(true, new ResultCallback(this, 5));

        if (!status) {

            resetRefreshState();

        } else {

        fetchMessageList(true);

        String userCode = this.userCode;

        ResponseCallback requestCallback = new ResponseCallback(this, 1);

        VivoNewApi service = (VivoNewApi) ApiClient.createService(VivoNewApi.class);

        Call<BaseResult<UserOfMine>> call = service.UserDetails(userCode);


        call.enqueue(requestCallback);


        CommunityApi.enqueueCall(this, call);


            UserInfoManager.getInstance().requestUserInfo(true, new UserInfoCallback(this));
        }
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {

        return new GlobalLayoutDispatcher(6, this);
    }


    /**
     * Collects every input-bar view into its field. Insets go to BaseActivity2's window helper
     * when the host is one, and to the decor view otherwise. The send button starts disabled, and
     * the draft is restored before the text watcher is added, so restoring it does not fire the
     * watcher.
     */
    @Override
    public final void initView(View view) {

        super.initView(view);

        Toolbar toolbar = (Toolbar) getCachedView(2131364163);

        toolbar.setNavigationOnClickListener(this.backClickListener);

        FragmentActivity activity = getActivity();

        InsetsListener insetsListener = this.insetsListener;


        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).windowHelper.setListener(insetsListener);
        } else {

            getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(insetsListener);

        }


        TextView titleView = (TextView) toolbar.findViewById(2131364361);

        titleView.setText(this.userName);

        View scrollView = getCachedView(2131363035);

        this.contentView = scrollView;

        View bottomView = getCachedView(2131363008);

        this.bottomBar = bottomView;

        EditText inputView = (EditText) getCachedView(2131362457);

        this.inputField = inputView;

        ImageView emojiExpress = (ImageView) getCachedView(2131362920);

        this.emojiToggle = emojiExpress;

        ImageView imageView = (ImageView) getCachedView(2131362898);

        this.attachButton = imageView;

        View view1 = getCachedView(2131364589);


        EmojiSelectorView emojiSelectorView = (EmojiSelectorView) view1;

        this.emojiSelector = emojiSelectorView;


        View view2 = getCachedView(2131363021);

        this.emojiPanel = view2;

        View attachLayout = getCachedView(2131362945);

        this.attachPanel = attachLayout;

        View cameraItem = getCachedView(2131362909);

        this.cameraButton = cameraItem;

        View sendBt = getCachedView(2131364339);

        this.sendButton = sendBt;

        AppUtils.setViewEnabled(sendBt, false);

        this.inputField.setText(this.savedDraft);

        EditText messageInput = this.inputField;
        MultiTextWatcher multiTextWatcher = new MultiTextWatcher(6, this);

        messageInput.addTextChangedListener(multiTextWatcher);
        messageInput.setOnTouchListener(new TouchListener(6, this));
        // The send button gets emojiClickListener (mode 1), while the attachment panel, emoji
        // toggle, camera and attach button all share attachClickListener (mode 0).
        AppUtils.setOnClickListenerClearTag(this.sendButton, this.emojiClickListener);

        AppUtils.setOnClickListenerClearTag(this.attachPanel, this.attachClickListener);

        AppUtils.setOnClickListenerClearTag(this.emojiToggle, this.attachClickListener);

        AppUtils.setOnClickListenerClearTag(this.cameraButton, this.attachClickListener);

        AppUtils.setOnClickListenerClearTag(this.attachButton, this.attachClickListener);


        // The selector is fetched again by the same id before it is hidden and given its input
        // listener.
        emojiSelectorView = (EmojiSelectorView) getCachedView(2131364589);
        this.emojiSelector = emojiSelectorView;

        AppUtils.setViewVisibilityOrInvisible(this.emojiSelector, false, false);
        this.emojiSelector.setListener(new EmojiInputListener(this));

    }

    @Override
    public final boolean isPreloadable() {
        return true;
    }

    /**
     * Every handled code returns true, so the superclass sees only the other codes. 11005 and
     * 11001 upload a file; 12002, 12021 and 12022 rerun the matching permission check.
     */
    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            case 11005:

                // Only RESULT_OK (-1) with a pending capture file is handled. The media-scan
                // broadcast registers the new file with the device's media store before it is
                // uploaded.
                if (resultCode == -1 && this.pendingFile != null) {

                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");

                    Uri fromFile = Uri.fromFile(this.pendingFile);
                    intent.setData(fromFile);

                    FragmentActivity activity = getActivity();

                    activity.sendBroadcast(intent);

                    String filePath = this.pendingFile.getPath();
                    String fileName = AppUtils.getFileName(filePath);
                    FileInfo fileDetails = new FileInfo(fromFile, filePath, fileName, 0L);
                    Attachment attachment = new Attachment(fileDetails);

                    int resId = AppResources.drawable.v_refresh_gif;
                    String msg = "上传中...";

                    // The loading indicator with the "uploading" text is shown before the upload
                    // starts; the callback built with mode 7 carries the attachment.
                    showLoading(resId, msg);

                    app.competition.ResponseCallback uploadCallback = new app.competition.ResponseCallback(7, this, attachment);

                    AccountHelper.uploadFile(4, 0, attachment, uploadCallback);

                }

                return true;


            case 11001:

                if (resultCode != -1) {
                    return true;
                }

                if (data == null) {
                    return true;
                }

                // When the picker returns ClipData, only its first item is uploaded; a null or
                // empty first Uri, or no file info, ends quietly.
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    if (clipData.getItemCount() <= 0) {
                        return true;
                    }

                    Uri uri = clipData.getItemAt(0).getUri();
                    if (uri == null || CommonUtils.isNullOrEmpty(uri.getPath())) {
                        return true;
                    }

                    FileInfo fileInfo = AppUtils.queryFileInfo(uri);
                    if (fileInfo == null) {
                        return true;
                    }

                    Attachment attachment = new Attachment(fileInfo);

                    int resId = AppResources.drawable.v_refresh_gif;
                    String msg = "上传中...";

                    showLoading(resId, msg);

                    app.competition.ResponseCallback uploadCallback = new app.competition.ResponseCallback(7, this, attachment);

                    AccountHelper.uploadFile(4, 0, attachment, uploadCallback);


                } else {
                    // Without ClipData the single data Uri is used. A missing Uri shows a toast
                    // and stores the device model in the system settings.
                    Uri uri = data.getData();

                    if (uri == null || CommonUtils.isNullOrEmpty(uri.getPath())) {

                        ToastUtils.INSTANCE.showToast(getString(2131886764), 0);

                        SpAgents.getSystemSettingsAgent().setDeviceModel(Build.MODEL);

                        return true;

                    }

                    FileInfo fileInfo = AppUtils.queryFileInfo(uri);
                    if (fileInfo == null) {
                        return true;
                    }

                    Attachment attachment = new Attachment(fileInfo);

                    int resId = AppResources.drawable.v_refresh_gif;
                    String msg = "上传中...";

                    showLoading(resId, msg);

                    app.competition.ResponseCallback uploadCallback = new app.competition.ResponseCallback(7, this, attachment);

                    AccountHelper.uploadFile(4, 0, attachment, uploadCallback);

                }

                return true;


            // These permission codes rerun the same checks as handlePermissionTask.
            case 12002:


                PermissionUtil.checkSelfPermission(getActivity(), false,
                        this.mediaReadAgent,
                        PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES"));

                return true;


            case 12021:

                PermissionUtil.checkSelfPermission(getActivity(), false,
                        this.cameraAgent,
                        PermissionType.PERMISSION_CAMERA);

                return true;


            case 12022:

                PermissionUtil.checkSelfPermission(getActivity(), false,
                        this.writeStorageAgent,
                        PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE);

                return true;

            default:
                return super.dispatchActivityResult(requestCode, resultCode, data);

        }


    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View decorView = getActivity().getWindow().getDecorView();
        View rootView = decorView.getRootView();

        // The focus listener is built with mode 1 and attached to the window's root view.
        rootView.setOnFocusChangeListener(new FocusLogListener(1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the delegate breaks the link from the adapter's listener back to this fragment.
        this.messageSource.delegate = null;
    }

    @Override
    public final BaseListAdapter createAdapter() {

        // The adapter is given the forwarding listener as its holder callback and the fragment's
        // long-click and click holders as listeners, which onBindViewHolder passes on to each row.
        PrivateMessageAdapter privateMessageAdapter = new PrivateMessageAdapter();

        privateMessageAdapter.callback = this.messageSource;

        privateMessageAdapter.setLongClickListener(this.keyListenerHolder).setClickListener(this.globalLayoutHolder);

        return privateMessageAdapter;

    }


}
