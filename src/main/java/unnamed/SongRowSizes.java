package unnamed;

/**
 * Sizes of MusicUtils.SongItemContent's song row: a/b the title's font size and line height, c/d the subtitle's, as
 * packed sp TextUnits, e the spacing of the text column in dp. No file gives their values; these are the sizes the
 * tree's other song rows use (Dimens: TrackRowContent2's compact title and subtitle, and the 2 dp gap between a song
 * row's text lines).
 */
public final class SongRowSizes {
    public static final long a = Dimens.compactTitleSize;
    public static final long b = Dimens.compactTitleLineHeight;
    public static final long c = Dimens.compactSubtitleSize;
    public static final long d = Dimens.compactSubtitleLineHeight;
    public static final float e = Dimens.SMALL_GAP;

    private SongRowSizes() {
    }
}
