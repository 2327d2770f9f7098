/*
 * Combines two things: an abstract base that turns Retrofit callback results and selection queries
 * into overridable no-op hooks, and a companion of static helpers callable from Java through
 * @JvmStatic. On the callback side, a 200 response flows from onResponse to handleResponse and
 * then to the one-argument onResponse, while a Retrofit failure or any non-200 status ends in
 * onApiError. The helpers cover View setters that ignore null views, theme attribute lookup, ZXing
 * grid sampling through a perspective transform, chunked logcat output, Glide image header
 * probing, and querying and copying files. They also assemble dialogs and call several hidden
 * platform APIs by reflection. Those reflective calls cache their Class, Field and Method handles
 * in public companion fields on first use, so later calls skip the lookup and share the cached
 * handles.
 */
package com.vivo.iqoo_corel.utils

import builders.DialogBuilder
import jump.JumpTarget
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Trace
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.util.ByteBufferUtil
import app.choice.MultiSelectDelegate
import com.bumptech.glide.load.ImageHeaderParser
import com.torviria.core.utils.TorviRiaLog
import com.vivo.account.AccountHelper
import com.vivo.iqoo_corel.base.manager.BaseActivity2
import com.google.zxing.NotFoundException
import app.dialog2.DialogActivityCallback
import app.dialog2.DialogButtonStyler
import app.dialog2.DialogCancelListener
import app.dialog2.DialogClickListener
import app.dialog2.DialogDismissListener
import app.dispatch.UploadCoordinator
import upload.FileInfo
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.PerspectiveTransform
import com.google.android.exoplayer2.upstream.DataSpec
import navigation.ActivityNavigator
import support.DialogParams
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import app.ui.text.CommonUtils
import app.ui.text.UiUtils2
import com.google.android.exoplayer2.util.Util
import vdialog.ComponentHost
import vdialog.VDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Locale
import java.util.regex.Matcher

/**
 * UI 通用工具类
 */
abstract class AppUtils<T> : MultiSelectDelegate, Callback<T> {

    /**
     * Success means exactly HTTP 200 on the raw OkHttp response. Any other status, 201 or 204
     * included, goes to onApiError as a Throwable with the message onResponseApiFailed, and the
     * response is not passed to handleResponse.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.raw().code == 200) {
            handleResponse(response)
        } else {
            onApiError(Throwable("onResponseApiFailed"))
        }
    }

    /**
     * Transport and conversion failures reported by Retrofit end in the same onApiError hook as
     * non-200 statuses, so a subclass handles both in one override.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        onApiError(t)
    }

    /**
     * Empty by default, so a subclass that overrides nothing drops failures without any log or
     * message.
     */
    open fun onApiError(t: Throwable) {
    }

    /**
     * The callbacks that extend this class each take one role: a request callback overrides
     * handleResponse or onResponse(response), a link handler handleRequest, an upload listener
     * onEvent, a selection holder the MultiSelectDelegate methods. What a subclass leaves alone
     * does nothing.
     */
    open fun handleResponse(response: Response<T>) {
        // Forwards to the one-argument onResponse, not to the Retrofit override above. A subclass
        // that overrides handleResponse without calling super cuts off that forwarding.
        onResponse(response)
    }

    /**
     * Overload taking only the Response, reached through handleResponse after the 200 check. It is
     * empty unless overridden.
     */
    open fun onResponse(response: Response<T>) {
    }

    /**
     * Resolves the string into a JumpTarget through UiUtils2 and returns whatever handleRequest
     * answers. With the default handleRequest, every url reports false, meaning not handled.
     */
    open fun dispatchUrl(url: String): Boolean {
        val target = UiUtils2.resolveLinkTarget(url)
        return handleRequest(target)
    }

    /** False: a link this callback does not handle. */
    open fun handleRequest(request: JumpTarget): Boolean = false

    /**
     * Shares onApiError with the Retrofit failure paths, so unless this method is overridden an
     * unexpected error reaches the subclass the same way a failed request does.
     */
    open fun onUnexpectedError(t: Throwable) {
        onApiError(t)
    }

    /**
     * Empty by default, so upload events are ignored unless overridden.
     */
    open fun onEvent(message: UploadCoordinator) {
    }

    /**
     * The selection defaults describe an empty selection: no item reports selected, toggling
     * changes nothing, and getSelectedItems returns an empty list.
     */
    override fun isSelected(item: Any?): Boolean = false

    override fun toggleSelection(item: Any?) {
    }

    override fun getSelectedItems(): List<*> = emptyList<Any>()

    /**
     * The nullable Field and Method vars below are lazily filled caches, read and written without
     * synchronization. Two threads racing on a first call may both perform the lookup and both
     * store a result.
     */
    companion object {
        // Cached Field for Configuration.windowConfiguration, filled on the first getWindowBounds
        // call and reused by later ones.
        @JvmField
        var getWindowConfiguration: Field? = null
        // Shared by getSystemProperty and getSystemPropertyInt; each assigns it, with the same
        // class, when filling its own Method cache.
        @JvmField
        var systemPropertiesClass: Class<*>? = null
        // Cached SystemProperties.get(String, String). A non-null value means
        // systemPropertiesClass was set in the same step.
        @JvmField
        var systemPropertiesGet: Method? = null
        // Cached SystemProperties.getInt(String, int), used by getSystemPropertyInt.
        @JvmField
        var referenceGet: Method? = null

        /**
         * 获取resou主题属性
         *
         * @param context 上下文
         * @param attr    属性id
         * @return TypedValue
         */
        @JvmStatic
        fun resolveThemeAttribute(attr: Int, context: Context): TypedValue? {
            // resolveAttribute with resolveRefs set to true follows references, so outValue ends
            // on the final value rather than a reference to it. When the theme does not define
            // attr, the result is null.
            val outValue = TypedValue()
            return if (context.theme.resolveAttribute(attr, outValue, true)) {
                outValue
            } else null
        }

        /**
         * 获取resou主题属性
         *
         * @param context 上下文
         * @param attr    属性id
         * @param default 默认
         * @return boolean
         */
        @JvmStatic
        fun getThemeBoolean(context: Context, attr: Int, default: Boolean): Boolean {
            val value = resolveThemeAttribute(attr, context)
            // Only an attribute whose resolved type is TYPE_INT_BOOLEAN counts, and nonzero data
            // means true. An attribute of any other type, or a missing one, yields default, so an
            // integer 1 does not read as true.
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                value.data != 0
            } else default
        }

