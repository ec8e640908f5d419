package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged no-capture lambdas selected by tag; tag 22 is the default factory of DefaultSpec.DEFAULT_SPEC. */
public final class ByteBox2 implements Function0 {
    public final byte tag;

    public ByteBox2(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 22:
                throw new IllegalStateException("DefaultSpec.DEFAULT_SPEC is not provided");
            default:
                throw new IllegalStateException("ByteBox2 tag " + this.tag);
        }
    }
}
