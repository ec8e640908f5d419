package unnamed;

/** Song matching helpers; sameArtist: two songs whose titles and durations already agree are the same song when their artists agree. */
public final class ArtistMatch {
    private ArtistMatch() {
    }

    /** Same artist, ignoring case and surrounding blanks; a song with no artist does not rule a match out. */
    public static boolean sameArtist(SongScanItem first, SongScanItem second) {
        String artist = first.artist == null ? "" : first.artist.trim();
        String artist2 = second.artist == null ? "" : second.artist.trim();
        return artist.isEmpty() || artist2.isEmpty() || artist.equalsIgnoreCase(artist2);
    }
}
