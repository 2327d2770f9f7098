/*
 * Tracks one View and turns sensor-angle callbacks on or off as that view is attached, shown,
 * hidden or detached. enableSensor is the entry point. It holds the view weakly and adds an
 * attach-state listener. Once the view is attached, it also adds global-layout and
 * window-visibility listeners that re-check visibility. Every path ends in
 * registerSensorAngleManager or unregisterSensorAngleManager, which use mRegisterState so that
 * only one ViewActionRunnable is posted per transition, plus a GPU-frequency update when blur
 * suppression is on. The static helpers use none of this state and call SensorAngleManager
 * directly.
 */
package com.vivo.systemlighteffect.gyroscope;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.e_2;

import annotation.Bean;

import java.lang.ref.WeakReference;

@Bean
public final class SensorAngleHelper {
    private static final String TAG = "SensorAngleHelper";

    /**
     * Reads the context straight from view, so view must be non-null here, unlike
     * unregisterSensorView, which passes a null context for a null view.
     */
    public static void registerSensorView(View view) {
        SensorAngleManager.getInstance().registerCallback(view.getContext(), null);
    }

    public static void resetSuppressedFreq(View view) {
        SensorAngleManager.getInstance().setMaterialSuppressedGpuFreq(view, false);
    }

    public static void unregisterSensorView(View view) {
        SensorAngleManager.getInstance().unregisterCallback(view != null ? view.getContext() : null, null);
    }
    private SensorFrameListener mCallback;
    private boolean mEnableSensor = false;
    private boolean mSuppressedBlurFlag = false;
    /**
     * True after a register action is posted and before the next unregister; both paths check it,
     * so repeated layout or visibility events post nothing extra.
     */
    private boolean mRegisterState = false;
    /**
     * Set when enableSensor runs on a view that is not yet attached, so the first attach finishes
     * the setup; cleared once that happens.
     */
    private boolean mAttachRegister = false;
    /**
     * A weak reference keeps the helper from holding the view alive; it is cleared on detach and
     * on disable.
     */
    private WeakReference<View> mViewRef;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = null;
    private ViewTreeObserver.OnWindowVisibilityChangeListener mOnWindowVisibilityChangeListener = null;

    private void addAttachListener(View view) {
        if (view == null) {
            return;
        }
        view.addOnAttachStateChangeListener(mAttachListener);
    }

    private void addViewListeners(View view) {
        final ViewTreeObserver observer;
        // Returns without adding anything if the observer is dead. Listeners are created lazily
        // and kept in fields, so the same instances can be removed later.
        if (view == null || !(observer = view.getViewTreeObserver()).isAlive()) {
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener listener = mOnGlobalLayoutListener;
        if (listener == null) {
            mOnGlobalLayoutListener = listener = createOnGlobalLayoutListener();
        }
        observer.addOnGlobalLayoutListener(listener);
        ViewTreeObserver.OnWindowVisibilityChangeListener visibilityChangeListener = mOnWindowVisibilityChangeListener;
        if (visibilityChangeListener == null) {
            mOnWindowVisibilityChangeListener = visibilityChangeListener = createOnWindowVisibilityChangeListener();
        }
        observer.addOnWindowVisibilityChangeListener(visibilityChangeListener);
    }

    @Bean
    private ViewTreeObserver.OnGlobalLayoutListener createOnGlobalLayoutListener() {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Bean
            @Override
            public void onGlobalLayout() {
                // Reads the view through the weak reference, so it may be null after detach or
                // collection; shown is then false and the unregister branch runs.
                View view = getRefValue(mViewRef);
                boolean shown = isViewVisible(view);
                if (SensorAngleUtils.logDebug) {
                    e_2.logDebug(TAG, "OnGlobalLayoutChange: enableSensor=" + mEnableSensor
                            + ", viewVisible=" + shown + ", " + view);
                }
                if (mEnableSensor && shown) {
                    registerSensorAngleManager(view, null);
                } else {
                    unregisterSensorAngleManager(view, null);
                }
            }
        };
    }

    @Bean
    private ViewTreeObserver.OnWindowVisibilityChangeListener createOnWindowVisibilityChangeListener() {
        return new ViewTreeObserver.OnWindowVisibilityChangeListener() {
            @Bean
            @Override
            public void onWindowVisibilityChanged(int visibility) {
                View view = getRefValue(mViewRef);
                boolean visible = visibility == View.VISIBLE;
                boolean shown = isViewVisible(view);
                if (SensorAngleUtils.logDebug) {
                    e_2.logDebug(TAG, "OnWindowVisibilityChange: enableSensor="
                            + mEnableSensor + ", windowVisible=" + visible
                            + ", viewVisible=" + shown + ", " + view);
                }
                // All three must hold. For example, if the window is INVISIBLE while the view
                // reports shown, the sensor is still unregistered.
                if (mEnableSensor && visible && shown) {
                    registerSensorAngleManager(view, null);
                } else {
                    unregisterSensorAngleManager(view, null);
                }
            }
        };
    }

