/*
 * A single Runnable that does one of about a dozen jobs chosen by taskType, casting target and
 * payload to whatever that job needs. Response jobs 3 to 8 and 10 parse the body's content only
 * when its response code is 0, then post a follow-up task carrying this runnable through the
 * owner's postToWorker. All of them except 7 and 8 first do nothing if the owning activity is
 * finishing. Job 0 hands a DirectoryCreatorTask to a fragment, and job 1 resumes a coroutine with
 * a failure. Job 2 posts one queued event, job 9 binds thread details to a page, and any other
 * type parses a thread's HTML.
 */
package app.webview;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.html_parser.HtmlParseUtil;
import app.html.HtmlElementGrouper;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;
import com.vivo.dramevia.thread.publish.fragments.ResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import app.club.util.ClubUtils;
import app.competition.ResponseCallback;
import app.callbacks.ResultCallback;
import app.html.HtmlTextParser;
import address.AddressResultCallback;
import app.thread.AbstractThreadReplyFragment;
import app.thread.AddCommentTask;
import app.thread.EmojiChecker;
import app.thread.LoadCallback;
import app.thread.ReplyRewardTask;
import app.thread.ThreadDetailFragment;
import app.thread.ThreadDetailPage;
import app.ui.text.UiUtils2;

public final class ThreadTaskRunnable implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 10 have their own case, and any other value runs the
     * HTML-parsing code after the switch.
     */
    public final int taskType;
    /**
     * Usually the object that receives the follow-up step, but for type 1 it holds the Throwable
     * to fail with.
     */
    public final Object target;
    /**
     * Input for the job, by type: a Long id, a Continuation, an event queue, a retrofit Response,
     * a ThreadDetailsInfo or an HTML string.
     */
    public final Object payload;

    /**
     * Nothing ties the type to the runtime classes of target and payload, so a mismatch shows up
     * as a ClassCastException in run.
     */
    public ThreadTaskRunnable(int type, Object target, Object payload) {
        this.taskType = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // The payload must be a Long id. The file it resolves to goes into a
                // DirectoryCreatorTask posted on the target fragment.
                File file = DownloadTasks.getFileById((Long) this.payload);
                DirectoryCreatorTask task = new DirectoryCreatorTask(file, 1);
                ((BaseWebFragment2) this.target).postToWorker(task);
                return;
            }
            case 1:
                // Unlike the other types, target holds the Throwable and payload the Continuation.
                // The continuation returned for it by UiUtils2.intercepted is resumed with a
                // failure result wrapping that Throwable.
                UiUtils2.intercepted((Continuation) this.payload).resumeWith(ResultKt.createFailure((Throwable) this.target));
                return;
            case 2: {
                // poll removes the head, so each run delivers exactly one event in FIFO order.
                Object pending = ((Queue) this.payload).poll();
                // A queue with nothing pending is treated as an error, not skipped.
                if (pending == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventBus) this.target).post(pending);
                return;
            }
            case 3: {
                ResponseCallback callback = (ResponseCallback) this.target;
                // If the fragment's activity is finishing, the work stops here and no follow-up is
                // posted.
                if (!ActivityUtil.isActivityFinishingOrFinished(((AbstractThreadReplyFragment) callback.target).getActivity())) {
                    Response response = (Response) this.payload;
                    // A non-zero code skips the parsing, but the follow-up below is still posted.
                    if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                        List comments = null;
                        PageData_New pageData = (PageData_New) ClubUtils.getResultData((BaseResult) response.body());
                        if (pageData != null) {
                            comments = pageData.data;
                        }
                        int count = com.bumptech.glide.d_2.sizeOf(comments);
                        for (int index = 0; index < count; index++) {
                            // Each comment is parsed in place inside the response's own list, with
                            // no copy made.
                            ThreadCommentItemData.parserContent((ThreadCommentItemData) comments.get(index));
                        }
                    }
                    ((AbstractThreadReplyFragment) callback.target).postToWorker(new MultiTaskRunnable(24, this));
                }
                return;
            }
            case 4: {
                app.thread.ResponseCallback callback = (app.thread.ResponseCallback) this.target;
                if (!ActivityUtil.isActivityFinishingOrFinished(callback.owner)) {
                    Response response = (Response) this.payload;
                    if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                        ThreadReplyItemData.parserContent((ThreadReplyItemData) ClubUtils.getResultData((BaseResult) response.body()), true);
                    }
                    callback.owner.postToWorker(new MultiTaskRunnable(26, this));
                }
                return;
            }
            case 5: {
                ResponseHandler handler = (ResponseHandler) this.target;
                if (!ActivityUtil.isActivityFinishingOrFinished(((AbstractThreadReplyFragment) handler.owner).getActivity())) {
                    Response response = (Response) this.payload;
                    if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                        ThreadCommentItemData.parserContent((ThreadCommentItemData) ClubUtils.getResultData((BaseResult) response.body()));
                    }
                    ((AbstractThreadReplyFragment) handler.owner).postToWorker(new AddCommentTask(this));
                }
                return;
            }
            case 6: {
                LoadCallback callback = (LoadCallback) this.target;
                if (!ActivityUtil.isActivityFinishingOrFinished(callback.fragment.getActivity())) {
                    Response response = (Response) this.payload;
                    int code = ClubUtils.getResponseCode((IBaseResponse) response.body());
                    AbstractThreadReplyFragment fragment = callback.fragment;
                    if (code == 0) {
                        PageData_New pageData = (PageData_New) ClubUtils.getResultData((BaseResult) response.body());
                        List replyList;
                        if (pageData == null) {
                            replyList = null;
                        } else {
                            replyList = pageData.data;
                        }
                        if (!com.bumptech.glide.d_2.isEmpty(replyList)) {
                            // Only look for the requested reply on the first load
                            int targetReplyId = callback.showEmpty && !fragment.isInitialized ? fragment.replyId : 0;
                            ThreadReplyItemData targetReply = null;
                            for (ThreadReplyItemData reply : (List<ThreadReplyItemData>) replyList) {
                                ThreadReplyItemData.parserContent(reply, true);
                                reply.toC_comments();
                                // A targetReplyId of 0 or less matches nothing. If ids repeat, the
                                // last matching reply wins.
                                if (targetReplyId > 0 && targetReplyId == reply.id) {
                                    targetReply = reply;
                                }
                            }

                            // Move the requested reply to the top of the list
                            if (targetReply != null) {
                                callback.pending = true;
                                // Setting isInitialized makes targetReplyId 0 on every later load,
                                // so the reply moves at most once. For example, replyId 42 found
                                // at index 3 moves to index 0 and the replies before it shift down
                                // one. If no reply matches, isInitialized stays false and the next
                                // load searches again.
                                fragment.isInitialized = true;
                                replyList.remove(targetReply);
                                replyList.add(0, targetReply);
                            }
                        }
                    }
                    fragment.postToWorker(new MultiTaskRunnable(27, this));
                }
                return;
            }
            case 7: {
                Response response = (Response) this.payload;
                int code = ClubUtils.getResponseCode((IBaseResponse) response.body());
                app.thread.ResponseCallback callback = (app.thread.ResponseCallback) this.target;
                if (code == 0) {
                    // Unlike type 4, this job has no finishing-activity check, and a successful
                    // code marks the owner initialized before parsing.
                    callback.owner.isInitialized = true;
                    ThreadReplyItemData.parserContent((ThreadReplyItemData) ClubUtils.getResultData((BaseResult) response.body()), true);
                }
                callback.owner.postToWorker(new MultiTaskRunnable(28, this));
                return;
            }
            case 8: {
                Response response = (Response) this.payload;
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    ThreadDetailsInfo.dealThreadContent((ThreadDetailsInfo) ClubUtils.getResultData((BaseResult) response.body()));
                }
                ((ThreadDetailFragment) ((ResultCallback) this.target).target).postToWorker(new MultiTaskRunnable(29, this));
                return;
            }
            case 9: {
                ThreadDetailFragment fragment = (ThreadDetailFragment) this.target;
                if (!ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                    ThreadDetailsInfo info = (ThreadDetailsInfo) this.payload;
                    // The info is stored as extraJsonData before binding. The HTML-parsing branch
                    // later reads that field back as ThreadDetailsInfo.
                    fragment.extraJsonData = info;
                    fragment.bindPageData(info);
                    // The list adapter already holds the page's reply state as its action
                    // listener (createAdapter).
                    AppUtils.setViewVisibilityOrInvisible(fragment.replyContainer, false, false);
                }
                return;
            }
            case 10: {
                AddressResultCallback callback = (AddressResultCallback) this.target;
                if (!ActivityUtil.isActivityFinishingOrFinished(((ThreadDetailFragment) callback.host).getActivity())) {
                    Response response = (Response) this.payload;
                    if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                        ThreadReplyItemData.parserContent((ThreadReplyItemData) ClubUtils.getResultData((BaseResult) response.body()), true);
                    }
                    ((ThreadDetailFragment) callback.host).postToWorker(new ReplyRewardTask(this, 0));
                }
                return;
            }
            // The default case has no statement, so control leaves the switch and reaches the
            // parsing code below. Every numbered case returns before it.
            default:
        }

        ThreadDetailPage page = (ThreadDetailPage) this.target;
        // extraJsonData must already hold a ThreadDetailsInfo, as type 9 stores one; if it is
        // null, the setters below throw NullPointerException.
        ThreadDetailsInfo info = (ThreadDetailsInfo) page.extraJsonData;
        ArrayList elements = new HtmlTextParser().parseHtml((String) this.payload, null);
        // HtmlParseUtil.applyParsers runs an EmojiChecker and an HtmlElementGrouper over the
        // parsed elements to produce the group list.
        ArrayList groups = HtmlParseUtil.applyParsers(elements, new EmojiChecker(), new HtmlElementGrouper());
        info.setC_iqooElements(elements);
        info.setC_iqooElementGroups(groups);
        // The follow-up is posted only after both setters ran, so it is queued with the elements
        // and groups already in place.
        page.postToWorker(new ReplyRewardTask(this, 1));
    }

    /**
     * Builds the default task: the HTML of page's thread is parsed into its elements. Any type
     * above 10 runs it.
     */
    public ThreadTaskRunnable(ThreadDetailPage page, String html) {
        this(11, page, html);
    }

    /**
     * The roles are swapped here: the Throwable goes into target and the continuation into
     * payload, which is how case 1 reads them.
     */
    public ThreadTaskRunnable(Continuation continuation, Throwable throwable) {
        this.taskType = 1;
        this.payload = continuation;
        this.target = throwable;
    }

    /**
     * Builds a type 2 task with an empty event queue as payload.
     */
    public ThreadTaskRunnable(EventBus dispatcher) {
        this.taskType = 2;
        this.target = dispatcher;
        // The queue is non-blocking and thread-safe, so offers to it and the poll in run need no
        // outside lock.
        this.payload = new ConcurrentLinkedQueue();
    }

}
