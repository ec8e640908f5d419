package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public abstract class DefaultsHolder2 {
    public static final CompositionLocal DEFAULT;

    static {
        // The library's LocalLifecycleOwner (its inlined definition, ByteBox2 tag 25 as the default factory, moved
        // verbatim to DefaultsHolder2LibraryCopies).
        DEFAULT = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
    }
}
