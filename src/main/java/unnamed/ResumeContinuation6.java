package unnamed;

public final class ResumeContinuation6 extends op0 {
    public final LyricsResumer owner;
    public int label;

    public Object result;

    public LyricsEntry entry;

    public ResumeContinuation6(LyricsResumer lyricsResumer, op0 continuation) {
        super(continuation);
        this.owner = lyricsResumer;
    }

    @Override
    public final Object r(Object value) {
        this.result = value;
        // The sign bit of label marks this call as a resumption before control re-enters
        // resumeWith.
        this.label |= 0x80000000;

        return this.owner.resumeWith(null, this);
    }
}
