/*
 * Entry screen whose work is window setup and one delayed task. initHelpers configures cutout
 * handling or window features, system UI visibility, a colored background and a transparent status
 * bar. handleIntent passes the incoming Intent to a TaskRunner posted on the main handler after
 * the double-tap timeout. The init callbacks are empty, and the container and default layout hooks
 * return 0.
 */
package com.vivo.dramevia.pages;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.base.DensityAdaptActivity;
import compat.LayoutParamsHelper;
import navigation.ActivityNavigator;
import app.task.TaskRunner;

import com.vivo.iqoo_corel.utils.ThreadHandlers;
import com.vivo.iqoo_corel.utils.WorkerThreadUtil;

public class VivoEnterActivity extends DensityAdaptActivity {


    /**
     * No container: the transparent content layout is set on its own.
     */
    @Override
    public final int getContainerLayoutId() {
        return 0;
    }

    @Override
    public final int getDefaultLayoutId() {
        return 0;
    }

    @Override
    public final int getContentLayoutId() {
        return 2131558475;
    }


    @Override
    public final void onContainerReady(ViewGroup container) {
    }

    @Override
    public final void initHelpers() {
        Window window = this.getWindow();
        // From Android P the cutout mode goes on a copy of the attributes, which must be set back
        // on the window; older versions request feature 1 and set flag 1024 instead, and a feature
        // request only works before content is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            LayoutParamsHelper.applyCutoutMode(attributes);
            window.setAttributes(attributes);
        } else {
            window.requestFeature(1);
            window.setFlags(1024, 1024);
        }
        View decorView = window.getDecorView();
        // The flags are OR-ed into one value: 1280 | 4 gives 1284.
        int uiOptions = 1280 | 4;
        decorView.setSystemUiVisibility(uiOptions);
        Drawable bgDrawable = new ColorDrawable(ActivityNavigator.getColorById(2131101446));
        window.setBackgroundDrawable(bgDrawable);
        window.setStatusBarColor(0);
        // The status bar color set just above only shows because the window is told to draw system
        // bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void handleIntent(Intent intent) {
        int duration2 = ViewConfiguration.getDoubleTapTimeout();

        // The task gets code 25, this activity and the Intent; this.handlers is created here when
        // null, and nothing is posted if its mainHandler is null.
        TaskRunner appGcRunnable = new TaskRunner(25, this, intent);
        ThreadHandlers threadHandlers = this.handlers;
        if (threadHandlers == null) {
            HandlerThread handlerThread = WorkerThreadUtil.workerThread;
            threadHandlers  = new ThreadHandlers();
            this.handlers = threadHandlers;
        }
        HandlerThread handlerThread = WorkerThreadUtil.workerThread;
        if (threadHandlers != null) {
            Handler handler = threadHandlers.mainHandler ;
            if (handler != null) {
                handler.postDelayed(appGcRunnable, (long) duration2);
            }
        }
    }
}
