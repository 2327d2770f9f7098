/*
 * Shared result handler for many unrelated requests, chosen by type. Depending on the case it
 * finishes form, background, publish or message image uploads, merges a topic page, applies a
 * vote, sets preset topics, updates a notification list, handles thread replies, or (default)
 * clears a report input. target and data are cast per case, so each constructor call must pass the
 * classes that case expects. handleResponse treats response code 0 as success and otherwise shows
 * the server message. onApiError handles request failures, mostly undoing loading or upload state.
 */
package app.competition;

import com.vivo.club.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.club.util.ClubUtils;
import app.core.events.CollectionUtils;
import app.core.events.Event;
import app.delegate.TypedDelegate;
import app.dialog.BottomDialog2;
import app.media.ToastConfig;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import app.publish.holder.PublishContentHolder;
import app.thread.AbstractThreadReplyFragment;
import app.webview.ThreadTaskRunnable;
import app.message.ThreadNotifyAdapter;
import app.message.ThreadNotifyFragment;
import app.message.PrivateMessageFragment;
import app.pages.PublishAdapter;
import app.pages.TopicSelectorFragment;
import app.ui.text.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.databinding.ItemMineMainFragmentLayoutBinding;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.ReportResultData;
import com.vivo.dramevia.bean.UploadResult;
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;
import com.vivo.dramevia.thread.publish.ThreadPublishInfo;
import com.vivo.dramevia.thread.publish.fragments.BasePublishFragment;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import com.vivo.dramevia.utils.PageUtils;
import com.vivo.dramevia.utils.anim.love.LoveAnimLayout;
import goods2.EditFieldFragment;
import goods2.EditFieldFragmentTwo;
import photography.CompositionDetailFragment;
import community.api.CommunityApi;
import retrofit2.Response;
import upload.Attachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// type selects which request this callback belongs to
public final class ResponseCallback extends AppUtils {

    public final int type;
    /**
     * target is the holder or screen to update, and data is the request-specific object
     * (attachment, page, detail, publish info, notification item, edit fragment or dialog) cast
     * inside each case.
     */
    public final Object target;
    public final Object data;

