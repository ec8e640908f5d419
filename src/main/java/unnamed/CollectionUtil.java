/*
 * Gathers static wrappers that let Java code reach Kotlin stdlib, kotlinx.coroutines and Compose
 * helpers, plus one format-label lookup for library songs. Each method is a single delegation and
 * keeps no state of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * HELPER: Kotlin stdlib / kotlinx statics: areEqual, lastIndex, listOfArgs = listOf(a, b), throwCountOverflow,
 * throwIndexOverflow, throwUninitialized (lateinit), s = asStateFlow; clip = Modifier.clip(shape).
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** A library song's format label (ItemRowLambda kind 2's badge): ListUtils.detectAudioFormat. */
    public static String labelOf(SongScanItem song) {
        return ListUtils.detectAudioFormat(song);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Builds the list from a fresh two-element array, so it always has exactly two entries: first,
     * then second.
     */
    public static List listOfArgs(Object first, Object second) {
        return CollectionsKt.listOf(new Object[] {first, second});
    }

    /**
     * Always throws, so control never returns normally and callers treat the call as the end of
     * their path.
     */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Returns a read-only view of the same flow, so holders of the result can collect values but
     * cannot set them.
     */
    public static StateFlow s(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
