/*
 * Static entry point that gives Java code Kotlin's null-safe equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * HELPER: equalsSafe = Kotlin equality (Intrinsics.areEqual).
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean equalsSafe(Object first, Object second) {
        // Two nulls are equal; null against non-null is false.
        return Intrinsics.areEqual(first, second);
    }
}
