/*
 * Contract for handlers that act on a Uri within an Activity and expose a label and a tag.
 */
package com.vivo.dramevia.utils;

import android.app.Activity;
import android.net.Uri;

public interface UriHandler {
    String getLabel();

    boolean handleUri(Activity activity, Uri uri, String extra);

    String getTag();
}
