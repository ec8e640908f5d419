/*
 * Returns the KSerializer that SerializerSource creates lazily on first request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) SerializerSource.lazySerializer.getValue();
    }
}
