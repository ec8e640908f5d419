/*
 * Releases one cache entry when the handle is closed. close() reads the CacheStore from the
 * holder, looks the key up in the store's concurrent entry map, and passes any entry it finds to
 * the store's release method.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheEntryHandle implements AutoCloseable {
    public final gu cacheHolder;
    public final String key;

    public CacheEntryHandle(String str, gu requestBuilder) {
        this.key = str;
        this.cacheHolder = requestBuilder;
    }

    @Override
    public final void close() {
        CacheStore cacheHolder = (CacheStore) this.cacheHolder.l;
        // getClass() throws NullPointerException when the holder yields no store, so a null store
        // fails before any lookup.
        cacheHolder.getClass();
        CacheEntry remove = (CacheEntry) ((ConcurrentHashMap) cacheHolder.entries).get(this.key);
        // If the key has no entry, close() does nothing.
        if (remove != null) {
            cacheHolder.release(remove);
        }
    }
}
