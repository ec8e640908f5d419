/*
 * Compose lambda with three behaviors chosen by kind, each invoked with a Composer and an Integer
 * of changed flags. Kind 0 reads its captured home-screen states, derives paddings and item
 * spacing from the enabled flag, remembers a HomeScreenContent item builder and passes it to
 * LazyColumn. Kind 1 replays a stored ComposeUtils.lazyColumn call with flags computed from a
 * constant. Kind 2 calls Streams.HomeScreenContent again with its stored actions and view model.
 */
package unnamed;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.PaddingValues;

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
// Kind 2 restarts Streams.HomeScreenContent.
public final class HomeScreenLambda implements Function2 {
    public final byte kind;
    /**
     * These Object slots carry different values per kind and are cast back in the matching invoke
     * branch, so a constructor and its branch must agree on which slot holds which argument; for
     * example, content is the LazyListState in kinds 0 and 1 but onSearchClick in kind 2.
     */
    public final Object content;
    public final Object viewModel;
    public final Object navigationState;
    public final Object scrollState;
    public final Object sessionHolder;
    public final Object callbackState;
    public final Object dispatcherHolder;
    /**
     * Read by kinds 0 and 1; kind 2 sets it to false.
     */
    public final boolean enabled;
    public final Object eventChannel;
    public final Object titleText;
    /**
     * Only the kind 2 constructor sets it, and only case 2 reads it.
     */
    public int changedFlags;

    /**
     * Kind 1 constructor: it stores the lazyColumn arguments in slot order so the default branch
     * can pass them straight on.
     */
    public HomeScreenLambda(LazyListState content, Modifier viewModel, ListOptions navigationState, PaddingValues scrollState,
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    LazyListState listState = (LazyListState) this.content;
                    HomeViewModel model = (HomeViewModel) this.viewModel;
                    MutableState navigation = (MutableState) this.navigationState;
                    ChartSectionState scroll = (ChartSectionState) this.scrollState;
                    State session = (State) this.sessionHolder;
                    Function3 callback = (Function3) this.callbackState;
                    RecommendState dispatcher = (RecommendState) this.dispatcherHolder;
                    Function0 event = (Function0) this.eventChannel;
                    String title = (String) this.titleText;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The first argument is false only when the low two bits equal 2;
                    // shouldExecute may then report the group skippable, and skipToGroupEnd keeps
                    // the composition's slot positions aligned.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier fill = SizeModifiers.FILL_MAX_SIZE;
                        boolean enabled = this.enabled;
                        float topPadding = 12.0F;
                        // Worked values: enabled leaves startPadding and topPadding at 12, and
                        // disabled sets both to 16.
                        float startPadding;
                        if (enabled) {
                            float baseDimen = Dimens.compactPadding;
                            startPadding = 12.0F;
                        } else {
                            startPadding = 16.0F;
                        }
                        if (enabled) {
                            float baseDimen = Dimens.compactPadding;
                        } else {
                            topPadding = 16.0F;
                        }
                        // The last padding is 16 plus the Dp read from the
                        // MotionSpecs.defaultSpring composition local, so a local of 56 gives 72;
                        // 0 goes in the third position.
                        PaddingValues contentPadding = ScrapeUnits.paddingValues(startPadding, topPadding, 0.0F,
                                16.0F + ((Dp) composer.consume(MotionSpecs.defaultSpring)).getValue());
                        // The gap between items is 2 when enabled and 14 otherwise, turned into a
                        // spacedBy arrangement.
                        float spacing;
                        if (enabled) {
                            float baseDimen = Dimens.compactPadding;
                            spacing = 2.0F;
                        } else {
                            spacing = 14.0F;
                        }
                        Arrangement.Vertical arrangement = Spacings.spacedBy(spacing);
                        // The nine checks are joined with | rather than ||, so every check runs on
                        // each pass; each call reads and records a slot, and short-circuiting
                        // would shift the slots that later calls read. changedInstance compares by
                        // reference, changed by equals.
                        boolean changed = composer.changed(navigation) | composer.changedInstance(model) | composer.changed(enabled)
                                | composer.changedInstance(scroll) | composer.changed(session) | composer.changed(callback)
                                | composer.changedInstance(dispatcher) | composer.changed(event) | composer.changed(title);
                        Object listContent = composer.rememberedValue();
                        // A new HomeScreenContent is stored when any input changed or the slot
                        // still holds the empty sentinel of a first composition; otherwise the
                        // remembered instance is reused, so LazyColumn keeps the same item lambda
                        // between passes.
                        if (changed || listContent == Composer.Companion.getEmpty()) {
                            HomeScreenContent homeScreenContent = new HomeScreenContent(enabled, scroll, dispatcher, navigation, model,
                                    callback, session, event, title);
                            composer.updateRememberedValue(homeScreenContent);
                            listContent = homeScreenContent;
                        }
                        // Fills the maximum size with the list state, computed padding,
                        // arrangement and remembered content; the other positions keep null or
                        // false.
                        LazyDslKt.LazyColumn(fill, listState, contentPadding, false, arrangement, null, null, false, null,
                                (Function1) listContent, composer, 6, 488);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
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
                {
                    // The ten stored values come back in constructor order; the changed flags in
                    // obj2 are not read in this branch.
                    LazyListState state = (LazyListState) this.content;
                    Modifier modifier = (Modifier) this.viewModel;
                    ListOptions options = (ListOptions) this.navigationState;
                    PaddingValues padding = (PaddingValues) this.scrollState;
                    Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.sessionHolder;
                    Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.callbackState;
                    FlingBehavior flingBehavior = (FlingBehavior) this.dispatcherHolder;
                    OverscrollEffect overscroll = (OverscrollEffect) this.eventChannel;
                    Function1 itemContent = (Function1) this.titleText;
                    Composer composer = (Composer) obj;
                    // Flags for the forwarded call come from AppUtilsKt.mixBits on a fixed
                    // constant rather than from the incoming Integer.
                    int mixBits = AppUtilsKt.mixBits(1769521);
                    ComposeUtils.lazyColumn(state, modifier, options, padding, verticalArrangement, horizontalAlignment, flingBehavior,
                            this.enabled, overscroll, itemContent, composer, mixBits);
                    return unit;
                }
        }
    }

    /**
     * Kind 0 constructor; enabled is its second argument, while the other captured values follow
     * in slot order.
     */
    public HomeScreenLambda(LazyListState content, boolean enabled, HomeViewModel viewModel, MutableState navigationState,
            ChartSectionState scrollState, State sessionHolder, Function3 callbackState, RecommendState dispatcherHolder,
            Function0 eventChannel, String titleText) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.navigationState = navigationState;
        this.scrollState = scrollState;
        this.sessionHolder = sessionHolder;
        this.callbackState = callbackState;
        this.dispatcherHolder = dispatcherHolder;
        this.eventChannel = eventChannel;
        this.titleText = titleText;
    }
}
