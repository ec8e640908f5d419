package unnamed;

/**
 * Tags read by CoverArtWriter.readCoverResult with the artwork bytes; coverReadable is false when
 * the file has artwork whose bytes could not be read (null or empty).
 */
public final class CoverReadResult {
    public final FileTags metadata;
    public final boolean coverReadable;

    public CoverReadResult(FileTags metadata, boolean coverReadable) {
        this.metadata = metadata;
        this.coverReadable = coverReadable;
    }

    /** The flag as read: true when the file has no artwork or its bytes were read. */
    public boolean hasCover() {
        return coverReadable;
    }
}
