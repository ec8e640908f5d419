package unnamed;

// The extra part of a CacheKey2; the key only compares it (equals/hashCode).
public final class CacheExtra {
}
