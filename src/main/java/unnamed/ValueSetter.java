/*
 * Collects a flow of positions for a LyricsView, sharing the current index and time through Ref
 * holders. Kind 0 collects indices and kind 1 collects times. Each emit updates its own ref, then
 * calls updatePosition with both current values, so collectors sharing refs keep the view in step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ValueSetter implements kotlinx.coroutines.flow.FlowCollector {
    public final byte kind;
    public final Ref.ObjectRef indexRef;
    public final LyricsView lyricsView;
    public final Ref.LongRef timeRef;

    public ValueSetter(Ref.ObjectRef indexRef, LyricsView lyricsView, Ref.LongRef timeRef) {
        this.kind = (byte) 0;
        this.indexRef = indexRef;
        this.lyricsView = lyricsView;
        this.timeRef = timeRef;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Ref.ObjectRef indexRef = this.indexRef;
        LyricsView lyricsView = this.lyricsView;
        Ref.LongRef timeRef = this.timeRef;
        switch (kind) {
            case 0:
                // The number is narrowed to int before it is stored and passed. For example,
                // emitting 5L while the time is 1200 calls updatePosition(5, 1200).
                lyricsView.updatePosition(indexRef.element = (int) ((Number) obj).longValue(), timeRef.element);
                return unit;
            default:
                {
                    // The time is stored first, so a kind-0 collector sharing this ref sees it on
                    // its next emit.
                    long time = timeRef.element = ((Number) obj).longValue();
                    lyricsView.updatePosition(indexRef.element, time);
                    return unit;
                }
        }
    }

    /**
     * Takes the same refs as the first constructor but with the long ref first, and this argument
     * order selects kind 1.
     */
    public ValueSetter(Ref.LongRef timeRef, LyricsView lyricsView, Ref.ObjectRef indexRef) {
        this.kind = (byte) 1;
        this.timeRef = timeRef;
        this.lyricsView = lyricsView;
        this.indexRef = indexRef;
    }
}
