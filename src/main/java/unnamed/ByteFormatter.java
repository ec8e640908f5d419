package unnamed;

import kotlin.jvm.functions.Function1;

/** R8-merged Function1 lambdas over a byte: tag 17 gives its two lower-case hex digits (MediaHelper.buildApkName). */
public final class ByteFormatter implements Function1<Byte, CharSequence> {
    private final byte tag;

    public ByteFormatter(byte tag) {
        this.tag = tag;
    }

    @Override
    public CharSequence invoke(Byte value) {
        switch (this.tag) {
            case 17:
                return String.format("%02x", value);
            default:
                throw new IllegalStateException("ByteFormatter tag " + this.tag);
        }
    }
}
