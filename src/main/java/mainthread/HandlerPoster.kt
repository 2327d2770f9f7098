package mainthread

import android.os.Handler
import java.util.concurrent.Executor

/** Runs tasks on the main-thread handler that HandlerFactory makes. */
class HandlerPoster(val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) {
            throw IllegalStateException("$handler is shutting down")
        }
    }
}
