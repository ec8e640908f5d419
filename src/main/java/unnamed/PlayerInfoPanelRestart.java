/*
 * Holds a snapshot of every argument of one PlayerUiKt.PlayerInfoPanel call so Compose can run
 * that call again when its recompose scope is invalidated. The caller builds an instance with its
 * own arguments and changed mask and hands it to the scope as a two-argument function. Compose
 * later calls invoke with a composer, and invoke replays the stored arguments unchanged. No field
 * is written after construction, so each replay gets the same values and lambdas the first call
 * had.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.alvetra.player.feature.player.PlayerViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerUiKt.PlayerInfoPanel: recomposes it with the same arguments; the lowest bit of the caller's changed
 * mask is set so the body runs.
 */
public final class PlayerInfoPanelRestart implements Function2 {
    /**
     * Fields follow PlayerInfoPanel's parameter order one for one, and invoke passes them back in
     * this order. Adding, removing or reordering a parameter there needs the same change here, in
     * the constructor and in the call.
     */
    public final String title;
    public final String artist;
    public final String subtitle;
    public final String lyrics;
    public final List items;
    public final androidx.compose.ui.graphics.painter.Painter cover;
    public final long coverColor;
    public final Function0 onClose;
    public final boolean isFavorite;
    public final boolean isDownloaded;
    public final Function0 onFavoriteClick;
    public final long positionMs;
    public final long durationMs;
    public final boolean isPlaying;
    public final int playbackMode;
    public final boolean modeEnabled;
    public final Function1 onCoverColor;
    public final Function0 onSeekFinished;
    public final Function1 onSeek;
    public final Function0 onPlayPause;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onPlaybackModeClick;
    public final Function0 onExtraClick;
    public final Function0 onQueueClick;
    public final Function0 onMoreClick;
    public final boolean dense;
    public final float height;
    public final float width;
    public final Function0 onSettingsClick;
    public final float coverScale;
    public final boolean showCover;
    public final Function1 onPageChanged;
    public final Function1 onCoverSizeChanged;
    public final Function1 onCoverGesture;
    public final Function0 onSwipeDown;
    public final Function0 onSwipeUp;
    public final Function0 onLongPress;
    /**
     * The changed mask the original caller passed. It is reused on every replay instead of the
     * flags Compose hands to invoke.
     */
    public final int changed;

    /**
     * Takes its arguments in the same order as the fields; the last one is the caller's own
     * changed mask.
     */
    public PlayerInfoPanelRestart(String title, String artist, String subtitle, String lyrics, List items, androidx.compose.ui.graphics.painter.Painter cover, long coverColor, Function0 onClose, boolean isFavorite, boolean isDownloaded, Function0 onFavoriteClick, long positionMs, long durationMs, boolean isPlaying, int playbackMode, boolean modeEnabled, Function1 onCoverColor, Function0 onSeekFinished, Function1 onSeek, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onPlaybackModeClick, Function0 onExtraClick, Function0 onQueueClick, Function0 onMoreClick, boolean dense, float height, float width, Function0 onSettingsClick, float coverScale, boolean showCover, Function1 onPageChanged, Function1 onCoverSizeChanged, Function1 onCoverGesture, Function0 onSwipeDown, Function0 onSwipeUp, Function0 onLongPress, int changed) {
        this.title = title;
        this.artist = artist;
        this.subtitle = subtitle;
        this.lyrics = lyrics;
        this.items = items;
        this.cover = cover;
        this.coverColor = coverColor;
        this.onClose = onClose;
        this.isFavorite = isFavorite;
        this.isDownloaded = isDownloaded;
        this.onFavoriteClick = onFavoriteClick;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isPlaying = isPlaying;
        this.playbackMode = playbackMode;
        this.modeEnabled = modeEnabled;
        this.onCoverColor = onCoverColor;
        this.onSeekFinished = onSeekFinished;
        this.onSeek = onSeek;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onPlaybackModeClick = onPlaybackModeClick;
        this.onExtraClick = onExtraClick;
        this.onQueueClick = onQueueClick;
        this.onMoreClick = onMoreClick;
        this.dense = dense;
        this.height = height;
        this.width = width;
        this.onSettingsClick = onSettingsClick;
        this.coverScale = coverScale;
        this.showCover = showCover;
        this.onPageChanged = onPageChanged;
        this.onCoverSizeChanged = onCoverSizeChanged;
        this.onCoverGesture = onCoverGesture;
        this.onSwipeDown = onSwipeDown;
        this.onSwipeUp = onSwipeUp;
        this.onLongPress = onLongPress;
        this.changed = changed;
    }

    /**
     * The second argument is only unboxed and the result is thrown away. A non-Integer there fails
     * with a ClassCastException before the panel runs; otherwise the stored mask, not this value,
     * goes back to the panel.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The composer argument is cast to Composer. Example: a caller that passed 0, as uv4 does,
        // is replayed with 0 | 1 = 1, and one that passed 6 is replayed with 7, before
        // updateChangedFlags adjusts the mask.
        PlayerUiKt.PlayerInfoPanel(this.title, this.artist, this.subtitle, this.lyrics, this.items, this.cover, this.coverColor, this.onClose, this.isFavorite, this.isDownloaded, this.onFavoriteClick, this.positionMs, this.durationMs, this.isPlaying, this.playbackMode, this.modeEnabled, this.onCoverColor, this.onSeekFinished, this.onSeek, this.onPlayPause, this.onPrevious, this.onNext, this.onPlaybackModeClick, this.onExtraClick, this.onQueueClick, this.onMoreClick, this.dense, this.height, this.width, this.onSettingsClick, this.coverScale, this.showCover, this.onPageChanged, this.onCoverSizeChanged, this.onCoverGesture, this.onSwipeDown, this.onSwipeUp, this.onLongPress, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // The Function2 contract returns an Object, so Unit stands as a result that carries no
        // value.
        return Unit.INSTANCE;
    }
}
