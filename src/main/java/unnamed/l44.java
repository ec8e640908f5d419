package unnamed;

/** The style of an m54 slot; {@link #d} is the default one MusicUtils.createSizedSlot uses. No line reads a member of it. */
public final class l44 {
    public static final l44 d = new l44();

    private l44() {
    }
}
