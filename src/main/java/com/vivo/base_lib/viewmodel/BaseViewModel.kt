/*
 * Gives view models one way to run suspending work in viewModelScope, with a single error path and
 * UI events for a loading dialog. launchGo can raise showDialog, then launches a coroutine that
 * passes block, error and complete to handleException. handleException runs block, converts any
 * failure other than cancellation and passes it to error, and always runs complete, which first
 * raises dismissDialog. Screens observe the events in defUI to show or hide the dialog.
 */
package com.vivo.base_lib.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.vivo.base_lib.application.BaseApplication
import com.vivo.base_lib.utils.SingleLiveEvent
import util.error.WrapperException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : AndroidViewModel(BaseApplication.mContext), LifecycleObserver {

    val TAG = BaseViewModel::class.java.simpleName

    //在viewModelScope中执行block，可选显示加载框
    fun launchGo(block: suspend CoroutineScope.() -> Unit,
                 showLoading: Boolean = false, //默认不显示加载框
                 error: suspend CoroutineScope.(WrapperException) -> Unit = {},
                 complete: suspend CoroutineScope.() -> Unit = {}) {
        // Only showing the dialog depends on showLoading; dismissDialog is raised in complete on
        // every run, even when no dialog was shown.
        if(showLoading){
            defUI.showDialog.value = ""
        }
        launchUI {
            handleException(
                withContext(Dispatchers.IO) { block },
                error,
                { defUI.dismissDialog.value = ""; complete() }
            )
        }
    }

    /**
     * Created on first access, so each view model gets one UIChange instance.
     */
    val defUI: UIChange by lazy { UIChange() }

    val gson: Gson = Gson()

    //在主线程中执行
    private fun launchUI(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch { block() }


    /**
     * 异常统一处理
     *
     * @param block        正常逻辑
     * @param error        错误回调
     * @param complete     结束回调
     */
    private suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(WrapperException) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        // coroutineScope waits for any children that block launches, so their failures also reach
        // the catch below before complete runs.
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine ends instead of reporting to error;
                // the finally block still runs complete.
                if (e is CancellationException) throw e
                var msg = "handleException: " + String.format("cause = %s \n msg = %s ", e.cause, e.message)
                // 超长消息按3072字符分段截取
                if (TAG.isNotEmpty() && msg.isNotEmpty() && msg.length > 3072) {
                    while (msg.length > 3072) {
                        val logContent = msg.substring(0, 3072)
                        msg = msg.replace(logContent, "")
                    }
                }

                // Any Throwable from block other than cancellation lands here, so error is the
                // single failure path for callers.
                error(d_2.toWrapperException(e))
            } finally {
                complete()
            }
        }
    }

    /**
     * 内置封装好的可通知Activity/fragment 显示隐藏dialog loading
     * 吐司
     * 如需其他可自行添加
     */
    class UIChange {
        /**
         * launchGo sets these events only to empty strings, so the firing itself is the signal.
         */
        val showDialog by lazy { SingleLiveEvent<String>() }
        val dismissDialog by lazy { SingleLiveEvent<String>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
    }


}
