package unnamed;

/** What a source check asks for: song info, a cover, or lyrics. */
public enum SourceCheckKind {
    METADATA,
    COVER,
    LYRICS
}
