package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Start slots of song rows, one per tag. Tag 1 (ItemRowLambda kind 2, the metadata editor's song list): the song's
 * cover; query (the edited song's id) and state (the editor's draft) are the row's captures.
 */
public final class ContentLambda2 implements Function2 {
    public final SongScanItem song;
    public final String query;
    public final MutableState state;
    public final byte tag;

    public ContentLambda2(SongScanItem song, String query, MutableState state, byte tag) {
        this.song = song;
        this.query = query;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.tag) {
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SongRowSlots.cover(this.song, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentLambda2 tag " + this.tag);
        }
    }
}
