package unnamed;

import androidx.room.TransactionElement;
import kotlin.coroutines.CoroutineContext;

/** Hands on the key of Room's transaction context element (TransactionElement is internal in Kotlin). */
public final class TransactionContextElement {
    @SuppressWarnings("unchecked")
    public static final CoroutineContext.Key<CoroutineContext.Element> key =
            (CoroutineContext.Key<CoroutineContext.Element>) (CoroutineContext.Key<?>) TransactionElement.Key;

    private TransactionContextElement() {
    }
}
