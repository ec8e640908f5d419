/*
 * Coroutine context element carrying a float level, keyed by default under
 * ElementKeys.SCALED_SOURCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScaledSource extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return ElementKeys.SCALED_SOURCE;
    }

    float getLevel();
}
