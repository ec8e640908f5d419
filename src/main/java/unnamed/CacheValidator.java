package unnamed;

/** The validators kept for a cached response: its Last-Modified and ETag values (either may be null). */
public final class CacheValidator {
    public String lastModified;
    public String etag;
}
