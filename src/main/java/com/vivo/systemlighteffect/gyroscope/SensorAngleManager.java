/*
 * A process-wide singleton runs one SensorAngleCalculator on a background HandlerThread and passes
 * each attitude sample to every registered SensorFrameListener, keeping one SensorData per
 * listener in mDataMap. Registering the first listener starts the calculator and arms a 60 s
 * timeout on the main thread. When the timeout fires it clears every listener, so sensing runs at
 * most 60 s unless the listeners go away sooner. Removing the last listener, or calling
 * clearAllCallback, stops the calculator. Each sample re-arms a main-thread "stable" runnable that
 * fires 2 s after the last sample. That runnable drops the baseline and the angle cache, then
 * calls onUpdate on every listener whose angle changed. The manager also records the view roots
 * whose GPU frequency it suppressed, so it can release them when sensing stops.
 */
package com.vivo.systemlighteffect.gyroscope;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.bumptech.glide.e_2;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.systemlighteffect.gyroscope.bean.SensorConfig;
import com.vivo.systemlighteffect.gyroscope.bean.SensorData;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@annotation.Bean
public final class SensorAngleManager {
    private static final String TAG = "SensorAngleManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile SensorAngleManager sInstance;
    private final SensorConfig mSensorConfig;
    /**
     * Copy-on-write, so the loops in onAttitudeUpdate and runStableRunnable can iterate while
     * other threads add or remove listeners.
     */
    private final List<SensorFrameListener> mCallbackList;
    /**
     * Holds the last sample seen by each listener; an entry is created on that listener's first
     * update and removed when it unregisters.
     */
    private final Map<SensorFrameListener, SensorData> mDataMap;
    /**
     * Guards creating, starting and stopping mCalculator, all of which run on the background
     * thread.
     */
    private final Object mLock = new Object();
    private final Handler mThreadHandler;
    /**
     * Main-looper handler that runs the stable and timeout runnables, so they execute in the order
     * they were posted.
     */
    private final Handler mHandler;
    private SensorAngleCalculator mCalculator;
    /**
     * When false, attitude samples are logged but no listener is updated; the value is re-read
     * from settings on each start.
     */
    private boolean mUiRefresh;
    /**
     * Kept as one instance so removeCallbacks can cancel the copy already pending before a new one
     * is posted.
     */
    private Runnable mStableRunnable;
    private Runnable mTimeoutRunnable;
    /**
     * Weakly keyed, so view roots that are no longer referenced drop out; each value is the last
     * suppressed state sent to that root.
     */
    private WeakHashMap<Object, Boolean> mViewRootImplRefMap;
    /**
     * Baseline for isChangedAngle and getRotateAngleCache; it is reset to null on start, on stop
     * and on each stable pass.
     */
    SensorData mInitData;
    // 解决某个Callback获取的tempAngle不一致的情况
    private SensorData mCacheData;
    /**
     * Angle computed for mCacheData, handed back to any caller whose data equals mCacheData.
     */
    private float mCacheAngle;

    private SensorAngleManager() {
        mSensorConfig = new SensorConfig();
        mCallbackList = new CopyOnWriteArrayList<>();
        mDataMap = new ConcurrentHashMap<>();
        mUiRefresh = true;
        mStableRunnable = null;
        mTimeoutRunnable = null;
        mInitData = null;
        mCacheData = null;
        mCacheAngle = 0;

        mHandler = new Handler(Looper.getMainLooper());
        // Defaults are applied before the thread starts, so the first start always has a complete
        // config.
        initSensorConfig();
        HandlerThread thread = new HandlerThread("SensorAngle-" + hashCode(), Process.THREAD_PRIORITY_DISPLAY);
        thread.start();
        mThreadHandler = thread.getThreadHandler();
    }

