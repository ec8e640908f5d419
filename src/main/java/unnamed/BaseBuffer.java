package unnamed;

/** A buffer of a fixed size (FixedSizeBuffer): it keeps the size it was made with. */
public class BaseBuffer {
    public final int size;

    public BaseBuffer(int size) {
        this.size = size;
    }
}
