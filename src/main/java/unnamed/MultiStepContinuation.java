/*
 * Keeps the suspended progress of PlaylistHistoryService.writeTag: a flag, tag string, index,
 * count and the step1 and step2 items hold values across a suspension. On resume, invokeSuspend
 * stores the result, sets the flag bit and calls writeTag again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public TagChanges step2;
    public String tag;
    public int state;
    public int index;
    public int count;
    public SongScanItem step1;
    public final PlaylistHistoryService owner;

    public MultiStepContinuation(PlaylistHistoryService playlistHistoryService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistHistoryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the continuation as resumed
        this.state |= 0x80000000;
        return this.owner.writeTag(null, null, null, this);
    }
}
