package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** HELPER: areEqual = Kotlin equality (Intrinsics.areEqual). */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
