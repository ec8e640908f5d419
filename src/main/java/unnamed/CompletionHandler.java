/*
 * Acts as a one-argument Kotlin function that takes a Throwable or null and forwards it to a
 * CompletionTarget. The mode byte, fixed at construction, chooses which target state blocks the
 * forward. Modes 0 to 2 ignore a null argument. Any other mode passes the target and the argument,
 * even null, to PackedVectors.finish.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1 {
    public final byte mode;
    public final CompletionTarget target;

    public CompletionHandler(CompletionTarget target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;

        CompletionTarget target = this.target;

        // The cast accepts only a Throwable or null; any other argument type throws
        // ClassCastException.
        Throwable throwable = (Throwable) value;
        switch (mode) {
            case 0:
                if (throwable != null) {
                    target.complete(throwable);
                }

                return unit;

            case 1:
                // Mode 1 leaves targets that already report isDone untouched.
                if (throwable != null && (!target.isDone())) {
                    target.complete(throwable);
                }

                return unit;

            case 2:
                if (throwable == null) return unit;

                // Mode 2 skips only cancelled targets, so a target that is done but not cancelled
                // is still completed.
                if (target.isCancelled()) {
                    return unit;
                } else {
                    target.complete(throwable);
                    return unit;
                }

            default:
                PackedVectors.finish(target, throwable);
                return unit;
        }
    }
}
