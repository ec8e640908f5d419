package unnamed;

public abstract class UrlPatterns {
    /**
     * Both patterns match at the start only; the second accepts http and https.
     */
    public static final sh2 musicPrefixPattern = new sh2("^MUSIC_", 0);
    public static final sh2 httpUrlPattern = new sh2("^https?://", 0);
}
