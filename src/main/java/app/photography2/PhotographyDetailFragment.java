/*
 * Shows one photography composition and builds a shareable poster for it. The detail comes either
 * from extra JSON passed to the fragment or from a network request by id. bindDetail then fills
 * the creator, image and ranking views and draws a 256 by 256 QR code of the share URL with the
 * app icon laid over its centre. Tapping share goes through requestStoragePermission,
 * permissionAgent and PhotographyPermissionCallback, which captures the poster view. Request code
 * 12001 links the settings-screen result, the permission task and that callback. onDestroy
 * releases the QR bitmap and the share listener.
 */
package app.photography2;

import com.vivo.club.R;

import app.club.util.DimenUtils;

import app.publish.holder.ResponseHandler;

import app.zoom.ScreenClickListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.pre_pages.widget.ImageOfAvatarView;
import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

import java.util.HashMap;

import app.api.ApiClient;
import app.core.events.CollectionUtils;
import com.google.zxing.EncodeHintType;
import navigation.ActivityNavigator;
import app.page.BaseLoadingFragment;
import permissions.PermissionType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import ui.click.DelegatingClickListener;
import app.ui.text.CommonUtils;

import community.api.CommunityApi;

import retrofit2.Call;

public class PhotographyDetailFragment extends BaseLoadingFragment<PhotographyCompositionDetail> {
    /**
     * PhotographyPermissionCallback.getRequestCode returns the same literal, and the launcher
     * tasks are tagged with it, so all of them must change together.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 12001;

    public View posterView;
    public View shareButton;
    public ImageOfAvatarView avatarView;
    public ImageView authIcon;
    public TextView nicknameText;
    public ImageView compositionImage;
    public TextView rankingText;
    public TextView idText;
    public TextView voteText;
    public TextView titleText;
    public ImageView qrCodeImage;
    public TextView shareText;
    /**
     * Zero when the arguments are missing. It is only used when no extra JSON detail was supplied.
     */
    public int compositionId;
    /**
     * Set by bindDetail, or null if QR generation failed. onDestroy recycles it.
     */
    public Bitmap qrBitmap;
    /**
     * Kept as a field so onDestroy can clear the inner listener and drop the listener chain's
     * reference to this fragment.
     */
    public final DelegatingClickListener shareClickListener = new DelegatingClickListener(new ScreenClickListener(3, this));
    public final PermissionUtil.PermissionCallbackAgent permissionAgent = new PermissionUtil.PermissionCallbackAgent().setCallback(new PhotographyPermissionCallback(this));

    @Override
    public final void handleActivityTask(ActivityUtil.ActivityTask task) {
        // Coming back from the settings screen, the check runs again with autoGranted true, so a
        // still-missing permission does not reopen the screen.
        if (task.requestCode == REQUEST_PERMISSION_STORAGE) {
            requestStoragePermission(false, true);
        }
    }

    @Override
    public final void handlePermissionTask(PermissionUtil.PermissionTask task) {
        if (task.requestCode == REQUEST_PERMISSION_STORAGE) {
            requestStoragePermission(false, false);
        }
    }

    @Override
    public final void parseArguments(Bundle args) {
        super.parseArguments(args);
        // A null bundle or a missing key both give id 0.
        this.compositionId = args != null ? args.getInt("extra_photography_composition_id", 0) : 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.photography_fragment_detail;
    }

