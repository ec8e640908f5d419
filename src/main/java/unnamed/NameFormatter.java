package unnamed;

/** Display names of online platforms ("wy", "tx", ...). */
public final class NameFormatter {
    private NameFormatter() {
    }

    public static String platformLabel(String platform) {
        return ScrapeSearch.providerName(platform);
    }
}
