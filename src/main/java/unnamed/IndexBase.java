package unnamed;

/**
 * Base of the stored-state markers (MinusOneIndex, TaggedIndex): each carries one int value,
 * the version the state was read at.
 */
public abstract class IndexBase implements ResultValue {
    public final int value;

    public IndexBase(int value) {
        this.value = value;
    }
}
