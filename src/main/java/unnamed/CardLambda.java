package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Leading content of a download card (tag 14): the song's cover. */
public final class CardLambda implements Function2 {
    public final DownloadItem track;
    public final byte tag;

    public CardLambda(DownloadItem track, byte tag) {
        this.track = track;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppHelpersKt.IconLabelRow(this.track.song.coverUri, null, 44.0f, null, null, null, composer, 384, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
