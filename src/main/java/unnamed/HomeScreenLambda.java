package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Kind 0 builds the home list with remembered content; kind 1 forwards its arguments to the list layout.
// Kind 2 restarts Streams.HomeScreenContent (kinds 0 and 1 are kept in HomeScreenLambdaUnreachedCases).
public final class HomeScreenLambda implements Function2 {
    public final byte kind;
    public final Object content;
    public final Object viewModel;
    public final Object navigationState;
    public final Object scrollState;
    public final Object sessionHolder;
    public final Object callbackState;
    public final Object dispatcherHolder;
    public final boolean enabled;
    public final Object eventChannel;
    public final Object titleText;
    public final int changedFlags;

    // Kind 1 constructor: moved verbatim to HomeScreenLambdaUnreachedCases (nothing in the tree creates kind 1).

    /**
     * Kind 2 (Streams.HomeScreenContent's restart): the five actions, the view model and the changed flags.
     */
    public HomeScreenLambda(Function0 onSearchClick, Function0 onOpenClick, Function0 onMoreClick, Function3 onPlaylistClick,
            Function3 onSongClick, HomeViewModel viewModel, int changedFlags, byte kind) {
        this.kind = kind;
        this.content = onSearchClick;
        this.navigationState = onOpenClick;
        this.scrollState = onMoreClick;
        this.sessionHolder = onPlaylistClick;
        this.callbackState = onSongClick;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.dispatcherHolder = null;
        this.enabled = false;
        this.eventChannel = null;
        this.titleText = null;
    }

    /**
     * In both kinds obj is the composer. Kind 0 reads obj2 as the changed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // case 0 and default (kind 1): moved verbatim to HomeScreenLambdaUnreachedCases (nothing in the tree creates them).
            case 2:
                {
                    // Restart of Streams.HomeScreenContent: the same arguments again, with the changed flags forced
                    // (updateChangedFlags(changed | 1)).
                    Streams.HomeScreenContent((Function0) this.content, (Function0) this.navigationState, (Function0) this.scrollState,
                            (Function3) this.sessionHolder, (Function3) this.callbackState, (HomeViewModel) this.viewModel, (Composer) obj,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    return unit;
                }
            default:
                throw new IllegalStateException("HomeScreenLambda kind " + this.kind);
        }
    }

    // Kind 0 constructor: moved verbatim to HomeScreenLambdaUnreachedCases (nothing in the tree creates kind 0).
}
