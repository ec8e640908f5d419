package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** HELPER: areEqual = Kotlin equality (Intrinsics.areEqual). */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The day of a time in the device's time zone, as the play history groups its entries (ScrapeUtilsKt.formatDateYmd). */
    public static String dayKey(long at) {
        return ScrapeUtilsKt.formatDateYmd(at);
    }

    /**
     * The search-cleanup icon's modifier (SwitchingComposable 22) over the shape its one placing line hands it
     * (ComposeBlockLambda 28). READING: the icon is clipped to that shape.
     */
    public static androidx.compose.ui.Modifier withSearchItem(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape item) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, item);
    }
}
