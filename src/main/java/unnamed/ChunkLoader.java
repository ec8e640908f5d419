package unnamed;

public interface ChunkLoader {
    /**
     * Single-method loader that takes an action and a continuation.
     */
    Object load(Action action, np0 continuation);
}
