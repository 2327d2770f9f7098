/*
 * Drives a profile-editing screen: loadData, and every resume after the first, requests the
 * current user's info with a UserInfoCallback as receiver, while initView binds the rows and
 * routes their clicks to one shared listener. showInfoDialog opens a ProfileEditFragment for a
 * given edit type and initial text, and a birthday picked in a date picker arrives through
 * onDateSet and is sent with postUserInfo. New avatars come back through dispatchActivityResult
 * from a gallery pick (code 11001) or a camera capture (code 11005) and are uploaded as a
 * multipart "avatar" part. Permission codes 12002, 12021 and 12022 are each routed to one of three
 * callback agents.
 */
package app.mine3;

import com.vivo.club.R;

import app.zoom.ScreenClickListener;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.vivo.account.AccountHelper;
import com.vivo.base_lib.utils.ToastUtils;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.UriRequestBody;
import com.vivo.dramevia.utils.UserInfoManager;

import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import community.api.CommunityApi;
import app.club.util.ClubUtils;
import app.dialog.ProfileEditFragment;
import upload.Attachment;
import upload.FileInfo;
import app.page.BaseLoadingFragment;
import permissions.PermissionType;
import picker.DatePickListener;
import app.ui.text.CommonUtils;
import dramevia.dialog.ActivityDestroyHandler;
import ui.click.DelegatingClickListener;

public class UserInfoFragment extends BaseLoadingFragment<Object> implements DatePickListener {

    /**
     * These view fields are null until initView fills them through getCachedView; the layout rows
     * among them are the click targets.
     */
    public ViewGroup nicknameLayout;
    public ViewGroup descLayout;
    public LinearLayout genderLayout;
    public LinearLayout nicknameReasonLayout;
    public LinearLayout areaReasonLayout;

    public UserOfMine userInfo;

    public ImageView avatarImage;
    public TextView nicknameText;
    public TextView nicknameReasonText;
    public TextView descText;
    public TextView descReasonText;
    public TextView areaReasonText;
    public TextView genderText;
    public LinearLayout avatarLayout;
    public LinearLayout pendingDescReasonLayout;
    public LinearLayout descReasonLayout;
    public ViewGroup birthdayLayout;
    public LinearLayout pendingAreaReasonLayout;
    public TextView passwordEditText;
    public TextView passwordText;
    public LinearLayout pendingBirthdayReasonLayout;
    public LinearLayout birthdayReasonLayout;
    public TextView birthdayReasonText;
    public LinearLayout emailLayout;
    public TextView emailText;
    /**
     * Capture target read when the camera result (code 11005) arrives; if it is still null then,
     * the result is dropped without upload.
     */
    public File avatarFile;

