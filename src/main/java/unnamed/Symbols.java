package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * Hands on kotlinx.coroutines' null marker for channels (NullSurrogateKt.NULL), which is internal in Kotlin and so
 * cannot be named from Kotlin source; ActionDispatchLambda sends it in place of a null value.
 */
public final class Symbols {
    public static final Object NULL = NullSurrogateKt.NULL;

    private Symbols() {
    }
}
