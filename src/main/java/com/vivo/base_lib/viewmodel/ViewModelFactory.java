package com.vivo.base_lib.viewmodel;

import Y9.i_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.a0_2;

public final class ViewModelFactory extends a0_2 {
    @Override
    public <T extends V_2> T create(Class<T> modelClass) {
        i_2.e(modelClass, "modelClass");
        T newInstance;
        try {
            // Each view model class needs an accessible no-argument constructor. If instantiation
            // fails, the original checked exception propagates unwrapped.
            newInstance = modelClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw rethrowUnchecked(e);
        }
        i_2.d(newInstance, "newInstance(...)");
        return newInstance;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
