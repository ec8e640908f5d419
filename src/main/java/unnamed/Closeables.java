package unnamed;

import java.io.Closeable;

/** Hands on kotlin.io's closeFinally (what Closeable.use runs at its end; @PublishedApi internal in Kotlin). */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
