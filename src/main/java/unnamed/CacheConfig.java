package unnamed;

// The config part of a CacheKey2; the key only compares it (equals/hashCode).
public final class CacheConfig {
}
