package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds at most one job (SuspendTask2 case 4 swaps it); ResultContinuation5 keeps one across a suspension. */
public final class JobHolder {
    public final AtomicReference job = new AtomicReference();
}
