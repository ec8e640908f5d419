/*
 * Maps KClass keys to ValueFactory instances in insertion order; registering an existing key
 * replaces its factory.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.reflect.KClass;

public final class CallbackRegistry {
    public final LinkedHashMap callbacks = new LinkedHashMap();

    public final void register(KClass cacheKey, ValueFactory valueFactory) {
        this.callbacks.put(cacheKey, valueFactory);
    }
}
