/*
 * Coroutine tied to a thread that waits for it; when the coroutine completes, afterCompletion
 * unparks that thread so it can go on.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public final class BlockingCoroutine extends AbstractCoroutine {
    
    public final Thread blockedThread;
    public final CoroutineContext eventLoop;
    
    public BlockingCoroutine(CoroutineContext parent, Thread blockedThread, CoroutineContext eventLoop) {
        super(parent, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }
    
    @Override
    public final void afterCompletion(Object value) {
        // Completing on the blocked thread itself needs no wake-up, since that thread is running
        // and not parked.
        if (!Thread.currentThread().equals(blockedThread)) {
            LockSupport.unpark(blockedThread);
        }
    }
}