    @Bean
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {

        @Bean
        @Override
        public void onViewAttachedToWindow(View v) {
            e_2.logDebug(TAG, "onViewAttachedToWindow(): enableSensor="
                    + mEnableSensor + ", attachRegister=" + mAttachRegister + ", " + v);
            // Acts only on the attach that follows enableSensor(enable=true) on an unattached
            // view; after a detach this listener has already been removed.
            if (!mEnableSensor || !mAttachRegister) {
                return;
            }
            mAttachRegister = false;
            // removeViewListeners nulls the listener fields, so addViewListeners builds fresh ones
            // and the observer never holds duplicates.
            removeViewListeners(v);
            addViewListeners(v);
            if (isViewVisible(v)) {
                // Clears any stale true, such as the one enableSensor(false) leaves, so the
                // register call below is not skipped.
                mRegisterState = false;
                registerSensorAngleManager(v, null);
            }
        }

        @Bean
        @Override
        public void onViewDetachedFromWindow(View v) {
            if (mEnableSensor) {
                e_2.logDebug(TAG, "onViewDetachedFromWindow(): unregisterCallback, " + v);
                unregisterSensorAngleManager(v, null);
            }
            // After detach, callbacks and updateMaterialUpdateSuppressed see no view; enableSensor
            // must be called again to resume.
            mViewRef = null;
            removeAttachListener(v);
            removeViewListeners(v);
        }
    };

    private <T> T getRefValue(WeakReference<T> ref) {
        return ref != null ? ref.get() : null;
    }

    private boolean isViewVisible(View view) {
        return view != null && view.isShown();
    }

    private void registerSensorAngleManager(final View view, SensorFrameListener sensorListener) {
        if (mRegisterState) {
            return;
        }
        // Posts the register action through SensorAngleManager's postBgThread, asks for
        // GPU-frequency suppression with newStart false, and only then sets the flag.
        SensorAngleManager.getInstance().postBgThread(new ViewActionRunnable(2, view));
        updateMaterialUpdateSuppressed(/* enable */ true, /* newStart */ false);
        mRegisterState = true;
    }

    private void removeAttachListener(View view) {
        if (view == null) {
            return;
        }
        view.removeOnAttachStateChangeListener(mAttachListener);
    }

    private void removeViewListeners(View view) {
        if (view == null || !view.getViewTreeObserver().isAlive()) {
            return;
        }
        final ViewTreeObserver observer = view.getViewTreeObserver();
        // Nulling the fields forces the next addViewListeners to create new listener objects.
        if (mOnGlobalLayoutListener != null) {
            observer.removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            mOnGlobalLayoutListener = null;
        }
        if (mOnWindowVisibilityChangeListener != null) {
            observer.removeOnWindowVisibilityChangeListener(mOnWindowVisibilityChangeListener);
            mOnWindowVisibilityChangeListener = null;
        }
    }

    @Bean
    public void enableSensor(View view, SensorFrameListener sensorListener,
                             boolean enable, boolean suppressedBlur) {
        mEnableSensor = enable;

        // restore previously suppressed gpu frequency right now
        if ((mSuppressedBlurFlag && !suppressedBlur) || !enable) {
            SensorAngleManager.getInstance().postBgThread(new ViewActionRunnable(0, view));
        }

        mSuppressedBlurFlag = suppressedBlur;
        if (enable) {
            if (view == null || view.getContext() == null) {
                e_2.logError(TAG, "enableSensor(): view or context is null, view=" + view);
                return;
            }
            View oldView = getRefValue(mViewRef);
            // Switching to another view strips this helper's listeners from the old one, so the
            // old view stops driving register and unregister.
            if (oldView != null && oldView != view) {
                removeAttachListener(oldView);
                removeViewListeners(oldView);
            }
            mViewRef = new WeakReference<>(view);
            // Removing before adding keeps exactly one attach listener on the view when
            // enableSensor is called repeatedly.
            removeAttachListener(view);
            addAttachListener(view);
            if (view.isAttachedToWindow()) {
                mAttachRegister = false;
                removeViewListeners(view);
                addViewListeners(view);
                if (isViewVisible(view)) {
                    mRegisterState = false;
                    registerSensorAngleManager(view, null);
                }
            } else {
                mAttachRegister = true;
            }
        } else {
            // Set to true so the unregister call below is not skipped even if nothing was
            // registered; that call then leaves it false.
            mRegisterState = true;
            unregisterSensorAngleManager(view, sensorListener);
            removeAttachListener(view);
            removeViewListeners(view);
            mViewRef = null;
        }
    }

    private void unregisterSensorAngleManager(final View view, SensorFrameListener sensorListener) {
        if (!mRegisterState) {
            return;
        }
        SensorAngleManager.getInstance().postBgThread(new ViewActionRunnable(1, view));
        // Unregister passes enable false with newStart true, while register passes enable true
        // with newStart false.
        updateMaterialUpdateSuppressed(/* enable */ false, /* newStart */ true);
        mRegisterState = false;
    }

    @Bean
    public void updateMaterialUpdateSuppressed(boolean enable, boolean newStart) {
        View view = getRefValue(mViewRef);
        // Does nothing when blur suppression is off or the weak reference is empty. The lambda
        // captures view strongly until the posted task runs.
        if (view != null && mSuppressedBlurFlag) {
            SensorAngleManager.getInstance().postBgThread(()
                    ->SensorAngleManager.getInstance().setMaterialSuppressedGpuFreq(view, enable, newStart)
            );
        }
    }

}
