package unnamed;

/** HELPER: c = the option label of a stored quality key (QualityOptions.label). */
public final class s65 {
    private s65() {
    }

    public static String c(String quality) {
        return QualityOptions.label(quality);
    }
}
