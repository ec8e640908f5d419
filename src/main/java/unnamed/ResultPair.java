package unnamed;

/**
 * Immutable holder pairing a CacheKey with a TextTransform.
 */
public final class ResultPair {

    public final CacheKey key;
    public final TextTransform transform;

    public ResultPair(CacheKey cacheKey, TextTransform textTransform) {
        this.key = cacheKey;
        this.transform = textTransform;
    }
}
