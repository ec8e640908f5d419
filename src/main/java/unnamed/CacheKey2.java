/*
 * Immutable lookup key built from a CacheKeyBuilder that compares and hashes all four parts; tag
 * and extra may be null, while source and config are dereferenced directly and must not be.
 */
package unnamed;

import java.util.Objects;
import androidx.media3.common.Format;

public final class CacheKey2 {
    public final Format source;
    public final CacheTag tag;
    public final CacheConfig config;
    public final CacheExtra extra;

    public CacheKey2(CacheKeyBuilder builder) {
        this.source = (Format) builder.source;
        this.tag = (CacheTag) builder.tag;
        this.config = (CacheConfig) builder.config;
        this.extra = (CacheExtra) builder.extra;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey2)) return false;
        CacheKey2 other = (CacheKey2) o;
        return this.source.equals(other.source)
            && Objects.equals(this.tag, other.tag)
            && this.config.equals(other.config)
            && Objects.equals(this.extra, other.extra);
    }

    @Override
    public final int hashCode() {
        // Same scheme as a 31-based list hash: with part hashes s, t, c, e it is ((s*31 + t)*31 +
        // c)*31 + e, since 961 is 31*31; a null part counts as 0.
        return ((this.source.hashCode() * 961
            + (this.tag == null ? 0 : this.tag.hashCode())) * 31
            + this.config.hashCode()) * 31
            + (this.extra != null ? this.extra.hashCode() : 0);
    }
}
