package unnamed;

/** The colours of a selected chip (Chips.chip): its outline and its text, as packed Color values. */
public final class ChipColors {
    public final long outline;
    public final long text;

    public ChipColors(long outline, long text) {
        this.outline = outline;
        this.text = text;
    }
}
