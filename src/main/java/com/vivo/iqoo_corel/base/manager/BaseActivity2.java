/*
 * Base activity that registers a permission launcher and a start-for-result helper in onCreate,
 * with ActivityResultHandler taking the next queued task off activityLauncher on each result. On
 * destroy it clears pending work on both thread handlers. It tracks key presses so that back on
 * key up can be handed to the subclass through consumeBackKey.
 */
package com.vivo.iqoo_corel.base.manager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.KeyEvent;

import com.vivo.iqoo_corel.base.manager.eventbus.IQOOEventReceiverAgent;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.ThreadHandlers;
import com.vivo.iqoo_corel.utils.WorkerThreadUtil;

import activity.lifecycle.ActivityLifecycleAdapter;
import app.base.LifecycleActivity;
import base.PermissionResultHandler;
import app.core.events.EventListener;

public abstract class BaseActivity2 extends LifecycleActivity {

  public ActivityUtil.ActivityResultLauncherHelper activityLauncher;
  public PermissionUtil.ActivityResultLauncherHelper permissionLauncher;
  public ThreadHandlers handlers;

  /**
   * createEventListener runs during construction, before subclass field initializers, so an
   * override cannot rely on its own instance fields.
   */
  public final IQOOEventReceiverAgent eventReceiver = new IQOOEventReceiverAgent(createEventListener());
  public boolean keyPressed = false;

  public EventListener createEventListener() {
    return null;
  }

  /**
   * handler is told when this activity is destroyed (dialogs and pickers shown over it close
   * then): it joins the activity's lifecycle callbacks.
   */
  public void addDestroyHandler(ActivityLifecycleAdapter handler) {
    addLifecycleCallback(handler);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    long started = System.currentTimeMillis();
    Intent intent = getIntent();

    if (null != intent) {
      intent.getStringExtra("event_tag");
    }

    // Registering here, before the activity is started, meets the AndroidX rule that launchers be
    // registered before the STARTED state.
    permissionLauncher = PermissionUtil.registerForActivityPermissionsResult(this, new PermissionResultHandler(this));
    activityLauncher = ActivityUtil.registerForActivityActionDataResultToHelp(this, new ActivityResultHandler(this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ThreadHandlers handlers = this.handlers;
    HandlerThread workerThread = WorkerThreadUtil.workerThread;
    // handlers may never be set. When it is, removeCallbacksAndMessages(null) drops every queued
    // callback and message so none of them runs after destroy.
    if (handlers != null) {
      Handler backgroundHandler = handlers.workerHandler;
      if (backgroundHandler != null)
        backgroundHandler.removeCallbacksAndMessages(null);

      Handler uiHandler = handlers.mainHandler;
      if (uiHandler != null)
        uiHandler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    int action = event.getAction();
    if (action == KeyEvent.ACTION_DOWN) {
      this.keyPressed = true;
      return super.dispatchKeyEvent(event);
    }

    // keyPressed is cleared only after super dispatches the up event, so onKeyUp still sees it as
    // true.
    boolean result = super.dispatchKeyEvent(event);
    if (action == KeyEvent.ACTION_UP)
      this.keyPressed = false;

    return result;
  }

  /**
   * Return true to consume back on key up; false lets super.onKeyUp handle it.
   */
  public abstract boolean consumeBackKey();

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result = super.onKeyDown(keyCode, event);
    if (result)
      return true;

    if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN)
      return false;

    return result;
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    // back is only handled when its down event was dispatched to this activity
    if (keyPressed && KeyEvent.KEYCODE_BACK == keyCode
        && event.getAction() == KeyEvent.ACTION_UP && consumeBackKey()) {
      return true;
    }

    return super.onKeyUp(keyCode, event);
  }

}
