/*
 * Builds a fragment's view from one or two layouts and drives its lifecycle hooks. onCreate
 * records the activity size, puts the subclass's global layout listener into a dispatcher and
 * parses the arguments. onCreateView inflates the content, optionally inside a container.
 * onActivityCreated adds the dispatcher to the window's view tree and onDestroyView removes it.
 * The first onResume runs onFirstResume and then loadIfReady, and later ones run
 * onSubsequentResume; a view cache serves repeated id lookups until the view is destroyed.
 */
package com.vivo.iqoo_corel.base.manager.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import actions.FragmentAction;
import cache.ViewCache;
import com.google.common.collect.j0_2;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.R;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import base.fragment.JsonArgsFragment;
import app.media2.MultiTypeDelegate;
import ui.CompositeCallbackHolder;
import vdialog.GlobalLayoutDispatcher;
import app.zoom.LayoutChangeListener;

import java.util.HashMap;
import java.util.List;

public abstract class BaseLayoutFragment extends BaseLauncherFragment {
    /**
     * Set only when getContainerResId is nonzero; otherwise it stays null.
     */
    public ViewGroup contentContainer;
    /**
     * A copy of the last configuration handled by onConfigurationChanged. It is null until the
     * first call, which therefore always counts as a size change.
     */
    public Configuration lastConfiguration;
    /**
     * Cleared by the first onResume, so that onFirstResume and loadIfReady run only once per
     * instance.
     */
    public boolean firstResume = true;
    /**
     * The current activity size, set in onCreate and read again whenever the dp width or height
     * changes.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * The size taken in onCreate; nothing in this class updates it afterwards.
     */
    public int initialWidth = 0;
    public int initialHeight = 0;
    public final CompositeCallbackHolder globalLayoutHolder;
    public final MultiTypeDelegate keyListenerHolder;
    public final GlobalLayoutDispatcher layoutListener;
    /**
     * Views found by getCachedView, keyed by id. It is emptied in onDestroyView so that views from
     * a destroyed hierarchy are never returned.
     */
    public final ViewCache viewCache = new ViewCache(3);

    /**
     * Each holder's target is pointed back at this fragment; onDestroy sets all three targets to
     * null again.
     */
    public BaseLayoutFragment() {
        CompositeCallbackHolder callbackHolder = new CompositeCallbackHolder();
        callbackHolder.target = new j0_2(26, this);
        this.globalLayoutHolder = callbackHolder;
        MultiTypeDelegate delegate = new MultiTypeDelegate(3);
        delegate.target = new FragmentAction(27, this);
        this.keyListenerHolder = delegate;
        this.layoutListener = new GlobalLayoutDispatcher();
    }

    public abstract boolean isDataLoaded();

    public abstract boolean isPreloadable();

    public abstract void loadData();

    public abstract void parseArguments(Bundle bundle);

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLauncherFragment
    public void handlePermissionTask(PermissionUtil.PermissionTask permissionTask) {
    }

    /**
     * Returns the cached view for id, or else looks it up under getView() and caches it. A miss,
     * whether there is no view yet or no match, returns null and stores nothing, so a later call
     * searches again.
     */
    public final View getCachedView(int id) {
        ViewCache cache = this.viewCache;
        View root = getView();
        HashMap views = (HashMap) cache.views;
        View cached = (View) views.get(id);
        if (cached == null) {
            cached = root == null ? null : root.findViewById(id);
            if (cached != null) {
                views.put(id, cached);
            }
        }
        return cached;
    }

    public void onFirstResume() {
    }

    public void onSubsequentResume() {
    }

