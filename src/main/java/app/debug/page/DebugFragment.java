/*
 * Debug fragment with no container and no data. Its only work is initView, which fills in default
 * values for the input fields and binds each button to a DebugActionListener or
 * WhiteListClickHandler with a fixed action code. The codes must match the switch cases in those
 * listeners.
 */
package app.debug.page;

import com.vivo.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.AppUtils;

public class DebugFragment extends ArgsFragment<Void> {

    @Override
    public final void setupContainer(ViewGroup container) {
        // 无容器
    }

    @Override
    public final int getContainerResId() {
        return 0; // 无容器
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_debug;
    }

    @Override
    public final void loadData() {
        // 无数据
    }

    @Override
    public final boolean isDataLoaded() {
        // Always false, because the page loads nothing.
        return false;
    }

    @Override
    public final Object parseExtraJson(String extraJson) {
        // No extra arguments are parsed, so the Void-typed args stay null.
        return null;
    }

    @Override
    public final void initView(View contentView) {
        // The back-up button is given status-bar handling and made visible.
        AppUtils.showStatusBar(getCachedView(R.id.btn_back_up));
        AppUtils.setViewVisibilityOrInvisible(getCachedView(R.id.btn_back_up), /* 是否开启开关 */true, /* 是否控住位置占位 */false);

        getCachedView(R.id.btn_user_settings).setOnClickListener(new DebugActionListener(this, 3)); // 用户设置

        getCachedView(R.id.btn_following_list).setOnClickListener(new DebugActionListener(this, 4)); // 我的关注列表
        getCachedView(R.id.btn_following_fans).setOnClickListener(new DebugActionListener(this, 5)); // 我的粉丝列表

        getCachedView(R.id.btn_message_list).setOnClickListener(new DebugActionListener(this, 6)); // 消息列表

        ((EditText) getCachedView(R.id.et_discuss_count)).setText("1");
        getCachedView(R.id.btn_discuss_gallery).setOnClickListener(new DebugActionListener(this, 7)); // 发布讨论贴相册页面

        ((EditText) getCachedView(R.id.et_composition_id)).setText("7");
        getCachedView(R.id.btn_composition_details).setOnClickListener(new DebugActionListener(this, 8)); // 我的发布 二级页面

        ((EditText) getCachedView(R.id.et_interact_activity)).setText("20103");
        getCachedView(R.id.btn_interact_activity).setOnClickListener(new DebugActionListener(this, 9)); // 活动详情

        getCachedView(R.id.btn_app_webview_test).setOnClickListener(new DebugActionListener(this, 1)); // app 内嵌页跳转

        getCachedView(R.id.btn_publish_simple).setOnClickListener(new DebugActionListener(this, 2)); // 简易发布

        // Code 10 is not a case in DebugActionListener, so the click takes its default branch.
        getCachedView(R.id.btn_thread_details).setOnClickListener(new DebugActionListener(this, 10));
        getCachedView(R.id.btn_chat_with).setOnClickListener(new DebugActionListener(this, 0)); // 私信

        // These buttons use the separate handler. Codes 0 to 2 request user info, do nothing, or
        // refresh the white-host list.
        getCachedView(R.id.btn_chat_list).setOnClickListener(new WhiteListClickHandler(0)); // 私信列表-用户信息
        getCachedView(R.id.btn_chat_list_2).setOnClickListener(new WhiteListClickHandler(1));
        getCachedView(R.id.btn_refresh_white_hosts).setOnClickListener(new WhiteListClickHandler(2)); // 白名单刷新

        ((EditText) getCachedView(R.id.et_special_webview_link)).setText("vivoclub://com.vivo.club/deep?page=thread_publish&type_default=1&make_sure=false");
        // Code 3 reaches that handler's default branch, which throws a runtime exception.
        getCachedView(R.id.btn_app_webview_test_2).setOnClickListener(new WhiteListClickHandler(3)); // mock crash
    }
}
