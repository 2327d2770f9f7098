/*
 * Throttled click handler for the debug page's white-list buttons. It requests user info,
 * refreshes the white-host list from the server, or deliberately raises a runtime exception,
 * depending on its action code.
 */
package app.debug.page;

import android.content.Context;
import android.view.View;

import ui.click.ThrottledClickListener;

import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class WhiteListClickHandler extends ThrottledClickListener {
    public final int action;

    public WhiteListClickHandler(final int action) {
        this.action = action;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (action) {
            case 0:
                UserInfoManager.getInstance().requestUserInfo(true, new EmptyUserCallback());
                break;
            case 1:
                // Code 1 has no action.
                break;
            case 2:
                WhiteLinkUtil.requestServerWhiteHosts(true);
                break;
            default: {
                // mock crash
                switch (Math.abs(new Random(100L).nextInt()) % 4) {
                    case 0:
                        int a = 0;
                        int b = 5 / a;
                        break;
                    case 1:
                        Context context = null;
                        context.getResources();
                        break;
                    case 2:
                        StringBuffer buffer = (StringBuffer) (Object) "";
                        break;
                    case 3:
                        List<String> list = new ArrayList<>();
                        list.indexOf(5);
                        break;
                }
            }
            break;
        }
    }
}
