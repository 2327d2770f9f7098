package app.page;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.animation.listeners.BitmapSource;
import app.base.DensityAdaptActivity;
import app.club.util.ClubUtils;
import app.dialog.OptionPickerDialog;
import navigation.ActivityNavigator;
import app.player.listener.DelegatingListener;
import app.player.listener.StateChangeListener;
import app.zoom.ScreenClickListener;
import dramevia.dialog.ActivityDestroyHandler;
import ui.click.DelegatingClickListener;

import com.vivo.account.AccountHelper;
import com.vivo.account.LoginListener;
import com.vivo.base_lib.R;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.ThreadHandlers;
import com.vivo.iqoo_corel.utils.WorkerThreadUtil;

import java.util.List;

/**
 * 加载状态管理支持。
 *
 * @param <D> 页面数据类型
 */
public abstract class BaseLoadingFragment<D> extends ArgsFragment<D> implements StateChangeListener {

    public final DelegatingListener stateHolder;
    public final DelegatingClickListener backClickListener;
    public OptionPickerDialog loadingDialog;

    /**
     * createPresenter runs inside the constructor, before any subclass field initializers. An
     * override must not read fields of its own class.
     */
    public BaseLoadingFragment() {
        DelegatingListener holder = new DelegatingListener();
        holder.delegate = createPresenter();
        stateHolder = holder;
        backClickListener = new DelegatingClickListener(new ScreenClickListener(5, this));
    }

    public StateChangeListener createPresenter() {
        return null;
    }

    @Override
    public final void onStateChanged(int state, boolean isError) {
        stateHolder.onStateChanged(state, isError);
    }

    /**
     * Provide the xml layout id for state container.
     *
     * @return id of xml layout contains.
     */
    @Override
    public int getContainerResId() {
        return 2131558582;
    }

    @Override
    public void setupContainer(ViewGroup container) {
        if (!(container instanceof BitmapSource)) return;
    }

    @Override
    public boolean isDataLoaded() {
        // Only MessageTabFragment reports its data as not loaded. Every other subclass reports
        // true.
        return !(this instanceof app.message.MessageTabFragment);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before its reference is dropped, because after that
        // dismissLoading can no longer reach it. Clearing the delegate drops the holder's link to
        // the presenter.
        dismissLoading();
        loadingDialog = null;
        stateHolder.delegate = null;
        super.onDestroy();
    }

