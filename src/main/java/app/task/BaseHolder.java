package app.task;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * The settings of a worker thread that TaskRunner kind 0 runs work on: with preventNetwork set, any
 * network use on the thread is fatal; errorHandler gets whatever the work throws.
 */
public final class BaseHolder {
    public final boolean preventNetwork;
    public final GlideExecutor.UncaughtThrowableStrategy errorHandler;

    public BaseHolder(boolean preventNetwork, GlideExecutor.UncaughtThrowableStrategy errorHandler) {
        this.preventNetwork = preventNetwork;
        this.errorHandler = errorHandler;
    }
}
