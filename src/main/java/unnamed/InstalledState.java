package unnamed;

/**
 * What ItemStore.installedStates keeps per online song link (ItemStore.registerItem): the script source and qualities of
 * the URL last resolved for it, whether that URL is a usable cache key, and the platform of the request and of the
 * request it was resolved to (they differ after a cross-platform match).
 */
public final class InstalledState {
    public final String sourceName;
    public final String requestedQuality;
    public final String quality;
    public final boolean installed;
    public final String platform;
    public final String resolvedPlatform;

    public InstalledState(String sourceName, String requestedQuality, String quality, boolean installed, String platform,
            String resolvedPlatform) {
        this.sourceName = sourceName;
        this.requestedQuality = requestedQuality;
        this.quality = quality;
        this.installed = installed;
        this.platform = platform;
        this.resolvedPlatform = resolvedPlatform;
    }

    @Override
    public String toString() {
        return "InstalledState(sourceName=" + sourceName + ", requestedQuality=" + requestedQuality + ", quality=" + quality
                + ", installed=" + installed + ", platform=" + platform + ", resolvedPlatform=" + resolvedPlatform + ")";
    }
}
