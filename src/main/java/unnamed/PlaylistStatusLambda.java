/*
 * Restarts the playlist section when Compose recomposes its scope. It calls
 * StreamsScreens.PlaylistStatusSection again with the arguments captured here and the composer it
 * is given, and tags 0 and 1 take that same path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of StreamsScreens.PlaylistStatusSection (tags 0 and 1: the empty-card and the row return paths). */
public final class PlaylistStatusLambda implements Function2 {
    public final PlaylistStatus status;
    public final boolean expanded;
    public final Function1 onPlaylistClick;
    public final Function0 onRetry;
    /**
     * The caller's changed bits, passed back on each restart.
     */
    public final int changedFlags;
    public final byte tag;

    public PlaylistStatusLambda(PlaylistStatus status, boolean expanded, Function1 onPlaylistClick, Function0 onRetry, int changedFlags, byte tag) {
        this.status = status;
        this.expanded = expanded;
        this.onPlaylistClick = onPlaylistClick;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 0:
            case 1:
                // OR-ing in bit 0 marks the call as forced, so the section runs again rather than
                // skipping on unchanged arguments.
                StreamsScreens.PlaylistStatusSection(status, expanded, onPlaylistClick, onRetry, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Any other tag has no body here.
                throw new IllegalStateException("PlaylistStatusLambda tag " + tag);
        }
    }
}
