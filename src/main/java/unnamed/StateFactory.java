package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * HELPER: state factories under the callers' names: stateOf/mutableStateOf/mutableState/createState/create =
 * mutableStateOf(value) with the default structural equality policy; rememberUpdated = rememberUpdatedState(value).
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableStateOf(Object value) {
        return stateOf(value);
    }

    public static MutableState mutableState(Object value) {
        return stateOf(value);
    }

    public static MutableState createState(Object value) {
        return stateOf(value);
    }

    public static MutableState create(Object value) {
        return stateOf(value);
    }

    /** rememberUpdatedState(value); the State it returns is the remembered mutableStateOf holder. */
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
