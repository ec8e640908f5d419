/*
 * Named holder of two Compose snapshot states: value starts at CellStatus.INITIAL and error starts
 * at null. With structural equality, writing an equal value is not treated as a change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class MutableStateCell {

    public final String name;
    public final State value;
    public final State error;

    public MutableStateCell(String name) {
        this.name = name;
        this.value = SnapshotStateKt.mutableStateOf(CellStatus.INITIAL, SnapshotStateKt.structuralEqualityPolicy());
        this.error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
