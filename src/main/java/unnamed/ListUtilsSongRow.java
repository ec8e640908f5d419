package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The song list row as ListItemContent 4 calls it (LocalSongRow.kt); defaults bits 9 and 10: no match, not playing. */
public final class ListUtilsSongRow {
    private ListUtilsSongRow() {
    }

    public static void localSongRow(String title, String subtitle, String trailing, String coverUrl, boolean showCover,
            boolean favorite, String format, String playlistText, SongScanItem song, Object match, boolean playing,
            Function0 onClick, Composer composer, int changed, int defaults) {
        LocalSongRowKt.LocalSongRow(title, subtitle, trailing, coverUrl, showCover, favorite, format, playlistText, song,
                (defaults & 512) != 0 ? null : match, (defaults & 1024) == 0 && playing, onClick, composer, 0, 0);
    }
}
