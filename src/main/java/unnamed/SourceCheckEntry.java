package unnamed;

/** One check of the scrape sources' test list: which source, and what is asked of it (song info, cover or lyrics). */
public final class SourceCheckEntry {
    public final String source;
    public final SourceCheckKind kind;

    public SourceCheckEntry(String source, SourceCheckKind kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SourceCheckEntry && java.util.Objects.equals(this.source, ((SourceCheckEntry) other).source) && this.kind == ((SourceCheckEntry) other).kind;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.source, this.kind);
    }
}