        /**
         * 获取resou主题属性
         *
         * @param context 上下文
         * @param attr    属性id
         * @return TypedValue
         */
        @JvmStatic
        fun getThemeAttributeOrThrow(
            context: Context,
            attr: Int,
            name: String
        ): TypedValue {
            val value = resolveThemeAttribute(attr, context)
            // requireNotNull throws IllegalArgumentException carrying the formatted text, which
            // names the caller through name and the attribute through getResourceName. The message
            // is only built when value is null.
            requireNotNull(value) {
                java.lang.String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    name, context.resources.getResourceName(attr)
                )
            }
            return value
        }

        /**
         * 按透视变换对位图进行网格采样
         *
         * @param bitmatrix                 位图
         * @param dimension                 宽度
         * @param squareDimension           高度
         * @param transformPerspective      透视
         * @return BitMatrix
         */
        @JvmStatic
        @Throws(NotFoundException::class)
        fun transformBitMatrix(
            bitmatrix: BitMatrix?,
            dimension: Int,
            squareDimension: Int,
            transformPerspective: PerspectiveTransform
        ): BitMatrix {
            // Zero or negative sizes leave no grid to sample and are reported with ZXing's
            // NotFoundException, like any other failed sample.
            if (dimension <= 0 || squareDimension <= 0) {
                throw NotFoundException.getNotFoundInstance()
            }
            // One output cell per sample, dimension columns by squareDimension rows. A cell is set
            // when the source pixel under its transformed center is set.
            val sampleGrid = BitMatrix(dimension, squareDimension)
            // points holds one row as x,y pairs, so it needs two floats per column: for dimension
            // 3 it has 6 slots.
            val max = 2 * dimension
            val points =
                FloatArray(max)
            var y = 0
            while (y < squareDimension) {
                // Adding 0.5 aims at the center of a cell rather than its corner.
                val yValue = y + 0.5f
                var x = 0
                while (x < max) {
                    // Even slot x holds column x/2 plus 0.5. With dimension 3 the row becomes
                    // (0.5, y+0.5), (1.5, y+0.5), (2.5, y+0.5).
                    points[x] = (x / 2).toFloat() + 0.5f
                    points[x + 1] = yValue
                    x += 2
                }
                // 对每个 (x, y) 坐标做透视变换: x' = (a11*x + a21*y + a31) / w, y' = (a12*x + a22*y + a32) / w,
                // w = a13*x + a23*y + a33, each pair overwritten in place
                transformPerspective.transformPoints(points)
                // Upper bound for the forward scan: offset < max-1 with even offsets keeps
                // offset+1 inside the array.
                val last = max - 1
                // 从两端检查变换后的点，超出边界一个像素的点拉回到边界上
                val bitmap = bitmatrix!!
                // Bounds of the source image, used both to reject points and to clamp them.
                val width = bitmap.width
                val height = bitmap.height
                // The forward scan walks pairs from the start and stops at the first pair that
                // needed no clamping. Only that leading run is checked here; the backward scan
                // below does the same from the end.
                var nudged = true
                var offset = 0
                while (offset < last && nudged) {
                    // toInt truncates toward zero, so -0.7 becomes 0 and passes untouched, while
                    // -1.4 becomes -1 and is clamped.
                    val px = points[offset].toInt()
                    val py = points[offset + 1].toInt()
                    // One pixel of slack is allowed on each side. With width 100, px 100 is pulled
                    // back to 99 and px -1 to 0, but px 101 or -2 ends the decode.
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                    nudged = false
                    if (px == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (px == width) {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[offset + 1] = 0.0f
                        nudged = true
                    } else if (py == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset += 2
                }
                // Reset so the backward scan runs. Without it, the scan would be skipped whenever
                // the forward scan ended on a pair that needed no clamping.
                nudged = true
                // Starts at the last pair, in slot max-2, and moves two slots back each step.
                offset = max - 2
                while (offset >= 0 && nudged) {
                    val px = points[offset].toInt()
                    val py = points[offset + 1].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                    nudged = false
                    if (px == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (px == width) {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[offset + 1] = 0.0f
                        nudged = true
                    } else if (py == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset -= 2
                }
                // Interior pairs skipped by both scans are read here unchecked, with coordinates
                // truncated by toInt before lookup.
                try {
                    for (x in 0 until max step 2) {
                        if (bitmap.get(points[x].toInt(), points[x + 1].toInt())) {
                            // x/2 turns the pair's slot back into its output column.
                            sampleGrid.set(x / 2, y)
                        }
                    }
                } catch (aioobe: ArrayIndexOutOfBoundsException) {
                    // 采样点越界说明透视变换无效
                    throw NotFoundException.getNotFoundInstance()
                }
                ++y
            }
            // A grid is only returned once every row has been sampled; a failing row throws
            // instead of returning a partial grid.
            return sampleGrid
        }

        /**
         * View 设置选中状态
         *
         * @param view View
         * @param flag 是否选中
         */
        @JvmStatic
        fun setViewSelected(
            view: View?,
            flag: Boolean
        ) {
            // As with the other View helpers here, a null view is a silent no-op rather than an
            // error.
            if (view == null) {
                return
            }
            view.setSelected(flag)
        }

        /**
         * 根据类型值来判断是否有该类型
         *
         * @param flag            标记
         * @return boolean 是否有该类型
         */
        @JvmStatic
        fun hasFlag(flag: Int): Boolean {
            // Passes flag and the fixed value 64 to AccountHelper.hasFlag; how the two are
            // compared is decided there.
            return AccountHelper.hasFlag(flag, 64)
        }

        /**
         * 设置 View 可用状态
         *
         * @param view    View
         * @param enabled 是否可用
         */
        @JvmStatic
        fun setViewEnabled(
            view: View?,
            enabled: Boolean
        ) {
            if (view == null) {
                return
            }
            view.setEnabled(enabled)
        }

        /**
         * 设置 View 底部内边距
         *
         * @param paddingBottom 底部内边距
         * @param view          View
         */
        @JvmStatic
        fun setViewPaddingBottom(
            paddingBottom: Int,
            view: View?
        ) {
            if (view == null) {
                return
            }
            view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                paddingBottom
            )
        }

        /**
         * 设置 View 点击监听器
         *
         * @param view     View
         * @param listener 点击监听器
         */
        @JvmStatic
        fun setOnClickListenerClearTag(
            view: View?,
            listener: View.OnClickListener?
        ) {
            if (view == null) {
                return
            }
            view.setOnClickListener(listener)
            // Clears the tag slot that setOnClickListenerWithTag fills under the same key, so data
            // left by an earlier binding is not read back through getViewTag.
            view.setTag(
                2131886693,
                null
            )
        }

        /**
         * 设置 View 点击监听器
         *
         * @param view     View
         * @param data     数据
         * @param listener 点击监听器
         */
        @JvmStatic
        fun setOnClickListenerWithTag(
            view: View?,
            data: Any?,
            listener: View.OnClickListener?
        ) {
            if (view == null) {
                return
            }
            view.setOnClickListener(listener)
            // Stores data under the same key that setOnClickListenerClearTag clears; getViewTag
            // with that key reads it back.
            view.setTag(
                2131886693,
                data
            )
        }

        /**
         * 设置 View 长按监听器
         *
         * @param view     View
         * @param listener 点击监听器
         */
        @JvmStatic
        fun setOnLongClickListenerClearTag(
            view: View?,
            listener: View.OnLongClickListener?
        ) {
            if (view == null) {
                return
            }
            view.setOnLongClickListener(listener)
            // Uses a different tag key from the click helpers, so clearing the long-click slot
            // leaves click data in place.
            view.setTag(
                2131886695,
                null
            )
        }

        /**
         * 判断异常信息是否为 "Canceled"
         */
        @JvmStatic
        fun isCanceledException(t: Throwable?): Boolean {
            // A null throwable, a null message or any message other than Canceled gives false.
            return t != null && CommonUtils.equalsNullSafe("Canceled", t.message)
        }

        /**
         * 显示异常信息
         *
         * @param t 异常
         */
        @JvmStatic
        fun showErrorMessage(t: Throwable?) {
            // OkHttp reports a cancelled call with the message Canceled, so deliberate
            // cancellation returns here before showWarningToast is reached.
            if (isCanceledException(t)) {
                return
            }
            // Every other throwable, null included, passes one fixed string resource id to
            // showWarningToast. The throwable's own message is not passed on.
            com.bumptech.glide.e_2.showWarningToast(2131886826)
        }

        /**
         * 获取 View 标签
         *
         * @param id   View Id
         * @param view View
         * @return 标签
         */
        @JvmStatic
        fun getViewTag(
            id: Int,
            view: View?
        ): Any? {
            if (view == null) {
                return null
            }
            // Returns null both for a null view and for a view with nothing stored under id.
            return view.getTag(id)
        }

        /**
         * 获取 View 可见性
         *
         * @param view View
         * @return 是否可见
         */
        @JvmStatic
        fun isViewVisible(view: View?): Boolean {
            // INVISIBLE and GONE both count as not visible. Only the view's own flag is read, not
            // whether a parent is hidden.
            return if (view == null) {
                false
            } else view.visibility == View.VISIBLE
        }

        /**
         * 获取 View 是否选中
         *
         * @param view View
         * @return 是否选中
         */
        @JvmStatic
        fun isViewSelected(view: View?): Boolean {
            return if (view == null) {
                false
            } else view.isSelected
        }

        /**
         * 格式化当前调用栈
         */
        @JvmStatic
        fun logCurrentStack() {
            // The range 4 to 5, end exclusive, selects the single frame at index 4 of this
            // thread's stack. The empty tag makes logChunked use show-->i.
            logChunked("", formatStackTrace(Thread.currentThread().stackTrace, 4, 5))
        }

        /**
         * 解析媒体类型，格式错误时返回 null
         */
        @JvmStatic
        fun parseMediaTypeOrNull(str: String): MediaType? {
            // Only an IllegalArgumentException from parsing is turned into null; other exceptions
            // still propagate.
            var result: MediaType? = null
            try {
                result = parseMediaType(str)
            } catch (ignored: java.lang.IllegalArgumentException) {
            }
            return result
        }

        @JvmStatic
        fun logChunked(tag: String, msg: String?) {
            // A null message is logged as the text null. Messages up to 3000 characters go out in
            // one Log.i call, and an empty message logs nothing.
            var msg = msg
            if (msg == null) msg = "null"
            val chunkSize = 3000
            if (!TextUtils.isEmpty(msg) && msg.length <= chunkSize) Log.i(if (TextUtils.isEmpty(tag)) "show-->i" else tag, msg)
            // 超长日志按段截取后逐段输出
            if (msg.length > chunkSize) {
                // Longer messages are split into 3000-character slices. For example, 7000
                // characters become [0,3000), [3000,6000) and [6000,7000), each logged separately
                // under the same tag.
                var start = 0
                while (start < msg.length) {
                    val end = Math.min(start + chunkSize, msg.length)
                    Log.i(if (TextUtils.isEmpty(tag)) "show-->i" else tag, msg.substring(start, end))
                    start += chunkSize
                }
            }
        }

        @JvmStatic
        fun logStep(step: String) {
            // The fixed tag show-->step lets step logs be filtered apart from the default
            // show-->i.
            logChunked("show-->step", step)
        }

        /**
         * 是否为从右到左的语言
         *
         * @return `true` if the current language is right-to-left
         */
        @JvmStatic
        val isRtlLocale: Boolean
            get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

        /**
         * 检查当前 context 是否为从右到左的布局。
         *
         * @param context  context
         * @return True 如果当前是 RTL 布局，false 否则
         */
        @JvmStatic
        fun isRtl(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            // Reads the layout direction from the context's configuration. This can differ from
            // isRtlLocale above, which reads only the default Locale.
            val config = context.resources.configuration
            return config.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        /**
         * 检查设备方向是否为竖向排列，是否为竖屏。
         *
         * @param context context
         * @return Returns true if device is showing in Portrait mode, false otherwise.
         */
        @JvmStatic
        fun isPortrait(context: Context): Boolean {
            // Rotation is measured from the display's natural orientation, so the result is true
            // for rotations 0 and 180 whatever the configuration's orientation value says.
            val displayRotation =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
            return (displayRotation == Surface.ROTATION_0
                    || displayRotation == Surface.ROTATION_180)
        }

        /**
         * 获取系统属性
         * 如果属性存在，返回其值，否则返回默认值
         *
         * @param key  键
         * @param def  默认值
         * @return 属性值
         */
        @JvmStatic
        fun getSystemProperty(key: String?, def: String?): String? {
            // Starts as def, so any failure, including a blocked reflective call, still returns
            // the caller's default.
            var ret = def
            try {
                // The lookup runs once; later calls reuse the cached class and method.
                if (systemPropertiesGet == null) {
                    val paramTypes = arrayOfNulls<Class<*>>(2)
                    paramTypes[0] = String::class.java
                    paramTypes[1] = String::class.java
                    systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    systemPropertiesGet =
                        systemPropertiesClass!!.getDeclaredMethod("get", *paramTypes)
                }
                // get is static, so the receiver passed to invoke is ignored. The platform's get
                // returns def when key is unset.
                ret = systemPropertiesGet!!.invoke(systemPropertiesClass, *arrayOf<Any?>(key, def)) as String?
            } catch (e: Throwable) {
                // Throwable is caught, not just Exception, so linkage errors from the reflective
                // path also end with ret still equal to def.
                TorviRiaLog.logDebug("SystemProperties", "get(<String>), e = " + e)
            }
            return ret
        }

        /**
         * 获取系统属性
         * 如果属性存在，返回其值，否则返回默认值
         *
         * @param key  键
         * @param defValue  默认值
         * @return 属性值
         */
        @JvmStatic
        fun getSystemPropertyInt(defValue: Int, key: String?): Int {
            // Same pattern for int values, with its own Method cache in referenceGet.
            var ret = defValue
            try {
                if (referenceGet == null) {
                    // Reassigns the shared systemPropertiesClass with the same class that
                    // getSystemProperty stores.
                    systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    referenceGet = systemPropertiesClass!!.getDeclaredMethod(
                        "getInt",
                        String::class.java, Int::class.javaPrimitiveType
                    )
                }
                // defValue is boxed on the way in, and the platform returns it when key is unset;
                // the Integer result is then unboxed.
                ret = referenceGet!!.invoke(
                    systemPropertiesClass,
                    *arrayOf<Any?>(key, defValue)
                ) as Int
            } catch (e: Throwable) {
                TorviRiaLog.logDebug("SystemProperties", "get(<int>), e = " + e)
            }
            return ret
        }

        /**
         * 使用反射获取系统属性
         * 如果属性存在，返回其值，否则返回默认值
         *
         * @param key  键
         * @param def  默认值
         * @return 属性值
         */
        @JvmStatic
        fun getSystemPropertyReflect(key: String?, def: String?): String? {
            // Unlike getSystemProperty, nothing is cached here: the class and method are looked up
            // on every call. getMethod finds only public methods, and only Exception is caught, so
            // an Error propagates.
            var ret = def
            try {
                val clazz = Class.forName("android.os.SystemProperties")
                val paramTypes1: MutableList<Class<*>> = ArrayList()
                paramTypes1.add(String::class.java)
                paramTypes1.add(String::class.java)
                val `get` = clazz.getMethod("get", *paramTypes1.toTypedArray())
                val paramTypes2: MutableList<Any?> = ArrayList()
                paramTypes2.add(key)
                paramTypes2.add(def)
                // A static call, so clazz as the receiver is ignored; the result replaces def only
                // when invoke returns normally.
                ret = `get`.invoke(clazz, *paramTypes2.toTypedArray()) as String?
            } catch (e: java.lang.Exception) {
                // Ignored
            }
            return ret
        }

        /**
         * 设置 View 显示状态
         *
         * @param visibility 显示状态
         * @param view       View
         */
        @JvmStatic
        fun setViewVisibility(
            visibility: Int,
            view: View?
        ) {
            if (view == null) {
                return
            }
            // visibility is stored as given; the expected values are View.VISIBLE, INVISIBLE or
            // GONE.
            view.visibility = visibility
        }

        /**
         * 设置 View 不可见状态
         *
         * @param visible        显示状态
         * @param useInVisible 是否使用不可见状态
         * @param view           View
         */
        @JvmStatic
        fun setViewVisibilityOrInvisible(
            view: View?,
            visible: Boolean,
            useInVisible: Boolean
        ) {
            if (view == null) {
                return
            }
            // INVISIBLE hides the view but keeps its layout space, while GONE also removes the
            // space. For example, visible false with useInVisible false gives GONE.
            view.visibility =
                if (visible) View.VISIBLE else if (useInVisible) View.INVISIBLE else View.GONE
        }

        /**
         * 开始新的追踪
         *
         * @param name 追踪名称
         */
        @JvmStatic
        fun beginTrace(name: String?) {
            try {
                // The Method is looked up once and cached in traceBegin. If findDeclaredMethod
                // returns null, the safe call below skips the trace and the next call tries the
                // lookup again.
                if (traceBegin == null) {
                    val traceBeginParamTypes =
                        arrayOf<Class<*>?>(java.lang.Long.TYPE, String::class.java)
                    traceBegin = AccountHelper.findDeclaredMethod(
                        Trace::class.java, "traceBegin", traceBeginParamTypes
                    )
                }
                // traceBegin is static, so the receiver is null. The first argument is the fixed
                // long 8, which endTrace passes as well.
                traceBegin?.invoke(null, 8L, name)
            } catch (e: java.lang.Exception) {
                com.bumptech.glide.e_2.logError(
                    "TraceUtils",
                    "traceBegin Exception", e
                )
            }
        }

        /**
         * 结束新的追踪
         */
        @JvmStatic
        fun endTrace() {
            // Platform trace sections nest per thread, so each endTrace closes the most recent
            // beginTrace on the same thread.
            try {
                if (traceEnd == null) {
                    val traceEndParamTypes = arrayOf<Class<*>>(java.lang.Long.TYPE)
                    traceEnd = AccountHelper.findDeclaredMethod(
                        Trace::class.java,
                        "traceEnd",
                        traceEndParamTypes
                    )
                }
                // Lookup and invoke exceptions are logged under TraceUtils and swallowed, so they
                // do not reach the caller.
                traceEnd?.invoke(null, 8L)
            } catch (e: java.lang.Exception) {
                com.bumptech.glide.e_2.logError(
                    "TraceUtils",
                    "traceEnd Exception", e
                )
            }
        }

        /**
         * 解析媒体类型 具体实现
         *
         * @param input          输入字符串
         * @return MediaType 基于字符串相关的媒体类型
         */
        @JvmStatic
        fun parseMediaType(input: String): MediaType {
            // type/subtype then ;name=value parameters (values may be quoted); a malformed input
            // throws IllegalArgumentException
            return input.toMediaType()
        }

        /**
         * 获取堆栈信息
         *
         * @param stackTraces 堆栈信息数组
         * @param start       开始位置
         * @param end         结束位置
         * @return 堆栈信息字符串
         */
        @JvmStatic
        fun formatStackTrace(stackTraces: Array<StackTraceElement>?, start: Int, end: Int): String {
            // Starts with a tab, then adds each frame from start up to min(end, size) as
            // File:method()<lines:N>, separated by tabs with none after the last. With start 4,
            // end 5 and 10 frames, the text is a tab followed by one frame; a null or empty array,
            // or a start at or past that limit, leaves just the tab.
            val stacks = StringBuffer("\t")
            if (stackTraces != null && stackTraces.size > 0) {
                val length = Math.min(end, stackTraces.size)
                for (i in start until length) {
                    val stackTrace = stackTraces[i]
                    stacks.append("")
                    stacks.append("")
                    stacks.append(stackTrace.fileName)
                    stacks.append(":")
                    stacks.append(stackTrace.methodName)
                    stacks.append("()<lines:")
                    stacks.append(stackTrace.lineNumber)
                    stacks.append(">")
                    stacks.append(if (i == length - 1) "" else "\t")
                }
                stacks.append("")
            }
            return stacks.toString()
        }

        /**
         * 获取堆栈信息
         *
         * @param stackTraces 堆栈信息数组
         * @param start       开始位置
         * @param end         结束位置
         * @return 堆栈信息字符串
         */
        @JvmStatic
        fun formatStackTraceCompact(
            stackTraces: Array<StackTraceElement>?,
            start: Int,
            end: Int
        ): String {
            // Produces the same text as formatStackTrace for the same arguments.
            val stacks = StringBuffer("\t")
            if (stackTraces != null && stackTraces.size > 0) {
                val length = Math.min(end, stackTraces.size)
                for (i in start until length) {
                    val stackTrace = stackTraces[i]
                    stacks.append("")
                    stacks.append(stackTrace.fileName)
                    stacks.append(":")
                    stacks.append(stackTrace.methodName)
                    stacks.append("()<lines:")
                    stacks.append(stackTrace.lineNumber)
                    stacks.append(">")
                    stacks.append(if (i == length - 1) "" else "\t")
                }
                stacks.append("")
            }
            return stacks.toString()
        }

        /**
         * 将动画一起播放，并加入一个时长覆盖所有动画（含延迟）的空动画
         *
         * @param animatorSet    设置AnimatorSet的播放顺序
         * @param animatorList   动画列表
         */
        @JvmStatic
        fun playTogetherWithDelay(
            animatorSet: AnimatorSet,
            animatorList: ArrayList<Animator>
        ) {
            // delayDuration becomes the latest end time among the animators. One with delay 100
            // and duration 300 ends at 400, and one with delay 0 and duration 250 ends at 250, so
            // the placeholder lasts 400 ms; repeat counts are not included.
            var delayDuration = 0L
            for (animator in animatorList) {
                delayDuration = Math.max(delayDuration, animator.startDelay + animator.duration)
            }
            // ofInt(0, 0) changes no property; it simply runs for delayDuration alongside the
            // others.
            val emptyDelay = ValueAnimator.ofInt(0, 0)
            emptyDelay.duration = delayDuration
            // The placeholder is inserted at the front of the caller's own list, which is changed
            // in place, so passing the same list again adds a second placeholder.
            animatorList.add(0, emptyDelay)
            animatorSet.playTogether(animatorList)
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): List<E> {
            // asList wraps the array rather than copying it, so the list reflects later writes to
            // entries.
            return entries.asList()
        }

        // Cached getBounds Method, taken from the runtime class of the first windowConfiguration
        // object seen.
        @JvmField
        var getBoundsMethod: Method? = null

        /**
         * Get current window Bounds from configuration.
         */
        @JvmStatic
        fun getWindowBounds(configuration: Configuration): Rect? {
            var bounds: Rect? = null
            try {
                // Configuration.windowConfiguration is a hidden public field, so getField finds
                // it; the Field is cached across calls.
                if (getWindowConfiguration == null) {
                    getWindowConfiguration = Configuration::class.java.getField("windowConfiguration")
                }

                getWindowConfiguration?.isAccessible = true
                val windowConfig = getWindowConfiguration?.get(configuration)

                if (getBoundsMethod == null) {
                    // A null windowConfig makes !! throw, and the catch turns that into a null
                    // result.
                    getBoundsMethod = windowConfig!!.javaClass.getMethod("getBounds")
                }
                // Any reflective failure skips this assignment, so callers must handle null
                // bounds.
                bounds = getBoundsMethod?.invoke(windowConfig) as Rect?
                TorviRiaLog.logDebug(
                    "VDisplayUtils",
                    "getWindowBounds success"
                )
            } catch (e: Exception) {
                TorviRiaLog.logDebug(
                    "VDisplayUtils",
                    "getWindowBounds error"
                )
            }
            return bounds
        }

        /**
         * Get docked side.
         *
         * @return 1 (left), 2 (top), 3 (right), 4 (bottom) or -1 (invalid).
         */
        @JvmStatic
        fun getDockedSide(context: Context): Int {
            // Starts at -1 and stays there when bounds are unavailable, when any reflective step
            // fails, or when the window sits centered in both directions.
            var dockSide = -1
            try {
                val bounds = getWindowBounds(context.resources.configuration)
                if (bounds == null) {
                    return dockSide
                }
                // Measures against the default display, whichever display the context belongs to.
                val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)

                // mDisplayInfo and the logical size fields are private, hence the setAccessible
                // calls; a missing field throws and leaves -1.
                val getDisplayInfo = display.javaClass.getDeclaredField("mDisplayInfo")
                getDisplayInfo.isAccessible = true
                val displayInfo = getDisplayInfo.get(display)

                val displayInfoClass = Class.forName("android.view.DisplayInfo")
                val widthFiled = displayInfoClass.getDeclaredField("logicalWidth")
                widthFiled.isAccessible = true
                val heightFiled = displayInfoClass.getDeclaredField("logicalHeight")
                heightFiled.isAccessible = true

                val logicalWidth = widthFiled.getInt(displayInfo)
                val logicalHeight = heightFiled.getInt(displayInfo)
                val displayBounds = Rect(0, 0, logicalWidth, logicalHeight)
                // Horizontal gaps decide first. On a 1080x2400 display, bounds with left 0 and
                // right 540 give gaps 0 and 540, so the side is 1; left 540 and right 1080 give
                // 540 and 0, so the side is 3.
                val distanceFromLeft = bounds.left - displayBounds.left
                val distanceFromRight = displayBounds.right - bounds.right
                if (distanceFromLeft < distanceFromRight) {
                    dockSide = 1
                } else if (distanceFromLeft > distanceFromRight) {
                    dockSide = 3
                } else {
                    // Vertical gaps decide only when the horizontal gaps are equal, as for a
                    // full-width window: top 0 and bottom 1200 on a 2400-high display give 0 and
                    // 1200, so the side is 2. Equal gaps on both axes keep -1.
                    val distanceFromTop = bounds.top - displayBounds.top
                    val distanceFromBottom = displayBounds.bottom - bounds.bottom
                    if (distanceFromTop < distanceFromBottom) {
                        dockSide = 2
                    } else if (distanceFromTop > distanceFromBottom) {
                        dockSide = 4
                    }
                }
                TorviRiaLog.logDebug(
                    "VDisplayUtils",
                    "getCurrentDockedSide displayBounds = $displayBounds ,mAppBounds = $bounds ,dockSide = $dockSide" + ",logicalWidth:" + logicalWidth + ",logicalHeight:" + logicalHeight
                )
            } catch (e: Exception) {
                // The error path leaves dockSide at -1.
                androidx.activity.result.d_2.logError(
                    e,
                    StringBuilder("getCurrentDockedSide ERROR:"),
                    "VDisplayUtils"
                )
            }
            return dockSide
        }

        // Cached reflective handles for the hidden Trace.traceBegin and traceEnd, filled by
        // beginTrace and endTrace.
        @JvmField
        var traceBegin: Method? = null
        @JvmField
        var traceEnd: Method? = null

        /**
         * ImageHeaderParser
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(
            parsers: List<ImageHeaderParser>,
            byteBuffer: ByteBuffer?
        ): ImageHeaderParser.ImageType {
            // A null buffer is reported as UNKNOWN without consulting any parser.
            if (byteBuffer == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            // Parsers are tried in list order, and the first answer other than UNKNOWN wins, so
            // earlier parsers take precedence. An empty list gives UNKNOWN.
            var i = 0
            val size = parsers.size
            while (i < size) {
                val parser = parsers[i]
                val type: ImageHeaderParser.ImageType = try {
                    parser.getType(byteBuffer)
                } finally {
                    // Rewound in finally so each parser starts from position 0. The buffer is left
                    // rewound even when a parser throws, and that IOException then propagates.
                    ByteBufferUtil.rewind(byteBuffer)
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
                i++
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromStream(
            parsers: List<ImageHeaderParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool
        ): ImageHeaderParser.ImageType {
            if (`is` == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            // Shadowed as non-null so it can be replaced by the buffering wrapper.
            var `is`: InputStream = `is`
            // Every parser must start reading from the header, so the stream needs mark/reset.
            // Streams without that support are wrapped in RecyclableBufferedInputStream, backed by byteArrayPool.
            if (!`is`.markSupported()) {
                `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
            }
            // The mark allows up to INITIAL_MAX_SIZE bytes, 5,242,880, to be read before reset; a
            // parser must stay within that for reset to return to the header.
            `is`.mark(INITIAL_MAX_SIZE)
            var i = 0
            val size = parsers.size
            while (i < size) {
                val parser = parsers[i]
                val type: ImageHeaderParser.ImageType = try {
                    parser.getType(`is`)
                } finally {
                    // reset in finally returns to the mark before the next parser runs, or before
                    // an exception leaves the method.
                    `is`.reset()
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
                i++
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            parsers: ArrayList<ImageHeaderParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool
        ): Int {
            // A null stream reports DEFAULT_ORIENTATION, the same value returned when no parser
            // finds an orientation.
            if (`is` == null) {
                return DEFAULT_ORIENTATION
            }
            var `is`: InputStream = `is`
            // Same mark/reset arrangement as getImageTypeFromStream, with the pool also handed to
            // each parser.
            if (!`is`.markSupported()) {
                `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
            }
            `is`.mark(INITIAL_MAX_SIZE)
            var i = 0
            val size = parsers.size
            while (i < size) {
                val parser = parsers[i]
                val parserOrientation: Int = try {
                    parser.getOrientation(`is`, byteArrayPool)
                } finally {
                    `is`.reset()
                }
                // Any value other than -1 is taken as the answer, so the first parser that finds
                // one decides; if every parser returns -1, the result is -1.
                if (parserOrientation != DEFAULT_ORIENTATION) {
                    return parserOrientation
                }
                i++
            }
            return DEFAULT_ORIENTATION
        }

        // Mark limit for header probing: 5 * 1024 * 1024 = 5,242,880 bytes.
        private const val INITIAL_MAX_SIZE = 5 * 1024 * 1024
        // -1 marks an orientation that no parser could determine, matching Glide's
        // ImageHeaderParser.UNKNOWN_ORIENTATION.
        private const val DEFAULT_ORIENTATION = -1

        /**
         * 查询 Uri 对应的文件信息
         *
         * @param externalFile   Uri
         * @return 文件信息，查询不到时返回 null
         */
        @JvmStatic
        fun queryFileInfo(externalFile: Uri): FileInfo? {
            var item: FileInfo? = null
            // Uses the app-wide context from ActivityNavigator, so the query does not depend on an
            // Activity.
            val contentResolver = ActivityNavigator.appContext.contentResolver
            val cursor = contentResolver.query(
                externalFile,
                null,
                null,
                null,
                null
            )
            // With no cursor, the uri's path is treated as a local file. The name comes from its
            // last path segment and the size from File.length, which is 0 when the file does not
            // exist.
            if (cursor == null) {
                val filePath = externalFile.path
                val file = File(filePath)
                item = FileInfo(externalFile, filePath, file.name, file.length())
            } else {
                // Only the first row is read; an empty cursor is closed and null is returned.
                if (cursor.moveToFirst()) {
                    // Each column is optional. A missing DISPLAY_NAME, MIME_TYPE or DATA column
                    // gives an empty string, and a missing SIZE, WIDTH or HEIGHT column gives 0.
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val fileName = if (nameIndex >= 0) cursor.getString(nameIndex) else ""
                    val typeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                    val mimeType = if (typeIndex >= 0) cursor.getString(typeIndex) else ""
                    val dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    val filePath = if (dataIndex >= 0) cursor.getString(dataIndex) else ""
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    val fileSize = if (sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L
                    val widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
                    val width = if (widthIndex >= 0) cursor.getInt(widthIndex) else 0
                    val heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)
                    val height = if (heightIndex >= 0) cursor.getInt(heightIndex) else 0

                    val allInfo: MutableMap<String, String?> = HashMap()
                    for (index in 0 until cursor.columnCount) {
                        try {
                            allInfo[index.toString() + " " + cursor.getColumnName(index)] = cursor.getString(index)
                        } catch (e: java.lang.Exception) {
                            allInfo[index.toString() + " " + cursor.getColumnName(index)] =
                                "xxxx->" + e.message
                        }
                    }
                    cursor.close()
                    // FileInfo takes the uri, path, name and size; the mime type and image
                    // dimensions are assigned afterwards.
                    item = FileInfo(externalFile, filePath, fileName, fileSize)
                    item.mimeType = mimeType
                    item.width = width
                    item.height = height
                } else {
                    cursor.close()
                }
            }
            return item
        }

        /**
         * 根据类型获取对应的尺寸，没有对应尺寸时返回 WRAP_CONTENT
         *
         * @param type 类型
         * @param context 上下文
         * @return 尺寸
         */
        @JvmStatic
        fun getPaddingForType(
            type: Int,
            context: Context?
        ): Int {
            var resId = 0
            // Type 4, and types 8 or 16, map to two fixed dimension ids; any other type leaves
            // resId 0.
            if (type == 4) {
                resId = 2131166786
            } else if (type == 8 || type == 16) {
                resId = 2131166785
            }
            // When the id check fails, the result is WRAP_CONTENT, which is -2.
            return if (com.bumptech.glide.c_2.isValidResId(resId)) {
                com.bumptech.glide.c_2.getDimensionPixelSize(resId, context)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        private fun closeQuietlyStreams(inputStream: FileInputStream?, outputStream: FileOutputStream?) {
            // An IOException from either close is swallowed; this helper is only called from
            // copyFile's failure branches, which return false anyway.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (ignored: IOException) {
            }
        }

        // @Synchronized locks the companion object, so concurrent copyFile calls run one at a
        // time.
        @JvmStatic
        @Synchronized
        fun copyFile(sourceFile: File, targetFile: File): Boolean {
            // The source must exist and be a regular file; a directory or a missing source returns
            // false before the target is touched.
            if (!sourceFile.exists() || !sourceFile.isFile) {
                return false
            }
            var inputStream: FileInputStream? = null
            var outputStream: FileOutputStream? = null
            return try {
                inputStream = FileInputStream(sourceFile)
                // FileOutputStream creates or truncates targetFile. If a later read or write
                // fails, the bytes already written stay in the file.
                outputStream = FileOutputStream(targetFile)
                val buffer = ByteArray(1024)
                var len: Int
                // Copies in 1 KiB chunks until read returns -1; len limits each write to the bytes
                // actually read.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }
                inputStream.close()
                outputStream.close()
                // The streams are closed before success is reported, so a failing close also lands
                // in the IOException branch and returns false.
                true
            } catch (e: FileNotFoundException) {
                closeQuietlyStreams(inputStream, outputStream)
                false
            } catch (e: IOException) {
                closeQuietlyStreams(inputStream, outputStream)
                false
            }
        }

        /**
         * 创建带按钮的对话框
         *
         * @param context Activity
         * @param title 标题
         * @param message 内容
         * @param positiveText 第一个按钮文字
         * @param neutralText 第二个按钮文字
         * @param negativeText 第三个按钮文字
         * @param positiveListener 对话框事件回调
         * @return 对话框，Activity 为空时返回 null
         */
        @JvmStatic
        fun createRequest(
            context: Activity?,
            title: String?,
            message: String?,
            positiveText: String?,
            neutralText: String?,
            negativeText: String?,
            positiveListener: com.bumptech.glide.d_2?
        ): VDialog? {
            // Without an Activity no dialog is built, so callers must handle null.
            if (context == null) return null

            val builder = ComponentHost(context)
            // flags 记录已设置的对话框属性
            val flags = builder.handle
            // Both flag updates start from the original flags, so the second one, flags or 0x11,
            // already contains the bit set by the first.
            builder.handle = flags or 1
            // At each step, session is cast to DialogBuilder and its params to DialogParams, then
            // written back; a session of another type throws ClassCastException.
            val holder = builder.session as DialogBuilder
            val dialogParams = holder.params as DialogParams
            dialogParams.title = title
            builder.session = holder
            builder.handle = flags or 0x11
            dialogParams.message = message
            builder.session = holder

            // A button is added only when CommonUtils.isEmpty rejects its text, and each added
            // button ORs its own bit into handle.
            if (!CommonUtils.isEmpty(positiveText)) {
                // The same positiveListener serves all three buttons. The index passed to
                // DialogClickListener, 0 here, 1 for neutral and 2 for negative, tells them apart.
                val clickListener = DialogClickListener(0, positiveListener)
                builder.handle = builder.handle or 0x100000
                val buttonHolder = builder.session as DialogBuilder
                val buttonParams = buttonHolder.params as DialogParams
                buttonParams.positiveText = positiveText
                buttonParams.positiveListener = clickListener
                builder.session = buttonHolder
            }
            if (!CommonUtils.isEmpty(neutralText)) {
                val clickListener = DialogClickListener(1, positiveListener)
                builder.handle = builder.handle or 0x400000
                val buttonHolder = builder.session as DialogBuilder
                val buttonParams = buttonHolder.params as DialogParams
                buttonParams.neutralText = neutralText
                buttonParams.neutralListener = clickListener
                builder.session = buttonHolder
            }
            if (!CommonUtils.isEmpty(negativeText)) {
                val clickListener = DialogClickListener(2, positiveListener)
                builder.handle = builder.handle or 0x200000
                val buttonHolder = builder.session as DialogBuilder
                val buttonParams = buttonHolder.params as DialogParams
                buttonParams.negativeText = negativeText
                buttonParams.negativeListener = clickListener
                builder.session = buttonHolder
            }
            // Cancel and dismiss also report to positiveListener, whether or not any button was
            // added.
            val cancelListener = DialogCancelListener(0, positiveListener)
            val listenerHolder = builder.session as DialogBuilder
            val listenerParams = listenerHolder.params as DialogParams
            listenerParams.cancelListener = cancelListener
            builder.session = listenerHolder
            listenerParams.dismissListener = DialogDismissListener(positiveListener, 0)
            builder.session = listenerHolder
            // DialogButtonStyler is installed as the show listener and also receives
            // positiveListener.
            builder.showListener = DialogButtonStyler(positiveListener)
            // The dialog is built only after the title, message, buttons and listeners are set.
            // When the Activity is a BaseActivity2, it is then registered there through
            // DialogActivityCallback.
            val dialog = builder.createDialog()

            // Activity 为 BaseActivity2 时把对话框登记给它
            context.takeIf { it is BaseActivity2 }?.let { actActivity ->
                (actActivity as BaseActivity2).addLifecycleCallback(DialogActivityCallback(dialog, 0))
            }
            return dialog
        }

        /**
         * Shows the soft keyboard for view (which takes the focus) or hides it from view's window.
         * forced shows it even when the user did not ask for it, and hides it even then; a null
         * view does nothing.
         */
        @JvmStatic
        fun toggleSoftInput(view: View?, show: Boolean, forced: Boolean) {
            if (view == null) return
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (show) {
                // The view takes focus first, because the input method serves the focused view.
                view.requestFocus()
                imm.showSoftInput(view, if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
            } else {
                // Hiding goes through the view's window token, so any view in the same window can
                // close the keyboard.
                imm.hideSoftInputFromWindow(view.windowToken, if (forced) 0 else InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        @JvmStatic
        fun showStatusBar(view: View?) {
            // Only MarginLayoutParams are changed; other kinds of params are left as they are.
            if(view == null) return
            val layoutParams = view.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val resources = view.context
                // status_bar_height is looked up by name in the android package. When it is not
                // found, the identifier is 0 and the top margin is set to 0.
                val identifier = resources.resources.getIdentifier("status_bar_height", "dimen", "android")
                layoutParams.topMargin = if (identifier > 0) resources.resources.getDimensionPixelSize(identifier) else 0
            }
        }

        /**
         * 创建 RTP 数据源
         *
         * @param receivePort 接收端口
         * @return the DataSpec of the local RTP receive address
         */
        @JvmStatic
        fun createRtpSource(receivePort: Int): DataSpec {
            val sdkInt = Util.SDK_INT
            val locale = Locale.US
            val sdpUri = Uri.parse("rtp://0.0.0.0:" + receivePort)
            // A DataSpec built from a uri alone starts at position 0 with unbounded length.
            return DataSpec(sdpUri)
        }

        @JvmStatic
        fun getFileName(path: String): String {
            var fileName = path
            // Only '/' is treated as a separator: a/b/c.txt gives c.txt, dir/ gives an empty
            // string, and a path without a slash is returned whole.
            val lastIndex = path.lastIndexOf("/")
            if (lastIndex != -1) {
                fileName = path.substring(lastIndex + 1)
            }
            return fileName
        }
    }
}
