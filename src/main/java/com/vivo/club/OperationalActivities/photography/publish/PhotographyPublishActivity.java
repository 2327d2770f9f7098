/*
 * Drives one contest upload in order. The picker result goes to onImagePicked, which refuses
 * non-original photos when exifCheck is on and otherwise stores imageUri and shows the EXIF lines.
 * updatePublishButton gates the enabled button on imageUri, a non-blank name and the publishing
 * flag. publish reads the image into memory, measures it and posts a multipart form. A successful
 * reply opens the invite page and finishes this activity, and any failure goes through
 * onPublishFailed.
 */
package com.vivo.club.OperationalActivities.photography.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.vivo.base_lib.utils.ToastUtils;
import com.vivo.club.R;
import com.vivo.club.databinding.FragmentPhotographyPublishBinding;
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.ExifReadUtil;
import com.vivo.net_lib.response.BaseResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.api.ApiClient;
import navigation.ActivityNavigator;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one photo to a photography contest: the user picks an image from the gallery and names
 * it; the image's EXIF lines are shown, and when the contest checks EXIF only an original camera
 * photo is taken. A successful upload opens the invite page of the new work.
 */
public class PhotographyPublishActivity extends AppCompatActivity {
    /**
     * Extra keys written by createIntent and read in onCreate, where a missing id reads as 0 and a
     * missing flag as false.
     */
    public static final String EXTRA_ACTIVE_ID = "extra_photography_active_id";
    public static final String EXTRA_EXIF_CHECK = "extra_photography_exif_check";

    public FragmentPhotographyPublishBinding binding;
    /** The contest the work is sent to. */
    public int activeId;
    public boolean exifCheck;
    public Uri imageUri;
    /**
     * True from queuing the request until it fails; it keeps the enabled button hidden so a second
     * tap cannot send a second upload.
     */
    public boolean publishing;

    /**
     * Registered in a field initializer, before the activity starts, as the Activity Result API
     * requires; a cancelled pick delivers null.
     */
    private final ActivityResultLauncher<String> imagePicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

    public static Intent createIntent(Context context, int activeId, boolean exifCheck) {
        Intent intent = new Intent(context, PhotographyPublishActivity.class);
        intent.putExtra(EXTRA_ACTIVE_ID, activeId);
        intent.putExtra(EXTRA_EXIF_CHECK, exifCheck);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeId = getIntent().getIntExtra(EXTRA_ACTIVE_ID, 0);
        exifCheck = getIntent().getBooleanExtra(EXTRA_EXIF_CHECK, false);
        binding = FragmentPhotographyPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.photography_publish_title);
        binding.toolbar.setNavigationIcon(R.drawable.lib_base_icon_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.ivImage.setOnClickListener(v -> imagePicker.launch("image/*"));
        binding.edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so clearing the name hides the enabled button again.
                updatePublishButton();
            }
        });
        binding.tvPublishEnable.setOnClickListener(v -> publish());
        binding.lExif.setVisibility(View.GONE);
        updatePublishButton();
    }

    public void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        List<ExifReadUtil.ExifItem> exif = ExifReadUtil.readExif(uri);
        boolean original = ExifReadUtil.isSourceImage(exif);
        // A refused photo leaves imageUri, the preview and the EXIF panel as they were.
        if (exifCheck && !original) {
            ToastUtils.INSTANCE.showToast(getString(R.string.photography_publish_need_original), 0);
            return;
        }
        imageUri = uri;
        binding.ivImage.setImageURI(uri);
        binding.tvExif.setText(ExifReadUtil.getExifInfo(exif));
        // The tag follows the EXIF even when the contest does not check it.
        binding.tvTagExif.setVisibility(original ? View.VISIBLE : View.GONE);
        binding.lExif.setVisibility(View.VISIBLE);
        updatePublishButton();
    }

    /** The enabled button shows once an image is chosen and the work has a name. */
    public void updatePublishButton() {
        // workName trims, so a name of only spaces counts as empty.
        boolean ready = imageUri != null && !TextUtils.isEmpty(workName()) && !publishing;
        binding.tvPublishEnable.setVisibility(ready ? View.VISIBLE : View.GONE);
        // Exactly one of the two views shows; only tvPublishEnable has a click listener here.
        binding.tvPublish.setVisibility(ready ? View.GONE : View.VISIBLE);
    }

    private String workName() {
        Editable text = binding.edtTitle.getText();
        return text == null ? "" : text.toString().trim();
    }

    public void publish() {
        byte[] image;
        try {
            // An unreadable image stops here with a toast, before publishing is set, so the button
            // stays usable.
            image = readImage(imageUri);
        } catch (IOException e) {
            ToastUtils.INSTANCE.showToast(getString(R.string.photography_publish_failed), 0);
            return;
        }
        // Decodes only the header to measure the image without allocating pixels; when it cannot
        // be decoded the sizes are set to -1 and Math.max sends 0.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(image, 0, image.length, bounds);
        // The part's media type follows the content resolver, falling back to image/jpeg when none
        // is known, while its file name is always work.jpg.
        String type = getContentResolver().getType(imageUri);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("contestId", String.valueOf(activeId))
                .addFormDataPart("name", workName())
                .addFormDataPart("width", String.valueOf(Math.max(bounds.outWidth, 0)))
                .addFormDataPart("height", String.valueOf(Math.max(bounds.outHeight, 0)))
                .addFormDataPart("image", "work.jpg",
                        RequestBody.create(MediaType.parse(type == null ? "image/jpeg" : type), image))
                .build();
        // Set before enqueueing so the button hides at once; success finishes the activity, so
        // only the failure path resets it.
        publishing = true;
        updatePublishButton();
        ApiClient.createService(VivoNewApi.class).uploadFile_photography(body)
                .enqueue(new Callback<BaseResult<PhotographyCompositionDetail>>() {
                    @Override
                    public void onResponse(Call<BaseResult<PhotographyCompositionDetail>> call,
                                           Response<BaseResult<PhotographyCompositionDetail>> response) {
                        BaseResult<PhotographyCompositionDetail> result = response.body();
                        // Success needs a body, code 0 and non-null data; any other reply passes
                        // the server message, if there is one, to onPublishFailed.
                        if (result != null && result.getCode() == 0 && result.getData() != null) {
                            PhotographyCompositionDetail detail = result.getData();
                            ActivityNavigator.openPhotographyInvite(PhotographyPublishActivity.this, detail.id, detail);
                            finish();
                            return;
                        }
                        onPublishFailed(result == null ? null : result.getMessage());
                    }

                    @Override
                    public void onFailure(Call<BaseResult<PhotographyCompositionDetail>> call, Throwable t) {
                        onPublishFailed(null);
                    }
                });
    }

    /**
     * Makes publishing possible again and shows the server message, or the generic failure text
     * when it is null or empty.
     */
    private void onPublishFailed(String message) {
        publishing = false;
        updatePublishButton();
        ToastUtils.INSTANCE.showToast(TextUtils.isEmpty(message)
                ? getString(R.string.photography_publish_failed) : message, 0);
    }

    /**
     * Copies the stream in 8 KB chunks until read returns -1; try-with-resources closes it on both
     * success and error.
     */
    private byte[] readImage(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                // openInputStream may return null, which becomes an IOException so publish shows
                // its failure toast.
                throw new IOException("no stream for " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
