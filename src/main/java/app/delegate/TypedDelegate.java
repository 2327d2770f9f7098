/*
 * Adapts many callback interfaces onto one object whose behaviour depends on type and on what
 * target holds: each interface method casts target to the class it serves, then forwards the call,
 * reads that object's state or starts navigation from it. Most list-item and form callbacks
 * forward only when target is non-null and otherwise return false, null or nothing, while the
 * object-storage upload callbacks forward with no check. Only onBlurSet and showMedalDialog branch
 * on type; every other method relies on the caller pairing a target with the interface it is used
 * through. A static factory also builds an OSS client with fixed connection settings.
 */
package app.delegate;

import ambientlight.UiTask;


import app.club.creation.CreationActionListener;
import app.competition.FormItemHost;
import app.competition.ThreadFormViewHolder;
import app.conversion.ui.MedalDetailDialog;
import navigation.ActivityNavigator;
import app.publish.holder.BaseItemHolder;
import app.publish.holder.EditTextHolder;
import app.publish.holder.ItemListener;
import app.publish.holder.TitleHolder;
import app.ui.contract.ActivityContextProvider;
import app.viewutils.ViewUtils;
import app.widget.picker.ValueChangeListener;
import app.zoom.ViewListener;

import upload.Attachment;

import util.ViewInflater;

import okhttp3.OkHttpClient;

import display.ValueFormatter;

import image.ValueSupplier;

import labels.LabelProvider;



import photography.CompositionDetailFragment;





import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.load.data.DataRewinder;
import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.core.blur.VBlurLinearLayout;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.timepicker.VLunarDatePicker;
import com.vivo.club.Beans.MedalItemData;
import com.vivo.club.Beans.NewCreationData;
import com.vivo.club.Beans.User;
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;
import com.vivo.club.OperationalActivities.photography.detail.PhotographyCompositionDetailActivity;
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.club.userDetail.UserDetailMainActivity;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.thread.publish.ITopicItem;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

/**
 * One class serves many unrelated roles. The role is picked by type, or by which interface method
 * is called, and each method casts target to the class that role needs. Calling a method meant for
 * another role fails with ClassCastException. The shrinker had merged into it copies of library
 * internals that nothing in the app calls (the refresh layout's spinner and state kernel, ExoPlayer's
 * RTSP header builder, Guava's multimap copy and a lazy singleton of its map, an appcompat widget
 * state snapshot); those are left out, the served libraries do that work themselves.
 */
