package unnamed;

/**
 * kind 0 receives a line index and kind 1 a time. Each stores its value, then updates the view
 * with the other's latest value.
 */
public final class ValueSetter implements Action {
    public final byte kind;
    public final ResultRef indexRef;
    public final LyricsView lyricsView;
    public final LongRef timeRef;

    public ValueSetter(ResultRef indexRef, LyricsView lyricsView, LongRef timeRef) {
        this.kind = (byte) 0;
        this.indexRef = indexRef;
        this.lyricsView = lyricsView;
        this.timeRef = timeRef;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ResultRef indexRef = this.indexRef;
        LyricsView lyricsView = this.lyricsView;
        LongRef timeRef = this.timeRef;
        switch (kind) {
            case 0:
                // The long is narrowed to int before it is stored.
                lyricsView.updatePosition(indexRef.value = (int) ((Number) obj).longValue(), timeRef.value);
                return unit;
            default:
                {
                    long time = timeRef.value = ((Number) obj).longValue();
                    lyricsView.updatePosition(indexRef.value, time);
                    return unit;
                }
        }
    }

    public ValueSetter(LongRef timeRef, LyricsView lyricsView, ResultRef indexRef) {
        this.kind = (byte) 1;
        this.timeRef = timeRef;
        this.lyricsView = lyricsView;
        this.indexRef = indexRef;
    }
}
