package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * Merged Function0. Tag 3 (NavigationKt.MainScreen): the initial back stack for rememberSaveable, a new
 * SnapshotStateList holding the given routes in order (the restore path builds the same list type).
 */
public final class InitialStackLambda implements Function0 {
    public final byte kind;
    public final Object[] items;

    public InitialStackLambda(Object[] items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return SnapshotStateKt.mutableStateListOf(Arrays.copyOf(this.items, this.items.length));
            default:
                throw new IllegalStateException("InitialStackLambda: unknown kind " + this.kind);
        }
    }
}
