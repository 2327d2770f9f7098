package accessibility;

import android.text.TextUtils;
import android.view.View;

import com.vivo.base_lib.utils.AccesibiltyUtil;

/**
 * Builds spoken descriptions out of several views.
 */
public final class ContentDescriptionHelper {
    private ContentDescriptionHelper() {
    }

    /** Appends what the view reads out (its description, else its text), followed by a comma; a silent view adds nothing. */
    public static void appendDescription(View view, StringBuffer buffer) {
        CharSequence description = AccesibiltyUtil.getContentDescription(view);
        if (!TextUtils.isEmpty(description)) {
            buffer.append(description).append(",");
        }
    }
}
