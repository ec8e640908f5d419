package unnamed;

import kotlin.jvm.functions.Function1;

/** Text of one list element for joinToString (tag 9: the sources a passed script check names). */
public final class ListFormatter implements Function1 {
    public final byte tag;

    public ListFormatter(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object item) {
        switch (tag) {
            case 9:
                return String.valueOf(item);
            default:
                throw new IllegalStateException("ListFormatter tag " + tag);
        }
    }
}
