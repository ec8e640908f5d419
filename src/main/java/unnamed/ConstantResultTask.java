/*
 * A Task whose run does no work and always returns the shared DeferredUtils.COMPLETED instance.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class ConstantResultTask implements Task {
    @Override
    public final Deferred run() {
        return DeferredUtils.COMPLETED;
    }
}
