package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;

/** Follows where a cover is drawn (bounds in the root, px) and the offset (dp) it is drawn shifted by. */
public final class PositionTracker {
    public final MutableState bounds = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState offsetX = SnapshotStateKt.mutableStateOf(0.0f, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState offsetY = SnapshotStateKt.mutableStateOf(0.0f, SnapshotStateKt.structuralEqualityPolicy());

    public final Rect getBounds() {
        return (Rect) this.bounds.getValue();
    }
}
