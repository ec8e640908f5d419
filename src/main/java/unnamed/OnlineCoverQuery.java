/*
 * Value holder for a cover lookup keyed by song id, title, artist and album. Equality, hashing and
 * text are all built from these four fields. Song id and title are required; artist and album may
 * be null.
 */
package unnamed;

public final class OnlineCoverQuery {
    public final String album;
    public final String artist;
    public final String songId;
    public final String title;

    public OnlineCoverQuery(String songId, String title, String artist, String album) {
        // A null song id or title throws NullPointerException here, so these two fields are never
        // null afterwards.
        songId.getClass();
        title.getClass();
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.album = album;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineCoverQuery)) {
            return false;
        }
        OnlineCoverQuery onlineCoverQuery = (OnlineCoverQuery) other;
        // Intrinsics.areEqual treats two nulls as equal, so two queries that both lack an artist
        // can still match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.songId, onlineCoverQuery.songId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, onlineCoverQuery.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.artist, onlineCoverQuery.artist)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.album, onlineCoverQuery.album);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order with multiplier 31 and counts a null artist or album
        // as 0. Because equals compares the same four fields, equal queries always give equal
        // hashes.
        int combined = HashCombiner.combine(this.songId.hashCode() * 31, 31, this.title);
        String artist = this.artist;
        int hashCode = (combined + (artist == null ? 0 : artist.hashCode())) * 31;
        String album = this.album;
        return hashCode + (album != null ? album.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return SaltedText.end(SaltedText.begin("OnlineCoverQuery(songId=", this.songId, ", title=", this.title, ", artist="), this.artist, ", album=", this.album, ")");
    }
}
