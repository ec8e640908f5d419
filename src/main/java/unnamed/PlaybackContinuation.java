/*
 * Keeps the locals of a suspended StateMachine.resume call while it waits. On resumption,
 * invokeSuspend stores the result in pendingValue, sets bit 31 of resumeState and calls
 * owner.resume again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public Object pendingValue;
    public RouteNode state;
    public SessionHolder session;
    public LyricsSettings queue;
    public y16 scope;
    public Object item;
    public String title;
    public int index;
    public int total;
    public int count;
    public long startTime;
    public long endTime;
    public int resumeState;
    public final StateMachine owner;

    public PlaybackContinuation(StateMachine owner, ContinuationImpl op) {
        super(op);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // ORing 0x80000000 sets only the top bit, so resumeState 2 becomes 0x80000002 and the
        // lower bits are kept.
        this.resumeState |= 0x80000000;
        return owner.resume(null, this);
    }
}
