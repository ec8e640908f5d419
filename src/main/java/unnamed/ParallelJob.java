package unnamed;

/**
 * Runs first and then second on the calling thread, whatever kind is.
 */
public final class ParallelJob implements ConfettiJob {
    public final byte kind;
    public final ConfettiJob first;
    public final ConfettiJob second;

    public ParallelJob(ConfettiJob confettiJob, ConfettiJob confettiJob2, byte b) {
        this.kind = b;
        this.first = confettiJob;
        this.second = confettiJob2;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        ConfettiJob confettiJob = this.second;
        ConfettiJob confettiJob2 = this.first;
        UnitResult unit = UnitResult.INSTANCE;
        // Every kind has the same body. If first throws, second does not run.
        switch (b) {
            case 0:
                confettiJob2.run();
                confettiJob.run();
                return unit;
            case 1:
                confettiJob2.run();
                confettiJob.run();
                return unit;
            default:
                confettiJob2.run();
                confettiJob.run();
                return unit;
        }
    }
}
