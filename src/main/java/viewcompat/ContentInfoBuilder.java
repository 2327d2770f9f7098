package viewcompat;

import androidx.core.view.ContentInfoCompat;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the content info of a paste or drop: the link uri, extras and flags are set first, then
 * buildContentInfo makes the wrapped result.
 */
public interface ContentInfoBuilder {
    ContentInfoCompat buildContentInfo();

    void setUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int flags);
}
