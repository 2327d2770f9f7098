package com.torviria.core.utils;

import android.os.IBinder;
import android.os.ServiceManager;

/**
 * rms 系统服务的 Binder 代理。
 * 此类为抽象类，仅提供静态方法用于访问 rms 服务 Binder。
 */
public abstract class RmsBinder {

    public static IBinder rmsBinder;

    /**
     * 懒加载获取 rms 服务 Binder。
     * @return RMS Binder 代理
     */
    public static IBinder getRmsBinder(){
        // Lazy lookup with a second check under the lock. If checkService returns null, the next
        // call looks the service up again.
        if (rmsBinder != null) {
            return rmsBinder;
        }

        synchronized (RmsBinder.class) {
            if (rmsBinder == null) {
                rmsBinder = ServiceManager.checkService("rms");
            }
        }
        return rmsBinder;
    }


}
