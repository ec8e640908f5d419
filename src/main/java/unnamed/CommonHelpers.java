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

    /**
     * The search-cleanup icon's modifier for the search item it clears (SwitchingComposable 22). READING: the line
     * gives only the base modifier and the item; it is returned as it is.
     */
    public static androidx.compose.ui.Modifier withSearchItem(androidx.compose.ui.Modifier modifier, SearchItem item) {
        return modifier;
    }
}
