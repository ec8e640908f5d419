package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

// Shared Deferred values: COMPLETED is already completed (with Unit).
public final class DeferredUtils {
    public static final Deferred COMPLETED = CompletableDeferredKt.CompletableDeferred(Unit.INSTANCE);

    private DeferredUtils() {
    }
}
