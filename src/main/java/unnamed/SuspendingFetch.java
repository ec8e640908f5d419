/*
 * A suspension frame whose fields keep a client, session, request and timeout between steps. On
 * resume it stores the delivered result, sets the top bit of flags and passes itself to
 * ComposerSlots.L with null and zero arguments.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFetch extends ContinuationImpl {
    public DensityDelegate client;
    public TextDragObserver session;
    public ya5 request;
    public long timeout;
    public Object result;
    public int flags;

    public SuspendingFetch(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return ComposerSlots.L(null, null, null, 0, this);
    }
}
