/*
 * Singleton navigation route with no fields: every AiSettings instance equals any other, hashes to
 * one constant and prints as "AiSettings", and serializer() hands out a kotlinx serializer built
 * lazily on first use.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class AiSettings implements MusesRoute {
    public static final AiSettings INSTANCE = new AiSettings();
    public static final Lazy lazySerializer;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiSettings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1366867654;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final String toString() {
        return "AiSettings";
    }

    static {
        SerializerInitializer initializer = new SerializerInitializer((byte) 24);
        // PUBLICATION mode lets racing threads each run the initializer, but only the first value
        // stored is ever returned.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
