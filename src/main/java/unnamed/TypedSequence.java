/*
 * Subclass of LazyMeasureBase whose constructor ignores its argument and passes the kind byte 1
 * up.
 */
package unnamed;

public final class TypedSequence extends LazyMeasureBase {
    public TypedSequence(Object value) {
        super((byte) 1);
    }
}
