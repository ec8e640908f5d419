package unnamed;

// The tag part of a CacheKey2; the key only compares it (equals/hashCode).
public final class CacheTag {
}
