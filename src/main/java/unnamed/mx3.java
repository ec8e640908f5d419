package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** HELPER: i = empties a pending-item list (ComposeBlockLambda case 14, once no retry id is left). */
public final class mx3 {
    private mx3() {
    }

    public static void i(SnapshotStateList items) {
        items.clear();
    }
}
