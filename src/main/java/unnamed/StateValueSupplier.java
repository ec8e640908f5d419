/*
 * Supplies a value taken from an animation Transition, chosen by a kind byte. Kind 12 yields the
 * target state.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final byte kind;
    public final Transition owner;

    public StateValueSupplier(Transition owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Transition owner = this.owner;
        switch (b) {
            // kinds 0-11 (compose-animation-core animateValue's inlined targetState / segment lambdas): moved verbatim to StateValueSupplierLibraryCases.
            case 12:
                return owner.getTargetState();
            default:
                // Any kind other than 12 reaching this switch yields the current segment.
                return owner.getSegment();
        }
    }
}
