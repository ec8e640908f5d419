package unnamed;

import kotlin.Lazy;

/**
 * Holds the lazy serializer that SerializerProvider.serializer() returns; the class it serializes puts it here.
 */
public final class SerializerSource {
    public static Lazy lazySerializer;

    private SerializerSource() {
    }
}
