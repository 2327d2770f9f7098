/*
 * An OkHttp request body that streams the content behind a Uri into the request in 1024-byte
 * chunks, opening it through the app context's ContentResolver. Checked exceptions from opening or
 * reading are rethrown unchanged through sneakyThrow, since writeTo here declares none.
 */
package com.vivo.dramevia.utils;

import android.content.ContentResolver;
import android.net.Uri;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import navigation.ActivityNavigator;

import java.io.InputStream;

public final class UriRequestBody extends RequestBody {
    public final Uri uri;

    public UriRequestBody(Uri uri) {
        this.uri = uri;
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        // No content type is declared for the body.
        return null;
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink bufferedSink) {
        try {
            InputStream inputStream = null;
            try {
                ContentResolver contentResolver = ActivityNavigator.appContext.getContentResolver();
                Uri uri = this.uri;
                inputStream = contentResolver.openInputStream(uri);
                // The Uri is opened again on every writeTo call, so the body can be written more
                // than once.
                byte[] bytes = new byte[1024];
                while (true) {
                    int read = inputStream.read(bytes, 0, 1024);
                    if (read == -1) {
                        break;
                    } else {
                        bufferedSink.write(bytes, 0, read);
                    }
                }
            } catch (Throwable th) {
                // On failure the stream is closed before the error propagates; on success it is
                // closed after the loop.
                if (inputStream != null) {
                    inputStream.close();
                }
                throw th;
            }
            inputStream.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