    private AttitudeListener createAttitudeListener() {
        return new AttitudeListener() {
            @annotation.Bean
            @Override
            public void onAttitudeUpdate(float[] euler, float[] quaternion, long timestamp, int shakeState) {
                // Euler index 1 is used as roll, index 0 as pitch and index 2 as yaw.
                float roll = euler[1];
                float pitch = euler[0];
                float yaw = euler[2];
                StringBuilder info = new StringBuilder();
                info.append("onAttitudeUpdate(): shakeState=").append(shakeState)
                        .append(", euler=").append(Arrays.toString(euler))
                        .append(", quaternion=").append(Arrays.toString(quaternion))
                        .append(", timestamp=").append(timestamp)
                        .append(", initData=").append(mInitData);
                e_2.logDebug(TAG, info.toString());

                // The sample is logged above this check, so updates still appear in the log when
                // UI refresh is off.
                if (!mUiRefresh) {
                    return;
                }
                // Cancelling and reposting the same runnable debounces it: with samples at 0, 500
                // and 1000 ms, the stable pass runs once, at 3000 ms.
                Runnable stableRunnable = mStableRunnable;
                if (null != stableRunnable) {
                    mHandler.removeCallbacks(stableRunnable);
                } else {
                    mStableRunnable = stableRunnable = createStableRunnable();
                }
                // For shake state 3, the stable pass is queued at once and this sample is not
                // given to any listener.
                if (shakeState == 3) {
                    mHandler.post(stableRunnable);
                    e_2.logInfo(TAG, "onAttitudeUpdate(): return by violent shake");
                    return;
                } else {
                    mHandler.postDelayed(stableRunnable, 2000);
                }

                AppUtils.beginTrace("SensorAngleUpdate");
                for (SensorFrameListener callback : mCallbackList) {
                    try {
                        // A listener's first sample seeds its data with the same values, so the
                        // deltas written next compare the sample with itself.
                        SensorData data = mDataMap.computeIfAbsent(callback, k -> new SensorData(roll, pitch, yaw, quaternion, timestamp));
                        updateSensorData(data, roll, pitch, yaw, quaternion, timestamp);
                        callback.onUpdate();
                    } catch (Exception e) {
                        e_2.logError(TAG, "onAttitudeUpdate(): ", e);
                    }
                }
                AppUtils.endTrace();
            }
        };
    }

    private Runnable createStableRunnable() {
        return () -> runStableRunnable();
    }

    public static SensorAngleManager getInstance() {
        if (null == sInstance) {
            synchronized (SensorAngleManager.class) {
                if (null == sInstance) {
                    sInstance = new SensorAngleManager();
                }
            }
        }
        return sInstance;
    }

    private void initSensorConfig() {
        // These are the same values the SensorAngleUtils debug getters fall back to, plus a max
        // rotate rate of 100.
        setSensorConfig(1, 66629, 1, 3, 0, 30, 100);
    }

    /**
     * Runs on the main thread. The baseline is read before it is cleared, so every listener is
     * compared against the baseline from before this pass; clearing the cache makes
     * getRotateAngleCache recompute.
     */
    void runStableRunnable() {
        e_2.logDebug(TAG, "StableRunnable onAngleStable, " + logInfo());
        SensorData initData = mInitData;
        mInitData = null;
        // 清除缓存
        mCacheData = null;
        AppUtils.beginTrace("SensorAngleStable");
        for (SensorFrameListener callback : mCallbackList) {
            try {
                SensorData data = mDataMap.get(callback);
                if (isChangedAngle(data, initData, "StableRunnable")) {
                    callback.onUpdate();
                }
            } catch (Exception e) {
                e_2.logError(TAG, "StableRunnable onAngleStable(): ", e);
            }
        }
        AppUtils.endTrace();
    }

    /**
     * Returns false for a listener that never got a sample. With no baseline, the decision is left
     * to SensorData. With a baseline, any axis that moved by more than 3 counts as changed: pitch
     * 4 to 8 is true, while roll 10 to 12.5 alone is false.
     */
    private boolean isChangedAngle(SensorData current, SensorData initData, String from) {
        boolean changed;
        if (current == null) {
            e_2.logDebug(TAG, from + " isChangedAngle: data is null, " + logInfo());
            return false;
        }

        if (initData == null) {
            changed = current.isChangedAngle();
            e_2.logDebug(TAG, from + " isChangedAngle=" + changed + ", " + logInfo());
        } else {
            // The timestamps are divided by 1,000,000 into milliseconds; this value is only
            // logged.
            int escapedMs = (int) ((current.getTimestamp() - initData.getTimestamp()) / 1000000);
            float changeRoll = Math.abs(current.getRoll() - initData.getRoll());
            float changePitch = Math.abs(current.getPitch() - initData.getPitch());
            float changeYaw = Math.abs(current.getYaw() - initData.getYaw());
            changed = changeRoll > 3
                    || changePitch > 3
                    || changeYaw > 3;

            e_2.logDebug(TAG, from + " isChangedAngle=" + changed
                    + ", escapedMs=" + escapedMs
                    + ", changeRoll=" + changeRoll
                    + ", changePitch=" + changePitch
                    + ", changeYaw=" + changeYaw
                    + ", " + logInfo());
        }
        return changed;
    }

