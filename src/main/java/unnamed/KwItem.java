/*
 * Song search hit holding a title, artist, album and id, exposed through SongHit and compared by
 * value.
 */
package unnamed;

public final class KwItem implements SongHit {
    public final String title;
    public final String artist;
    public final String album;
    /**
     * The only field treated as non-null: equals and hashCode call methods on id directly, while
     * the other three are compared null-safely.
     */
    public final String id;

    public KwItem(String title, String artist, String album, String id) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.id = id;
    }

    @Override // unnamed.SongHit
    public final String getArtist() {
        return this.artist;
    }

    @Override // unnamed.SongHit
    public final String getAlbum() {
        return this.album;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KwItem)) {
            return false;
        }
        KwItem kwItem = (KwItem) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, kwItem.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.artist, kwItem.artist) && kotlin.jvm.internal.Intrinsics.areEqual(this.album, kwItem.album) && this.id.equals(kwItem.id);
    }

    @Override // unnamed.SongHit
    public final String getTitle() {
        return this.title;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold in which a null field counts as 0; for example, with only id
        // "a" set every step stays 0 and the result is "a".hashCode(), 97.
        String title = this.title;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String artist = this.artist;
        int hashCode2 = (hashCode + (artist == null ? 0 : artist.hashCode())) * 31;
        String album = this.album;
        return this.id.hashCode() + ((hashCode2 + (album != null ? album.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // builderOf starts the text up to "album=", and appendAllToString receives the album, the
        // id label, the id and the closing parenthesis to finish it.
        StringBuilder builder = SaltedText.builderOf("KwItem(title=", this.title, ", artist=", this.artist, ", album=");
        return SaltedText.appendAllToString(builder, this.album, ", id=", this.id, ")");
    }
}
