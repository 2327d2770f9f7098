/*
 * Bundles several small deferred UI actions into one Runnable, chosen by kind, so each can be
 * posted and run later. target holds the object the action works on and is cast in run to the type
 * its kind expects, so a mismatched pair throws ClassCastException only when the task runs. flag
 * carries a per-kind boolean.
 */
package app.zoom;

import com.vivo.club.R;

import android.app.Activity;
import android.view.View;

import app.club.util.ClubUtils;
import navigation.ActivityNavigator;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.util.Util;
import com.torviria.widget.search.VSearchView3;
import com.torviria.widget.search.helper.child.SearchEditTextHelper;
import com.torviria.widget.vgearseekbar.VBaseSeekbar;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import com.vivo.dramevia.widget.ZoomImageView;

import app.ui.text.UiUtils2;
import vdialog.GlobalLayoutDispatcher;

import java.io.File;

public final class ViewTask implements Runnable {
    public final Object target;
    /**
     * This field is not final because kind 3 clears it. The view constructor leaves it at its
     * default, false.
     */
    public boolean flag;
    public final int kind;

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ZoomImageView view = (ZoomImageView) this.target;
                // The click is delivered only while the view is still attached and flag is false.
                // It goes to the view listener when one is set, otherwise to the view's standard
                // click handling.
                if (view.isAttachedToWindow() && !flag) {
                    if (view.viewListener != null) {
                        view.viewListener.onViewClick(view);
                    } else {
                        view.performClick();
                    }
                }
                break;
            case 1:
                // Kind 1 treats target as a file path. When flag is true, the file is passed to a
                // media scan and a saved message is shown; otherwise an error message is shown.
                if (this.flag) {
                    ClubUtils.scanMediaFile(new File((String) this.target));
                    com.bumptech.glide.e_2.showDoneToast(ActivityNavigator.getStringById(R.string.image_saved));
                } else {
                    com.bumptech.glide.e_2.showWarningToast(ActivityNavigator.getStringById(R.string.image_save_error));
                }
                break;
            case 2:
                // Tells Glide's connectivity listener the new state, on the main thread.
                ConnectivityMonitor.ConnectivityListener listener = (ConnectivityMonitor.ConnectivityListener) this.target;
                // This throws if the task runs off the main thread, so it must be posted there.
                Util.assertMainThread();
                listener.onConnectivityChanged(this.flag);
                break;
            case 3:
                this.flag = false;
                break;
            case 4:
                // The switch to normal that VSearchView3.postSwitchToNormal posted.
                VSearchView3 searchView = (VSearchView3) this.target;
                // flag is passed through as the switch's second argument. Afterwards, any current
                // text is replayed through the text-change handler so the view reflects it.
                searchView.switchSearchStateDirectly(false, this.flag);
                SearchEditTextHelper searchEditHelper = searchView.mSearchEditHelper;
                if (searchEditHelper != null && searchEditHelper.getText() != null) {
                    VSearchView3.onSearchTextChanged(searchView, searchView.mSearchEditHelper.getText().toString());
                }
                break;
            case 5:
                boolean z = this.flag;
                VBaseSeekbar seekbar = (VBaseSeekbar) this.target;
                // When flag is false the seekbar animates back. When true, its track and thumb
                // bounds are recomputed from the current width and height.
                if (!z) {
                    seekbar.startRestoreAnimation();
                } else {
                    seekbar.updateTrackAndThumbBounds(seekbar.getWidth(), seekbar.getHeight());
                }
                break;
            case 6: {
                GlobalLayoutDispatcher dispatcher = (GlobalLayoutDispatcher) this.target;
                // Nothing happens once the fragment's activity is finishing or finished.
                if (!ActivityUtil.isActivityFinishingOrFinished(((ThreadPublishFragment) dispatcher.target).getActivity())) {
                    ThreadPublishFragment fragment = (ThreadPublishFragment) dispatcher.target;
                    Activity activity = fragment.getActivity();
                    boolean keyboardVisible = activity != null ? UiUtils2.isKeyboardVisible(activity.getWindow()) : false;
                    boolean visible = this.flag;
                    // flag is the keyboard visibility the poster expected. The emoji panel is
                    // updated and a relayout requested only if the window still shows that state.
                    // For example, flag true while the keyboard is hidden leaves the panel alone.
                    if (visible == keyboardVisible) {
                        ThreadPublishFragment.updateEmojiPanel(fragment, visible);
                        fragment.getActivity().getWindow().getDecorView().requestLayout();
                    }
                }
                break;
            }
            // Any kind not matched above, including 7 or a negative value, runs the same check
            // against the second publish fragment type and toggles its panel instead.
            default: {
                GlobalLayoutDispatcher dispatcher = (GlobalLayoutDispatcher) this.target;
                if (!ActivityUtil.isActivityFinishingOrFinished(((ThreadPublishFragment2) dispatcher.target).getActivity())) {
                    ThreadPublishFragment2 fragment = (ThreadPublishFragment2) dispatcher.target;
                    Activity activity = fragment.getActivity();
                    boolean keyboardVisible = activity != null ? UiUtils2.isKeyboardVisible(activity.getWindow()) : false;
                    boolean visible = this.flag;
                    if (visible == keyboardVisible) {
                        ThreadPublishFragment2.toggleEmojiPanel(fragment, visible);
                        fragment.getActivity().getWindow().getDecorView().requestLayout();
                    }
                }
                break;
            }
        }
    }

    /**
     * Used for kinds that act on a view and need flag left false, such as kind 0.
     */
    public ViewTask(int type, View view) {
        this.kind = type;
        this.target = view;
    }

    public ViewTask(String path, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.target = path;
    }

    /**
     * General form: the caller sets kind, target and flag, and target must match what that kind
     * casts it to.
     */
    public ViewTask(Object target, boolean flag, int type) {
        this.kind = type;
        this.target = target;
        this.flag = flag;
    }
}
