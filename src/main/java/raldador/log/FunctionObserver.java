/*
 * Wraps a UnaryFunction as a LiveData Observer and forwards each changed value to the function's
 * invoke. It also implements FunctionAdapter, so equality and hashing go through the wrapped
 * function, and two wrappers of the same function compare equal and hash alike. The kind code
 * picks a switch branch in every method, but all branches do the same thing.
 */
package raldador.log;

import app.function.UnaryFunction;
import app.result.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final UnaryFunction function;
    public final int kind;

    public FunctionObserver(UnaryFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and a FunctionAdapter and whose
        // delegate equals this function. Any other object, null included, gives false.
        return switch (kind) {
            case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    yield Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    yield false;
                }
            }
            default -> {
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    yield Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    yield false;
                }
            }
        };
    }

    /**
     * Every kind returns the wrapped function, which is the value the other side's equals compares
     * against.
     */
    @Override
    public final Function2 getFunctionDelegate() {
        return switch (kind) {
            case 0 ->  this.function;
            case 1 ->  this.function;
            case 2 -> this.function;
            case 3 -> this.function;
            case 4 -> this.function;
            case 5 -> this.function;
            case 6 -> this.function;
            case 7 -> this.function;
            case 8 -> this.function;
            case 9 -> this.function;
            case 10 -> this.function;
            default -> this.function;
        };
    }

    /**
     * Agrees with equals by hashing only the wrapped function, so a null function throws here.
     */
    public final int hashCode() {
        return switch (kind) {
            case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> this.function.hashCode();
            default -> this.function.hashCode();
        };
    }

    /**
     * Passes the new value through unchanged and discards the function's result.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
               this.function.invoke(obj);
            }
            default -> {
                this.function.invoke(obj);
            }
        }
    }
}