    private void runStartCalculator(Context context, SensorConfig sensorConfig) {
        synchronized (mLock) {
            // The calculator is built once and reused by later starts until runStopCalculator
            // discards it; the listener is attached only when it is built.
            if (null == mCalculator) {
                mCalculator = new SensorAngleCalculator();
                mCalculator.setListener(createAttitudeListener());
            }
            try {
                mCalculator.start(context, sensorConfig);
            } catch (Throwable e) {
                e_2.logError(TAG, "startCalculator(): ", e);
            }
        }
    }

    void runClearAllCallback() {
        clearAllCallback(null);
    }

    /**
     * Runs on the main thread. resetStableAngle queues the stable pass first and the clear is
     * posted after it, so listeners get their last update before they are removed.
     */
    void runStartCalculatorTimeout() {
        e_2.logInfo(TAG, "startCalculator(): timeout");
        resetStableAngle();
        mHandler.post(() -> runClearAllCallback());
    }

    void runStopCalculator() {
        synchronized (mLock) {
            if (null != mCalculator) {
                try {
                    mCalculator.stop();
                } catch (Throwable e) {
                    e_2.logError(TAG, "stopCalculator(): ", e);
                } finally {
                    // Nulled even if stop threw, so the next start builds a fresh calculator.
                    mCalculator = null;
                }
            }
        }
    }

    private String logInfo() {
        return "callbackList.size=" + mCallbackList.size() + ", hashCode=" + hashCode();
    }

    // 停止计算器
    private void stopCalculator(String from) {
        e_2.logInfo(TAG, "stopCalculator(): from " + from + ", mCalculator=" + mCalculator);
        mInitData = null;
        mCacheData = null;
        mThreadHandler.post(() -> runStopCalculator());
        synchronized (this) {
            Runnable runnable = mTimeoutRunnable;
            if (null != runnable) {
                mHandler.removeCallbacks(runnable);
            }
        }
    }

    private void resetViewRootImplSuppressedGpuFreq() {
        // Sends suppressed=false with duration 0 to each tracked root that is still referenced.
        // The map is then dropped, so the next suppression starts a new one.
        synchronized (this) {
            Set<Object> set;
            int size;
            if (null != mViewRootImplRefMap) {
                set = mViewRootImplRefMap.keySet();
                size = mViewRootImplRefMap.size();
            } else {
                e_2.logDebug(TAG, "resetViewRootImplSuppressedGpuFreq(): null");
                return;
            }
            e_2.logDebug(TAG, "resetViewRootImplSuppressedGpuFreq(): " + size);
            for (Object viewRootImpl : set) {
                SensorAngleUtils.setMaterialSuppressedGpuFreq(viewRootImpl, false, 0);
            }
            mViewRootImplRefMap.clear();
            mViewRootImplRefMap = null;
        }
    }

    private void startCalculator(Context context, SensorConfig sensorConfig, String from) {
        // Returns without starting, and without arming the timeout, when the debug switch disables
        // the sensor.
        if (SensorAngleUtils.isSensorDisable(context)) {
            e_2.logInfo(TAG, "startCalculator(): from " + from + ", return by sensor disabled!");
            return;
        }
        mUiRefresh = SensorAngleUtils.getSensorUiRefresh(context);
        e_2.logInfo(TAG, "startCalculator(): mUiRefresh=" + mUiRefresh + ", mCalculator=" + mCalculator);
        mInitData = null;
        mCacheData = null;
        mThreadHandler.post(() -> runStartCalculator(context, sensorConfig));
        // The pending timeout is removed before it is reposted, so only one copy is ever queued
        // and each start restarts the 60 s window.
        synchronized (this) {
            Runnable runnable = mTimeoutRunnable;
            if (null != runnable) {
                mHandler.removeCallbacks(runnable);
            } else {
                mTimeoutRunnable = runnable = () -> runStartCalculatorTimeout();
            }
            mHandler.postDelayed(runnable, (long) 60000);
        }
    }

