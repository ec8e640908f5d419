package unnamed;

import kotlin.coroutines.Continuation;

/** Receiver of DispatchingContinuation kind 20: a bound suspend refresh() reference. */
public interface Refresher {
    Object refresh(Continuation completion);
}
