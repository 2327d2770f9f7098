/*
 * Creates ViewModel instances by reflectively calling each requested class's accessible
 * no-argument constructor, so every ViewModel built here needs one.
 */
package com.vivo.base_lib.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        T newInstance;
        try {
            // Class.newInstance passes on any exception the constructor throws, including checked
            // ones, without wrapping it.
            newInstance = modelClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            // rethrowUnchecked throws before returning, so this throw only satisfies the compiler;
            // the original InstantiationException or IllegalAccessException reaches the caller
            // unwrapped.
            throw rethrowUnchecked(e);
        }
        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
        return newInstance;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
