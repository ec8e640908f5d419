package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** HELPER: render = a song card (TrackCards.card): leading content, title, info line, trailing row content; a tap runs onClick. */
public final class TrackCard {
    private TrackCard() {
    }

    public static void render(String title, Object a1, String info, Function0 onClick, boolean a4, Function2 leading, Function3 trailing,
            Object a7, Object a8, Object a9, boolean enabled, String itemId, Boolean selected, boolean a13, Composer composer,
            int changed, int changed1, int defaults) {
        TrackCards.card(title, info, onClick, leading, trailing, enabled, selected != null && selected, composer, 0);
    }

    /**
     * An online song's row (ItemRowLambda kind 1): the song's title and info line (its album field), tinted while current;
     * onLongClick on a long press; trailing ends the row.
     */
    public static void render(SongItem song, boolean current, Function0 onClick, Object a3, Function0 onLongClick, Function2 trailing,
            Object a6, Object a7, boolean a8, boolean favorite, Composer composer, int changed, int defaults) {
        String info = song.album == null ? "" : song.album;
        TrackCards.songRow(song.title, info, current, favorite, onClick, onLongClick, trailing, composer, 0);
    }
}
