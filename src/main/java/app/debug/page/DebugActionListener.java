/*
 * Click handler for the debug page that dispatches on an integer action code fixed when
 * DebugFragment creates it. Each code opens a screen through ActivityNavigator or starts a
 * user-info request. Several codes first read an EditText cached by the host fragment, so they
 * depend on initView having filled those fields. Any code from 10 up, and any negative code, falls
 * to the default branch.
 */
package app.debug.page;

import com.vivo.club.R;
import app.club.util.DimenUtils;
import app.feed.holders.UserInfoCallback;
import navigation.ActivityNavigator;
import app.ui.text.CommonUtils;
import ui.click.ThrottledClickListener;
import thread.type.ThreadType;

import android.view.View;
import android.widget.EditText;

import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.utils.UserInfoManager;

import java.util.ArrayList;

public final class DebugActionListener extends ThrottledClickListener {
    public final int action;
    public final DebugFragment host;

    public DebugActionListener(final DebugFragment host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (action) {
            case 0: {
                final DebugFragment host = this.host;
                // The field text is converted to a string, empty when absent, and passed as the
                // private-message target.
                final String to = CommonUtils.toStringOrEmpty(CommonUtils.toStringOrEmpty(((EditText) host.getCachedView(R.id.et_chat_with)).getText()));
                ActivityNavigator.openPrivateMessage(host.getActivity(), 0, to, "");
                break;
            }
            case 1:
                // Code 1 requests fresh user info. The result goes to a UserInfoCallback built
                // with this listener.
                UserInfoManager.getInstance().requestUserInfo(true, new UserInfoCallback(5, this));
                break;
            case 2: {
                // The two topic ids go to the simple-publish screen as a list.
                final ThreadType type = ThreadType.TYPE_NORMAL_SUB_MINI;
                final ArrayList<Integer> topics = new ArrayList<>();
                topics.add(325);
                topics.add(327);
                ActivityNavigator.openThreadPublishSimple(host.getActivity(), type, topics, false);
                break;
            }
            case 3:
                ActivityNavigator.openSettings(host.getActivity());
                break;

            case 4: {
                // Codes 4 and 5 open the same list for the stored user code and differ only in the
                // last argument, 0 or 1.
                final String mUid = SpAgents.getUserSettingsAgent().getUserCode();
                ActivityNavigator.openFocusAndFans(host.getActivity(), mUid, 0);
                break;
            }
            case 5: {
                final String mUid = SpAgents.getUserSettingsAgent().getUserCode();
                ActivityNavigator.openFocusAndFans(host.getActivity(), mUid, 1);
                break;
            }
            case 6:
                ActivityNavigator.openMessageList(host.getActivity());
                break;
            case 7: {
                final DebugFragment host = this.host;
                // Codes 7 to 9 parse an integer from their field's text, passing 0 as the default
                // to parseIntOrDefault.
                final int editCount = DimenUtils.parseIntOrDefault(0, CommonUtils.toStringOrEmpty(((EditText) host.getCachedView(R.id.et_discuss_count)).getText()));
                ActivityNavigator.openPhotographyPublish(host.getActivity(), editCount, true);
                break;
            }
            case 8: {
                final DebugFragment host = this.host;
                final int compositionId = DimenUtils.parseIntOrDefault(0, CommonUtils.toStringOrEmpty(((EditText) host.getCachedView(R.id.et_composition_id)).getText()));
                ActivityNavigator.openPhotographyComposition(host.getActivity(), compositionId);
                break;
            }
            case 9: {
                final DebugFragment host = this.host;
                final int interactActivityId = DimenUtils.parseIntOrDefault(0, CommonUtils.toStringOrEmpty(((EditText) host.getCachedView(R.id.et_interact_activity)).getText()));
                ActivityNavigator.openThreadDetails(host.getActivity(), interactActivityId);
                break;
            }
            default: {
                final DebugFragment host = this.host;
                // The default branch reads the et_app_webview_test field and opens thread details
                // with that id and type 0. DebugFragment binds btn_thread_details to code 10,
                // which lands here.
                final int dateParserTest = DimenUtils.parseIntOrDefault(0, CommonUtils.toStringOrEmpty(((EditText) host.getCachedView(R.id.et_app_webview_test)).getText()));
                ActivityNavigator.openThreadDetailsWithType(host.getActivity(), dateParserTest, 0);
                break;
            }
        }
    }
}
