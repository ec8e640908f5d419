package unnamed;

/** Holds the running task's cancel handle (CaseDispatcher kind 9 cancels it and clears it). */
public final class ActiveTask {
    public Cancellable x;
}
