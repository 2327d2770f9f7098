package router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import app.media.TypedHolder;
import com.vivo.account.AccountHelper;
import navigation.ActivityNavigator;
import thread.type.ThreadType;

/**
 * Opens a link of the app's own scheme, such as vivoclub://com.vivo.club/deep?page=thread_publish&type_default=1&make_sure=false,
 * on the screen its page parameter names. A page it doesn't know gets the toast of an unsupported link.
 * extras and source (the caller's holder of the link) are not read.
 */
public final class SchemeRouter {
    private SchemeRouter() {
    }

    public static void route(Activity activity, Bundle extras, Uri uri, Object source) {
        if ("thread_publish".equals(AccountHelper.getQueryParam(uri, "page"))) {
            // type_default is the thread sub-type (ThreadType's third column): 1 the mini thread, else the normal one.
            ThreadType type = "1".equals(AccountHelper.getQueryParam(uri, "type_default")) ? ThreadType.TYPE_NORMAL_SUB_MINI : ThreadType.TYPE_NORMAL;
            ActivityNavigator.openThreadPublishSimple(activity, type, null, Boolean.parseBoolean(AccountHelper.getQueryParam(uri, "make_sure")));
            return;
        }
        TypedHolder.showToastText("\u6682\u4e0d\u652f\u6301\u8be5\u94fe\u63a5\u8df3\u8f6c");
    }
}
