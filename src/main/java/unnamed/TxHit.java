/*
 * Song search hit with a required mid and an optional numeric id, title, artist, album and
 * duration in seconds, exposed through SongHit and compared by value over all six fields.
 */
package unnamed;

public final class TxHit implements SongHit {
    /**
     * The only field assumed non-null: hashCode calls mid.hashCode() directly, so a null mid
     * throws there.
     */
    public final String mid;
    public final Long songId;
    public final String title;
    public final String artist;
    public final String album;
    public final Double durationSec;

    public TxHit(String mid, Long songId, String title, String artist, String album, Double durationSec) {
        this.mid = mid;
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationSec = durationSec;
    }

    @Override // unnamed.SongHit
    public final Double getDurationSec() {
        return this.durationSec;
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
        if (!(obj instanceof TxHit)) {
            return false;
        }
        TxHit txHit = (TxHit) obj;
        // Every field, mid included, is compared with areEqual, so boxed Long and Double values
        // are compared by value rather than by identity; Double.equals also treats 0.0 and -0.0 as
        // different.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mid, txHit.mid) && kotlin.jvm.internal.Intrinsics.areEqual(this.songId, txHit.songId) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, txHit.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.artist, txHit.artist) && kotlin.jvm.internal.Intrinsics.areEqual(this.album, txHit.album) && kotlin.jvm.internal.Intrinsics.areEqual(this.durationSec, txHit.durationSec);
    }

    @Override // unnamed.SongHit
    public final String getTitle() {
        return this.title;
    }

    public final int hashCode() {
        // Folds mid, songId, title, artist, album and durationSec in that order with multiplier
        // 31, each absent optional adding 0; with only mid "a" set the result is 97 times 31 to
        // the fifth, 2777027647, which wraps to -1517939649.
        int hashCode = this.mid.hashCode() * 31;
        Long songId = this.songId;
        int hashCode2 = (hashCode + (songId == null ? 0 : songId.hashCode())) * 31;
        String title = this.title;
        int hashCode3 = (hashCode2 + (title == null ? 0 : title.hashCode())) * 31;
        String artist = this.artist;
        int hashCode4 = (hashCode3 + (artist == null ? 0 : artist.hashCode())) * 31;
        String album = this.album;
        int hashCode5 = (hashCode4 + (album == null ? 0 : album.hashCode())) * 31;
        Double durationSec = this.durationSec;
        return hashCode5 + (durationSec != null ? durationSec.hashCode() : 0);
    }

    public final String toString() {
        String mid = this.mid;
        Long songId = this.songId;
        String title = this.title;
        String artist = this.artist;
        String album = this.album;
        Double durationSec = this.durationSec;
        // Null optional fields print as "null"; the stretch from the title to the album label goes
        // through SaltedText.appendAll.
        StringBuilder sb = new StringBuilder("TxHit(mid=");
        sb.append(mid);
        sb.append(", songId=");
        sb.append(songId);
        sb.append(", title=");
        SaltedText.appendAll(sb, title, ", artist=", artist, ", album=");
        sb.append(album);
        sb.append(", durationSec=");
        sb.append(durationSec);
        sb.append(")");
        return sb.toString();
    }
}
