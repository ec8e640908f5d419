/*
 * Null-safe equality: two nulls are equal; otherwise first.equals(second) decides, and a lone null
 * is unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality of two values. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
