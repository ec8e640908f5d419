package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged one-argument lambda class (byte tag): 3 = the lazy-list key of a saved source (its id). */
public final class CountQuery implements Function1 {
    public final byte tag;

    public CountQuery(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 3:
                return ((LocalSource) value).id;
            default:
                throw new IllegalStateException("CountQuery tag " + tag);
        }
    }
}
