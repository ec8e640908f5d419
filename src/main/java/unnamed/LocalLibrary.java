/*
 * Singleton navigation route whose serializer is built once, on first use, from
 * RouteSerializerProvider with selector 1.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class LocalLibrary implements MusesRoute {
    /**
     * PUBLICATION mode lets racing threads each run the initializer, but all of them get the first
     * stored result.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 1));

    public static final LocalLibrary INSTANCE = new LocalLibrary();

    @Override
    public boolean equals(Object obj) {
        // Any LocalLibrary counts as equal, which matches the constant hashCode.
        return this == obj || (obj instanceof LocalLibrary);
    }

    @Override
    public int hashCode() {
        return 1805157343;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public String toString() {
        return "LocalLibrary";
    }
}
