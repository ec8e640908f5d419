/*
 * Coroutine context element that carries a string-to-string LinkedHashMap under the one static
 * ALLOCATOR key, so the map can be fetched from a context.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedCache extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final kotlin.coroutines.CoroutineContext.Key<LinkedCache> ALLOCATOR = new kotlin.coroutines.CoroutineContext.Key<LinkedCache>() { };
    public final LinkedHashMap<String, String> entries;

    public LinkedCache(LinkedHashMap<String, String> entries) {
        super(ALLOCATOR);
        this.entries = entries;
    }
}
