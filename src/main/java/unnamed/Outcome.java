/*
 * Holds a raw value that is either a kotlin Result.Failure or a plain success value. equals and
 * hashCode go by that value; a null value hashes to 0. toString prints a failure's own text or
 * Success(value).
 */
package unnamed;

import java.io.Serializable;
import kotlin.Result;

public final class Outcome implements Serializable {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /**
     * Works on the raw value, not on an Outcome: returns the failure's exception, or null for any
     * success value, null included.
     */
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Result.Failure) {
            return ((Result.Failure) value).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Outcome) {
            Object obj2 = ((Outcome) obj).value;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.value, obj2)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).toString();
        }
        return "Success(" + obj + ")";
    }
}
