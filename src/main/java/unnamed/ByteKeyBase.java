package unnamed;

/**
 * Key made of a one-byte tag and a selector path.
 */
public abstract class ByteKeyBase {
    public final byte tag;
    public final String selectorPath;

    public ByteKeyBase(byte tag, String selectorPath) {
        this.tag = tag;
        this.selectorPath = selectorPath;
    }
}
