/*
 * Holds one call's arguments so that the same scaffold call can run again when Compose restarts
 * its scope. The constructor copies nineteen argument values and the caller's changed mask into
 * final fields. invoke reads only these fields and passes them back in the same order, and only
 * the composer comes from the call itself. Nothing is reassigned after construction, so every
 * restart replays the first call's values.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of NavigationKt.MainScaffold: calls it again with the captured arguments and the changed
 * flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class MainScaffoldRestart implements Function2<Composer, Integer, Unit> {
    /**
     * These fields follow MainScaffold's parameter order. Several neighbours share a type (four
     * booleans, seven Function0 callbacks), so swapping two of them in invoke would still compile
     * but wire the wrong value.
     */
    private final float sheetProgress;
    private final Function0 onBack;
    private final boolean sheetVisible;
    private final Rect host;
    private final boolean dockVisible;
    private final String currentKey;
    private final TimedTextMarquee theme;
    private final SheetSeed seed;
    private final boolean showMiniPlayer;
    private final boolean compactDock;
    private final Function0 onExpand;
    private final Function0 onCollapse;
    private final Function0 onOpenQueue;
    private final Function0 onOpenSearch;
    private final Function0 onOpenSettings;
    private final Function0 onPlayPause;
    private final Function0 onNext;
    private final Function1 onSeek;
    private final Function2 onSeedHandled;
    /**
     * This is the raw mask from the first call. The force bit and updateChangedFlags are applied
     * only at restart, so the stored value stays as the caller passed it.
     */
    private final int changed;

    public MainScaffoldRestart(float sheetProgress, Function0 onBack, boolean sheetVisible, Rect host,
            boolean dockVisible, String currentKey, TimedTextMarquee theme, SheetSeed seed, boolean showMiniPlayer,
            boolean compactDock, Function0 onExpand, Function0 onCollapse, Function0 onOpenQueue, Function0 onOpenSearch,
            Function0 onOpenSettings, Function0 onPlayPause, Function0 onNext, Function1 onSeek, Function2 onSeedHandled,
            int changed) {
        this.sheetProgress = sheetProgress;
        this.onBack = onBack;
        this.sheetVisible = sheetVisible;
        this.host = host;
        this.dockVisible = dockVisible;
        this.currentKey = currentKey;
        this.theme = theme;
        this.seed = seed;
        this.showMiniPlayer = showMiniPlayer;
        this.compactDock = compactDock;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onOpenQueue = onOpenQueue;
        this.onOpenSearch = onOpenSearch;
        this.onOpenSettings = onOpenSettings;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.onSeek = onSeek;
        this.onSeedHandled = onSeedHandled;
        this.changed = changed;
    }

    /**
     * The Integer argument from the runtime is not read; the restart is forced through the stored
     * mask instead.
     */
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Or-ing in 1 sets the low force bit that shouldExecute checks, as MainScreenContent's own
        // checks show. For example, a stored mask of 16 is sent as 17 before updateChangedFlags.
        NavigationScaffold.MainScaffold(sheetProgress, onBack, sheetVisible, host, dockVisible, currentKey, theme, seed,
                showMiniPlayer, compactDock, onExpand, onCollapse, onOpenQueue, onOpenSearch, onOpenSettings, onPlayPause,
                onNext, onSeek, onSeedHandled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
