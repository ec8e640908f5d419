package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** HELPER: areEqual = Kotlin equality (Intrinsics.areEqual). */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The day of a time in the device's time zone (PlaybackHistoryRepository.dayKey). */
    public static String dayKey(long at) {
        return PlaybackHistoryRepository.dayKey(at);
    }
}
