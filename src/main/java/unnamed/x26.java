package unnamed;

/** Song matching helpers; e: two songs whose titles and durations already agree are the same song when their artists agree. */
public final class x26 {
    private x26() {
    }

    /** Same artist, ignoring case and surrounding blanks; a song with no artist does not rule a match out. */
    public static boolean e(SongScanItem first, SongScanItem second) {
        String artist = first.artist == null ? "" : first.artist.trim();
        String artist2 = second.artist == null ? "" : second.artist.trim();
        return artist.isEmpty() || artist2.isEmpty() || artist.equalsIgnoreCase(artist2);
    }
}
