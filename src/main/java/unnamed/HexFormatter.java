package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged one-argument lambda class (byte tag): 18 = the next element of generateSequence(error) { it.cause }. */
public final class HexFormatter implements Function1 {
    public final byte tag;

    public HexFormatter(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 18:
                return ((Throwable) value).getCause();
            default:
                throw new IllegalStateException("HexFormatter tag " + tag);
        }
    }
}
