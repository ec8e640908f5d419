/*
 * Composes the main scaffold as a restartable Compose function. It folds each argument's change
 * status into two bit masks, then either runs the body or skips to the end of the group. The body
 * is a single full-size BoxWithConstraints whose content is a remembered lambda, built from an
 * ArtistCardComposable that holds all nineteen arguments. After the group closes, a
 * MainScaffoldRestart is registered with the same arguments and the caller's original changed
 * flags, so Compose can rerun this call by itself.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.nav.core.NavDisplayEffects;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import androidx.compose.runtime.CompositionLocalMap;
import com.alvetra.player.navigation.MusesRoute;
import android.content.Context;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import com.alvetra.player.feature.player.PlayerViewModel;
import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.navigation.MainViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.modules.SerializersModule;
import org.koin.core.scope.Scope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import org.koin.compose.KoinApplicationKt;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import static unnamed.NavigationKt.*;

/**
 * NavigationKt.MainScaffold (the scaffold around the now-playing card, ArtistCardComposable), moved here verbatim;
 * called by LyricsScreen and its own restart lambda (MainScaffoldRestart).
 */
public final class NavigationScaffold {
    /**
     * Only static members; the private constructor keeps the class from being instantiated.
     */
    private NavigationScaffold() {
    }
    /**
     * The nineteen value and callback arguments pass unchanged into the content lambda. changed
     * carries the caller's per-argument change bits, which are ORed into the local masks.
     */
    public static final void MainScaffold(float sheetProgress, Function0 onBack, boolean sheetVisible,
            Rect host, boolean dockVisible, String currentKey, TimedTextMarquee theme, SheetSeed seed,
            boolean showMiniPlayer, boolean compactDock, Function0 onExpand, Function0 onCollapse,
            Function0 onOpenQueue, Function0 onOpenSearch, Function0 onOpenSettings, Function0 onPlayPause,
            Function0 onNext, Function1 onSeek, Function2 onSeedHandled, Composer composer, int changed) {
        // Opens the restart group under a fixed key; the endRestartGroup call below must close it
        // on both the run and the skip path.
        composer.startRestartGroup(-895117076);
        // Each argument gets a three-bit slot starting at bit 1: 4 when the composer saw a
        // different value from last time, 2 when it saw the same. Values are checked with changed
        // (equals) and callbacks with changedInstance (identity). For example, sheetProgress
        // contributes 4 or 2, onBack 32 or 16, and compactDock, in the tenth slot, 536870912 or
        // 268435456.
        int dirty = changed | (composer.changed(sheetProgress) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changed(sheetVisible) ? 256 : 128) | (composer.changed(host) ? 2048 : 1024)
                | (composer.changed(dockVisible) ? 16384 : 8192) | (composer.changed(currentKey) ? 131072 : 65536)
                | (composer.changed(theme) ? 1048576 : 524288) | (composer.changed(seed) ? 8388608 : 4194304)
                | (composer.changed(showMiniPlayer) ? 67108864 : 33554432)
                | (composer.changed(compactDock) ? 536870912 : 268435456);
        // The second mask holds the nine callbacks from onExpand onward. Its starting 0xc00 fills
        // onOpenSearch's slot (bits 10 and 11) in place of a composer check, so the skip test
        // always counts that argument as unchanged.
        int dirty2 = 0xc00 | (composer.changedInstance(onExpand) ? 4 : 2) | (composer.changedInstance(onCollapse) ? 32 : 16)
                | (composer.changedInstance(onOpenQueue) ? 256 : 128)
                | (composer.changedInstance(onOpenSettings) ? 16384 : 8192)
                | (composer.changedInstance(onPlayPause) ? 131072 : 65536)
                | (composer.changedInstance(onNext) ? 1048576 : 524288)
                | (composer.changedInstance(onSeek) ? 8388608 : 4194304)
                | (composer.changedInstance(onSeedHandled) ? 67108864 : 33554432);
        // The masks keep bit 0 and the low "same" bit of each slot, and the body is skipped only
        // when every slot reads 2 and bit 0 is clear. Example: if only sheetProgress changed, its
        // slot holds 4, so bit 1 is clear. Then dirty & 0x12492493 no longer equals 0x12492492,
        // and the body runs.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x2492493) != 38347922, dirty & 1)) {
            // All scaffold content is built inside one remembered composable lambda. The arguments
            // reach it only through that lambda's captured values.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxSize, null, false,
                    (Function3) ComposableLambdas.rememberLambda(-1053539262,
                    new ArtistCardComposable(host, onBack, sheetVisible, onExpand, sheetProgress, dockVisible, currentKey,
                    seed, onOpenSearch, onOpenSettings, onSeek, onSeedHandled, theme, showMiniPlayer, onCollapse,
                    onOpenQueue, onPlayPause, onNext, compactDock), composer), composer, 3078, 6);
        } else {
            // With no changed input, the group's previously composed content is kept as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition, and
        // then no restart is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the caller's original changed rather than dirty, so the rerun
            // recomputes its change bits.
            scope.updateScope(new MainScaffoldRestart(sheetProgress, onBack, sheetVisible, host, dockVisible, currentKey,
                    theme, seed, showMiniPlayer, compactDock, onExpand, onCollapse, onOpenQueue, onOpenSearch,
                    onOpenSettings, onPlayPause, onNext, onSeek, onSeedHandled, changed));
        }
    }
}
