/*
 * Wraps a thrown exception as a value, so a caught error can be stored, passed along, compared or
 * printed like any other result.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "exception");
        this.exception = throwable;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Failure) {
            Throwable e = ((Failure) obj).exception;
            // Two failures are equal only when their exceptions are equal. hashCode uses the same
            // exception, so equal failures hash alike.
            if (Intrinsics.areEqual(this.exception, e)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
