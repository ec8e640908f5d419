/*
 * Static Compose helpers that add nothing of their own. Both collectors call
 * SnapshotStateKt.collectAsState with EmptyCoroutineContext and return the State it gives.
 * collectAsState also needs an initial value, because a plain Flow has no current one. drawText
 * forwards its full argument list to ox2.e.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * HELPER: collectAsState = flow.collectAsState(initial) (mask: Kotlin default mask, bit 2 = context);
 * collectState = stateFlow.collectAsState(); both with the default empty coroutine context. drawText = the text
 * composable of ox2.e.
 */
public final class StateOps {
    /**
     * The constructor is private because the class holds only static helpers.
     */
    private StateOps() {
    }

    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed, int mask) {
        // The changed flags and the mask go through as given, so the caller's mask alone decides
        // which arguments take their defaults.
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, changed, mask);
    }

    public static State collectState(StateFlow flow, Composer composer) {
        // A StateFlow supplies its own current value, so no initial value is passed, and the fixed
        // changed and mask values are used for every call.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }

    public static void drawText(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Each argument, including both changed words and the defaults mask, is handed on
        // unchanged.
        ox2.e(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, defaults);
    }
}
