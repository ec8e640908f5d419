/*
 * Exposes one shared ktor ByteBufferPool, created with arguments 4096 and 4096 when the class
 * loads.
 */
package unnamed;

import io.ktor.utils.io.pool.ByteBufferPool;

public abstract class PoolConfig {
    public static final ByteBufferPool DEFAULT_POOL = new ByteBufferPool(4096, 4096);

    static {
        new ByteBufferPool(2048, 65535);
    }
}
