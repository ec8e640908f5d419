package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** Composition local MainScreen provides while the player sheet is shown: the setter of the sheet's handler (Function1). */
public final class ExtraLocals {
    /** Sets the sheet handler; null outside the sheet. */
    public static final ProvidableCompositionLocal LocalSheetHandler =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private ExtraLocals() {
    }
}