    private void updateDebugSensorConfig(Context appContext) {
        try {
            // Settings values below zero leave the matching config field unchanged, because
            // setSensorConfig skips them; the max rotate rate is always set to 100.
            int sensorDelay = SensorAngleUtils.getSensorDelay(appContext);
            int sensorType = SensorAngleUtils.getSensorType(appContext);
            int sensorMode = SensorAngleUtils.getSensorMode(appContext);
            int sensorAngle = SensorAngleUtils.getSensorAngle(appContext);
            int sensorAxis = SensorAngleUtils.getSensorAxis(appContext);
            int sensorUiFps = SensorAngleUtils.getSensorUiFps(appContext);
            int maxRotateRate = 100;
            setSensorConfig(sensorDelay, sensorType, sensorMode, sensorAngle, sensorAxis, sensorUiFps, maxRotateRate);
        } catch (Exception e) {
            e_2.logError(TAG, "updateDebugSensorConfig(): ", e);
        }
    }

    private void updateSensorData(SensorData data, float roll, float pitch, float yaw, float[] quaternion, long timestamp) {
        // The deltas are taken against the stored values before those values are overwritten: roll
        // 10 then 13 stores deltaRoll 3.
        float deltaRoll = roll - data.getRoll();
        float deltaPitch = pitch - data.getPitch();
        float deltaYaw = yaw - data.getYaw();
        data.setDeltaRoll(deltaRoll);
        data.setDeltaPitch(deltaPitch);
        data.setDeltaYaw(deltaYaw);
        data.setRoll(roll);
        data.setPitch(pitch);
        data.setYaw(yaw);
        data.setTimestamp(timestamp);
        data.setQuaternion(quaternion);
    }

    // ============================================
    // 外部调用函数
    // ============================================
    public void clearAllCallback(Context context) {
        // The context is only logged. Unlike unregisterCallback, the removed listeners get no
        // final onUpdate.
        e_2.logInfo(TAG, "clearAllCallback(): context=" + context + ", " + logInfo());
        mCallbackList.clear();
        mDataMap.clear();
        resetViewRootImplSuppressedGpuFreq();
        stopCalculator("clearAllCallback");
        // The pending stable pass is cancelled and the runnable dropped, so the next sample
        // creates a new one.
        Runnable stableRunnable = mStableRunnable;
        if (null != stableRunnable) {
            mHandler.removeCallbacks(stableRunnable);
            mStableRunnable = null;
        }
    }

    // 解决某个Callback获取的tempAngle不一致的情况
    public float getRotateAngleCache(SensorData data) {
        if (null == data) {
            if (SensorAngleUtils.logDebug) {
                e_2.logDebug(TAG, "getCacheAngleData(): data is null");
            }
            return 0;
        }
        // With at most one listener there is nothing to keep consistent, so the listener's own
        // angle is returned.
        int size = mCallbackList.size();
        if (size <= 1) {
            return data.getRotateAngle();
        }

        // With several listeners, the first caller after a reset copies the baseline, applies its
        // own sample and caches the resulting angle. Later callers whose data equals the cached
        // data get that same angle.
        SensorData source = mCacheData;
        if (data.equals(source)) {
            if (SensorAngleUtils.logDebug) {
                e_2.logDebug(TAG, "getCacheAngleData(): " + mCacheAngle);
            }
            return mCacheAngle;
        }

        if (source == null) {
            mCacheAngle = 0;
            SensorData initData = mInitData;
            if (null == initData) {
                // With neither a cache nor a baseline, the caller's own angle is returned and
                // nothing is cached.
                return data.getRotateAngle();
            }
            source = new SensorData(initData.getRoll(), initData.getPitch(), initData.getYaw(),
                    initData.getQuaternion(), initData.getTimestamp());
        }
        float roll = data.getRoll();
        float pitch = data.getPitch();
        float yaw = data.getYaw();
        float[] quaternion = data.getQuaternion();
        long timestamp = data.getTimestamp();
        // A non-null cache is advanced in place, so its deltas run from the previously cached
        // sample to this one.
        updateSensorData(source, roll, pitch, yaw, quaternion, timestamp);
        float angle = source.getRotateAngle();
        mCacheAngle = angle;
        mCacheData = source;

        return angle;
    }

