/*
 * Composable content for the home screen, chosen by kind. Kind 0 comes from the constructor that
 * takes the item list second and lays out a centered, width-capped LazyColumn inside a
 * BoxWithConstraints. Any other kind comes from the overload that takes the ui state second and
 * wraps HomeSectionContent in a PullToRefreshBox under the Scaffold padding. Both branches follow
 * the Compose restart protocol: they fold the changed state of their first argument into the
 * flags, skip when nothing changed, and remember derived lambdas keyed on their inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.alvetra.player.feature.home.HomeViewModel;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class HomeSectionLambda implements Function3 {
    public final HomeViewModel viewModel;
    public final List items;
    public final Function0 onClick;
    public final MutableState uiState;
    public final Function3 header;
    public final Function0 onRefresh;
    public final MutableState bannerState;
    public final Function3 footer;
    /**
     * Either 0 or 1, fixed by which constructor ran; invoke switches on it.
     */
    public final byte kind;

    public HomeSectionLambda(HomeViewModel viewModel, List items, Function0 onClick,
                      MutableState uiState, Function3 header, Function0 onRefresh,
                      MutableState bannerState, Function3 footer) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.items = items;
        this.onClick = onClick;
        this.uiState = uiState;
        this.header = header;
        this.onRefresh = onRefresh;
        this.bannerState = bannerState;
        this.footer = footer;
    }

    public HomeSectionLambda(HomeViewModel viewModel, MutableState uiState, List items,
                      Function0 onClick, Function3 header, Function0 onRefresh,
                      MutableState bannerState, Function3 footer) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.items = items;
        this.onClick = onClick;
        this.header = header;
        this.onRefresh = onRefresh;
        this.bannerState = bannerState;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte id = this.kind;
        Unit u = Unit.INSTANCE;
        Modifier alignment = Modifier.Companion;
        // Sentinel that rememberedValue returns when the slot has never been written; it is
        // compared below to decide whether the cached lambda must be created.
        Object empty = Composer.Companion.getEmpty();

        switch (id) {
            default:
                // The Scaffold hands its content the bars' padding (PaddingValues), applied here as a Modifier.
                Modifier mod = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, (PaddingValues) p1);
                Composer cmp = (Composer) p2;
                int flags = (Integer) p3;
                mod.getClass();
                // Bits 1-2 of the flags hold the argument's changed state; when the caller left
                // them at 0, they are computed here: 4 if the modifier differs from the last
                // composition, 2 if not.
                if ((flags & 6) == 0) flags |= !cmp.changed(mod) ? 2 : 4;
                // The body runs unless the flags say the argument is unchanged (masked value 18)
                // and the composer allows skipping.
                if (cmp.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // The pull indicator shows while either section is loading or while the
                    // content is refreshing.
                    boolean refresh = ((HomeUiState) uiState.getValue()).content.loading
                            || ((HomeUiState) uiState.getValue()).recommend.loading
                            || ((HomeUiState) uiState.getValue()).content.refreshing;
                    boolean vmChanged = cmp.changedInstance(viewModel);
                    Object cached = cmp.rememberedValue();
                    // The refresh handler is rebuilt only when a different view model instance
                    // arrives, so recompositions reuse one lambda object.
                    if (vmChanged || cached == empty) {
                        cached = new HomeClickHandler(viewModel, (byte) 2);
                        cmp.updateRememberedValue(cached);
                    }
                    Function0 onRefreshWrapped = (Function0) cached;
                    Function0 c = onClick;
                    MutableState us = uiState;
                    Function3 hf = header;
                    Function0 or = onRefresh;
                    MutableState bs = bannerState;
                    Function3 ff = footer;
                    // HomeSectionContent is wrapped as a composable lambda under a fixed key so
                    // the runtime can track it across recompositions.
                    PullToRefreshKt.PullToRefreshBox(refresh, onRefreshWrapped,
                            alignment.then(mod), null, null, null,
                            (Function3) ComposableLambdaHelper.composableLambda(-1025419738,
                                    new HomeSectionContent(viewModel, items, c, us, hf, or, bs, ff), cmp),
                            cmp, 1572864, 56);
                } else {
                    // Nothing in this group is re-executed; the runtime keeps the previous output.
                    cmp.skipToGroupEnd();
                }
                return u;
            case 0:
                BoxWithConstraintsScope box = (BoxWithConstraintsScope) p1;
                Composer cmp2 = (Composer) p2;
                int flags2 = (Integer) p3;
                box.getClass();
                if ((flags2 & 6) == 0) flags2 |= !cmp2.changed(box) ? 2 : 4;
                if (cmp2.shouldExecute((flags2 & 19) != 18, flags2 & 1)) {
                    // Widths of 680 or more select the wide layout; for example, 720 gives 24
                    // horizontal padding and 600 gives 16.
                    boolean wideLayout = Float.compare(BoxWidths.maxWidth(box), 680.0F) >= 0;
                    // widthIn(max = 960 dp); the minimum keeps its default, Dp.Unspecified (NaN).
                    Modifier paddedMod = LayoutSizes.widthIn(
                            box.align(alignment, Colors.topCenter), Float.NaN, 960.0F)
                            .then(LayoutModifiers.fillSizeSpec);
                    float spacing = wideLayout ? 24.0F : 16.0F;
                    float spacing2 = wideLayout ? 24.0F : 16.0F;
                    // Bottom padding adds 24 to the Dp read from the MotionSpecs.defaultSpring
                    // composition local; reading it through consume ties this group to that
                    // local's value.
                    float bottomPadding = 24.0F + ((Dp) cmp2.consume(MotionSpecs.defaultSpring)).getValue();
                    PaddingValues contentPadding = ScrapeUnits.paddingValues(spacing, 8.0F, spacing2, bottomPadding);
                    Arrangement.HorizontalOrVertical listConfig = Spacings.spacedBy(16.0F);
                    // Each captured value, plus wideLayout, is compared with the last composition;
                    // any change rebuilds the HomeScreenContent lambda, because that lambda
                    // captures all of them.
                    boolean changed1 = cmp2.changedInstance(items);
                    Function0 clickRef = onClick;
                    boolean changed2 = changed1 | cmp2.changed(clickRef);
                    MutableState state = uiState;
                    boolean changed3 = changed2 | cmp2.changed(state) | cmp2.changed(wideLayout);
                    Function3 hdr = header;
                    boolean changed4 = changed3 | cmp2.changed(hdr);
                    HomeViewModel vm = viewModel;
                    boolean changed5 = changed4 | cmp2.changedInstance(vm);
                    Function0 refClick = onRefresh;
                    boolean changed6 = changed5 | cmp2.changed(refClick);
                    MutableState bannerSt = bannerState;
                    boolean changed7 = changed6 | cmp2.changed(bannerSt);
                    Function3 ftr = footer;
                    boolean changed8 = changed7 | cmp2.changed(ftr);
                    Object cached2 = cmp2.rememberedValue();
                    if (changed8 || cached2 == empty) {
                        cached2 = new HomeScreenContent(items, clickRef, wideLayout, hdr, vm, state, refClick, ftr, bannerSt);
                        cmp2.updateRememberedValue(cached2);
                    }
                    Function1 contentLambda = (Function1) cached2;
                    // LazyColumn gets the remembered builder, the computed padding and 16 spacing
                    // between items; the two trailing ints are the composer's changed and default
                    // masks.
                    LazyDslKt.LazyColumn(paddedMod, null, contentPadding, false, listConfig, null, null, false, null, contentLambda, cmp2, 24576, 490);
                } else {
                    cmp2.skipToGroupEnd();
                }
                return u;
        }
    }
}
