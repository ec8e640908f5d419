/*
 * Continuation object passed to SourceRepository.selectTrack. On resume it stores the resumed
 * value in result, ORs the sign bit into label while keeping the lower bits, and calls selectTrack
 * again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl{
    public Object result;
    public int label;
    public final SourceRepository stateMachine;
    public ResumeContinuation(SourceRepository repository,ContinuationImpl completion){
        super(completion);
        this.stateMachine=repository;
    }
    @Override
    public final Object invokeSuspend(Object result){
        this.result=result;
        this.label=this.label|-2147483648;
        return this.stateMachine.selectTrack(null,this);
    }
}
