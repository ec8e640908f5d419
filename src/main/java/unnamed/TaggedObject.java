package unnamed;

/**
 * Base of small objects told apart by a one-byte kind.
 */
public abstract class TaggedObject {
    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }
}
