package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged one-argument lambda class (byte tag); the tree builds none yet. */
public final class ItemMapFunction implements Function1 {
    public final byte tag;

    public ItemMapFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("ItemMapFunction tag " + tag);
    }
}
