/*
 * Holds the thirteen arguments of one PlayerScreen call plus that call's changed mask, all in
 * final fields set once by the constructor. invoke runs the same call again with whatever Composer
 * it is given, then returns Unit.INSTANCE. invoke passes the fields to PlayerScreen by position,
 * so the field and constructor order must keep matching PlayerScreen's parameter order.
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
 * Restart lambda of PlayerUiKt.PlayerScreen: recomposes it with the same arguments; the lowest bit of the caller's changed
 * mask is set so the body runs.
 */
public final class PlayerScreenRestart implements Function2 {
    public final Modifier modifier;
    public final Function0 onBack;
    public final PlayerViewModel viewModel;
    public final Function0 onOpenSettings;
    public final Function0 onOpenEqualizer;
    public final Function1 onOpenArtist;
    public final Function2 onOpenAlbum;
    public final Function0 onOpenTimer;
    public final Function0 onOpenDownloads;
    public final Function0 onShare;
    public final Function0 onSearchLyrics;
    public final String initialLyrics;
    public final String initialSongId;
    /**
     * The changed mask of the original call. Because it is final, every replay starts from the
     * same bits rather than from the previous replay's result.
     */
    public final int changed;

    public PlayerScreenRestart(Modifier modifier, Function0 onBack, PlayerViewModel viewModel, Function0 onOpenSettings, Function0 onOpenEqualizer, Function1 onOpenArtist, Function2 onOpenAlbum, Function0 onOpenTimer, Function0 onOpenDownloads, Function0 onShare, Function0 onSearchLyrics, String initialLyrics, String initialSongId, int changed) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onOpenSettings = onOpenSettings;
        this.onOpenEqualizer = onOpenEqualizer;
        this.onOpenArtist = onOpenArtist;
        this.onOpenAlbum = onOpenAlbum;
        this.onOpenTimer = onOpenTimer;
        this.onOpenDownloads = onOpenDownloads;
        this.onShare = onShare;
        this.onSearchLyrics = onSearchLyrics;
        this.initialLyrics = initialLyrics;
        this.initialSongId = initialSongId;
        this.changed = changed;
    }

    /**
     * A null changedFlags throws NullPointerException when it is unboxed. A composer that is not a
     * Composer fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The runtime's changedFlags value is unboxed and then discarded, and only the stored mask
        // is used. For example, a stored 6 is passed to updateChangedFlags as 6 | 1 = 7.
        PlayerUiKt.PlayerScreen(this.modifier, this.onBack, this.viewModel, this.onOpenSettings, this.onOpenEqualizer, this.onOpenArtist, this.onOpenAlbum, this.onOpenTimer, this.onOpenDownloads, this.onShare, this.onSearchLyrics, this.initialLyrics, this.initialSongId, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
