/*
 * Holds the composable body of a song row, with the tag choosing which body invoke runs over the
 * held SongScanItem. Compose calls invoke with the composer and a change bitmask. Each case either
 * emits its content or, when nothing changed and skipping is allowed, jumps to the end of its
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content of a song row over its SongScanItem; tag 0: the song's title (ListItemContent 0's chart rows); tag 1: its cover (ListItemContent 10's pending rows; no song, the cover placeholder). */
public final class SongTitleLambda implements Function2 {
    /**
     * May be null. Only case 1 checks for that and passes a null cover.
     */
    public final SongScanItem song;
    public final byte tag;

    public SongTitleLambda(SongScanItem song, byte tag) {
        this.song = song;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.tag) {
            case 0:
                // When the low two bits of changed equal 2, the caller reports the inputs
                // unchanged and the composer may skip. For example, changed = 2 can end in
                // skipToGroupEnd, while changed = 0 always draws.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ox2.e(this.song.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A missing song gives a null cover, and 44.0f is passed as the size.
                    AppHelpersKt.IconLabelRow(this.song != null ? this.song.coverUri : null, null, 44.0f, null, null, null, composer, 384, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any tag other than 0 or 1 is a construction error and fails immediately.
                throw new IllegalStateException("SongTitleLambda tag " + this.tag);
        }
    }
}
