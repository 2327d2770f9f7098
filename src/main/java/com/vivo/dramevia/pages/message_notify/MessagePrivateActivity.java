/*
 * Opens a private chat with one user. handleIntent reads the user code, room id and user name from
 * the intent. When the room id is positive, initView loads the chat fragment at once. Otherwise
 * initData asks the server for a room by user code, or shows a toast and finishes if no user code
 * was given. Unsent input text survives recreation: onSaveInstanceState stores it,
 * handleSavedState reads it back along with the intent fields, and createContentFragment passes it
 * to PrivateMessageFragment as an extra argument.
 */
package com.vivo.dramevia.pages.message_notify;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import app.presenter.WindowHelper;

import app.publish.holder.ResponseHandler;


import app.api.ApiClient;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.page.BaseActivity2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.request.VivoNewApi;

import app.message.PrivateMessageFragment;

import java.util.Map;

import app.ui.text.CommonUtils;

import retrofit2.Call;

import community.api.CommunityApi;

import navigation.ActivityNavigator;

import app.media.TypedHolder;

import app.viewutils.ViewUtils;


import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

/**
 * 私信页
 */
public class MessagePrivateActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Identifies the other user, and is only used for a room lookup when roomId is not positive.
     */
    public String userCode;
    /**
     * Set from the saved state, and decides whether createContentFragment also passes the saved
     * draft.
     */
    public boolean hasSaveData;
    /**
     * A value of 0 or below counts as no room. For example, 0 triggers the lookup in initData,
     * while 12 skips it.
     */
    public int roomId = DEFAULT_VALUE;
    public String saveData;
    public String userName;

    @Override
    public final void initData() {
        // A known room needs no lookup, because initView loads the fragment in that case.
        if (roomId > 0) {
            return;
        }
        // With neither a room id nor a user code there is nothing to open, so the page closes
        // after the toast.
        if (CommonUtils.isNullOrEmpty(userCode)) {
            TypedHolder.showToastText("参数有误");
            finish();
        } else {
            // Requests the room for userCode. The reply is a map of strings to integers, and it is
            // delivered to a ResponseHandler built with code 8 and this activity.
            final ResponseHandler handler = new ResponseHandler(8, this);
            final Call<BaseResult<Map<String, Integer>>> call = ApiClient.create(VivoNewApi.class)
                .notifyMessage_getRoomId(userCode);
            call.enqueue((retrofit2.Callback) handler);
            CommunityApi.enqueueCall(this, call);
        }
    }

    @Override
    public final void initView() {
        // Only a positive roomId loads the fragment here; otherwise initView leaves the content
        // unloaded.
        if (roomId > 0) {
            loadContentFragment();
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        userCode = e_2.getStringExtra(intent, "private_message_usercode");
        roomId = e_2.getIntExtra(intent, "private_message_room_id");
        userName = e_2.getStringExtra(intent, "private_message_username");
    }

    @Override
    public final int getDefaultLayoutId() {
        return 2131101442;
    }

    @Override
    public final int getContentLayoutId() {
        return 2131558457;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        final ArgsFragment fragment = contentFragment;
        if (fragment == null) {
            return;
        }

        // Reads the chat input as a string. The cast holds because createContentFragment only
        // builds PrivateMessageFragment.
        final String input = CommonUtils.toStringOrEmpty(CommonUtils.toStringOrEmpty(((PrivateMessageFragment) fragment).inputField.getText()));
        // Only a non-empty draft is saved, so an empty input leaves has_save_data unset and
        // handleSavedState returns false.
        if (!CommonUtils.isNullOrEmpty(input)) {
            if (outState != null) {
                outState.putBoolean("has_save_data", true);
            }
            if (outState != null) {
                outState.putString("save_data", input);
            }
        }
    }

    @Override
    public final void initHelpers() {
        // Shows the status bar, colours the background and both system bars from resource ids, and
        // routes window insets through windowHelper with insetsListener.
        final Window window = getWindow();

        if (window != null) {
            final View decorView = window.getDecorView();
            // The bars are driven through the window's insets controller (the platform one from API 30, flags before).
            WindowInsetsControllerCompat windowInsetsHelper = new WindowInsetsControllerCompat(window, decorView);
            windowInsetsHelper.show(WindowInsetsCompat.Type.statusBars());

            int statusBarColor = ActivityNavigator.getColorById(2131101442);
            int navigationBarColor = ActivityNavigator.getColorById(2131101449);
            int backgroundColor = ActivityNavigator.getColorById(2131101442);

            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            window.addFlags(-2147483648);
            window.setNavigationBarColor(navigationBarColor);
            window.setStatusBarColor(statusBarColor);

            View windowDecorView = window.getDecorView();
            WindowHelper windowInsetsWrapper = windowHelper;
            windowInsetsWrapper.setListener(insetsListener);
            windowDecorView.setOnApplyWindowInsetsListener(windowInsetsWrapper);
        }
    }

    @Override
    public final boolean handleSavedState(Bundle savedInstanceState) {
        // A null bundle and a missing flag both count as no saved draft.
        boolean hasSavedData = savedInstanceState == null ? false : savedInstanceState.getBoolean("has_save_data", false);
        hasSaveData = hasSavedData;
        if (!hasSavedData) return false;

        // Re-reads userCode, roomId and userName from the intent, so that the restored fragment
        // opens the same chat.
        handleIntent(getIntent());

        saveData = c_2.getBundleString(savedInstanceState, "save_data");
        return true;
    }

    @Override
    public final ArgsFragment createContentFragment(final Object pageData) {
        final PageListData listData = (PageListData) pageData;

        final PrivateMessageFragment fragment = new PrivateMessageFragment();

        // Both branches pass the same three chat fields, and the restored branch also passes the
        // draft that onSaveInstanceState kept under save_data.
        if (hasSaveData) {
            // 使用恢复数据
            FragmentArgumentUtil.setIntArgument(fragment, "private_message_room_id", roomId);
            FragmentArgumentUtil.setStringArgument(fragment, "private_message_username", userName);
            FragmentArgumentUtil.setStringArgument(fragment, "private_message_usercode", userCode);
            FragmentArgumentUtil.setStringArgument(fragment, "private_message_save_data", saveData);
        } else {
            // 使用新数据
            FragmentArgumentUtil.setIntArgument(fragment, "private_message_room_id", roomId);
            FragmentArgumentUtil.setStringArgument(fragment, "private_message_username", userName);
            FragmentArgumentUtil.setStringArgument(fragment, "private_message_usercode", userCode);
        }

        return fragment;
    }

    @Override
    public final Object parsePageData(String jsonData) {
        return null;
    }
}
