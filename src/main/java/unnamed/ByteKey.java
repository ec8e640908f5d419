package unnamed;

/** A key made of one byte (ListUtils.zeroByteKey / oneByteKey). */
public final class ByteKey {
    public final byte value;

    public ByteKey(byte value) {
        this.value = value;
    }
}
