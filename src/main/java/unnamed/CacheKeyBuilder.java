package unnamed;

// Builder of a CacheKey2: holds the four parts the key copies.
public final class CacheKeyBuilder {
    public Object source;
    public Object tag;
    public Object config;
    public Object extra;
}
