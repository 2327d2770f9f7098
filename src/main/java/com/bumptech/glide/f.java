package com.bumptech.glide;

import loading.DownloadTaskStore;
import loading.LazyValue;

import com.bumptech.glide.load.engine.Engine;

import tasks.FeatureFlags;

import com.bumptech.glide.request.RequestOptions;

import shadow.RoundedCornerTreatment;

import com.bumptech.glide.request.transition.NoTransition;

import collection.TransitionOptions;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

/**
 * Holds the application context, not the caller's, so keeping this object does not keep the
 * caller's context alive.
 */
public final class f extends ContextWrapper {

    public static final a k;

    public final Engine a;

    public final LazyValue b;

    public final RoundedCornerTreatment c;

    public final RoundedCornerTreatment d;

    public final List e;

    public final Map f;

    public final DownloadTaskStore g;

    public final FeatureFlags h;

    public final int i;

    public RequestOptions j;

    static {
        // Shared default options whose transition factory is NoTransition.FACTORY.
        a defaultOptions = new a();
        defaultOptions.a = NoTransition.FACTORY;
        k = defaultOptions;
    }

    public f(Context context, Engine engine, j registrySource, RoundedCornerTreatment primaryTreatment, RoundedCornerTreatment secondaryTreatment, TransitionOptions transitionOptions, List listeners, DownloadTaskStore taskStore, FeatureFlags featureFlags, int logLevel) {
        super(context.getApplicationContext());
        a = engine;
        c = primaryTreatment;
        d = secondaryTreatment;
        e = listeners;
        f = transitionOptions;
        g = taskStore;
        h = featureFlags;
        i = logLevel;
        // registrySource is given to a LazyValue, not read here.
        b = new LazyValue(registrySource);
    }

    /**
     * Casts whatever b yields to i_2; a different type throws ClassCastException.
     */
    public final i_2 a() {
        return (i_2) b.get();
    }
}
