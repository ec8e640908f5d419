/*
 * Returns the result of n() on the stored Composer each time it is invoked. Both kind branches do
 * the same, so kind does not change the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final byte kind;
    public final Composer owner;

    public ValueSupplier(final Composer owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return this.owner.n();
            }
            case 0: {
                return this.owner.n();
            }
        }
    }
}
