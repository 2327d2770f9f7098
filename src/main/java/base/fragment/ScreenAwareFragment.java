/*
 * Fragment base that fixes the lifecycle order and calls four subclass hooks: parseArguments in
 * onCreate, getLayoutId in onCreateView, initView at the end of onViewCreated and loadData on the
 * first onResume. It keeps the activity's width and height, refreshing them when a configuration
 * change alters the dp screen size. It hangs a global layout listener on the window's decor root
 * from onActivityCreated until onDestroy. Activity results can be handed down to child fragments
 * through dispatchActivityResult, and every lifecycle override here is final, so subclasses work
 * only through the hooks.
 */
package base.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.base.manager.fragment.FocusLogListener;
import com.vivo.iqoo_corel.utils.AppUtils;

import app.zoom.LayoutChangeListener;

import vdialog.GlobalLayoutDispatcher;

import java.util.HashMap;
import java.util.List;

public abstract class ScreenAwareFragment extends PermissionFragment {
    /**
     * Copy of the last configuration handled by onConfigurationChanged, compared with equals to
     * skip repeated deliveries; null until the first change.
     */
    public Configuration lastConfiguration;
    /**
     * Activity width from AccountHelper, read in onCreate and again whenever the dp screen size
     * changes.
     */
    public int screenWidth;
    public int screenHeight = 0;
    /**
     * Captured once in onCreate; later size changes leave it as it is.
     */
    public int initialWidth = 0;
    /**
     * Cleared on the first onResume, so loadData runs once per fragment instance and not on each
     * return to the foreground.
     */
    public boolean firstResume = true;
    /**
     * Added to the decor root's view tree in onActivityCreated and removed in onDestroy; its
     * target is set to null in both onCreate and onDestroy.
     */
    public final GlobalLayoutDispatcher layoutListener = new GlobalLayoutDispatcher();

    public ScreenAwareFragment() {
        new HashMap<>();
    }

    /**
     * Offers the result to each ArgsFragment or JsonArgsFragment child in list order and stops at
     * the first that returns true; other child types are passed over. It returns false when no
     * child takes the result or there are no children. For a JsonArgsFragment child this is the
     * same final method, so the search descends into that child's own children.
     */
    public final boolean dispatchActivityResult(int i, int i2, Intent intent) {
        List list = getChildFragmentManager().getFragments();
        int count = com.bumptech.glide.d_2.sizeOf(list);
        boolean z = false;
        for (int index = 0; index < count; index++) {
            Fragment fragment = (Fragment) list.get(index);
            if (fragment instanceof ArgsFragment) {
                z = ((ArgsFragment) fragment).dispatchActivityResult(i, i2, intent);
            } else if (fragment instanceof JsonArgsFragment) {
                z = ((JsonArgsFragment) fragment).dispatchActivityResult(i, i2, intent);
            }
            if (z) {
                break;
            }
        }
        return z;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Listening on the root of the activity's decor view sees layout passes of the whole
        // window, not only this fragment's view.
        getActivity().getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A null or unchanged configuration returns early and leaves lastConfiguration untouched.
        if (configuration == null || configuration.equals(this.lastConfiguration)) {
            return;
        }
        Configuration configuration3 = this.lastConfiguration;
        // Only the first configuration or a change in screenWidthDp or screenHeightDp refreshes
        // the size fields. For example, a locale change with the same dp sizes skips this block
        // but still replaces lastConfiguration below.
        if (configuration3 == null || configuration3.screenWidthDp != configuration.screenWidthDp || configuration3.screenHeightDp != configuration.screenHeightDp) {
            float widthDp = configuration.screenWidthDp;
            int width = com.bumptech.glide.e_2.dpToPx(getContext(), widthDp);
            float heightDp = configuration.screenHeightDp;
            // The logged values are the dp sizes converted to pixels by dpToPx; they are only
            // logged, and the stored sizes come from AccountHelper.
            AppUtils.logStep("onWindowSizeChanged\twidth:" + width + "\theight"
                    + com.bumptech.glide.e_2.dpToPx(getContext(), heightDp));
            int i = this.screenWidth;
            int i2 = this.screenHeight;
            this.screenWidth = AccountHelper.getActivityWidth(getActivity());
            this.screenHeight = AccountHelper.getActivityHeight(getActivity());
            int i3 = this.screenWidth;
        }
        // Stores a copy made with the Configuration copy constructor, so later changes to the
        // passed object don't alter what the next call compares with.
        this.lastConfiguration = new Configuration(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        getActivity().getWindow().getDecorView().setOnFocusChangeListener(new FocusLogListener(2));
        this.layoutListener.target = null;
        this.screenWidth = AccountHelper.getActivityWidth(getActivity());
        this.screenHeight = AccountHelper.getActivityHeight(getActivity());
        this.initialWidth = this.screenWidth;
        // parseArguments is skipped when no arguments were set, so implementations receive a
        // non-null bundle from this path.
        if (arguments != null) {
            parseArguments(getArguments());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view
        // itself; the view's tag is set to this fragment.
        View inflate = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        inflate.setTag(this);
        return inflate;
    }

    @Override
    public final void onDestroy() {
        // getActivity can already be null here, and then listener removal is skipped; target is
        // still cleared below.
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
        this.layoutListener.target = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.firstResume) {
            this.firstResume = false;
            loadData();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // super runs PermissionFragment.onViewCreated, which registers the event receiver, before
        // the subclass's initView sees the view.
        super.onViewCreated(view, bundle);
        view.addOnLayoutChangeListener(new LayoutChangeListener(8, this));
        initView(view);
    }

    /**
     * Called from onCreate only when the arguments bundle is non-null.
     */
    public abstract void parseArguments(Bundle bundle);

    /**
     * Layout resource that onCreateView inflates.
     */
    public abstract int getLayoutId();

    /**
     * Runs once, on the first onResume.
     */
    public abstract void loadData();

    /**
     * Runs last in onViewCreated, with the view inflated from getLayoutId.
     */
    public abstract void initView(View view);
}
