package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas capturing one value; kind picks the branch.
 */
public final class ItemClickHandler implements Function2 {
    public final byte kind;
    public final Object captured;

    public ItemClickHandler(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 1:
                // Koin definition (Scope, ParametersHolder) -> instance: always the captured
                // instance, as for Koin.declare.
                return this.captured;
            default:
                // Kind 2 (ContentLambda) belongs to its own call site.
                throw new UnsupportedOperationException("ItemClickHandler kind " + this.kind);
        }
    }
}