    /**
     * The default null leaves the global layout dispatcher without a target.
     */
    public ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        return null;
    }

    public abstract int getContainerResId();

    public abstract int getLayoutResId();

    /**
     * Offers an activity result to the child fragments in order and stops at the first
     * ArgsFragment or JsonArgsFragment that reports it handled; children of other types are
     * skipped. Returns false when there are no children or none of them handles it.
     */
    public boolean dispatchActivityResult(int requestCode, int resultCode, Intent intent) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        int count = com.bumptech.glide.d_2.sizeOf(fragments);
        boolean handled = false;
        for (int index = 0; index < count; index++) {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof ArgsFragment) {
                handled = ((ArgsFragment) fragment).dispatchActivityResult(requestCode, resultCode, intent);
            } else if (fragment instanceof JsonArgsFragment) {
                handled = ((JsonArgsFragment) fragment).dispatchActivityResult(requestCode, resultCode, intent);
            }
            if (handled) {
                break;
            }
        }
        return handled;
    }

    public abstract void initView(View view);

    /**
     * A fragment that is not preloadable loads right away, while a preloadable one loads here only
     * if isDataLoaded is already true. Example: preloadable with isDataLoaded false, so the
     * condition is false and loadData is skipped.
     */
    public void loadIfReady() {
        if (!isPreloadable() || isDataLoaded()) {
            loadData();
        }
    }

    public abstract void setupContainer(ViewGroup viewGroup);

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A null configuration is ignored and leaves lastConfiguration unchanged.
        if (configuration == null) {
            return;
        }
        // Only a configuration that differs from the stored copy is handled, and the copy is
        // replaced even when only fields other than the size changed.
        if (!configuration.equals(this.lastConfiguration)) {
            Configuration previousConfiguration = this.lastConfiguration;
            // A size change means the first configuration seen, or a change in screenWidthDp or
            // screenHeightDp. Example: 360x780 dp becoming 780x360 dp counts, while a locale
            // change at the same dp size does not.
            if (previousConfiguration == null || previousConfiguration.screenWidthDp != configuration.screenWidthDp || previousConfiguration.screenHeightDp != configuration.screenHeightDp) {
                int widthDp = configuration.screenWidthDp;
                int heightDp = configuration.screenHeightDp;
                AppUtils.logStep("onWindowSizeChanged\twidth:" + com.bumptech.glide.e_2.dpToPx(getContext(), (float) widthDp) + "\theight" + com.bumptech.glide.e_2.dpToPx(getContext(), (float) heightDp));
                int previousWidth = this.screenWidth;
                int previousHeight = this.screenHeight;
                // The stored pixel size is read again from the activity rather than derived from
                // the dp values.
                this.screenWidth = AccountHelper.getActivityWidth(getActivity());
                this.screenHeight = AccountHelper.getActivityHeight(getActivity());
                int currentWidth = this.screenWidth;
            }
            // A copy is stored, so later changes to the passed object cannot affect the next
            // comparison.
            this.lastConfiguration = new Configuration(configuration);
        }
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLauncherFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Focus changes on the window's decor view are logged by FocusLogListener in mode 0.
        getActivity().getWindow().getDecorView().setOnFocusChangeListener(new FocusLogListener(0));
        ViewTreeObserver.OnGlobalLayoutListener createLayoutListener = createLayoutListener();
        GlobalLayoutDispatcher globalLayoutDispatcher = this.layoutListener;
        // The listener is set here, before onActivityCreated adds the dispatcher to the view tree.
        globalLayoutDispatcher.target = createLayoutListener;
        this.screenWidth = AccountHelper.getActivityWidth(getActivity());
        this.screenHeight = AccountHelper.getActivityHeight(getActivity());
        this.initialWidth = this.screenWidth;
        this.initialHeight = this.screenHeight;
        // Arguments are parsed only when present, so this path never calls parseArguments with
        // null.
        if (arguments != null) {
            parseArguments(getArguments());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate;
        int containerResId = getContainerResId();
        // A nonzero container id wraps the content. The container layout must contain
        // R.id.content_container. The content is added to it at full size, with
        // MATCH_PARENT in both directions.
        if (containerResId != 0) {
            inflate = layoutInflater.inflate(containerResId, viewGroup, false);
            ViewGroup container = (ViewGroup) inflate.findViewById(R.id.content_container);
            this.contentContainer = container;
            // The container is handed to setupContainer before the content view is added to it.
            setupContainer(container);
            View content = layoutInflater.inflate(getLayoutResId(), this.contentContainer, false);
            this.contentContainer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            inflate = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
        }
        // The root view is tagged with this fragment, so code that holds the view can get the
        // fragment back through getTag().
        inflate.setTag(this);
        return inflate;
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLauncherFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        // The targets are cleared before super.onDestroy so that none of the holders still points
        // back to this fragment.
        this.globalLayoutHolder.target = null;
        this.keyListenerHolder.target = null;
        this.layoutListener.target = null;
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The dispatcher is removed from the same root view tree it was added to in
        // onActivityCreated. The cache is cleared afterwards, so lookups in the next view start
        // empty.
        getActivity().getWindow().getDecorView().getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        ((HashMap) this.viewCache.views).clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getActivity().getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Only the first resume runs onFirstResume followed by loadIfReady; each later resume runs
        // onSubsequentResume instead.
        if (this.firstResume) {
            this.firstResume = false;
            onFirstResume();
            loadIfReady();
            return;
        }
        onSubsequentResume();
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLauncherFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.addOnLayoutChangeListener(new LayoutChangeListener(3, this));
        // initView runs after the superclass call has registered the event agent and after the
        // layout-change listener is attached.
        initView(view);
    }
}
