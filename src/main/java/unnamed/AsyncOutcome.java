package unnamed;

/**
 * The outcome contract TerminalResult implements (the first commit names it Outcome there, a name that in the
 * tree is the kotlin.Result copy, so it takes its own name per use): whether it is done, whether it failed,
 * and itself. READING: no library interface has these members (no jar here declares isDone, isFailure and a
 * self-typed method together; only jetty's and failsafe's future classes name both flags).
 */
public interface AsyncOutcome {
    boolean isDone();

    AsyncOutcome self();

    boolean isFailure();
}
