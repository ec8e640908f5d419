package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** HELPER: z = mutableStateOf(value) with the default structural equality policy. */
public final class ox2 {
    private ox2() {
    }

    public static MutableState z(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
