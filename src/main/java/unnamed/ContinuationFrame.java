/*
 * Continuation object passed to FrameProcessor.step. On resume it stores the resumed value, sets
 * the sign bit of keyStart and calls step again with two nulls and itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrame extends ContinuationImpl{
    public FrameScope delegate;
    public Iterator bridge;
    public int concat;
    public Object easeInOutCubic;
    public int keyStart;
    public ContinuationFrame(Continuation completion){
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object result){
        this.easeInOutCubic=result;
        // -2147483648 is 0x80000000, so this ORs in only the sign bit and keeps the lower bits.
        this.keyStart=this.keyStart|-2147483648;
        return FrameProcessor.step(null,null,this);
    }
}