    public ResponseCallback(int type, Object target, Object data) {
        super();
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * This constructor sets type 10, which reaches the default branch with null data, so only the
     * EditFieldFragmentTwo input is cleared and dismissed.
     */
    public ResponseCallback(EditFieldFragmentTwo editFieldFragmentTwo) {
        super();
        this.type = 10;
        this.data = null;
        this.target = editFieldFragmentTwo;
    }

    @Override
    public final void handleResponse(Response response) {
        switch (type) {
            case 0:
                ImageItemHolder imageItemHolder = (ImageItemHolder) this.target;
                // The result is ignored when the holder now shows a different attachment, for
                // example when a second image was picked before the first upload returned.
                if (imageItemHolder.currentImage == (Attachment) data) {
                    Object obj = response.body();
                    // On success the attachment takes the upload result and the loading view
                    // hides; a null result returns without changing the view.
                    if (ClubUtils.getResponseCode((IBaseResponse) obj) == 0) {
                        UploadResult uploadResult = (UploadResult) ClubUtils.getResultData((BaseResult) obj);
                        if (uploadResult != null) {
                            Attachment attachment = (Attachment) data;
                            attachment.applyResult(uploadResult);
                            AppUtils.setViewVisibility(View.GONE, imageItemHolder.loadingView);
                            return;
                        }
                        return;
                    }
                    // On failure the server message is shown and the row goes back to the
                    // placeholder.
                    TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) obj));
                    imageItemHolder.setImage((Attachment) null);
                    return;
                }
                return;
            case 1:
                Object obj2 = response.body();
                IBaseResponse iBaseResponse = (IBaseResponse) obj2;
                int responseCode = ClubUtils.getResponseCode(iBaseResponse);
                ItemMineMainFragment itemMineMainFragment = (ItemMineMainFragment) this.target;
                if (responseCode == 0) {
                    BaseResult baseResult = (BaseResult) obj2;
                    // The header image reloads only when a non-empty backgroundUrl comes back, and
                    // it is loaded from the attachment's local path rather than from that URL.
                    UploadResult backgroundResult = baseResult != null ? (UploadResult) baseResult.data() : null;
                    String backgroundUrl = backgroundResult != null ? backgroundResult.backgroundUrl : null;
                    if (!TextUtils.isEmpty(backgroundUrl)) {
                        PicUtil picUtil = PicUtil.INSTANCE;
                        FragmentActivity requireActivity = itemMineMainFragment.requireActivity();
                        String filePath = ((Attachment) data).path;
                        ImageView imageView = ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragTopHeadIv;
                        picUtil.loadImageNormal(requireActivity, filePath, imageView);
                    }
                } else {
                    TypedHolder.showToastText(ClubUtils.getResponseMsg(iBaseResponse));
                }
                // Reached on success and on failure, so the loading indicator is dismissed either
                // way.
                itemMineMainFragment.dismissLoading();
                return;
            case 2:
                TopicSelectorFragment topicSelectorFragment = (TopicSelectorFragment) this.target;
                // Called before the response code is checked, so it runs for success and failure
                // alike.
                topicSelectorFragment.refreshAll();
                Object obj3 = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) obj3) == 0) {
                    // The returned page is merged with the existing page data before it is passed
                    // to the adapter.
                    PageData_New mergePageData = PageUtils.mergePageData((PageData_New) data, (PageData_New) ClubUtils.getResultData((BaseResult) obj3));
                    topicSelectorFragment.secondRecyclerAdapter.updateData(mergePageData, true);
                    return;
                }
                return;
            case 3:
                Object obj4 = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) obj4) == 0) {
                    PhotographyCompositionDetail photographyCompositionDetail = (PhotographyCompositionDetail) data;
                    PhotographyCompositionDetail.PhotographyContest photographyContest = photographyCompositionDetail.contest;
                    // Remaining votes drop by one but not below zero: 3 becomes 2, 0 stays 0, and
                    // a missing contest gives 0 for the toast text.
                    int i = photographyContest != null ? photographyContest.remainingVotes : 0;
                    if (i > 0) {
                        photographyContest.remainingVotes = i - 1;
                    } else if (photographyContest != null) {
                        photographyContest.remainingVotes = 0;
                    }
                    int remainingVotes = photographyContest != null && photographyContest.remainingVotes > 0 ? photographyContest.remainingVotes : 0;
                    String formattedString = ActivityNavigator.getFormattedString(R.string.txt_177, Integer.valueOf(remainingVotes));
                    // The toast is posted only when the formatted text is non-empty.
                    if (!CommonUtils.isNullOrEmpty(formattedString)) {
                        ToastConfig toastConfig = new ToastConfig();
                        toastConfig.setLayout(R.layout.layout_icon_toast, e_2.dpToPx(ActivityNavigator.appContext, 96.0f));
                        toastConfig.textViewId = R.id.txt_1_1;
                        toastConfig.style = 0;
                        toastConfig.text = formattedString;
                        TypedHolder.postToast(toastConfig);
                    }
                    CompositionDetailFragment compositionDetailFragment = (CompositionDetailFragment) this.target;
                    LoveAnimLayout loveAnimLayout = compositionDetailFragment.loveAnimLayout;
                    if (loveAnimLayout != null) {
                        loveAnimLayout.playAll(new Integer[]{1});
                    }
                    // An Event with code 60022 carrying the detail id goes onto the default
                    // EventBus, and the detail is reloaded afterwards.
                    Event event = new Event(60022, null);
                    event.payload = photographyCompositionDetail.id;
                    CollectionUtils.getInstance();
                    EventBus.getDefault().post(event);
                    compositionDetailFragment.loadDetail();
                    return;
                }
                e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) obj4));
                return;
            case 4:
                ThreadPublishInfo threadPublishInfo = (ThreadPublishInfo) data;
                // Preset topic ids are cleared before the code check, and onApiError clears them
                // too, so they are consumed whatever the outcome.
                threadPublishInfo.presetTopicIds = null;
                Object obj5 = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) obj5) == 0) {
                    PageData_New pageData_New = (PageData_New) ClubUtils.getResultData((BaseResult) obj5);
                    List list = pageData_New != null ? pageData_New.data : null;
                    ArrayList arrayList = new ArrayList();
                    if (!d_2.isEmpty(list)) {
                        // The sublist ends at the smaller of d_2.sizeOf(list) and 3, so at most the
                        // first three topics are kept; with 5 topics, indexes 0 to 2 are used.
                        arrayList.addAll(list.subList(0, Math.min(d_2.sizeOf(list), 3)));
                        // The same trimmed list goes to both the publish info and the fragment so
                        // the two agree.
                        threadPublishInfo.setTopicInfos(arrayList);
                        ((BasePublishFragment) this.target).setTopicInfos(arrayList);
                        return;
                    }
                    return;
                }
                e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) obj5));
                return;
            case 5:
                Attachment attachment2 = (Attachment) data;
                // The uploading flag is cleared first so both the success path and
                // removeAndRefresh see the upload as finished.
                attachment2.uploading = false;
                Object obj6 = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) obj6) == 0) {
                    attachment2.applyResult((UploadResult) ClubUtils.getResultData((BaseResult) obj6));
                    ThreadPublishFragment threadPublishFragment = (ThreadPublishFragment) this.target;
                    PublishContentHolder publishContentHolder = threadPublishFragment.contentEditor;
                    ArrayList imageValues = publishContentHolder.images;
                    // The uploaded image joins images and the list is sorted; Collections.sort
                    // needs the element type to be Comparable.
                    imageValues.add(attachment2.image);
                    Collections.sort(imageValues);
                    // The attachment leaves the pending uploadedImages list because its image now
                    // sits in images.
                    publishContentHolder.uploadedImages.remove(attachment2);
                    RecyclerView.Adapter adapter = publishContentHolder.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    publishContentHolder.maybeShowReminder();
                    TypedDelegate typedDelegate = threadPublishFragment.imageLoader;
                    if (typedDelegate != null) {
                        // The image loader is told about the bound item and then the order change,
                        // matching the sorted list.
                        typedDelegate.onItemBound(attachment2, null);
                        typedDelegate.onOrderChanged();
                        return;
                    }
                    return;
                }
                e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) obj6));
                // A failed upload drops the attachment from the editor, just as a request error
                // does.
                removeAndRefresh();
                return;
            case 6:
                ThreadNotifyFragment threadNotifyFragment = (ThreadNotifyFragment) this.target;
                threadNotifyFragment.resetRefreshState();
                Object obj7 = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) obj7) == 0) {
                    NotifyThreadItemDataNew notifyThreadItemDataNew = (NotifyThreadItemDataNew) data;
                    // The item is marked with the string "true" and removed from the page, and the
                    // adapter is then refreshed with the shortened page.
                    notifyThreadItemDataNew.isReal = "true";
                    PageData_New pageData_New2 = (PageData_New) threadNotifyFragment.pageInfo;
                    List list2 = pageData_New2.data;
                    if (list2 != null) {
                        list2.remove(notifyThreadItemDataNew);
                    }
                    ((ThreadNotifyAdapter) threadNotifyFragment.adapter).updateData(pageData_New2, true);
                    return;
                }
                TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) obj7));
                return;
            case 7:
                PrivateMessageFragment privateMessageFragment = (PrivateMessageFragment) this.target;
                privateMessageFragment.dismissLoading();
                Object obj8 = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) obj8) == 0) {
                    UploadResult uploadResult2 = (UploadResult) ClubUtils.getResultData((BaseResult) obj8);
                    ((Attachment) data).applyResult(uploadResult2);
                    // The uploaded image id is sent as a private message with type code 2 through
                    // a second callback from app.message.
                    CommunityApi.sendPrivateMessage(privateMessageFragment.getActivity(), privateMessageFragment.userCode, 2, Integer.valueOf(uploadResult2.id).toString(), new app.message.ResponseCallback(privateMessageFragment, 0));
                    return;
                }
                TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) obj8));
                return;
            case 8:
                AbstractThreadReplyFragment abstractThreadReplyFragment = (AbstractThreadReplyFragment) this.target;
                // Nothing is posted when the activity is finishing; otherwise the response is
                // processed later on the fragment's handler by ThreadTaskRunnable 3.
                if (ActivityUtil.isActivityFinishingOrFinished(abstractThreadReplyFragment.getActivity())) {
                    return;
                }
                abstractThreadReplyFragment.postToHandler(new ThreadTaskRunnable(3, this, response));
                return;
            case 9:
                Object obj9 = response.body();
                int responseCode2 = ClubUtils.getResponseCode((IBaseResponse) obj9);
                AbstractThreadReplyFragment abstractThreadReplyFragment2 = (AbstractThreadReplyFragment) this.target;
                if (responseCode2 == 0) {
                    // On success the reply dialog and the edit fragment are dismissed, a done
                    // toast shows, and a worker task runs after 1000 ms.
                    ClubUtils.dismissDialogSafely(abstractThreadReplyFragment2.replyTarget);
                    ClubUtils.dismissFragmentSafely((EditFieldFragment) data);
                    e_2.showDoneToast(R.string.txt_9_1);
                    abstractThreadReplyFragment2.postToWorkerDelayed(new MultiTaskRunnable(25, this), 1000L);
                    return;
                }
                // The warning is skipped while the fragment is finishing.
                if (ActivityUtil.isActivityFinishingOrFinished(abstractThreadReplyFragment2)) {
                    return;
                }
                e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) obj9));
                return;
            default:
                Object obj10 = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) obj10) == 0) {
                    ReportResultData reportResultData = (ReportResultData) ClubUtils.getResultData((BaseResult) obj10);
                    BottomDialog2 bottomDialog2 = (BottomDialog2) data;
                    // Either object may be null: with the second constructor data is null, so only
                    // the fragment branch runs.
                    if (bottomDialog2 != null) {
                        bottomDialog2.input.setText((CharSequence) null);
                        ClubUtils.dismissDialogSafely(bottomDialog2);
                    }
                    EditFieldFragmentTwo editFieldFragmentTwo = (EditFieldFragmentTwo) this.target;
                    if (editFieldFragmentTwo != null) {
                        editFieldFragmentTwo.inputField.setText((CharSequence) null);
                        ClubUtils.dismissFragmentSafely(editFieldFragmentTwo);
                    }
                    e_2.showDoneToast(R.string.txt_9_4);
                    return;
                }
                e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) obj10));
                return;
        }
    }

    /**
     * Undoes a failed publish upload: clears uploading, drops the attachment from uploadedImages,
     * rebinds the adapter with the remaining images and pending list, and notifies the image
     * loader. Used by case 5 of both handleResponse and onApiError.
     */
    public void removeAndRefresh() {
        Attachment attachment = (Attachment) data;
        attachment.uploading = false;
        ThreadPublishFragment threadPublishFragment = (ThreadPublishFragment) target;
        PublishContentHolder publishContentHolder = threadPublishFragment.contentEditor;
        ArrayList arrayList = publishContentHolder.uploadedImages;
        arrayList.remove(attachment);
        PublishAdapter imageAdapter = publishContentHolder.adapter;
        if (imageAdapter != null) {
            // The adapter callback is set again before setData so the rebound items use the
            // holder's listener.
            imageAdapter.callback = publishContentHolder.listener2;
            imageAdapter.setData(publishContentHolder.images, arrayList);
            publishContentHolder.maybeShowReminder();
            // The reminder check and notifyImageRemoved run only when the adapter exists.
            publishContentHolder.notifyImageRemoved(0);
        }
        TypedDelegate typedDelegate = threadPublishFragment.imageLoader;
        if (typedDelegate != null) {
            typedDelegate.onItemAdded(null);
            typedDelegate.onOrderChanged();
        }
    }

    @Override
    public final void onApiError(Throwable th) {
        // Per type, request failures repeat the clean-up of the failure path in handleResponse:
        // loading is dismissed, refresh state reset, or uploads undone.
        switch (type) {
            case 0:
                // Clearing the image brings back the placeholder, which is clickable again when
                // the host is enabled.
                AppUtils.showErrorMessage(th);
                ((ImageItemHolder) this.target).setImage((Attachment) null);
                return;
            case 1:
                ((ItemMineMainFragment) this.target).dismissLoading();
                return;
            case 2:
                ((TopicSelectorFragment) this.target).refreshAll();
                AppUtils.showErrorMessage(th);
                return;
            case 3:
                AppUtils.showErrorMessage(th);
                return;
            // Preset topic ids are cleared here as on the response path.
            case 4:
                ((ThreadPublishInfo) data).presetTopicIds = null;
                AppUtils.showErrorMessage(th);
                return;
            case 5:
                removeAndRefresh();
                AppUtils.showErrorMessage(th);
                return;
            case 6:
                ((ThreadNotifyFragment) target).resetRefreshState();
                AppUtils.showErrorMessage(th);
                return;
            case 7:
                AppUtils.showErrorMessage(th);
                ((PrivateMessageFragment) target).dismissLoading();
                return;
            case 8:
                AppUtils.showErrorMessage(th);
                return;
            case 9:
                // As in handleResponse, the message is suppressed while the fragment is finishing.
                if (ActivityUtil.isActivityFinishingOrFinished((AbstractThreadReplyFragment) target)) {
                    return;
                }
                AppUtils.showErrorMessage(th);
                return;
            default:
                AppUtils.showErrorMessage(th);
                return;
        }
    }
}
