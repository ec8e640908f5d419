package unnamed;

/** The app typography as ThemeKey.LOCAL_TYPOGRAPHY gives it: font sizes (packed TextUnit) by role. ASSUMED: body medium 14sp. */
public final class ThemeProvider {
    private final Typography typography = new Typography();

    public Typography getTypography() {
        return this.typography;
    }

    /** Font sizes by text role. */
    public static final class Typography {
        public final Sizes body = new Sizes(ComposerTools.sp(14));
    }

    /** The sizes of one role. */
    public static final class Sizes {
        public final long medium;

        public Sizes(long medium) {
            this.medium = medium;
        }
    }
}