    @Override
    public final void loadData() {
        PhotographyCompositionDetail detail = (PhotographyCompositionDetail) this.extraJsonData;
        // A detail already parsed from extra JSON is bound directly, and no request is sent.
        if (detail == null) {
            FragmentActivity activity = getActivity();
            int id = this.compositionId;
            ResponseHandler handler = new ResponseHandler(2, this);
            Call<BaseResult<PhotographyCompositionDetail>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).photography_getCompositionDetails(id);
            call.enqueue(handler);
            CommunityApi.enqueueCall(activity, call);
            return;
        }
        bindDetail(detail);
    }

    @Override
    public final void initView(View root) {
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(this.backClickListener);
        this.posterView = getCachedView(R.id.composition_media);
        this.shareButton = getCachedView(R.id.share_button_container);
        this.avatarView = (ImageOfAvatarView) getCachedView(R.id.creator_avatar);
        this.authIcon = (ImageView) getCachedView(R.id.creator_auth_icon);
        this.nicknameText = (TextView) getCachedView(R.id.creator_nickname);
        this.compositionImage = (ImageView) getCachedView(R.id.composition_image);
        this.rankingText = (TextView) getCachedView(R.id.composition_ranking);
        this.idText = (TextView) getCachedView(R.id.composition_id);
        this.voteText = (TextView) getCachedView(R.id.vote_count);
        this.titleText = (TextView) getCachedView(R.id.composition_name);
        this.qrCodeImage = (ImageView) getCachedView(R.id.qr_code_image);
        this.shareText = (TextView) getCachedView(R.id.share_txt);
        // The share text and its container share one listener, so both taps take the same
        // permission-then-capture path.
        AppUtils.setOnClickListenerClearTag(this.shareText, this.shareClickListener);
        AppUtils.setOnClickListenerClearTag(this.shareButton, this.shareClickListener);
    }

    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the base class. This one is consumed, and returning true marks
        // it as handled.
        if (requestCode != REQUEST_PERMISSION_STORAGE) {
            return super.dispatchActivityResult(requestCode, resultCode, data);
        }
        requestStoragePermission(false, true);
        return true;
    }

    @Override
    public final Object parseExtraJson(String jsonStr) {
        // Turns the fragment's extra JSON into the detail bean that loadData can bind without a
        // request.
        return AccountHelper.fromJson2(jsonStr, PhotographyCompositionDetail.class);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Bitmap bitmap = this.qrBitmap;
        if (bitmap != null) {
            // The field is set to null after recycling so no later read can reach the recycled
            // bitmap.
            bitmap.recycle();
            this.qrBitmap = null;
        }
        if (this.shareClickListener != null) {
            this.shareClickListener.listener = null;
        }
    }

    public final void requestStoragePermission(boolean checkSelf, boolean autoGranted) {
        // If access is already granted, poster capture starts at once with no prompt.
        if (DimenUtils.hasStoragePermission()) {
            this.permissionAgent.onPermissionGetted();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 on, storage access is granted through a system settings screen
            if (autoGranted) {
                // autoGranted true means the user is returning from the settings screen. Stopping
                // here, rather than relaunching the screen, prevents a loop.
                return;
            }
            try {
                Intent intent = DimenUtils.createManageStorageIntent(getActivity());
                ActivityUtil.ActivityResultLauncherHelper helper = this.activityLauncher;
                // The request code is registered before launch so the result comes back tagged
                // with REQUEST_PERMISSION_STORAGE.
                helper.addActivityActionTask(REQUEST_PERMISSION_STORAGE);
                helper.launcher.launch(intent);
            } catch (Exception e) {
            }
        } else {
            // Below Android 11 the runtime read/write storage permission is requested, and its
            // outcome reaches permissionAgent.
            PermissionType permType = PermissionUtil.getWriteReadPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            PermissionUtil.checkSelfPermission(getActivity(), checkSelf, this.permissionAgent, permType);
        }
    }

    public final void bindDetail(PhotographyCompositionDetail detail) {
        // A null detail leaves every view unchanged.
        if (detail == null) return;

        String photoUrl = d_2.buildOssImageUrl(detail.image, 1280, 16384, false, false, true, false, true);
        CommonUtils.loadCenterCrop(getActivity(), photoUrl, this.compositionImage);

        UserProfile profile = detail.user;
        if (profile != null) {
            UserInfoManager.isCurrentUser(profile.getUserCode());
        }
        if (profile != null) {
            String avatarUrl = profile.getAvatar();
            CommonUtils.loadImage(getActivity(), avatarUrl, this.avatarView);

            String nick = profile.getNickname();
            this.nicknameText.setText(nick);

            CommonUtils.bindTitleMark(this.authIcon, profile);
        }

        // For example, name "Sunset", ranking 3, number 15 and 42 votes display as 《Sunset》, 第3名,
        // ID:15 and 42票.
        this.titleText.setText("《" + detail.name + "》");
        this.rankingText.setText("第" + detail.ranking + "名");
        this.idText.setText("ID:" + detail.number);
        this.voteText.setText(detail.voteCount + "票");

        // Generate QR code
        Bitmap logoBitmap = null;
        // This URL is the QR code's payload.
        String shareUrl = ShareNewUtils$ShareInfo.createPhotographyCompositionDetails(detail).url;
        Drawable logoDrawable = ActivityNavigator.getDrawableById(R.drawable.icon);
        // Only a BitmapDrawable icon can be overlaid. Any other drawable type gives a QR code with
        // no logo.
        if (logoDrawable != null && logoDrawable instanceof BitmapDrawable) {
            logoBitmap = ((BitmapDrawable) logoDrawable).getBitmap();
        }

        try {
            HashMap hints = new HashMap();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H lets a QR code survive roughly 30% damaged codewords, so the logo covering
            // the centre modules still leaves the code scannable.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);

            BitMatrix bitMatrix = CollectionUtils.encode(hints, shareUrl);

            // RGB_565 has no alpha channel, which is enough for black and white modules.
            Bitmap bmp = Bitmap.createBitmap(256, 256, Bitmap.Config.RGB_565);
            int qrW = 256;
            int qrH = 256;
            for (int x = 0; x < qrW; x++) {
                for (int y = 0; y < qrH; y++) {
                    // -16777216 is opaque black (0xFF000000) and -1 is opaque white (0xFFFFFFFF),
                    // so each true module is drawn black.
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? -16777216 : -1);
                }
            }

            if (logoBitmap != null) {
                // Overlay the logo in the middle of the code
                int logoSize = 60;
                // 98 is (256 - 60) / 2, so the 60-pixel logo covers pixels 98 to 157 and sits
                // centred.
                int centerX = 98;
                int centerY = 98;
                Bitmap scaledLogo = Bitmap.createScaledBitmap(logoBitmap, logoSize, logoSize, true);
                Canvas canvas = new Canvas(bmp);
                canvas.drawBitmap(scaledLogo, centerX, centerY, null);
            }
            this.qrBitmap = bmp;
        } catch (Exception e) {
            e.printStackTrace();
            // Any encoding or drawing failure leaves qrBitmap null, and the next line then clears
            // the image view.
            this.qrBitmap = null;
        }
        this.qrCodeImage.setImageBitmap(this.qrBitmap);
    }
}
