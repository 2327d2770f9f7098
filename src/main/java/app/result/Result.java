/*
 * Base type for results, offering mapping and a value-or-null view.
 */
package app.result;

import java.io.Serializable;

public abstract class Result implements Serializable {

    public static final Throwable exceptionOrNull(Object obj) {
        // Returns the wrapped exception for a Failure, and null for any other value including
        // null.
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public abstract Object getOrNull();

    public abstract Object map(Object obj);
}
