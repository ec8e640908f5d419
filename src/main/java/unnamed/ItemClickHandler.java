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
            case 2: {
                // The history row's leading content (ContentLambda 0): the played song's cover.
                PlayEntry entry = (PlayEntry) this.captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    a67.e(entry.getCoverUri(), null, 44.0F, null, null, null, composer, 0, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ItemClickHandler kind " + this.kind);
        }
    }
}
