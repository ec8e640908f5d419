package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** Holds the deferred that a finished task completes (CaseDispatcher kind 9 completes it and clears it). */
public final class TaskHolder {
    public CompletableDeferred c;
}
