/*
 * Keeps the suspended state of MergedHandler.process between resumptions, with a pending value, an
 * iterator, the last result and a step label held in public fields. invokeSuspend stores the
 * result, sets the sign bit of label and calls process again with null arguments and this object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public Serializable pending;
    public Iterator iterator;
    public Object result;
    public int label;
    public final MergedHandler handler;

    public ContinuationState4(MergedHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, null, this);
    }
}