public class TypedDelegate implements FormItemHost, IBlurSetCallback, ItemListener, DataRewinder,
        CreationActionListener, ViewListener, ActivityContextProvider, ValueChangeListener, LabelProvider,
        ValueSupplier, OssTaskCallback {
    // Selects which role this instance plays and what the target holds
    public int type;
    /**
     * The object every role method casts and delegates to; it is null when the boolean constructor
     * is used.
     */
    public Object target;

    /**
     * The usual way to create a delegate: the role number and the object it serves, stored as
     * given without checks.
     */
    public TypedDelegate(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Leaves target null, so the null-guarded forwarders then return false, null or nothing, while
     * methods that dereference target at once throw NullPointerException; the flag is ignored.
     */
    public TypedDelegate(int i, boolean flag) {
        this.type = i;
    }

    /**
     * Refresh kernel role, target is the refresh.RefreshLayout: its layout is painted in color
     * behind the header or footer that asked.
     */
    public void requestDrawBackground(refresh.RefreshComponent component, int color) {
        ((refresh.RefreshLayout) this.target).getLayout().setBackgroundColor(color);
    }

    /**
     * Builds an OSS client authenticated by a temporary STS key pair plus security token, turning
     * on SDK logging first; the settings below are fixed and do not depend on the arguments.
     */
    public static OSSClient createOssClient(Context context, String endpoint, String accessKeyId, String accessKeySecret, String securityToken) {
        OSSLog.enableLog();
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // At most 3 requests run at once; socket and connection timeouts are 50000 ms each, so a
        // stalled transfer waits 50 seconds before failing.
        clientConfiguration.setMaxConcurrentRequest(3);
        clientConfiguration.setSocketTimeout(50000);
        clientConfiguration.setConnectionTimeout(50000);
        // 3145728 bytes is 3 × 1024 × 1024, so the SDK log file is capped at 3 MiB, and a failed
        // request is retried up to 3 times.
        clientConfiguration.setMaxLogSize(3145728);
        clientConfiguration.setMaxErrorRetry(3);
        ArrayList arrayList = new ArrayList();
        arrayList.add("cname");
        clientConfiguration.setCustomCnameExcludeList(arrayList);
        clientConfiguration.setProxyHost("yourProxyHost");
        clientConfiguration.setProxyPort(8080);
        clientConfiguration.setUserAgentMark("yourUserAgent");
        clientConfiguration.setHttpDnsEnable(true);
        // CRC64 checking makes the SDK compare checksums of uploaded data with the server's, and
        // the client runs on a plain OkHttp client built with default settings.
        clientConfiguration.setCheckCRC64(true);
        clientConfiguration.setFollowRedirectsEnable(true);
        clientConfiguration.setOkHttpClient(new OkHttpClient.Builder().build());
        return new OSSClient(context, endpoint, new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken), clientConfiguration);
    }

    @Override
    public boolean isEnabled() {
        // Form role: with no host the item reports itself disabled rather than failing.
        FormItemHost formItemHost = (FormItemHost) this.target;
        if (formItemHost == null) {
            return false;
        }
        return formItemHost.isEnabled();
    }

    @Override
    public boolean isRequired() {
        // Same null rule as isEnabled: no host means the field is treated as optional.
        FormItemHost formItemHost = (FormItemHost) this.target;
        if (formItemHost == null) {
            return false;
        }
        return formItemHost.isRequired();
    }

    @Override
    public void onItemDelete(BaseItemHolder baseItemHolder) {
        // The item-list callbacks below share one pattern: cast target to ItemListener, do nothing
        // or return a default if it is null, otherwise forward the call unchanged.
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemDelete(baseItemHolder);
    }

    @Override
    public String lookupLabel(Object obj) {
        // Label role: obj must be an Integer, so null throws NullPointerException and any other
        // type throws ClassCastException; the number is formatted by the ValueFormatter target.
        int intValue = (Integer) obj;
        return ((ValueFormatter) this.target).formatNumber(intValue);
    }

    @Override
    public void onSuccess(PutObjectResult putObjectResult) {
        ((OssTaskCallback) this.target).onSuccess(putObjectResult);
    }

    @Override
    public void onItemSelect(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemSelect(baseItemHolder);
    }

    @Override
    public void onValueChanged(String str, ThreadFormViewHolder threadFormViewHolder) {
        FormItemHost formItemHost = (FormItemHost) this.target;
        if (formItemHost == null) {
            return;
        }
        formItemHost.onValueChanged(str, threadFormViewHolder);
    }

    @Override
    public Activity getActivity2() {
        // Competition-page role: target must be that activity, otherwise the cast throws
        // ClassCastException.
        return (PhotographyCompetitionMainActivity) this.target;
    }

    @Override
    public void onItemClick(BaseItemHolder baseItemHolder, int position) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemClick(baseItemHolder, position);
    }

    @Override
    public void onItemOpen(NewCreationData newCreationData) {
        // Opens the author's user page, passing the user code under "user_code_key"; a creation
        // with no user does nothing.
        User user = newCreationData.getUser();
        if (user != null) {
            Bundle bundle = new Bundle();
            bundle.putString("user_code_key", user.getCode());
            ActivityNavigator.openUserPage((PhotographySearchMainActivity) this.target, bundle);
        }
    }

    @Override
    public void onBlurSet(boolean result) {
        // Type 5 serves a blur linear layout; every other type value is taken to mean a tab layout
        // target.
        switch (this.type) {
            case 5: {
                boolean debugLog = TorviRiaLog.debugEnabled;
                VBlurLinearLayout blurLayout = (VBlurLinearLayout) this.target;
                // The result and current blur alpha are logged only when the library's debug flag
                // is on; the blur state is applied either way.
                if (debugLog) {
                    ViewInflater.appendAndLog(new StringBuilder("blurBackgroundCustomized-result:").append(result).append(",blurAlpha:"),
                            blurLayout.blurAlpha, "VBlurLinearLayout");
                }
                VBlurLinearLayout.applyBlurState(blurLayout, result);
                return;
            }
            default: {
                VTabLayout vTabLayout = (VTabLayout) this.target;
                // A failed blur puts the tab layout's background colour back, except under a
                // global theme.
                if (!result && !vTabLayout.globalTheme) {
                    vTabLayout.setBackgroundColorResId(vTabLayout.backgroundColorResId);
                }
                return;
            }
        }
    }

    @Override
    public void onItemDetached(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemDetached(baseItemHolder);
    }

    @Override
    public void onComplete() {
        ((OssTaskCallback) this.target).onComplete();
    }

    @Override
    public void onItemTouch(BaseItemHolder baseItemHolder, View view, boolean touched) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemTouch(baseItemHolder, view, touched);
    }

    @Override
    public void onProgress(int progress) {
        ((OssTaskCallback) this.target).onProgress(progress);
    }

    @Override
    public void onItemBound(Attachment attachment, BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemBound(attachment, baseItemHolder);
    }

    public void hideKeyboard() {
        // Hides the soft keyboard for the target view's window, with flags 0; a null target does
        // nothing, and the system service is looked up by the "input_method" name.
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onItemRemoved(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemRemoved(baseItemHolder);
    }

    public void showMedalDialog(int position, MedalItemData medalItemData) {
        // Type 4 serves the profile tab fragment; every other type serves the user detail
        // activity.
        switch (this.type) {
            case 4:
                // Only the fragment path skips a null medal; the activity path passes it on to
                // showMedal unchecked.
                if (medalItemData != null) {
                    ItemMineMainFragment fragment = (ItemMineMainFragment) this.target;
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached, so this must run while it is attached.
                    FragmentActivity activity = fragment.requireActivity();
                    // A first dialog is built only to read its context, and the dialog actually
                    // shown is built from that context.
                    Context dialogContext = new MedalDetailDialog(activity).context;
                    MedalDetailDialog medalDetailDialog = new MedalDetailDialog(dialogContext);
                    // The dialog is shown before its medal lists and the selected medal are set.
                    medalDetailDialog.show();
                    // All the medals earned, then the ones worn (the preview adapter's list).
                    medalDetailDialog.setMedals(fragment.medalItems, fragment.getMedalAdapter().medals);
                    MedalDetailDialog.showMedal(medalDetailDialog, position, medalItemData, false, 4);
                }
                return;
            default: {
                // Same sequence as the fragment path, but the lists come from the activity and
                // showMedal gets true and 8 instead of false and 4.
                UserDetailMainActivity userDetailMainActivity = (UserDetailMainActivity) this.target;
                Context dialogContext = new MedalDetailDialog(userDetailMainActivity).context;
                MedalDetailDialog medalDetailDialog = new MedalDetailDialog(dialogContext);
                medalDetailDialog.show();
                int companionFlag = UserDetailMainActivity.DEFAULT_VALUE;
                // tagList holds the medals earned and medalList the ones worn.
                medalDetailDialog.setMedals(userDetailMainActivity.tagList, userDetailMainActivity.medalList);
                MedalDetailDialog.showMedal(medalDetailDialog, position, medalItemData, true, 8);
                return;
            }
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void onVote(int position, NewCreationData newCreationData) {
        // A creation already voted on is ignored, so repeat taps send no second vote.
        if (!newCreationData.isVoted()) {
            int id = newCreationData.getId();
            PhotographySearchMainActivity photographySearchMainActivity = (PhotographySearchMainActivity) this.target;
            // The activity records which creation is being voted on before the view model sends
            // the vote for that list position.
            photographySearchMainActivity.status = id;
            photographySearchMainActivity.getViewModel().vote(position, newCreationData.getId());
        }
    }

    @Override
    public void onItemFocusChanged(BaseItemHolder baseItemHolder, boolean focused) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemFocusChanged(baseItemHolder, focused);
    }

    @Override
    public void onValueChanged(int index, String str) {
        // Day-wheel role: index is zero-based and days are one-based, so index 0 selects day 1 and
        // index 14 selects day 15; the string is not used.
        VLunarDatePicker vLunarDatePicker = (VLunarDatePicker) this.target;
        boolean lunar = vLunarDatePicker.lunar;
        int value = index + 1;
        // In lunar mode the lunar day is stored and the picker refreshed; otherwise the solar
        // date's day field is updated through updatePicker.
        if (lunar) {
            vLunarDatePicker.lunarDay = value;
            VLunarDatePicker.refresh(vLunarDatePicker);
            return;
        }
        VLunarDatePicker.updatePicker(vLunarDatePicker, value, VLunarDatePicker.FIELD_DAY);
    }

    @Override
    public Image findImage(String str) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return null;
        }
        return listener.findImage(str);
    }

    @Override
    public void onError() {
        ((OssTaskCallback) this.target).onError();
    }

    @Override
    public void onViewShown(View view) {
    }

    @Override
    public void onShare(NewCreationData newCreationData) {
        Bundle bundle = new Bundle();
        // Opens the composition detail page for this creation, its id passed in the extras under
        // "extra_photography_composition_id".
        bundle.putInt("extra_photography_composition_id", newCreationData.getId());
        PhotographySearchMainActivity photographySearchMainActivity = (PhotographySearchMainActivity) this.target;
        int companionFlag = PhotographyCompositionDetailActivity.DEFAULT_ID;
        Intent intent = new Intent(photographySearchMainActivity, PhotographyCompositionDetailActivity.class);
        intent.putExtras(bundle);
        ActivityNavigator.startActivity(photographySearchMainActivity, intent);
    }

    public void focusView() {
        // Target is the anchor view; a null anchor does nothing.
        View anchor = (View) this.target;
        if (anchor == null) {
            return;
        }
        View view;
        // A view in edit mode or one that edits text is focused itself; any other anchor defers to
        // whatever view already holds focus in its window.
        if (!anchor.isInEditMode() && !anchor.onCheckIsTextEditor()) {
            view = anchor.getRootView().findFocus();
        } else {
            anchor.requestFocus();
            view = anchor;
        }
        // With nothing focused, the window's content view is used as the fallback.
        if (view == null) {
            view = anchor.getRootView().findViewById(android.R.id.content);
        }
        // The task is posted only while the window has focus, so it runs on the UI thread after
        // the current frame rather than immediately.
        if (view != null && view.hasWindowFocus()) {
            view.post(new UiTask(5, view));
        }
    }

    @Override
    public Object get() {
        // Supplier role: target must be a Context; returns its connectivity service, looked up by
        // the "connectivity" name.
        return (ConnectivityManager) ((Context) this.target).getSystemService("connectivity");
    }

    @Override
    public Map getItemMap() {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return null;
        }
        return listener.getItemMap();
    }

    @Override
    public void onItemMoved(RecyclerView.ViewHolder viewHolder, int from, int to) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemMoved(viewHolder, from, to);
    }

    @Override
    public void onUserClick(NewCreationData newCreationData) {
        int id = newCreationData.getId();
        // Opens the creation detail page for this creation's id, with null as the third argument.
        ActivityNavigator.openCreationDetail((PhotographySearchMainActivity) this.target, id, null);
    }

    @Override
    public void onItemAdded(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemAdded(baseItemHolder);
    }

    @Override
    public Context getContext() {
        // Like getActivity2, this returns the competition activity itself, so both methods give
        // the same object.
        return (PhotographyCompetitionMainActivity) this.target;
    }

    @Override
    public void onItemChecked(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemChecked(baseItemHolder);
    }

    /**
     * A tap on the zoomed photo cross-fades back to the page, as back does; ignored while a load
     * is pending.
     */
    @Override
    public void onViewClick(View view) {
        // Zoom role: target is the composition detail fragment, and the cross-fade runs its
        // dismiss action once the animation ends.
        CompositionDetailFragment compositionDetailFragment = (CompositionDetailFragment) this.target;
        if (compositionDetailFragment.pendingLoad) {
            return;
        }
        ViewUtils.crossFadeViews(compositionDetailFragment.animTarget, compositionDetailFragment.detailPhotoView, compositionDetailFragment.dismissAction);
    }

    @Override
    public void onTopicItemBind(ITopicItem iTopicItem) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onTopicItemBind(iTopicItem);
    }

    @Override
    public void onItemSelected(EditTextHolder editTextHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemSelected(editTextHolder);
    }

    @Override
    public void onZoomChanged(View view) {
    }

    @Override
    public void onItemReset(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemReset(baseItemHolder);
    }

    @Override
    public void onPageChanged(int page) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onPageChanged(page);
    }

    @Override
    public void onItemExpanded(TitleHolder titleHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemExpanded(titleHolder);
    }

    @Override
    public void onViewHidden(View view) {
    }

    @Override
    public void onOrderChanged() {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onOrderChanged();
    }

    @Override
    public void onTaskCreated(OSSAsyncTask oSSAsyncTask) {
        ((OssTaskCallback) this.target).onTaskCreated(oSSAsyncTask);
    }

    @Override
    public boolean canDrag() {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return false;
        }
        return listener.canDrag();
    }

    @Override
    public void onFailure(retrofit2.Call failure) {
        ((OssTaskCallback) this.target).onFailure(failure);
    }

    @Override
    public Object rewindAndGet() {
        // Rewinder role: target is the buffer being decoded; moving its position to 0 lets the
        // data be read again from the start, and limit and contents stay unchanged.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }
}
