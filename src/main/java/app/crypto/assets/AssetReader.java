/*
 * Reads a text asset into one string, keeping only lines that are non-empty and do not start with
 * '-', and ends each kept line with '\r'. Any exception is printed and logged through
 * logException, and the caller gets null.
 */
package app.crypto.assets;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class AssetReader {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    // reads an asset, dropping lines that start with '-' (such as key header and footer lines)
    public static String readAssetLines(Context ctx, String assetName) {
        try {
            // A null or empty name returns null without opening anything.
            if (TextUtils.isEmpty(assetName)) {
                return null;
            }
            InputStream is = ctx.getAssets().open(assetName);
            // InputStreamReader is given no charset, so it decodes with the platform default.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                } else if (!line.isEmpty() && line.charAt(0) != '-') {
                    sb.append(line).append('\r');
                }
            }
            reader.close();
            is.close();
            return sb.toString();
        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

    /**
     * Prints the stack trace, then logs the exception at error level under a fixed tag.
     */
    public static void logException(Exception ex) {
        ex.printStackTrace();
        Log.e("RSA --> ", "RSA --> " + ex);
    }
}
