package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas capturing one value; kind picks the branch.
 */
public final class CrashHandlerFactory implements Function0 {
    public final byte kind;
    public final Object captured;

    public CrashHandlerFactory(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // MusesApplication.crashHandlerLazy: the process's log history.
                return new CrashHandler();
            default:
                throw new UnsupportedOperationException("CrashHandlerFactory kind " + this.kind);
        }
    }
}