    public void postBgThread(Runnable runnable) {
        if (null != runnable) {
            // Runs on the thread that starts and stops the calculator, so the task is ordered
            // after any start or stop already queued.
            mThreadHandler.post(runnable);
        }
    }

    public void registerCallback(Context context, SensorFrameListener callback) {
        // The calculator is started with the application context, or with the given context if it
        // has none.
        Context appContext = SensorAngleUtils.getAppLicationContext(context);
        if (null == appContext || null == callback) {
            e_2.logError(TAG, "registerCallback(): invalid data, context=" + context
                    + ", appContext=" + appContext + ", callback=" + callback + ", " + logInfo());
            return;
        }
        // Only the first listener triggers a start; debugSensor also refreshes
        // SensorAngleUtils.logDebug at that moment.
        if (mCallbackList.isEmpty()) {
            if (SensorAngleUtils.debugSensor(appContext)) {
                updateDebugSensorConfig(appContext);
            }
            startCalculator(appContext, mSensorConfig, "registerCallback");
        }
        // A duplicate registration is ignored, so each listener appears at most once.
        if (mCallbackList.contains(callback)) {
            return;
        }
        e_2.logDebug(TAG, "registerCallback(): context=" + context + ", appContext=" + appContext + ", callback=" + callback + ", " + logInfo());
        mCallbackList.add(callback);
    }

    public void resetStableAngle() {
        e_2.logDebug(TAG, "resetStableAngle(): " + logInfo());
        // Replaces any pending debounced stable pass with one that runs as soon as the main queue
        // reaches it.
        Runnable stableRunnable = mStableRunnable;
        if (null != stableRunnable) {
            mHandler.removeCallbacks(stableRunnable);
        } else {
            mStableRunnable = stableRunnable = createStableRunnable();
        }
        mHandler.post(stableRunnable);
    }

    public void unregisterCallback(Context context, SensorFrameListener callback) {
        boolean result;
        SensorData data;
        if (null == callback) {
            return;
        }
        result = mCallbackList.remove(callback);
        data = mDataMap.remove(callback);
        // An unknown listener changes nothing, and the calculator keeps running.
        if (!result) {
            if (SensorAngleUtils.logDebug) {
                e_2.logDebug(TAG, "unregisterCallback(): result false");
            }
            return;
        }
        // The listener's last sample is compared with the current baseline, and it gets one final
        // onUpdate if its angle changed.
        if (isChangedAngle(data, mInitData, "unregisterCallback")) {
            String traceName = "SensorAngleReset-unregister";
            AppUtils.beginTrace(traceName);
            callback.onUpdate();
            AppUtils.endTrace();
        }
        e_2.logDebug(TAG, "unregisterCallback(): context=" + context + ", callback=" + callback + ", " + logInfo());
        // The last listener leaving releases GPU suppression, stops the calculator and cancels the
        // pending stable pass.
        if (mCallbackList.isEmpty()) {
            resetViewRootImplSuppressedGpuFreq();
            stopCalculator("unregisterCallback");
            Runnable stableRunnable = mStableRunnable;
            if (null != stableRunnable) {
                mHandler.removeCallbacks(stableRunnable);
                mStableRunnable = null;
            }
        }
    }

    public void setMaterialSuppressedGpuFreq(View view, boolean suppressed) {
        setMaterialSuppressedGpuFreq(view, suppressed, false);
    }

    public void setSensorConfig(int sensorDelay, int sensorType, int sensorMode, int sensorAngle, int sensorAxis, int sensorUiFps) {
        // Passing 0 sets the max rotate rate to 0, because 0 passes the >= 0 check; use the
        // 7-argument form with -1 to keep the current rate.
        setSensorConfig(sensorDelay, sensorType, sensorMode, sensorAngle, sensorAxis, sensorUiFps, 0);
    }

