/*
 * Asks the "rms" system service for a refresh-rate boost for a thread, and releases it later,
 * using raw binder transactions. The first acquire probes the service once with code 31 and caches
 * the result in refreshRateSupported. Every acquire then sends a one-way request in one of two
 * parcel layouts, code 31 or code 23, tagged with a fresh counter token. The token returned to the
 * caller is what releaseRefreshRate later sends with code 24, so calls are expected to be paired.
 * The counter and the support flag are shared static state guarded by refreshRateLock.
 */
package com.torviria.core.utils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemProperties;

/**
 * 刷新率管理逻辑。
 * 此类为抽象类，仅提供静态方法，用于获取和释放系统刷新率提升能力。
 */
public abstract class RmsManager {

    private static final String TAG = "RmsManager";
    public static final int myPid = android.os.Process.myPid();
    public static final Object refreshRateLock = new Object();
    public static long requestCounter = 0;
    /**
     * -1 means not probed yet, 0 means unsupported or the probe failed, and 1 means the code-31
     * request is supported.
     */
    public static int refreshRateSupported = -1;
    private static final int MCS_FOR_ANIMATION = 500;
    private static final int DURATION_FOR_ANIMATION = 600;


    static {
        int adjusterVersion = SystemProperties.getInt("debug.rms.refresh_rate_adjuster_version", 0);
        boolean rateAdjusterEnabled = SystemProperties.getBoolean("persist.sys.vivo.refresh_rate_adjuster", true);
        if (rateAdjusterEnabled) {
            boolean managerEnabled = SystemProperties.getBoolean("persist.sys.vivo.refresh_rate_manager", true);
        }
    }

    abstract static class RefreshRateType {

        static final String ANIMATION = "Animation";
    }

    /**
     * 获取刷新率提升资源。
     * @param tid 目标线程 ID
     * @param source 请求来源场景
     * @return 调用结果，成功时为请求的 token，-1 表示失败
     */
    public static long acquireRefreshRate(int tid, String source) {
        long token = -1;
        synchronized (refreshRateLock) {
        // The flag is set to 0 before probing. If the binder is missing or the probe throws, it
        // stays 0 and the probe is never retried, so every later acquire uses the code-23 layout.
        if (refreshRateSupported == -1) {    // 仅当为 -1 时，初始化接口能力
            refreshRateSupported = 0;
            IBinder binder = RmsBinder.getRmsBinder();
            if (binder != null) {
                Parcel fout = Parcel.obtain();
                Parcel fin = Parcel.obtain();
                try {
                    // Flags 0 makes this a blocking call with empty parcels; only a true return
                    // marks support.
                    boolean ret = RmsBinder.getRmsBinder().transact(31, fout, fin, 0);
                    if (ret) {
                        refreshRateSupported = 1;
                    }
                } catch (Exception ex) {
                    TorviRiaLog.logErrorMessage(TAG, "createRefreshRateScene failed: " + ex);
                } finally {
                    fout.recycle();
                    fin.recycle();
                }
            }
        }
        }

        // Read outside the lock. After the one-time probe the value no longer changes.
        if (refreshRateSupported == 1) {

            synchronized (refreshRateLock) {
                // The increment happens under the lock, so concurrent callers get distinct tokens:
                // the first is 1, then 2, and so on, always positive.
                token = ++requestCounter;
            }
            IBinder binder = RmsBinder.getRmsBinder();
            if (binder != null) {
                Parcel fout = Parcel.obtain();
                try {
                    fout.writeLong(token);
                    fout.writeString(RefreshRateType.ANIMATION);
                    fout.writeString(source);
                    // The order and count of these writes must match what the service reads for
                    // code 31; inserting or reordering a field shifts everything after it.
                    fout.writeInt(-1);
                    fout.writeInt(0);
                    fout.writeInt(500);
                    fout.writeInt(0);
                    fout.writeInt(0);
                    fout.writeInt(0);
                    fout.writeInt(0);
                    fout.writeInt(600);
                    fout.writeInt(myPid);
                    fout.writeInt(tid);
                    fout.writeInt(0);
                    fout.writeInt(0);
                    fout.writeInt(0);

                    // Flag 1 is a one-way call with no reply, so the token is returned without any
                    // confirmation from the service.
                    RmsBinder.getRmsBinder().transact(31, fout, null, 1);
                    return token;
                } catch (Exception ex) {
                    TorviRiaLog.logErrorMessage(TAG, "acquireRefreshRateV2 failed: " + ex);
                } finally {
                    fout.recycle();
                }
            }
        } else {

            synchronized (refreshRateLock) {
                token = ++requestCounter;
            }
            IBinder binder = RmsBinder.getRmsBinder();
            if (binder != null) {
                Parcel fout = Parcel.obtain();
                try {
                    // Code 23 uses a shorter layout, with the animation constants in place of the
                    // extra fields of the code-31 layout.
                    fout.writeLong(token);
                    fout.writeString(RefreshRateType.ANIMATION);
                    fout.writeString(source);
                    fout.writeInt(MCS_FOR_ANIMATION);
                    fout.writeInt(0);
                    fout.writeInt(DURATION_FOR_ANIMATION);
                    fout.writeInt(myPid);
                    fout.writeInt(tid);
                    fout.writeInt(0);
                    fout.writeInt(0);
                    fout.writeInt(0);

                    RmsBinder.getRmsBinder().transact(23, fout, null, 1);
                    return token;
                } catch (Exception ex) {
                    TorviRiaLog.logErrorMessage(TAG, "acquireRefreshRate failed: " + ex);
                } finally {
                    fout.recycle();
                }
            }
        }
        // Reached when the binder is missing or the transaction throws; the counter has still
        // advanced, so that token number is skipped.
        return -1;
    }

    /**
     * 释放刷新率提升资源。
     * @param token 调用 {@link #acquireRefreshRate(int, String)} 时返回的 token
     */
    public static void releaseRefreshRate(long token) {
        // A failed acquire returns -1, so passing it straight to release does nothing.
        if (token <= 0)
            return;
        IBinder binder = RmsBinder.getRmsBinder();
        if (binder != null) {
            Parcel fout = Parcel.obtain();
            try {
                int mypid = myPid;
                // The pid is written before the token; the service reads them in that order for
                // code 24.
                fout.writeInt(mypid);
                fout.writeLong(token);
                RmsBinder.getRmsBinder().transact(24, fout, null, 1);
            } catch (Exception ex) {
                TorviRiaLog.logErrorMessage(TAG, "releaseRefreshRate failed: " + ex);
            } finally {
                fout.recycle();
            }
        }

    }


}
