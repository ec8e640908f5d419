package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * HELPER: y = CoroutineScope.launch(context, start, block) with the Kotlin default mask (bit 1: context =
 * EmptyCoroutineContext, bit 2: start = DEFAULT); u = KClass.java; o = InteractionSource.collectIsFocusedAsState()
 * (the State it returns is a remembered MutableState, as the caller declares it); e = the cover image (url, modifier,
 * size in dp, corner size CoverCorner, contentDescription, one more argument the callers always leave at its default) with
 * its defaults mask (bit 1 modifier, 3 corner size, 4 contentDescription, 5 the last), drawn by MiuixBridges.cover
 * (e added by HH).
 */
public final class a67 {
    private a67() {
    }

    /**
     * c = the empty-state content of ScrapeHistoryComposables case 0's list (ListUtils.EmptyState). ASSUMED: no line
     * says what it shows; it draws nothing.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl c =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(0, false, (Function2<Composer, Integer, kotlin.Unit>) (composer, changed) -> kotlin.Unit.INSTANCE);

    /**
     * b = a composable on a RowScope with no other argument (its restart is ComposableLambda kind 0). ASSUMED: no line of
     * the first commit calls it or says what it draws; written as a row's filler, a Spacer of weight 1.
     */
    public static void b(androidx.compose.foundation.layout.RowScope scope, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1297541651);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.foundation.layout.SpacerKt.Spacer(scope.weight(Modifier.Companion, 1.0F, true), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposableLambda(scope, changed, (byte) 0));
        }
    }

    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Class u(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static MutableState o(InteractionSource interactionSource, Composer composer) {
        return (MutableState) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 0);
    }

    public static void e(String url, Modifier modifier, float size, CoverCorner corner, String contentDescription,
            Object unused5, Composer composer, int changed, int defaults) {
        MiuixBridges.cover(url, (defaults & 0x2) != 0 || modifier == null ? Modifier.Companion : modifier, size,
                (defaults & 0x8) != 0 || corner == null ? 12.0F : corner.radius,
                (defaults & 0x10) != 0 ? null : contentDescription, composer, 0);
    }
}
