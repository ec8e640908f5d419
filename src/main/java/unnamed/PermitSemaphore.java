/*
 * Coroutine semaphore created with i permits, none of them already acquired.
 */
package unnamed;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class PermitSemaphore extends SemaphoreAndMutexImpl {
    public PermitSemaphore(int i) {
        super(i, 0);
    }
}
