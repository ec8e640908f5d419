package unnamed;

/** Holds the size given at construction. */
public final class SizedBuffer {
    public final int size;

    public SizedBuffer(int size) {
        this.size = size;
    }
}
