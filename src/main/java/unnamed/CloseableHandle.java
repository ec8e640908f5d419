package unnamed;

/**
 * A handle whose held resources are released by calling close.
 */
public interface CloseableHandle {
    void close();
}
