/*
 * Kotlin continuation for ContinuationRunner.execute: invokeSuspend records the resumed value in
 * input, sets the top bit of state, and calls execute again with this object and a null first
 * argument.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object input;
    public final ContinuationRunner owner;
    public int state;

    public ItemState currentItem;
    public PendingTask pendingTask;
    public Iterator iterator;

    public ResumableContinuation2(final ContinuationRunner owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
