/*
 * Saves a Base64-encoded image on a background thread and reports the result on the main thread.
 * doInBackground decodes the data to a Bitmap and returns one of these codes: -2 for an empty file
 * name, -1 when nothing could be saved, 0 after writing the file, or on Android Q whatever
 * ClubUtils.saveBitmapToGallery returns. onPostExecute turns those codes into a failure toast or a
 * media scan of the saved file.
 */
package com.vivo.dramevia.pages.browse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;

import app.club.util.ClubUtils;
import app.media.ToastConfig;
import app.media.TypedHolder;

import com.vivo.iqoo_corel.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveBitmapTask extends AsyncTask<Void, Void, Integer> {

    public final String fileName;
    public final File file;
    public final String base64Data;
    public final Context context;
    public final boolean notifyUser;
    public final String message;
    public final boolean useTextMessage;

    public SaveBitmapTask(String fileName, String base64Data, File file,
            Context context, String message) {
        this.fileName = fileName;
        this.base64Data = base64Data;
        this.file = file;
        this.notifyUser = false;
        this.useTextMessage = false;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Integer doInBackground(Void[] params) {
        // -2 is returned before any decoding or I/O when fileName is null or empty.
        if (TextUtils.isEmpty(this.fileName)) {
            return -2;
        }

        // -1 stays the result when the data is null, cannot be decoded or an exception is thrown;
        // for example, a null base64Data leaves bitmap null and returns -1.
        int result = -1;

        Bitmap bitmap = null;
        FileOutputStream fileOutputStream = null;
        try {
            String base64Data = this.base64Data;
            if (base64Data != null) {
                // Base64.decode throws IllegalArgumentException on malformed input, which the
                // catch below handles, and decodeByteArray returns null for bytes it cannot
                // decode.
                byte[] decode = Base64.decode(this.base64Data, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            }
            if (bitmap != null) {
                // Only API 29 exactly goes through the gallery helper, which gets just the file's
                // name; every other version writes to the full file path at JPEG quality 100.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    result = ClubUtils.saveBitmapToGallery(this.file.getName(), bitmap);
                } else {
                    fileOutputStream = new FileOutputStream(this.file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    result = 0;
                }
            }
        } catch (Exception e) {
            StackTraceElement[] stackTraceElementArr = e.getStackTrace();
            AppUtils.formatStackTrace(stackTraceElementArr, 0, stackTraceElementArr.length);
        } finally {
            // The bitmap is recycled on every path after saving, so it must not be used once this
            // method has run.
            if (bitmap != null) {
                bitmap.recycle();
            }

            if (null != fileOutputStream) try {
                fileOutputStream.close();
            } catch (IOException e) {
                StackTraceElement[] elementArr = e.getStackTrace();
                AppUtils.formatStackTrace(elementArr, 0, elementArr.length);
            }
        }

        return result;
    }

    @Override
    public final void onPostExecute(Integer result) {
        super.onPostExecute(result);
        Context context = this.context;

        // Result codes other than -2, -1 and 0, which only the API 29 helper can produce, show
        // nothing.
        if (result == -2 || result == -1) {
            TypedHolder.showToastText(context.getString(2131886812));
        } else if (result == 0) {
            // A 0 triggers a media scan of file on every version, including after the API 29
            // gallery save.
            ClubUtils.scanMediaFile(this.file);

            if (this.notifyUser) {
                if (this.useTextMessage) {
                    TypedHolder.showToastText(context.getString(2131886813, this.message));
                } else {
                    ToastConfig postToast = new ToastConfig();
                    postToast.layoutId = 2131558994;
                    postToast.gravity = Gravity.CENTER;
                    TypedHolder.postToast(postToast);
                }
            }
        }
    }
}
