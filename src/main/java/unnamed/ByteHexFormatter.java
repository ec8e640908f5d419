package unnamed;

import kotlin.jvm.functions.Function1;

/** Formats one byte as two lower-case hex digits (tags 26 and 27: the lyric request signer's digest and cipher text). */
public final class ByteHexFormatter implements Function1 {
    public final int tag;

    public ByteHexFormatter(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.tag) {
            case 26:
            case 27:
                return String.format("%02x", ((Byte) value).byteValue());
            default:
                throw new IllegalStateException("ByteHexFormatter tag " + this.tag);
        }
    }
}
