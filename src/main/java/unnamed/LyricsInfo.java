package unnamed;

/** What a download recorded about an online song's source: the platforms asked for and used, the script source and the qualities. */
public final class LyricsInfo {
    public final String requestedPlatform;
    public final String effectivePlatform;
    public final boolean local;
    public final String sourceName;
    public final String declaredQuality;
    public final String requestedQuality;

    public LyricsInfo(String requestedPlatform, String effectivePlatform, boolean local, String sourceName, String declaredQuality, String requestedQuality) {
        this.requestedPlatform = requestedPlatform;
        this.effectivePlatform = effectivePlatform;
        this.local = local;
        this.sourceName = sourceName;
        this.declaredQuality = declaredQuality;
        this.requestedQuality = requestedQuality;
    }
}