    /**
     * Post runnable to the host activity's main handler if the activity is alive: the views are
     * bound there once a worker task has parsed a reply.
     *
     * @param runnable runnable to post
     */
    public final void postToWorker(Runnable runnable) {
        FragmentActivity activity = getActivity();
        // Nothing is posted while the host is finishing or when the host is not a
        // DensityAdaptActivity.
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) return;
        if (activity instanceof DensityAdaptActivity) {
            BaseActivity2 dAA = (BaseActivity2) activity;
            // Handlers are created on first use and stored on the activity. Every fragment of that
            // activity then shares the same instance.
            if (dAA.handlers == null) {
                HandlerThread handlerThread = WorkerThreadUtil.workerThread;
                dAA.handlers = new ThreadHandlers();
            }
            WorkerThreadUtil.postToMainHandler(dAA.handlers, runnable);
        }
    }

    /**
     * Post runnable to the main handler with delay if the host activity is alive.
     *
     * @param runnable    runnable to post
     * @param delayMillis The delay (in milliseconds) until the Runnable
     *                    will be executed.
     */
    public final void postToWorkerDelayed(Runnable runnable, long delayMillis) {
        FragmentActivity activity = getActivity();
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) return;
        if (activity instanceof DensityAdaptActivity) {
            BaseActivity2 dAA = (BaseActivity2) activity;
            if (dAA.handlers == null) {
                HandlerThread handlerThread = WorkerThreadUtil.workerThread;
                dAA.handlers = new ThreadHandlers();
            }
            ThreadHandlers handlers = dAA.handlers;
            HandlerThread handlerThread = WorkerThreadUtil.workerThread;
            // A missing main handler drops the runnable without error.
            if (handlers != null) {
                Handler mainHandler = handlers.mainHandler;
                if (mainHandler != null) {
                    mainHandler.postDelayed(runnable, delayMillis);
                }
            }
        }
    }

    public final void postToHandler(Runnable runnable) {
        // The host must be a BaseActivity2, because this cast runs before the finishing and
        // instanceof checks.
        BaseActivity2 activity = (BaseActivity2) getActivity();
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) return;
        if (activity instanceof DensityAdaptActivity) {
            if (activity.handlers == null) {
                HandlerThread handlerThread = WorkerThreadUtil.workerThread;
                activity.handlers = new ThreadHandlers();
            }
            ThreadHandlers handlers = activity.handlers;
            HandlerThread handlerThread = WorkerThreadUtil.workerThread;
            // The worker thread parses replies and does file work off the main thread.
            if (handlers != null) {
                Handler workerHandler = handlers.workerHandler;
                if (workerHandler != null) {
                    workerHandler.post(runnable);
                }
            }
        }
    }

    /**
     * Post runnable to the main handler after 100 ms if the host activity is alive.
     *
     * @param runnable runnable to post
     */
    public final void postToHandlerDelayed(Runnable runnable) {
        // The delay is fixed at 100 ms.
        postDelayed(runnable, 100L);
    }

    /** Posts runnable to the host activity's main handler after delayMillis, if the activity is alive. */
    public final void postDelayed(Runnable runnable, long delayMillis) {
        FragmentActivity activity = getActivity();
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) return;
        if (activity instanceof DensityAdaptActivity) {
            BaseActivity2 dAA = (BaseActivity2) activity;
            if (dAA.handlers == null) {
                HandlerThread handlerThread = WorkerThreadUtil.workerThread;
                dAA.handlers = new ThreadHandlers();
            }
            ThreadHandlers handlers = dAA.handlers;
            HandlerThread handlerThread = WorkerThreadUtil.workerThread;
            if (handlers != null) {
                Handler mainHandler = handlers.mainHandler;
                if (mainHandler != null) {
                    mainHandler.postDelayed(runnable, delayMillis);
                }
            }
        }
    }

    /**
     * Ensure user is logged in.
     *
     * @param showLoginDialog should show login dialog or not.
     * @param callback        callback for user action.
     * @return <code>true</code> if user is logged in else <code>false</code>
     */
    public final boolean ensureLogin(boolean showLoginDialog, LoginListener callback) {
        // Returns false whenever the token is invalid, even when a login prompt starts. The
        // prompt's result arrives only through callback.
        if (!AccountHelper.isTokenValid()) {
            if (showLoginDialog && !ActivityUtil.isActivityFinishingOrFinished(this)) {
                // The adapter accepts a null callback, so callers may pass null.
                AccountHelper.fetchTokenWithCallback(getActivity(), new AccountCallbackAdapter(callback));
            }
            return false;
        }
        return true;
    }

    /**
     * Hide current loading dialog.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            // The dialog is kept after dismissal so showLoading can reuse it.
            ClubUtils.dismissDialogSafely(loadingDialog);
        }
    }

    public void finishIfRootTask(View view) {
        // A null view does nothing. Otherwise the view's value is not read.
        if (view == null) return;
        // When fragmentMode is 1, the host activity is left open.
        if (fragmentMode != 1) {
            Activity activity = this.requireActivity();
            ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
            ComponentName baseActivity = null;
            // The home page opens first only when the host is the base activity of the app's first
            // task. With no tasks or no base activity, the host simply finishes.
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            if (appTasks != null && !activityManager.getAppTasks().isEmpty()) {
                ActivityManager.AppTask task = activityManager.getAppTasks().get(0);
                if (task != null && task.getTaskInfo() != null) {
                    baseActivity = task.getTaskInfo().baseActivity;
                }
            }
            boolean flag = baseActivity == null ? false : baseActivity.getClassName().equals(activity.getComponentName().getClassName());
            if (flag) {
                ActivityNavigator.openMainHomeDefault(this.requireActivity());
            }
            ActivityUtil.finishActivity(this.getActivity());
        }
    }

    /**
     * Show loading dialog with specified message.
     *
     * @param drawableId the loading dialog icon.
     * @param message    message to be shown.
     */
    public final void showLoading(int drawableId, String message) {
        // No dialog is shown while the host activity is finishing.
        if (ActivityUtil.isActivityFinishingOrFinished(getActivity())) {
            return;
        }
        // The dialog is built once. Later calls only change its drawable and text.
        if (this.loadingDialog == null) {
            FragmentActivity activity = this.getActivity();
            OptionPickerDialog loadingDialog = new OptionPickerDialog(activity);
            loadingDialog.selectedIndex = R.drawable.v_refresh_gif;
            // Window features must be requested before setContentView, or Android throws.
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(2131559005);
            loadingDialog.updateStyle(loadingDialog.getWindow());
            // These lookups must follow setContentView, otherwise they return null.
            loadingDialog.imageView = (ImageView) loadingDialog.findViewById(2131362935);
            loadingDialog.hintView = (TextView) loadingDialog.findViewById(2131364316);
            // Touch and back cannot close the dialog, so it needs dismissLoading.
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.setListener(null);
            // Only BaseActivity2 hosts get a destroy handler holding the dialog.
            if (activity instanceof BaseActivity2) {
                ((BaseActivity2) activity).addDestroyHandler(
                        new ActivityDestroyHandler(8, loadingDialog));
            }
            this.loadingDialog = loadingDialog;
        }
        // This overrides the default drawable on every call, the first one included.
        this.loadingDialog.selectedIndex = drawableId;
        this.loadingDialog.hintView.setText(message);
        ClubUtils.showDialogSafely(this.loadingDialog);
    }
}
