package unnamed;

import kotlinx.serialization.json.JsonElementSerializer;

public final class pn2 {
    /**
     * Always returns the shared JsonElementSerializer.a instance and never builds a new
     * serializer.
     */
    public final fp2 serializer() {
        return JsonElementSerializer.a;
    }
}
