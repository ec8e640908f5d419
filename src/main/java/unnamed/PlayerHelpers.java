package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.WhitePoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupportKt;

/**
 * Shared static steps: composition effects, the restart-lambda flags step, the coroutine scope
 * remembered by rememberCoroutineScope, job state unboxing and 3x3 color matrix math.
 */
public final class PlayerHelpers {
    private PlayerHelpers() {
    }

    /** The changed flags of a restart lambda, adjusted for the recomposition call. */
    public static int mixBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** BackHandler(enabled, onBack) in its own restart group; SlotBinder is its restart lambda. */
    public static void ProvideBackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1148712390);
        BackHandlerKt.BackHandler(enabled, onBack, group, changed & 126, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotBinder(enabled, onBack, changed));
        }
    }

    /** DisposableEffect(key) { effect }. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2) { effect }. */
    public static void rememberEffectPair(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** LaunchedEffect(key) { block }. */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void runEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key) { block }. */
    public static void completingWaitingState(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void completingRetryState(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** The scope rememberCoroutineScope() keeps in its slot (empty context). */
    public static CoroutineScope newCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** A job's completed state with the Incomplete box removed. */
    public static Object unwrapMaybe(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static boolean colorSpacesEqual(WhitePoint first, WhitePoint second) {
        return ColorSpaceKt.compare(first, second);
    }

    public static float[] multiplyMatrix3x3(float[] lhs, float[] rhs) {
        return ColorSpaceKt.mul3x3(lhs, rhs);
    }

    public static float[] invertMatrix3x3(float[] matrix) {
        return ColorSpaceKt.inverse3x3(matrix);
    }

    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        return ColorSpaceKt.chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint);
    }

    /** A download entry's save location still exists (MatchHelpers.isLocalOrWebdavSource); no location counts as there. */
    public static boolean isAvailable(DownloadTarget folder, java.util.List folders) {
        return folder == null || MatchHelpers.isLocalOrWebdavSource(folder, folders);
    }

    /** A settings row: title, value, trailing content; ScrapeHistoryComposables kind 15 is its restart lambda. */
    public static void SettingRow(String title, String value, Function0 onClick, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed) {
        SettingRowContent.row(title, value, onClick, trailing, composer, changed);
    }

    /** The player's song actions sheet (SongActionsSheetContent.kt); ComposableContent3 is its restart lambda. */
    public static void SongActionsSheet(String title, java.util.List options, String subtitle, boolean enabled, Function0 onClick,
            Function2 content, Function1 leadingIcon, Function1 trailingIcon, String tag, Function0 onLongClick, Function0 onFocus,
            boolean expanded, Function0 onSelect, boolean selected, String description, String contentDescription, boolean visible,
            Function1 modifier, Composer composer, int changed) {
        SongActionsSheetContent.SongActionsSheet(title, options, subtitle, enabled, onClick, content, leadingIcon, trailingIcon, tag,
                onLongClick, onFocus, expanded, onSelect, selected, description, contentDescription, visible, modifier, composer, 0, 0);
    }
}
