/*
 * Continuation that records whatever it is resumed with in result and clears continuation. Its
 * context is always vj1.j, and this class never assigns owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationHolder implements Continuation {
    public po2 owner;
    public Continuation continuation;
    public Object result;

    @Override
    public final void resumeWith(Object result) {
        this.continuation = null;
        this.result = result;
    }

    @Override
    public final CoroutineContext getContext() {
        return vj1.j;
    }
}
