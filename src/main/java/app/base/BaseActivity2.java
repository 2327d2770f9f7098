/*
 * Wraps a long set of Activity and AppCompatActivity callbacks and getters so that each one first
 * calls prepareThreadDetails and then, in all but onPointerCaptureChanged, hands the same
 * arguments to the superclass and returns its result unchanged. prepareThreadDetails does nothing
 * unless the running instance is a ThreadDetailsActivity, in which case it calls
 * AppUtils.logCurrentStack, so for that activity type the hook runs at the moment each wrapped
 * lifecycle, input, menu, navigation, window or getter call happens. The class keeps no fields, so
 * no state is shared between the wrappers and their call order does not matter to it. Most
 * wrappers are final, which stops subclasses from overriding them. The overridable ones (onCreate,
 * onStart, onResume, onPause, onStop, onRestart, onDestroy, key handling, onActivityResult,
 * onNewIntent, state save and restore, configuration, focus and window-attribute changes) keep the
 * hook only if a subclass override calls super.
 */
package app.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.PictureInPictureUiState;
import android.app.TaskStackBuilder;
import android.app.assist.AssistContent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.PersistableBundle;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.thread.details.ThreadDetailsActivity;

import java.util.List;
import java.util.function.Consumer;

/**
 * Declared abstract even though it declares no abstract methods, so it can only be instantiated
 * through a subclass.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Getters run the hook before the value is fetched and return the superclass value untouched;
     * the framework can call them many times, so the hook may fire repeatedly for a single user
     * action.
     */
    @Override
    public final String getOpPackageName() {
        prepareThreadDetails();
        return super.getOpPackageName();
    }

    @Override
    public final ComponentName getCallingActivity() {
        prepareThreadDetails();
        return super.getCallingActivity();
    }

    /**
     * Returns whatever object the framework retained across the last configuration change, or null
     * when nothing was retained; the hook has no effect on that value.
     */
    @Override
    public final Object getLastNonConfigurationInstance() {
        prepareThreadDetails();
        return super.getLastNonConfigurationInstance();
    }

    @Override
    public final ComponentName getComponentName() {
        prepareThreadDetails();
        return super.getComponentName();
    }

    @Override
    public final Uri onProvideReferrer() {
        prepareThreadDetails();
        return super.onProvideReferrer();
    }

    /**
     * The only cost for activities that are not ThreadDetailsActivity is one instanceof check per
     * wrapped call. It keeps no state, so repeated or nested calls from wrappers that call one
     * another behave the same each time.
     */
    public final void prepareThreadDetails() {
        if (this instanceof ThreadDetailsActivity) {
            AppUtils.logCurrentStack();
        }
    }

    @Override
    public final void setTurnScreenOn(boolean turnOn) {
        prepareThreadDetails();
        super.setTurnScreenOn(turnOn);
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        prepareThreadDetails();
        super.onAttachFragment(fragment);
    }

    /**
     * Left overridable; the hook runs before super.onCreate, so it fires before AppCompat installs
     * its delegate and before any saved fragments are restored. A subclass override that skips
     * super loses the hook and also breaks the framework's required super call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        prepareThreadDetails();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        prepareThreadDetails();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The hook runs before super.onDestroy, while the activity and its views are still intact.
     */
    @Override
    public void onDestroy() {
        prepareThreadDetails();
        super.onDestroy();
    }

    /**
     * The superclass dispatch normally goes on to onKeyDown or onKeyUp, which are wrapped too, so
     * one key event can trigger the hook more than once.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        prepareThreadDetails();
        return super.dispatchKeyEvent(event);
    }

    /**
     * Overridable so subclasses can handle keys; an override that does not call super replaces
     * this body and skips the hook.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        prepareThreadDetails();
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        prepareThreadDetails();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Final, unlike onKeyDown and onKeyUp, so long-press and repeated-key handling cannot be
     * customised by subclasses through these methods.
     */
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        prepareThreadDetails();
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        prepareThreadDetails();
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    /**
     * Final, so subclasses cannot handle menu selections by overriding this method; the result
     * from super decides whether the item counts as consumed.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        prepareThreadDetails();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the one-argument onCreate is open. The framework's default for this two-argument form
     * forwards to onCreate(Bundle), which is also wrapped, so for persistable activities the hook
     * fires twice per creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        prepareThreadDetails();
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * The framework's default for this form forwards to onSaveInstanceState(Bundle), so the hook
     * runs again there.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        prepareThreadDetails();
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Forwards by default to the one-argument onPostCreate, which is also wrapped, giving two hook
     * calls.
     */
    @Override
    public final void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        prepareThreadDetails();
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        prepareThreadDetails();
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        prepareThreadDetails();
        super.onPanelClosed(featureId, menu);
    }

    @Override
    public final void setFinishOnTouchOutside(boolean finish) {
        prepareThreadDetails();
        super.setFinishOnTouchOutside(finish);
    }

    /**
     * Final, so back handling cannot be changed by overriding this method in a subclass.
     */
    @Override
    public final void onBackPressed() {
        prepareThreadDetails();
        super.onBackPressed();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        prepareThreadDetails();
    }

    /**
     * Left open for subclasses that need request results; an override must call super to keep the
     * hook.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        prepareThreadDetails();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onActivityReenter(int resultCode, Intent data) {
        prepareThreadDetails();
        super.onActivityReenter(resultCode, data);
    }

    /**
     * The framework calls this only for touch events that no view consumed, so the hook does not
     * fire for touches handled inside the layout.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        prepareThreadDetails();
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent event) {
        prepareThreadDetails();
        return super.onTrackballEvent(event);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        prepareThreadDetails();
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        prepareThreadDetails();
        return super.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        prepareThreadDetails();
        return super.onKeyShortcut(keyCode, event);
    }

    /**
     * Returns the action mode from the superclass unchanged, which may be null.
     */
    @Override
    public final androidx.appcompat.view.ActionMode onWindowStartingSupportActionMode(androidx.appcompat.view.ActionMode.Callback callback) {
        prepareThreadDetails();
        return super.onWindowStartingSupportActionMode(callback);
    }

    @Override
    public final void onSupportActionModeStarted(androidx.appcompat.view.ActionMode mode) {
        prepareThreadDetails();
        super.onSupportActionModeStarted(mode);
    }

    @Override
    public final void onSupportActionModeFinished(androidx.appcompat.view.ActionMode mode) {
        prepareThreadDetails();
        super.onSupportActionModeFinished(mode);
    }

    /**
     * Fires after each content-view change, so the hook runs once per setContentView call.
     */
    @Override
    public final void onContentChanged() {
        prepareThreadDetails();
        super.onContentChanged();
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        prepareThreadDetails();
        return super.onWindowStartingActionMode(callback);
    }

    /**
     * Passes the up intent through unchanged; the boolean result comes straight from super.
     */
    @Override
    public final boolean navigateUpToFromChild(Activity child, Intent upIntent) {
        prepareThreadDetails();
        return super.navigateUpToFromChild(child, upIntent);
    }

    @Override
    public final void onCreateNavigateUpTaskStack(TaskStackBuilder builder) {
        prepareThreadDetails();
        super.onCreateNavigateUpTaskStack(builder);
    }

    @Override
    public final void onPrepareNavigateUpTaskStack(TaskStackBuilder builder) {
        prepareThreadDetails();
        super.onPrepareNavigateUpTaskStack(builder);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        prepareThreadDetails();
        super.onActionModeFinished(mode);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        prepareThreadDetails();
        super.onActionModeStarted(mode);
    }

    /**
     * Returns whether super drew a thumbnail onto the supplied canvas.
     */
    @Override
    public final boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas) {
        prepareThreadDetails();
        return super.onCreateThumbnail(outBitmap, canvas);
    }

    @Override
    public final CharSequence onCreateDescription() {
        prepareThreadDetails();
        return super.onCreateDescription();
    }

    @Override
    public final void onProvideAssistData(Bundle data) {
        prepareThreadDetails();
        super.onProvideAssistData(data);
    }

    @Override
    public final void onProvideAssistContent(AssistContent outContent) {
        prepareThreadDetails();
        super.onProvideAssistContent(outContent);
    }

    /**
     * Framework up-navigation; the AppCompat equivalent onSupportNavigateUp is wrapped separately
     * below, so an up action can pass through more than one wrapper.
     */
    @Override
    public final boolean onNavigateUp() {
        prepareThreadDetails();
        return super.onNavigateUp();
    }

    @Override
    public final boolean onNavigateUpFromChild(Activity child) {
        prepareThreadDetails();
        return super.onNavigateUpFromChild(child);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        prepareThreadDetails();
        return super.onCreatePanelView(featureId);
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        prepareThreadDetails();
        return super.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        prepareThreadDetails();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onOptionsMenuClosed(Menu menu) {
        prepareThreadDetails();
        super.onOptionsMenuClosed(menu);
    }

    /**
     * Both support task-stack builders go through the hook before super fills or prepares the
     * stack.
     */
    @Override
    public final void onCreateSupportNavigateUpTaskStack(androidx.core.app.TaskStackBuilder builder) {
        prepareThreadDetails();
        super.onCreateSupportNavigateUpTaskStack(builder);
    }

    @Override
    public final void onPrepareSupportNavigateUpTaskStack(androidx.core.app.TaskStackBuilder builder) {
        prepareThreadDetails();
        super.onPrepareSupportNavigateUpTaskStack(builder);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        prepareThreadDetails();
        return super.onSupportNavigateUp();
    }

    @Override
    public final boolean navigateUpTo(Intent upIntent) {
        prepareThreadDetails();
        return super.navigateUpTo(upIntent);
    }

    /**
     * Called while a theme is being applied, which can happen before the content view exists, so
     * the hook may fire early in the activity's life.
     */
    @Override
    public final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        prepareThreadDetails();
        super.onApplyThemeResource(theme, resid, first);
    }

    /**
     * Left overridable; fires on each change to the window's layout parameters.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        prepareThreadDetails();
        super.onWindowAttributesChanged(params);
    }

    /**
     * Left overridable; fires on each focus gain and loss of the activity window.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        prepareThreadDetails();
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        prepareThreadDetails();
        return super.onWindowStartingActionMode(callback, type);
    }

    /**
     * The attach and detach hooks fire once per attachment of the activity's window.
     */
    @Override
    public final void onAttachedToWindow() {
        prepareThreadDetails();
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        prepareThreadDetails();
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        prepareThreadDetails();
        return super.onSearchRequested(searchEvent);
    }

    @Override
    public final boolean onSearchRequested() {
        prepareThreadDetails();
        return super.onSearchRequested();
    }

    /**
     * The raw List matches the framework signature and is passed through untouched.
     */
    @Override
    public final void onProvideKeyboardShortcuts(List data, Menu menu, int deviceId) {
        prepareThreadDetails();
        super.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public final void onStateNotSaved() {
        prepareThreadDetails();
        super.onStateNotSaved();
    }

    /**
     * The framework's default for this two-argument form forwards to the one-argument form below,
     * so a multi-window change can run the hook twice.
     */
    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        prepareThreadDetails();
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        prepareThreadDetails();
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    /**
     * Same pattern as multi-window: the two-argument form forwards to the one-argument form, both
     * hooked.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        prepareThreadDetails();
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        prepareThreadDetails();
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public final void onVisibleBehindCanceled() {
        prepareThreadDetails();
        super.onVisibleBehindCanceled();
    }

    @Override
    public final void onEnterAnimationComplete() {
        prepareThreadDetails();
        super.onEnterAnimationComplete();
    }

    @Override
    public final void onLocalVoiceInteractionStarted() {
        prepareThreadDetails();
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public final void onLocalVoiceInteractionStopped() {
        prepareThreadDetails();
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Final, so permission results cannot be handled by overriding this method in a subclass.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        prepareThreadDetails();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The framework's one-argument form calls the two-argument form with null options, so this
     * path runs the hook twice.
     */
    @Override
    public final boolean startNextMatchingActivity(Intent intent) {
        prepareThreadDetails();
        return super.startNextMatchingActivity(intent);
    }

    @Override
    public final boolean startNextMatchingActivity(Intent intent, Bundle options) {
        prepareThreadDetails();
        return super.startNextMatchingActivity(intent, options);
    }

    /**
     * Memory callbacks are final here; subclasses cannot react to low-memory or trim events
     * through these methods.
     */
    @Override
    public final void onLowMemory() {
        prepareThreadDetails();
        super.onLowMemory();
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.Fragment fragment) {
        prepareThreadDetails();
        super.onAttachFragment(fragment);
    }

    @Override
    public final void onChildTitleChanged(Activity childActivity, CharSequence title) {
        prepareThreadDetails();
        super.onChildTitleChanged(childActivity, title);
    }

    @Override
    public final void onTitleChanged(CharSequence title, int color) {
        prepareThreadDetails();
        super.onTitleChanged(title, color);
    }

    @Override
    public final void onPictureInPictureUiStateChanged(PictureInPictureUiState pipState) {
        prepareThreadDetails();
        super.onPictureInPictureUiStateChanged(pipState);
    }

    @Override
    public final boolean onPictureInPictureRequested() {
        prepareThreadDetails();
        return super.onPictureInPictureRequested();
    }

    /**
     * Raw Consumer types match the framework signatures; cancellation signal and callback pass
     * through unchanged.
     */
    @Override
    public final void onGetDirectActions(CancellationSignal cancellationSignal, Consumer callback) {
        prepareThreadDetails();
        super.onGetDirectActions(cancellationSignal, callback);
    }

    @Override
    public final void onPerformDirectAction(String actionId, Bundle arguments, CancellationSignal cancellationSignal, Consumer resultListener) {
        prepareThreadDetails();
        super.onPerformDirectAction(actionId, arguments, cancellationSignal, resultListener);
    }

    /**
     * Both restore forms are open; the framework's default for this one forwards to
     * onRestoreInstanceState(Bundle), also hooked.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        prepareThreadDetails();
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        prepareThreadDetails();
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public final void onPostResume() {
        prepareThreadDetails();
        super.onPostResume();
    }

    @Override
    public final void onUserInteraction() {
        prepareThreadDetails();
        super.onUserInteraction();
    }

    @Override
    public final void onUserLeaveHint() {
        prepareThreadDetails();
        super.onUserLeaveHint();
    }

    /**
     * Left overridable; the hook runs before the superclass applies the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        prepareThreadDetails();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onContextMenuClosed(Menu menu) {
        prepareThreadDetails();
        super.onContextMenuClosed(menu);
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        prepareThreadDetails();
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        prepareThreadDetails();
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    /**
     * Runs after fragments resume; final, so subclasses cannot extend it.
     */
    @Override
    public final void onResumeFragments() {
        prepareThreadDetails();
        super.onResumeFragments();
    }

    /**
     * Left overridable; fires when the activity gains or loses the top resumed position among
     * resumed activities.
     */
    @Override
    public void onTopResumedActivityChanged(boolean isTopResumedActivity) {
        prepareThreadDetails();
        super.onTopResumedActivityChanged(isTopResumedActivity);
    }

    @Override
    public final void onTrimMemory(int level) {
        prepareThreadDetails();
        super.onTrimMemory(level);
    }

    @Override
    public final void onNightModeChanged(int mode) {
        prepareThreadDetails();
        super.onNightModeChanged(mode);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        prepareThreadDetails();
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * In each lifecycle wrapper the hook runs before super, so it observes the activity before the
     * framework moves it to the new state.
     */
    @Override
    public void onStop() {
        prepareThreadDetails();
        super.onStop();
    }

    @Override
    public void onRestart() {
        prepareThreadDetails();
        super.onRestart();
    }

    @Override
    public void onResume() {
        prepareThreadDetails();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        prepareThreadDetails();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        prepareThreadDetails();
        super.onStart();
    }

    @Override
    public void onPause() {
        prepareThreadDetails();
        super.onPause();
    }

    /**
     * Left overridable; the hook runs before the superclass processes the new intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        prepareThreadDetails();
        super.onNewIntent(intent);
    }
}
