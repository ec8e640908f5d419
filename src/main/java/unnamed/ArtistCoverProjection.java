package unnamed;

/**
 * One cover per artist, taken from a song linked to the artist (ArtistDao.observeArtistCovers).
 */
public final class ArtistCoverProjection {
    public final String artistId;
    public final String coverUri;

    public ArtistCoverProjection(String artistId, String coverUri) {
        this.artistId = artistId;
        this.coverUri = coverUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistCoverProjection)) {
            return false;
        }
        ArtistCoverProjection projection = (ArtistCoverProjection) other;
        return this.artistId.equals(projection.artistId) && this.coverUri.equals(projection.coverUri);
    }

    @Override
    public final int hashCode() {
        return this.coverUri.hashCode() + this.artistId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ArtistCoverProjection(artistId=" + this.artistId + ", coverUri=" + this.coverUri + ")";
    }
}
