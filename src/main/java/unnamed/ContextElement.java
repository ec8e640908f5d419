/*
 * A coroutine context element that carries a ContextHandler. Every instance reports the one static
 * Key, so lookups by that key find whichever ContextElement is present. plus, minusKey and get are
 * delegated to ContextElementDefaults, and fold passes only this element to the operation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Context element that carries a {@link ContextHandler}.
 */
public final class ContextElement implements CoroutineContext.Element {
    public final ContextHandler handler;

    /**
     * The key is shared by the class rather than owned by each instance, which is what lets
     * get(Key) locate any ContextElement regardless of which handler it holds.
     */
    public static final ContextKey Key = new ContextKey((byte) 0);

    public ContextElement(ContextHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElementDefaults.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ContextElementDefaults.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Key;
    }
}
