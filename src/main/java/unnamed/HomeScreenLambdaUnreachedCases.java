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
 * KEPT OUT (record, not in the build): HomeScreenLambda kind 0 (a home list body building HomeScreenContent variant 1) and
 * kind 1 (the LazyColumn restart: a library body), with their constructors, moved verbatim by the lead's rule: nothing
 * in the tree creates either kind, and their code needs classes the tree lacks (SuspendSource, ListOptions, FixedPadding,
 * DispatcherHolder, InsetValue, Dimens, ComposeInterop ...). The class now holds the one kind the tree creates (tag 2).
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
    // ---- invoke kind 0 and kind 1 (default)
            case 0:
                {
                    SuspendSource listState = (SuspendSource) this.content;
                    HomeViewModel model = (HomeViewModel) this.viewModel;
                    MutableState navigation = (MutableState) this.navigationState;
                    ScrollState scroll = (ScrollState) this.scrollState;
                    State session = (State) this.sessionHolder;
                    Function3 callback = (Function3) this.callbackState;
                    DispatcherHolder dispatcher = (DispatcherHolder) this.dispatcherHolder;
                    Function0 event = (Function0) this.eventChannel;
                    String title = (String) this.titleText;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The body is skipped only when bit 0 is clear and bits 0 to 1 equal 2.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier fill = SizeModifiers.FILL_MAX_SIZE;
                        boolean enabled = this.enabled;
                        // When enabled, padding is 12 at the start and top with 2 spacing;
                        // otherwise it is 16 and 16 with 14 spacing.
                        float topPadding = 12.0F;
                        float startPadding;
                        if (enabled) {
                            float baseDimen = Dimens.BASE;
                            startPadding = 12.0F;
                        } else {
                            startPadding = 16.0F;
                        }
                        if (enabled) {
                            float baseDimen = Dimens.BASE;
                        } else {
                            topPadding = 16.0F;
                        }
                        // Bottom padding is 16 plus the LOCAL_INSETS height; with a 48 inset that
                        // gives 64.
                        FixedPadding contentPadding = PaddingModifiers.paddingValuesDefault(startPadding, topPadding,
                                16.0F + ((InsetValue) composer.consume(CompositionLocalsKt.LOCAL_INSETS)).height, 2);
                        float spacing;
                        if (enabled) {
                            float baseDimen = Dimens.BASE;
                            spacing = 2.0F;
                        } else {
                            spacing = 14.0F;
                        }
                        Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(spacing, true, new AlignmentLambda((byte) 7));
                        // Every value captured by HomeScreenContent is checked here with | so that
                        // each changed call runs. enabled is compared as a boolean. Leaving an
                        // input out keeps a stale list body.
                        boolean changed = composer.changed(navigation) | composer.changedInstance(model) | composer.changed(enabled)
                                | composer.changedInstance(scroll) | composer.changed(session) | composer.changed(callback)
                                | composer.changedInstance(dispatcher) | composer.changed(event) | composer.changed(title);
                        Object listContent = composer.rememberedValue();
                        if (changed || listContent == Composer.Companion.getEmpty()) {
                            HomeScreenContent homeScreenContent = new HomeScreenContent(enabled, scroll, dispatcher, navigation, model,
                                    callback, session, event, title);
                            composer.updateRememberedValue(homeScreenContent);
                            listContent = homeScreenContent;
                        }
                        ComposeInterop.lazyList(fill, listState, contentPadding, false, arrangement, null, null, false, null,
                                (Function1) listContent, composer, 6, 488);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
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
    // ---- kind 0 constructor
    /**
     * Kind 0 constructor; enabled selects the smaller padding and spacing.
     */
    public HomeScreenLambda(SuspendSource content, boolean enabled, HomeViewModel viewModel, MutableState navigationState,
            ScrollState scrollState, State sessionHolder, Function3 callbackState, DispatcherHolder dispatcherHolder,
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
