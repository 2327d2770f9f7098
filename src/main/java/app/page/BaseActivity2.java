/*
 * Base activity that reads a push id and a JSON string from its intent and turns the string into
 * page data through the subclass's parsePageData. It then builds the page's fragment with
 * createContentFragment and puts it into the container view. loadContentFragment, run from
 * initView, reads pushId and pageData, so handleIntent must have run first for them to hold intent
 * values. initHelpers lays the window out edge to edge with a bottom-padding insets listener;
 * destroyHandlers hear of onDestroy once; finish opens home when this activity is its task's root.
 */
package app.page;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.animation.listeners.BitmapSource;
import app.base.DensityAdaptActivity;
import app.base.TypedDelegate;
import navigation.ActivityNavigator;
import app.presenter.WindowHelper;
import app.viewutils.ViewUtils;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;
import com.vivo.dramevia.pages.message_notify.MessageActivity;

import java.util.ArrayList;
import java.util.List;

import activity.lifecycle.ActivityLifecycleAdapter;

public abstract class BaseActivity2 extends DensityAdaptActivity {
    /**
     * Comes from extra_push_id, and is 0 when absent; it is copied into the content fragment's
     * arguments under the same key.
     */
    public int pushId;
    /**
     * Set once by loadContentFragment; while it is non-null, further calls leave the fragment in
     * place.
     */
    public com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment contentFragment;
    public Object pageData;

    public final WindowHelper windowHelper = new WindowHelper();
    public final BottomInsetsAdapter insetsListener = new BottomInsetsAdapter();
    /** Told when this activity is destroyed, so that the dialogs, pickers and calls they hold let go of it. */
    public final ArrayList<ActivityLifecycleAdapter> destroyHandlers = new ArrayList<>();

    public final void addDestroyHandler(ActivityLifecycleAdapter handler) {
        destroyHandlers.add(handler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is copied and cleared first, so a handler registered while the loop runs goes
        // into the emptied list rather than the one being iterated, and each handler is called
        // only once.
        ArrayList<ActivityLifecycleAdapter> handlers = new ArrayList<>(destroyHandlers);
        destroyHandlers.clear();
        for (ActivityLifecycleAdapter handler : handlers) {
            handler.onActivityDestroyed(this);
        }
    }

    @Override
    public final void finish() {
        TypedDelegate.snapshotListeners().remove(this);
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        ComponentName baseActivity = null;
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks != null && !activityManager.getAppTasks().isEmpty()) {
            ActivityManager.AppTask task = activityManager.getAppTasks().get(0);
            if (task != null && task.getTaskInfo() != null) {
                baseActivity = task.getTaskInfo().baseActivity;
            }
        }
        // Class names are compared, so any instance of this class at the root of the first task
        // counts; home is then opened before super.finish so that closing the root leads to the
        // home page rather than out of the app.
        boolean flag = baseActivity == null ? false : baseActivity.getClassName().equals(this.getComponentName().getClassName());
        if (flag) {
            ActivityNavigator.openMainHomeDefault(this);
        }
        super.finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        loadContentFragment();
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) return;
        pushId = intent.getIntExtra("extra_push_id", 0);
        String stringExtra = intent.getStringExtra("extra_json_data");
        // The string is read before it is removed, so parsePageData still gets it; a later
        // handleIntent on the same intent would then pass null.
        if (shouldClearExtraData()) {
            intent.removeExtra("extra_json_data");
        }
        pageData = parsePageData(stringExtra);
    }

    @Override
    public final void onContainerReady(ViewGroup container) {
        if (!(container instanceof BitmapSource)) {
            return;
        }
    }

    @Override
    public int getContentLayoutId() {
        return 2131558449;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which locks the page to portrait.
        this.setRequestedOrientation(1);
    }

    @Override
    public final int getContainerLayoutId() {
        return 2131558445;
    }

    /**
     * The colour resource of the window background and both system bars: the default page
     * background, as ThreadDetailsActivity passes it.
     */
    public int getSystemBarColor() {
        return 2131101464;
    }

    @Override
    public void initHelpers() {
        // Overriding getSystemBarColor changes all three colours together.
        ViewUtils.applyEdgeToEdge(getWindow(), windowHelper, insetsListener,
                getSystemBarColor(), getSystemBarColor(), getSystemBarColor());
    }

    public final void loadContentFragment() {
        // Skipped for MessageActivity unless AccountHelper.debugEnabled; a missing container view
        // or a null fragment leaves contentFragment null, so a later call can try again.
        if ((!isMessageActivity() || AccountHelper.debugEnabled) && contentFragment == null) {
            ViewGroup vg = (ViewGroup) findCachedView(2131362652);
            if (vg != null) {
                contentFragment = createContentFragment(pageData);
                if (contentFragment != null) {
                    FragmentArgumentUtil.setIntArgument(contentFragment, "extra_push_id", pushId);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    // replace swaps out any fragment already in that container.
                    fragmentManager.beginTransaction().replace(2131362652, contentFragment, null).commit();
                }
            }
        }
    }

    public abstract com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment createContentFragment(Object pageData);

    public abstract Object parsePageData(String intentData);

    public boolean shouldClearExtraData() {
        return false;
    }

    public boolean isMessageActivity() {
        return this instanceof MessageActivity;
    }
}
