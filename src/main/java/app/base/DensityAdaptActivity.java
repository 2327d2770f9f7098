/*
 * Fixes the display density and font scale of the activity's context when it is attached, can wrap
 * subclass layouts inside a container layout, caches view lookups and schedules when subclass data
 * is loaded. onCreate drives the subclass hooks in a fixed order: saved-state handling or
 * handleIntent, then initHelpers, configureSoftInput, a decor-view layout listener, setContentView
 * with getContentLayoutId, and initView. initData runs on the first onResume and again on the
 * first resume after each onNewIntent, tracked by needsDataLoad and dataPending. topInset and
 * bottomInset hold the activity width and height from AccountHelper, refreshed when the screen's
 * dp size changes; getOffset and getSize fall back to live lookups while those fields are zero.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cache.ViewCache;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment;

import compat.ConfigurationCompat;

import app.zoom.LayoutChangeListener;

import app.ui.contract.Metrics;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public abstract class DensityAdaptActivity extends BaseActivity2 implements Metrics {
    /**
     * Set by onNewIntent and cleared by onResume once initData has run.
     */
    public boolean dataPending;
    /**
     * Holds the activity width despite its name; stays zero until updateInsets runs.
     */
    public int topInset;
    /**
     * Holds the activity height; stays zero until updateInsets runs.
     */
    public int bottomInset;
    /**
     * True from construction so the first onResume loads data; never set back to true in this
     * class.
     */
    public boolean needsDataLoad;
    public ViewGroup contentContainer;
    /**
     * A copy of the last configuration seen in onConfigurationChanged; null until the first change
     * arrives.
     */
    public Configuration configuration;
    /**
     * Backing map for findCachedView.
     */
    public final ViewCache viewCache;

    public abstract int getContainerLayoutId();
    public abstract int getContentLayoutId();
    public abstract void initData();
    public abstract void initHelpers();
    public abstract void initView();
    public abstract void handleIntent(Intent intent);
    public abstract void onContainerReady(ViewGroup container);

    public DensityAdaptActivity() {
        this.viewCache = new ViewCache(3);
        this.needsDataLoad = true;
        this.dataPending = false;
    }

    @Override
    public final int getCount() {
        return getOffset();
    }

    @Override
    public final int getOffset() {
        int w = this.topInset;
        return w > 0 ? w : AccountHelper.getActivityWidth(this);
    }

    @Override
    public final int getSize() {
        int h = this.bottomInset;
        return h > 0 ? h : AccountHelper.getActivityHeight(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig == null) {
            return;
        }
        if (!newConfig.equals(this.configuration)) {
            if (this.configuration == null
                    || this.configuration.screenWidthDp != newConfig.screenWidthDp
                    || this.configuration.screenHeightDp != newConfig.screenHeightDp) {
                updateInsets();
            }
            this.configuration = new Configuration(newConfig);
        }
    }

    public final void updateInsets() {
        this.topInset = AccountHelper.getActivityWidth(this);
        this.bottomInset = AccountHelper.getActivityHeight(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!handleSavedState(savedInstanceState)) {
            handleIntent(getIntent());
        }

        initHelpers();
        configureSoftInput();

        getWindow().getDecorView().addOnLayoutChangeListener(new LayoutChangeListener(7, this));

        setContentView(getContentLayoutId());
        initView();
    }

    /**
     * Subclasses return true once they have restored their state from the bundle.
     */
    public boolean handleSavedState(Bundle savedInstanceState) {
        return false;
    }

    /**
     * Overridable; the default keeps the soft keyboard hidden when the window opens.
     */
    public void configureSoftInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.dataPending = true;
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsDataLoad || this.dataPending) {
            this.needsDataLoad = false;
            this.dataPending = false;
            initData();
        }
    }

    // Pins the density to the device's initial display density and the font scale to 1.
    @Override
    public final void attachBaseContext(Context newBase) {
        // Density is written into newBase's resources before the configuration is read back, so
        // the copied configuration reflects it. fontScale 1 stops the system font-size setting
        // from scaling text. If the density lookup fails, the existing density is kept.
        Resources res = newBase.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        int density = getDisplayDensity();
        if (density > 0) {
            metrics.densityDpi = density;
            config.densityDpi = density;
            res.updateConfiguration(config, metrics);
        }
        Configuration newConfig = newBase.getResources().getConfiguration();
        newConfig.fontScale = 1.0f;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ConfigurationCompat.adjustConfiguration(newConfig);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.render.CompatUtils.setColorMode(newConfig);
        }
        super.attachBaseContext(newBase.createConfigurationContext(newConfig));
    }

    @Override
    public final void setContentView(int layoutResID) {
        int containerLayoutId = getContainerLayoutId();
        if (containerLayoutId != 0) {
            super.setContentView(containerLayoutId);
            this.contentContainer = (ViewGroup) findCachedView(2131362389);
            onContainerReady(this.contentContainer);
            LayoutInflater.from(this).inflate(layoutResID, this.contentContainer, true);
            return;
        }
        super.setContentView(layoutResID);
    }

    @Override
    public final void setContentView(View view) {
        int containerLayoutId = getContainerLayoutId();
        if (containerLayoutId != 0) {
            super.setContentView(containerLayoutId);
            this.contentContainer = (ViewGroup) findCachedView(2131362389);
            onContainerReady(this.contentContainer);
            if (view != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.contentContainer.addView(view, params);
            }
            return;
        }
        super.setContentView(view);
    }

    // Reads the initial display density from the hidden window manager service; -1 on failure.
    public static int getDisplayDensity() {
        try {
            Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getWindowManagerServiceMethod = windowManagerGlobalClass.getMethod("getWindowManagerService", new Class<?>[0]);
            getWindowManagerServiceMethod.setAccessible(true);
            Object iWindowManager = getWindowManagerServiceMethod.invoke(windowManagerGlobalClass, new Object[0]);
            Method getDisplayDensityMethod = iWindowManager.getClass().getMethod("getInitialDisplayDensity", new Class[]{int.class});
            getDisplayDensityMethod.setAccessible(true);
            Object density = getDisplayDensityMethod.invoke(iWindowManager, new Object[]{0});
            return (Integer) density;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public final View findCachedView(int viewId) {
        HashMap map = (HashMap) this.viewCache.map;
        View view = (View) map.get(viewId);
        if (view == null) {
            View foundView = findViewById(viewId);
            if (foundView != null) {
                map.put(viewId, foundView);
            }
            return foundView;
        }
        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Results reach BaseLayoutFragment instances through dispatchActivityResult and other
        // fragments through onActivityResult. The loop is skipped when d_2.isEmpty returns true for the
        // list.
        if (!com.bumptech.glide.d_2.isEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseLayoutFragment) {
                    BaseLayoutFragment baseLayoutFragment = (BaseLayoutFragment) fragment;
                    baseLayoutFragment.dispatchActivityResult(requestCode, resultCode, data);
                } else {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Default reports that the back key was not consumed.
     */
    @Override
    public boolean consumeBackKey() {
        return false;
    }

    public int getDefaultLayoutId() {
        return 2131101464;
    }
}
