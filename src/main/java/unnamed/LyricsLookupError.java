package unnamed;

/**
 * Why a lyrics lookup failed: nothing matched, the network request failed, or the fetched lyrics
 * could not be parsed.
 */
public enum LyricsLookupError {
    NO_MATCH,
    NETWORK,
    PARSE
}
