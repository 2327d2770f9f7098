/*
 * Handles a tap on a daily-task action button. DailyTaskAdapter creates one per row with that
 * row's completion flag and position, and on click it reads the adapter's host and items. The
 * task's rule string is mapped to a case number, and a second switch turns that into an action.
 * The action is one of: open the thread editor, ask the main screen for its first tab through two
 * event posts, open the welfare or personal-centre page, do nothing, or show a placeholder toast.
 * For rules that jump to the main page, the host activity is then finished if the fragment's
 * hideMoreButton flag is set.
 */
package app.tasks;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.CompositeCallback;
import app.core.events.CollectionUtils;
import app.core.events.Event;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import dispatch.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;
import shape.EventHelper;
import thread.type.ThreadType;

import com.vivo.club.Beans.PerDayDataInfo;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.dramevia.utils.JumpActivityEvent;
import com.vivo.dramevia.utils.ViewEventHandler;

public final class RuleClickListener implements View.OnClickListener {
    /**
     * The row's completion state at bind time; when true, every tap is ignored.
     */
    public final boolean enabled;
    public final DailyTaskAdapter adapter;
    /**
     * Index into adapter.items, resolved at click time rather than holding the item itself.
     */
    public final int position;

    public RuleClickListener(boolean enabled, DailyTaskAdapter adapter, int position) {
        this.enabled = enabled;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final DailyTaskAdapter dailyTaskAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(dailyTaskAdapter, "this$0");
        if (this.enabled) {
            return;
        }
        // Without a host there is no fragment to act through, so the tap is dropped.
        CompositeCallback compositeCallback = dailyTaskAdapter.host;
        if (compositeCallback != null) {
            Object obj = dailyTaskAdapter.items.get(this.position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            final PerDayDataInfo perDayDataInfo = (PerDayDataInfo) obj;
            // The host's target must be an EveryTaskFragment or the cast throws. requireActivity
            // throws if the fragment is not attached.
            EveryTaskFragment everyTaskFragment = (EveryTaskFragment) compositeCallback.target;
            final FragmentActivity activity = everyTaskFragment.requireActivity();
            String rule = perDayDataInfo.getRule();
            // Navigation runs only when this login check passes. The finish step further down sits
            // outside it and runs either way.
            if (ActivityNavigator.ensureLoggedIn(activity, true)) {
                int theme;
                // Example: "like" maps to 6, which falls in the 4 to 9 main-page group.
                // mobile_auth maps to 14, which no case below handles, so it and any unlisted rule
                // (-1) reach the default toast.
                switch (rule) {
                    case "create_thread":
                        theme = 0;
                        break;
                    case "mobile_auth":
                        theme = 14;
                        break;
                    case "create_post":
                        theme = 4;
                        break;
                    case "login_everyday":
                        theme = 10;
                        break;
                    case "sign_up_activity":
                        theme = 11;
                        break;
                    case "first_post":
                        theme = 9;
                        break;
                    case "like":
                        theme = 6;
                        break;
                    case "share":
                        theme = 7;
                        break;
                    case "view_thread":
                        theme = 8;
                        break;
                    case "first_view_thread":
                        theme = 5;
                        break;
                    case "official_thread_essence":
                        theme = 1;
                        break;
                    case "official_thread_hot":
                        theme = 3;
                        break;
                    case "complete_profile":
                        theme = 12;
                        break;
                    case "official_thread_recommend":
                        theme = 2;
                        break;
                    default:
                        theme = -1;
                        break;
                }
                switch (theme) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // Cases 0 to 3, thread creation plus the three official-thread rules, all
                        // open the same editor with no extra data.
                        ActivityNavigator.openThreadPublishSimple(activity, ThreadType.TYPE_NORMAL_SUB_MINI, null, false);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // The jump is skipped when the activity is already finishing, and also
                        // when ViewEventHandler has no target.
                        if (!ActivityUtil.isActivityFinishingOrFinished(activity)) {
                            ViewEventHandler viewEventHandler = ViewEventHandler.getInstance();
                            EventHelper callback = (EventHelper) viewEventHandler.target;
                            if (callback != null) {
                                BaseBundle bundle = new Bundle();
                                bundle.putInt("main_page_tab_index", 0);
                                callback.getClass();
                                // The tab index is put into the bundle and read straight back, so
                                // it is always 0 here.
                                int tabIndex = bundle.getInt("main_page_tab_index", 0);
                                EventBus dispatcher = CollectionUtils.getDispatcher();
                                // Two posts in order: a generic Event through EventDispatcher,
                                // then a JumpActivityEvent carrying the tab index on the default
                                // EventBus.
                                Event event = new Event(70000, null);
                                dispatcher.getClass();
                                EventDispatcher.post(event);
                                EventBus.getDefault().post(new JumpActivityEvent(tabIndex, false));
                            }
                        }
                        break;
                    // Daily login needs no action, and its rule is not in the finish list below,
                    // so the tap has no effect.
                    case 10:
                        break;
                    case 11:
                        ActivityNavigator.openWelfareMain(activity);
                        break;
                    case 12:
                        ActivityNavigator.openPersonalCenter(activity, null);
                        break;
                    // Reached by mobile_auth (14) and unknown rules (-1), which only show a
                    // placeholder toast.
                    default:
                        TypedHolder.showToastText("~~~~~准备中~~~~~");
                        break;
                }
            }
            // Only tasks that jump to the main page close the current screen
            switch (perDayDataInfo.getRule()) {
                // These six rules are exactly those mapped to cases 4 to 9 above; every other rule
                // returns before the finish check.
                case "create_post":
                case "first_post":
                case "like":
                case "share":
                case "view_thread":
                case "first_view_thread":
                    break;
                default:
                    return;
            }
            // Finishes the whole host activity, not just the fragment, whether or not the
            // main-page events were posted.
            if (everyTaskFragment.hideMoreButton) {
                everyTaskFragment.requireActivity().finish();
            }
        }
    }
}
