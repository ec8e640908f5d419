package unnamed;

public abstract class PoolConfig {
    /**
     * Shared default pool, created once when this class is initialized.
     */
    public static final BufferPool DEFAULT_POOL = new BufferPool(4096, 4096);

    static {
        new BufferPool(2048, 65535);
    }
}
