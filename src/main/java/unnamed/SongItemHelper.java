package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** The texts of an online song's row (ListItemContent 0): the subtitle under the title and the text at the row's end. */
public final class SongItemHelper {
    private SongItemHelper() {
    }

    /** Artist and album, the blank ones left out, joined with " · "; null when both are blank. */
    public static String subtitleOf(SongItem song) {
        ArrayList parts = new ArrayList();
        if (song.artist != null && !StringsKt.isBlank(song.artist)) {
            parts.add(song.artist);
        }
        if (song.album != null && !StringsKt.isBlank(song.album)) {
            parts.add(song.album);
        }
        return parts.isEmpty() ? null : CollectionsKt.joinToString(parts, " · ", "", "", -1, "...", null);
    }

    /** The song's length as m:ss; null when it is not known (0). */
    public static String trailingTextOf(SongItem song) {
        long seconds = song.duration / 1000L;
        if (seconds <= 0L) {
            return null;
        }
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
