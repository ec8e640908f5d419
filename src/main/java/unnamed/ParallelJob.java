/*
 * Function0 that runs two other Function0 values one after the other on the calling thread and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParallelJob implements Function0 {
    public final byte kind;
    public final Function0 first;
    public final Function0 second;

    public ParallelJob(Function0 confettiJob, Function0 confettiJob2, byte b) {
        this.kind = b;
        this.first = confettiJob;
        this.second = confettiJob2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Function0 confettiJob = this.second;
        Function0 confettiJob2 = this.first;
        Unit unit = Unit.INSTANCE;
        // Every kind runs first and then second in the same way, so kind does not change the
        // behaviour. An exception from first stops second from running.
        switch (b) {
            case 0:
                confettiJob2.invoke();
                confettiJob.invoke();
                return unit;
            case 1:
                confettiJob2.invoke();
                confettiJob.invoke();
                return unit;
            default:
                confettiJob2.invoke();
                confettiJob.invoke();
                return unit;
        }
    }
}
