package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * The playlist sheet's row click (tag 0) and checkbox (tag 1) (ComposeLambda2): both put the playlist's id into the
 * selected-id set, or take it out when it is already there.
 */
public final class PlaylistToggle implements Function0 {
    public final UserPlaylist playlist;
    public final MutableState selectedIds;
    public final byte tag;

    public PlaylistToggle(UserPlaylist playlist, MutableState selectedIds, byte tag) {
        this.playlist = playlist;
        this.selectedIds = selectedIds;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
            case 1: {
                Set selected = (Set) this.selectedIds.getValue();
                this.selectedIds.setValue(selected.contains(this.playlist.id)
                        ? SetsKt.minus(selected, this.playlist.id)
                        : SetsKt.plus(selected, this.playlist.id));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PlaylistToggle tag " + this.tag);
        }
    }
}
