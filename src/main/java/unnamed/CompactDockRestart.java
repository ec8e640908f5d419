/*
 * Holds every argument of one CompactDock call so that Compose can rerun just that call when its
 * scope is invalidated. All fields are final and set once in the constructor. A restart therefore
 * replays exactly the values of the composition that created this object, including its callbacks,
 * collapseFraction and offsetY.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of NavigationKt.CompactDock: calls it again with the captured arguments and the changed
 * flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class CompactDockRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String title;
    private final String subtitle;
    private final String artworkUrl;
    private final boolean isPlaying;
    private final boolean isLoading;
    private final boolean enabled;
    private final Function0 onIconClick;
    private final Function0 onClick;
    private final Function0 onPlayPause;
    private final Function0 onNext;
    /**
     * Stored as received and replayed unchanged, so a restart lays out the dock at the collapse
     * fraction and vertical offset of the original call.
     */
    private final float collapseFraction;
    private final float offsetY;
    private final Function1 onMeasured;
    /**
     * The changed flags of the original call, stored without the force bit. That bit is added only
     * when the call is replayed.
     */
    private final int changed;

    public CompactDockRestart(ImageVector icon, String title, String subtitle, String artworkUrl, boolean isPlaying,
            boolean isLoading, boolean enabled, Function0 onIconClick, Function0 onClick, Function0 onPlayPause,
            Function0 onNext, float collapseFraction, float offsetY, Function1 onMeasured, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.artworkUrl = artworkUrl;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.enabled = enabled;
        this.onIconClick = onIconClick;
        this.onClick = onClick;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.collapseFraction = collapseFraction;
        this.offsetY = offsetY;
        this.onMeasured = onMeasured;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 makes the replayed CompactDock run its body instead of skipping. For
        // example, stored flags of 0 are passed on as 1.
        NavigationKt.CompactDock(icon, title, subtitle, artworkUrl, isPlaying, isLoading, enabled, onIconClick, onClick,
                onPlayPause, onNext, collapseFraction, offsetY, onMeasured, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
