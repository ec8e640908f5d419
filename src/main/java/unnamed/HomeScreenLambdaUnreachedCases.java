package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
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

/**
 * KEPT OUT (record, not in the build): HomeScreenLambda kind 1 and its constructor, moved verbatim: the restart lambda of
 * LazyColumn (the library's LazyDslKt.LazyColumn restart, a library body); nothing in the tree creates kind 1.
 */
final class HomeScreenLambdaUnreachedCases {
    // ---- kind 1 constructor
    /**
     * Kind 1 stores its arguments under the kind 0 field names: content holds the list state and
     * titleText the item content.
     */
    public HomeScreenLambda(LazyListState content, Modifier viewModel, ListOptions navigationState, FixedPadding scrollState,
            Arrangement.Vertical sessionHolder, Alignment.Horizontal callbackState, FlingBehavior dispatcherHolder,
            boolean enabled, OverscrollEffect eventChannel, Function1 titleText, int flags) {
        this.kind = 1;
        this.content = content;
        this.viewModel = viewModel;
        this.navigationState = navigationState;
        this.scrollState = scrollState;
        this.sessionHolder = sessionHolder;
        this.callbackState = callbackState;
        this.dispatcherHolder = dispatcherHolder;
        this.enabled = enabled;
        this.eventChannel = eventChannel;
        this.titleText = titleText;
    }
    // ---- invoke kind 1 (default)
            default:
                {
                    LazyListState state = (LazyListState) this.content;
                    Modifier modifier = (Modifier) this.viewModel;
                    ListOptions options = (ListOptions) this.navigationState;
                    FixedPadding padding = (FixedPadding) this.scrollState;
                    Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.sessionHolder;
                    Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.callbackState;
                    FlingBehavior flingBehavior = (FlingBehavior) this.dispatcherHolder;
                    OverscrollEffect overscroll = (OverscrollEffect) this.eventChannel;
                    Function1 itemContent = (Function1) this.titleText;
                    Composer composer = (Composer) obj;
                    // Kind 1 ignores obj2 and passes a fixed mixed flag value instead.
                    int mixBits = AppUtilsKt.mixBits(1769521);
                    ComposeUtils.lazyColumn(state, modifier, options, padding, verticalArrangement, horizontalAlignment, flingBehavior,
                            this.enabled, overscroll, itemContent, composer, mixBits);
                    return unit;
                }
}
