/*
 * Composes the more button of an online song row and remembers its click action across
 * recompositions, so the button keeps one callback until the row is given a different song
 * instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The end slot of an online result's song row (ItemRowLambda kind 1): the more button puts the song into the menu state. */
public final class ContentLambda3 implements Function2 {
    public final SongScanItem song;
    public final MutableState selection;

    public ContentLambda3(SongScanItem song, MutableState selection) {
        this.song = song;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed read 2 and the composer allows
        // skipping; for example, changed 2 may skip, while 3 always runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean songChanged = composer.changedInstance(this.song);
            Object onMore = composer.rememberedValue();
            // The action is rebuilt only on first composition or when a different song instance is
            // captured; selection is not checked, so a new selection state alone keeps the old
            // action.
            if (songChanged || onMore == Composer.Companion.getEmpty()) {
                onMore = new ActionSelector(this.song, this.selection, (byte) 15);
                composer.updateRememberedValue(onMore);
            }
            SongRowSlots.moreButton((kotlin.jvm.functions.Function0) onMore, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
