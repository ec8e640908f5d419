package unnamed;

/**
 * A text field of the scrape review: key is the name kept in the selection's selectedFields,
 * label the text shown for it, and value reads the field from a metadata candidate.
 */
public enum ReviewField implements ElementMapper {
    TITLE("title", "标题"),
    ARTIST("artist", "歌手"),
    ALBUM("album", "专辑");

    /** The fields in order (Kotlin's enum entries, which ComposeLambdaHost case 8 iterates). */
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String key;
    public final String label;

    ReviewField(String key, String label) {
        this.key = key;
        this.label = label;
    }

    /** The candidate's value of this field (null when the candidate has none). */
    public final String value(MetadataCandidate candidate) {
        switch (this) {
            case TITLE:
                return candidate.title;
            case ARTIST:
                return candidate.artist;
            default:
                return candidate.album;
        }
    }
}
