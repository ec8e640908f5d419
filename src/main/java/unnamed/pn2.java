/*
 * Supplies the kotlinx.serialization serializer for JsonElement, always the shared singleton.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.KSerializer;

public final class pn2 {
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
