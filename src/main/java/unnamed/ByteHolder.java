package unnamed;

// Class: ByteHolder
// Superclass: java.lang.Object

public final class ByteHolder {
    /**
     * A single byte that cannot change after construction.
     */
    public final byte value;

    public ByteHolder(byte value) {
        this.value = value;
    }
}
