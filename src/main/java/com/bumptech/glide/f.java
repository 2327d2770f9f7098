/*
 * Wraps the application context of the context it is given and holds the shared pieces passed in:
 * an Engine, listeners, a transition-options map, a request-options factory, experiment flags and
 * a log level. The registry is read through a(), from a supplier that the constructor memorizes so
 * the source is not queried at construction. All fields but j are final and set once in the
 * constructor, and k is one static instance shared by every f.
 */
package com.bumptech.glide;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.util.GlideSuppliers;

import com.bumptech.glide.request.RequestOptions;

import shadow.RoundedCornerTreatment;

import com.bumptech.glide.request.transition.NoTransition;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public final class f extends ContextWrapper {

    public static final GenericTransitionOptions k;

    public final Engine a;

    public final GlideSuppliers.GlideSupplier b;

    public final RoundedCornerTreatment c;

    public final RoundedCornerTreatment d;

    public final List e;

    public final Map f;

    public final Glide.RequestOptionsFactory g;

    public final GlideExperiments h;

    public final int i;

    /**
     * The only field the constructor leaves unset, so it starts null and can be reassigned.
     */
    public RequestOptions j;

    static {
        // Shared default options whose transition factory is NoTransition's factory.
        GenericTransitionOptions defaultOptions = new GenericTransitionOptions();
        defaultOptions.transition(NoTransition.getFactory());
        k = defaultOptions;
    }

    public f(Context context, Engine engine, GlideSuppliers.GlideSupplier registrySource, RoundedCornerTreatment primaryTreatment, RoundedCornerTreatment secondaryTreatment, Map transitionOptions, List listeners, Glide.RequestOptionsFactory taskStore, GlideExperiments featureFlags, int logLevel) {
        // Any context passed in is replaced by its application context.
        super(context.getApplicationContext());
        a = engine;
        c = primaryTreatment;
        d = secondaryTreatment;
        e = listeners;
        f = transitionOptions;
        g = taskStore;
        h = featureFlags;
        i = logLevel;
        // registrySource is memorized, not read here.
        b = GlideSuppliers.memorize(registrySource);
    }

    /**
     * Casts whatever b yields to Registry; a different type throws ClassCastException.
     */
    public final Registry a() {
        return (Registry) b.get();
    }
}
