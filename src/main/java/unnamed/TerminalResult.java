/*
 * An outcome that always reports itself done and never failed; self returns the object itself and
 * toString defers to AbstractOutcome.
 */
package unnamed;

public final class TerminalResult extends AbstractOutcome implements AsyncOutcome {
    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final TerminalResult self() {
        return this;
    }

    @Override
    public final boolean isFailure() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
