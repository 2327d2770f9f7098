/*
 * Creates Handlers whose messages are asynchronous, so a Looper's sync barrier does not hold them
 * back, and picks a reflective route by API level. When the object is first accessed, it also
 * builds one such Handler on the main Looper, wrapped in a HandlerPoster.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Method

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any failure here into null, so the object still initializes and
     * handlerPoster has to be null-checked.
     */
    private val handlerPoster: HandlerPoster? = runCatching {
        HandlerPoster(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    /**
     * Returns a Handler for the specified Looper, with async message support on SDK 28+.
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val createAsyncMethod: Method = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // createAsync is static, hence the null receiver.
                createAsyncMethod.invoke(null, looper) as Handler
            }

            else -> {
                try {
                    // The hidden (Looper, Callback, boolean) constructor, called with true, asks
                    // for async messages. If that constructor is absent, the plain Handler
                    // fallback sends ordinary, non-async messages.
                    @Suppress("ConstantConditions")
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
}
