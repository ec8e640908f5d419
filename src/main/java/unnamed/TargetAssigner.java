/*
 * Reconfigures an s54 target when run. It first calls target.i with the reset flag, then stores
 * the ThreeArgFunction and the two callbacks into the target's fields i, j and k.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TargetAssigner implements Function0 {
    public final s54 target;
    public final boolean reset;
    public final ThreeArgFunction config;
    public final Function1 onSuccess;
    public final Function1 onError;

    public TargetAssigner(final s54 target, final boolean reset, final ThreeArgFunction config, final Function1 onSuccess, final Function1 onError) {
        this.target = target;
        this.reset = reset;
        this.config = config;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        this.target.i(this.reset);
        final s54 a = this.target;
        final ThreeArgFunction transform2 = this.config;
        // Each value is null-checked just before it is assigned, so a null onError throws after i
        // and j have already been replaced.
        transform2.getClass();
        a.i = transform2;
        final s54 b = this.target;
        final Function1 function2 = this.onSuccess;
        function2.getClass();
        b.j = function2;
        final s54 c = this.target;
        final Function1 function3 = this.onError;
        function3.getClass();
        c.k = function3;
        return Unit.INSTANCE;
    }
}
