/*
 * Expiring cache record for a query key, compared and hashed on both fields.
 */
package unnamed;

public final class NegativeCacheEntry {
    public final String queryKey;
    public final long expiresAt;

    /**
     * Arguments come in the reverse of the field order: expiresAt first, then queryKey.
     */
    public NegativeCacheEntry(long expiresAt, String queryKey) {
        this.queryKey = queryKey;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof NegativeCacheEntry && ObjectUtils.equalsSafe(this.queryKey, ((NegativeCacheEntry) obj).queryKey) && this.expiresAt == ((NegativeCacheEntry) obj).expiresAt;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: queryKey "a" hashes to 97, times 31 gives 3007, and adding Long.hashCode(5) for
        // expiresAt 5 gives 3012; a null queryKey throws here.
        return Long.hashCode(this.expiresAt) + (this.queryKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NegativeEntry(queryKey=");
        sb.append(this.queryKey);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(')');
        return sb.toString();
    }
}
