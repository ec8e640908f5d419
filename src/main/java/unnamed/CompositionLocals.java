package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CompositionLocals {

    public static final ProvidableCompositionLocal firstLocal;
    public static final ProvidableCompositionLocal secondLocal;
    // thirdLocal-field: moved verbatim to CompositionLocalsLibraryCopies.java (compose-ui local copy; nothing in the tree reads thirdLocal; StaticValueFactory is not in the tree)
    public static final ProvidableCompositionLocal fourthLocal;
    public static final ProvidableCompositionLocal fifthLocal;
    public static final ProvidableCompositionLocal sixthLocal;

    static {

        DefaultValueFactory factory1 = new DefaultValueFactory((byte) 3);
        firstLocal = CompositionLocalKt.staticCompositionLocalOf(factory1);

        DefaultValueFactory factory2 = new DefaultValueFactory((byte) 4);
        secondLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory2);

        // thirdLocal-init: moved verbatim to CompositionLocalsLibraryCopies.java (compose-ui local copy; nothing in the tree reads thirdLocal; StaticValueFactory is not in the tree)

        DefaultValueFactory factory3 = new DefaultValueFactory((byte) 5);
        fourthLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory3);

        DefaultValueFactory factory4 = new DefaultValueFactory((byte) 6);
        fifthLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory4);

        DefaultValueFactory factory5 = new DefaultValueFactory((byte) 7);
        sixthLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory5);
    }

    /**
     * Never returns normally. It always throws IllegalStateException, and the message names the
     * missing local, so it can sit where a lookup has no value.
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present"));
    }

}
