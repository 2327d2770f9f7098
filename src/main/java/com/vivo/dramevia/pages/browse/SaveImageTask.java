/*
 * Saves a browse item's image into the club photo directory off the main thread and reports the
 * outcome as a toast. doInBackground picks imageKey, or imageUrl if imageKey is empty, builds the
 * target path and returns 0 at once if that file already exists. Otherwise it downloads the image
 * through Glide's downloadOnly and copies it: on Android 10 into MediaStore Pictures under a
 * demo_pictures folder, and on other versions to the built path. Result 0 means saved and -2 means
 * failure; onPostExecute turns the result into a message that uses savedPath.
 */
package com.vivo.dramevia.pages.browse;


import com.vivo.club.R;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.club.util.ClubUtils;
import app.ui.text.CommonUtils;
import navigation.ActivityNavigator;
import text.PathBuilder;
import app.media.TypedHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

public final class SaveImageTask extends AsyncTask<Void, Void, Integer> {
    public final BrowseItem item;
    public final Context context;
    public final Context fallbackContext;
    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs after the background
     * work with its writes visible.
     */
    public String savedPath;

    public SaveImageTask(BrowseItem item, Context context, Context fallbackContext) {
        this.item = item;
        this.context = context;
        this.fallbackContext = fallbackContext;
    }


    @Override
    public final Integer doInBackground(Void[] params) {
            File file;
            String imgPath;
            // The preview key wins over the original URL; when both are empty the task fails with
            // -2 before touching storage.
            final String cacheImgUrl = CommonUtils.isNullOrEmpty(item.imageKey) ? item.imageUrl : item.imageKey;
            if (CommonUtils.isNullOrEmpty(cacheImgUrl)) {
                return -2;
            }
        // Without a photo directory there is nowhere to save, so the result is -2.
        final String clubPhotoDir = ClubUtils.createClubPhotoDir();
        if (TextUtils.isEmpty(clubPhotoDir)) {
                return -2;
            }

        // The file name comes from the same key or URL, so saving one image twice maps to the same
        // path. Except on Android 10, the path is also shown in the success toast.
        savedPath = PathBuilder.fromText(clubPhotoDir).append(File.separator).append(ClubUtils.fileNameFromUrl(cacheImgUrl)).toString();
        int result = -2;

                Context requestContext = context != null ? context : ActivityNavigator.appContext;
                // An existing file counts as saved at once, with no download.
                if(new File(savedPath).exists()){
                    result = 0;
                }else {
                    try {
                        // get() blocks this background thread until Glide has the file. An
                        // interruption or a failed download leaves imgPath empty.
                        com.bumptech.glide.request.FutureTarget<File> future =
                                com.bumptech.glide.Glide.with(requestContext).downloadOnly().load(cacheImgUrl).submit();
                        imgPath = ((File) future.get()).getAbsolutePath();
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                        imgPath = "";
                    }
                    // Android 10 writes the picture into the shared Pictures collection
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        // With an empty imgPath the FileInputStream below throws and copied stays
                        // false. The inserted row is then deleted, so the result stays -2.
                        file = new File(imgPath);
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, ClubUtils.fileNameFromUrl(cacheImgUrl));
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        String filePath = Environment.DIRECTORY_PICTURES + File.separator + "demo_pictures" + File.separator;
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, filePath);
                        ContentResolver resolver = ActivityNavigator.appContext.getContentResolver();
                        // A null insert result skips the copy and leaves the result at -2.
                        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        if (null != uri) {
                            boolean copied = false;
                            FileInputStream fileInputStream = null;
                            OutputStream outputStream = null;
                            try {
                                fileInputStream = new FileInputStream(file);
                                outputStream = ActivityNavigator.appContext.getContentResolver().openOutputStream(uri);
                                // Copies in 2048-byte chunks until read reports the end of the
                                // stream.
                                byte[] buffer = new byte[2048];
                                int readLen = 0;
                                while ((readLen = fileInputStream.read(buffer)) > 0) {
                                    outputStream.write(buffer, 0, readLen);
                                }
                                copied = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // Both streams are closed whatever happened, and close errors are
                                // ignored so they cannot change the result.
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Exception e) {
                                    }
                                }
                                if (fileInputStream != null) {
                                    try {
                                        fileInputStream.close();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            if (copied) {
                                result = 0;
                                // On Android 10 the toast shows this relative Pictures path rather
                                // than the club directory path.
                                savedPath = filePath + ClubUtils.fileNameFromUrl(cacheImgUrl);
                            } else {
                                // A failed copy removes the MediaStore row so no empty image entry
                                // is left behind.
                                resolver.delete(uri, null, null);
                            }
                        }
                    } else {
                        // Other versions copy the downloaded cache file to savedPath, and the
                        // result becomes 0 only when the copy reports success.
                        if (ClubUtils.copyFileToPath(savedPath, imgPath)) {
                            result = 0;
                        }
                    }
                }
        return result;
    }

    @Override
    public final void onPostExecute(Integer result) {
        super.onPostExecute(result);
        String text = null;
        // 0 shows the success text with savedPath, -1 and -2 show the error text, and any other
        // value shows nothing.
        switch (result) {
            case 0:
                text = fallbackContext.getString(R.string.browse_pic_save_ok, savedPath);
                break;

            case -1:
            case -2:
                text = fallbackContext.getString(R.string.browse_pic_save_error);
                break;

            default:
                return;
        }
        TypedHolder.showToastText(text);
    }
}
