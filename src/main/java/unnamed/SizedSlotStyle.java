package unnamed;

/** The style of an SizedSlot slot; {@link #d} is the default one MusicUtils.createSizedSlot uses. No line reads a member of it. */
public final class SizedSlotStyle {
    public static final SizedSlotStyle d = new SizedSlotStyle();

    private SizedSlotStyle() {
    }
}