    public void setMaterialSuppressedGpuFreq(View view, boolean suppressed, boolean checkCallback) {
        if (null == view) {
            e_2.logInfo(TAG, "setMaterialSuppressedGpuFreq(): view is null");
            return;
        }
        synchronized (this) {
            // With checkCallback set, a release request is ignored while any listener is still
            // registered.
            if (checkCallback && !suppressed && !mCallbackList.isEmpty()) {
                if (SensorAngleUtils.logDebug) {
                    e_2.logDebug(TAG, "setMaterialSuppressedGpuFreq(): checkCallback return");
                }
                return;
            }
            Object viewRootImpl;
            try {
                viewRootImpl = view.getViewRootImpl();
            } catch (Throwable e) {
                // 直接调用失败时通过反射获取
                viewRootImpl = AccountHelper.invokeMethod(view, "getViewRootImpl", null, null);
            }
            if (null == viewRootImpl) {
                e_2.logInfo(TAG, "setMaterialSuppressedGpuFreq(): viewRootImpl is null");
                return;
            }
            if (null == mViewRootImplRefMap) {
                mViewRootImplRefMap = new WeakHashMap<>();
            }
            // suppressed为true需要最长执行多久，超过指定时间，无论有没有创建都把频率恢复
            int duration = suppressed ? (60 * 1000) : 0;
            if (mViewRootImplRefMap.containsKey(viewRootImpl)) {
                boolean cache = mViewRootImplRefMap.get(viewRootImpl);
                if (SensorAngleUtils.logDebug) {
                    e_2.logDebug(TAG, "setMaterialSuppressedGpuFreq(): cache suppressed=" + cache + ", suppress=" + suppressed);
                }
                // A root that is already tracked is called only when its state flips, so repeated
                // identical requests cost no reflection call.
                if (cache != suppressed) {
                    SensorAngleUtils.setMaterialSuppressedGpuFreq(viewRootImpl, suppressed, duration);
                    mViewRootImplRefMap.put(viewRootImpl, suppressed);
                }
                // 不需要重复记录
                return;
            } else {
                if (SensorAngleUtils.logDebug) {
                    e_2.logDebug(TAG, "setMaterialSuppressedGpuFreq(): suppress=" + suppressed);
                }
                SensorAngleUtils.setMaterialSuppressedGpuFreq(viewRootImpl, suppressed, duration);
            }
            mViewRootImplRefMap.put(viewRootImpl, suppressed);
        }
    }

    public void setSensorConfig(int sensorDelay, int sensorType, int sensorMode, int sensorAngle, int sensorAxis, int sensorUiFps, int maxRotateRate) {
        // A negative argument leaves that field unchanged: setSensorConfig(-1, -1, -1, 5, -1, -1,
        // -1) changes only the angle. The log shows the requested values, including the ones
        // skipped.
        if (sensorDelay >= 0) {
            mSensorConfig.setSensorDelay(sensorDelay);
        }
        if (sensorType >= 0) {
            mSensorConfig.setSensorType(sensorType);
        }
        if (sensorMode >= 0) {
            mSensorConfig.setSensorMode(sensorMode);
        }
        if (sensorAngle >= 0) {
            mSensorConfig.setSensorAngle(sensorAngle);
        }
        if (sensorAxis >= 0) {
            mSensorConfig.setSensorAxis(sensorAxis);
        }
        if (sensorUiFps >= 0) {
            mSensorConfig.setSensorUiFps(sensorUiFps);
        }
        if (maxRotateRate >= 0) {
            mSensorConfig.setMaxRotateRate(maxRotateRate);
        }
        StringBuilder info = new StringBuilder();
        info.append("setSensorConfig(): delay=").append(sensorDelay)
                .append(", type=").append(sensorType)
                .append(", mode=").append(sensorMode)
                .append(", angle=").append(sensorAngle)
                .append(", axis=").append(sensorAxis)
                .append(", fps=").append(sensorUiFps)
                .append(", maxRotateRate=").append(maxRotateRate);
        e_2.logDebug(TAG, info.toString());
    }
}
