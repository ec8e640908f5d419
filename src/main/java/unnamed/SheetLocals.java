package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** Composition locals MainScreen provides while the player sheet is shown: its open and close callbacks (Function1). */
public final class SheetLocals {
    /** Opens the sheet; null outside the sheet. */
    public static final ProvidableCompositionLocal LocalOpenSheet =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    /** Closes the sheet; null outside the sheet. */
    public static final ProvidableCompositionLocal LocalCloseSheet =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private SheetLocals() {
    }
}
