@file:JvmName("AppContext")

package app

import android.content.Context
import com.vivo.base_lib.application.BaseApplication

/** The application context once the Application has started, null before. */
val appContext: Context?
    get() = BaseApplication.mContext
