/*
 * Continuation frame for a suspending LyricsResumer.resumeWith call. It keeps the state-machine
 * label, the last result and a saved LyricsEntry across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
    public final LyricsResumer owner;
    public int label;

    public Object result;

    public LyricsEntry entry;

    public ResumeContinuation6(LyricsResumer lyricsResumer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lyricsResumer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label is the Kotlin coroutine convention telling resumeWith it
        // is being resumed through this frame rather than called fresh.
        this.label |= 0x80000000;

        return this.owner.resumeWith(null, this);
    }
}
