package unnamed;

import java.util.LinkedHashMap;

/**
 * All instances share the one static ALLOCATOR, and the given map is kept by reference.
 */
public final class LinkedCache extends CacheBase {
    public static final BufferAllocator ALLOCATOR = new BufferAllocator((byte) 5);
    public final LinkedHashMap entries;

    public LinkedCache(LinkedHashMap entries) {
        super(ALLOCATOR);
        this.entries = entries;
    }
}