    /**
     * One listener instance is shared by every row registered in initView, and the wrapped
     * ScreenClickListener is handed this fragment.
     */
    public final DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(24, this));
    /**
     * Holds only the dialog most recently opened by showInfoDialog.
     */
    public ProfileEditFragment editDialog;

    /**
     * Set by the first onResume and never cleared in this class.
     */
    public boolean resumedOnce = false;

    /**
     * Joins the three numbers with hyphens and no zero padding, e.g. (1995, 7, 3) gives
     * "1995-7-3", and sends that as the birthday with the other three fields empty.
     */
    @Override
    public final void onDateSet(int year, int month, int day) {
        String str = year + "-" + month + "-" + day;
        postUserInfo("", str, "", "");
    }

    /**
     * Sends four profile fields (gender, birthday, nickname, signature, in updateUserSettings'
     * order) in one request, and callers pass "" for any field they leave alone. The two extra
     * arguments are always null here. The result goes to
     * ResponseCallback with 0, while avatar uploads use 1.
     */
    public final void postUserInfo(String gender, String birthday, String nickname, String signature) {
        CommunityApi.updateUserSettings(this, gender, birthday, nickname, signature, null, null, new ResponseCallback(this, 0));
    }

    /**
     * Each agent wraps a StoragePermissionRequest on this fragment with its own mode: 0 for camera
     * code 12021, 1 for storage code 12022 and 2 for media code 12002, matching the switch in
     * handlePermissionTask.
     */
    public final PermissionUtil.PermissionCallbackAgent cameraPermissionAgent = new PermissionUtil.PermissionCallbackAgent().setCallback(new StoragePermissionRequest(this, 0));

    public final PermissionUtil.PermissionCallbackAgent storagePermissionAgent = new PermissionUtil.PermissionCallbackAgent().setCallback(new StoragePermissionRequest(this, 1));
    public final PermissionUtil.PermissionCallbackAgent mediaPermissionAgent = new PermissionUtil.PermissionCallbackAgent().setCallback(new StoragePermissionRequest(this, 2));

    @Override
    public final void handlePermissionTask(PermissionUtil.PermissionTask permissionTask) {
        PermissionType permissionType;
        // Maps the request code to a permission type and its agent, then asks PermissionUtil to
        // check it with false as the second argument; the media case builds its type from
        // READ_MEDIA_IMAGES through getWriteReadPermission, and unknown codes are ignored.
        switch (permissionTask.requestCode) {
            case 12002:
                permissionType = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
                PermissionUtil.checkSelfPermission(getActivity(), false, mediaPermissionAgent, permissionType);
                return;
            case 12021:
                permissionType = PermissionType.PERMISSION_CAMERA;
                PermissionUtil.checkSelfPermission(getActivity(), false, cameraPermissionAgent, permissionType);
                return;
            case 12022:
                permissionType = PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE;
                PermissionUtil.checkSelfPermission(getActivity(), false, storagePermissionAgent, permissionType);
                return;
            default:
                return;
        }
    }

    @Override
    public final Object parseExtraJson(String str) {
        // Returns null for any input, so no extra object is parsed from the string.
        return null;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558595;
    }

    @Override
    public final void loadData() {
        // The result goes to a fresh UserInfoCallback bound to this fragment; onResume issues the
        // same request on later resumes.
        UserInfoManager.getInstance().requestUserInfo(true, new UserInfoCallback(this));
    }

    @Override
    public final void initView(View view) {
        // An intent carrying is_new_task=true triggers a toast asking the user to change avatar,
        // nickname, birthday and bio; without the extra the default is false and no toast appears.
        if (requireActivity().getIntent().getBooleanExtra("is_new_task", false)) {
            ToastUtils.INSTANCE.showWithIcon(requireActivity(), "请修改头像、昵称、生日、简介", 0, 0, 80, 0, 200, false);
        }
        // Each lookup below is cast to the widget type the layout is expected to hold, so a wrong
        // id or type fails here with a ClassCastException.
        Toolbar toolbar = (Toolbar) getCachedView(R.id.top_bar_fragment_user_info);
        toolbar.setNavigationOnClickListener(this.backClickListener);
        this.nicknameLayout = (ViewGroup) getCachedView(R.id.ll_mine_nickname);
        this.descLayout = (ViewGroup) getCachedView(R.id.ll_mine_desc);
        this.genderLayout = (LinearLayout) getCachedView(R.id.ll_gender);
        this.avatarImage = (ImageView) getCachedView(R.id.iv_mine_avatar);
        this.nicknameText = (TextView) getCachedView(R.id.tv_mine_nickname);
        this.nicknameReasonText = (TextView) getCachedView(R.id.tv_nickname_reason);
        this.descText = (TextView) getCachedView(R.id.tv_mine_desc);
        this.descReasonText = (TextView) getCachedView(R.id.tv_mine_desc_reason);
        this.genderText = (TextView) getCachedView(R.id.tv_mine_gender);
        this.areaReasonText = (TextView) getCachedView(R.id.tv_mine_area_reason);

        this.nicknameReasonLayout = (LinearLayout) getCachedView(R.id.ll_nickname_reason);
        this.areaReasonLayout = (LinearLayout) getCachedView(R.id.ll_area_reason);

        this.pendingDescReasonLayout = (LinearLayout) getCachedView(R.id.ll_pending_desc_reason);
        this.descReasonLayout = (LinearLayout) getCachedView(R.id.ll_desc_reason);
        this.birthdayLayout = (ViewGroup) getCachedView(R.id.ll_mine_birthday);
        this.pendingAreaReasonLayout = (LinearLayout) getCachedView(R.id.ll_pending_area_reason);
        this.pendingBirthdayReasonLayout = (LinearLayout) getCachedView(R.id.ll_pending_birthday_reason);
        this.birthdayReasonLayout = (LinearLayout) getCachedView(R.id.birthday_reason);
        this.birthdayReasonText = (TextView) getCachedView(R.id.tv_mine_birthday_reason);
        this.passwordEditText = (TextView) getCachedView(R.id.tv_password_edit);
        this.passwordText = (TextView) getCachedView(R.id.tv_mine_password);
        this.emailLayout = (LinearLayout) getCachedView(R.id.ll_email);
        this.emailText = (TextView) getCachedView(R.id.tv_mine_email);
        getCachedView(2131364379);
        this.avatarLayout = (LinearLayout) getCachedView(R.id.ll_mine_avatar);

        // 设置各个控件的点击事件监听
        this.avatarLayout.setOnClickListener(this.clickListener);
        this.areaReasonLayout.setOnClickListener(this.clickListener);
        this.nicknameReasonLayout.setOnClickListener(this.clickListener);
        this.descLayout.setOnClickListener(this.clickListener);
        this.genderLayout.setOnClickListener(this.clickListener);
        this.pendingDescReasonLayout.setOnClickListener(this.clickListener);
        this.descReasonLayout.setOnClickListener(this.clickListener);
        this.nicknameLayout.setOnClickListener(this.clickListener);
        this.pendingAreaReasonLayout.setOnClickListener(this.clickListener);
        this.birthdayLayout.setOnClickListener(this.clickListener);
        this.pendingBirthdayReasonLayout.setOnClickListener(this.clickListener);
        this.birthdayReasonLayout.setOnClickListener(this.clickListener);
        this.emailLayout.setOnClickListener(this.clickListener);
    }

    /**
     * Consumes request codes 11001, 11005, 12002, 12021 and 12022 by returning true whatever the
     * result code, so only other codes reach the superclass. Both image paths show a loading view,
     * upload with ResponseCallback mode 1, and, when the file path is empty or missing on disk,
     * call onApiError(null) on that callback instead of sending.
     */
    @Override
    public final boolean dispatchActivityResult(int i, int i2, Intent intent) {
        // 相册选择结果：取第一张可用图片上传为头像
        if (i == 11001) {
            // Only RESULT_OK (-1) proceeds; a cancelled pick is still reported as handled.
            if (i2 == -1) {
                if (intent == null) {
                    return true;
                }
                final List<FileInfo> selectedFiles = new ArrayList<>();
                ClipData clipData = intent.getClipData();
                // Multi-select results arrive as ClipData: items are scanned in order and the
                // first one with a non-empty uri path and queryable file info is uploaded, after
                // which the method returns, so further picks are ignored; if no item qualifies the
                // loop ends without any upload.
                if (clipData != null) {
                    for (int i3 = 0; i3 < clipData.getItemCount(); i3++) {
                        Uri uri = clipData.getItemAt(i3).getUri();
                        if (uri != null && !CommonUtils.isNullOrEmpty(uri.getPath())) {
                            FileInfo queryFileInfo = AppUtils.queryFileInfo(uri);
                            if (queryFileInfo != null) {
                                FileInfo wrappedInfo = new Attachment(queryFileInfo);
                                selectedFiles.add(wrappedInfo);
                                showLoading(com.vivo.base_lib.R.drawable.v_refresh_gif, "上传中...");
                                ResponseCallback callback = new ResponseCallback(this, 1);
                                String filePath = wrappedInfo.path;
                                boolean isNullOrEmpty = CommonUtils.isNullOrEmpty(filePath);
                                // The path is only checked for existence and used for the part's
                                // file name; the bytes themselves are read from the uri through
                                // UriRequestBody.
                                if (!isNullOrEmpty && AccountHelper.fileExists(filePath)) {
                                    UriRequestBody uriBody = new UriRequestBody(wrappedInfo.uri);
                                    MultipartBody.Builder builder = new MultipartBody.Builder();
                                    builder.setType(MultipartBody.FORM);
                                    builder.addFormDataPart("avatar", AccountHelper.getFileName(filePath), uriBody);
                                    MultipartBody multipartBody = builder.build();
                                    VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
                                    // The call is queued asynchronously, and returning at once
                                    // stops the loop from uploading a second picture.
                                    api.uploadFile_Avatar(multipartBody).enqueue(callback);
                                    return true;
                                }
                                callback.onApiError(null);
                                return true;
                            }
                        }
                    }
                } else {
                    // Single-select results carry the uri in getData instead; a uri for which
                    // queryFileInfo yields null drops out with no toast and no upload.
                    Uri data = intent.getData();
                    if (data != null && !CommonUtils.isNullOrEmpty(data.getPath())) {
                        FileInfo queryFileInfo = AppUtils.queryFileInfo(data);
                        if (queryFileInfo != null) {
                            // 成功获取文件信息
                            showLoading(com.vivo.base_lib.R.drawable.v_refresh_gif, "上传中...");
                            ResponseCallback callback = new ResponseCallback(this, 1);
                            String filePath = queryFileInfo.path;
                            boolean isNullOrEmpty = CommonUtils.isNullOrEmpty(filePath);
                            if (!isNullOrEmpty && AccountHelper.fileExists(filePath)) {
                                UriRequestBody uriBody = new UriRequestBody(queryFileInfo.uri);
                                MultipartBody.Builder builder = new MultipartBody.Builder();
                                builder.setType(MultipartBody.FORM);
                                builder.addFormDataPart("avatar", AccountHelper.getFileName(filePath), uriBody);
                                MultipartBody multipartBody = builder.build();
                                VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
                                api.uploadFile_Avatar(multipartBody).enqueue(callback);
                            } else {
                                callback.onApiError(null);
                            }
                        }
                    } else {
                        // Reached when the returned uri is null or its path empty: a warning toast
                        // is shown and the device model is stored through the system settings
                        // agent, and nothing is uploaded.
                        com.bumptech.glide.e_2.showWarningToast(2131886764);
                        SpAgents.getSystemSettingsAgent().setDeviceModel(Build.MODEL);
                    }
                }
                return true;
            }
            return true;
        }


        // Uses the same code-to-agent mapping as handlePermissionTask.
        if (i == 12002) {
            PermissionType permissionType = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
            PermissionUtil.checkSelfPermission(getActivity(), false, mediaPermissionAgent, permissionType);
            return true;
        }

        if (i == 12021) {
            PermissionType permissionType2 = PermissionType.PERMISSION_CAMERA;
            PermissionUtil.checkSelfPermission(getActivity(), false, cameraPermissionAgent, permissionType2);
            return true;
        }

        if (i == 12022) {
            PermissionType permissionType3 = PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE;
            PermissionUtil.checkSelfPermission(getActivity(), false, storagePermissionAgent, permissionType3);
            return true;
        }

        // 拍照结果：通知媒体库后上传拍摄的头像
        if (i == 11005) {
            // Runs only when the capture succeeded and avatarFile is set; otherwise the result is
            // consumed with no upload.
            if (i2 == -1 && this.avatarFile != null) {
                // The media-scanner broadcast asks the system to index the new photo before the
                // upload starts.
                Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                Uri fromFile = Uri.fromFile(this.avatarFile);
                intent2.setData(fromFile);
                getActivity().sendBroadcast(intent2);
                String path = this.avatarFile.getPath();
                AppUtils.getFileName(path);
                showLoading(com.vivo.base_lib.R.drawable.v_refresh_gif, "上传中...");
                ResponseCallback callback = new ResponseCallback(this, 1);
                // 检查路径和文件存在性
                if (!CommonUtils.isNullOrEmpty(path) && AccountHelper.fileExists(path)) {
                    // 构建 UriRequestBody
                    UriRequestBody uriBody = new UriRequestBody(fromFile);

                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);

                    builder.addFormDataPart("avatar", AccountHelper.getFileName(path), uriBody);
                    MultipartBody multipartBody = builder.build();
                    VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
                    api.uploadFile_Avatar(multipartBody).enqueue(callback);
                } else {
                    callback.onApiError(null);
                }
                return true;
            }
            return true;
        }
        return super.dispatchActivityResult(i, i2, intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The first resume does not refetch because loadData makes its own request. Every later
        // resume fetches the info again.
        if (resumedOnce) {
            UserInfoManager.getInstance().requestUserInfo(true, new UserInfoCallback(this));
        }
        resumedOnce = true;
    }

    /**
     * A new ProfileEditFragment gets a SearchInputHandler built from the fragment and type as its
     * callback, the type as editType and str as initialText, and is shown under the tag user_info
     * in the child fragment manager. When the host is a BaseActivity2 the dialog is also
     * registered for the activity's destroy handling; a null activity fails the instanceof test
     * and skips that step.
     */
    public static void showInfoDialog(UserInfoFragment fragment, int type, String str) {
        FragmentActivity activity = fragment.getActivity();
        SearchInputHandler listener = new SearchInputHandler(fragment, type);
        ProfileEditFragment infoDialog = new ProfileEditFragment();
        // 绑定监听器
        infoDialog.callback = listener;
        // 绑定生命周期
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).addDestroyHandler(new ActivityDestroyHandler(4, infoDialog));
        }
        // Overwrites any earlier dialog reference, so only the latest one is kept.
        fragment.editDialog = infoDialog;
        infoDialog.editType = type;
        infoDialog.initialText = str;
        infoDialog.setEditInfo(type, str);
        ClubUtils.showFragmentSafely(fragment.editDialog, fragment.getChildFragmentManager(), "user_info");
    }
}
