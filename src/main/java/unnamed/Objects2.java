/*
 * Static wrappers for Java callers: two names for Kotlin's null-safe equality, two names for
 * clipping a modifier to a shape, and a restartable composable that delegates a candidate card to
 * WrapperBodies.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

/** HELPER: equalsSafe/areEqual = Kotlin equality (Intrinsics.areEqual); clip/clipToShape = Modifier.clip(shape). */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        // Returns a new modifier chain with the clip appended; the receiver is left unchanged.
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier clipToShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * A recording candidate's card (WrapperBodies.CandidateCard): its [index] and metadata, highlighted when it is the
     * selected one; in a restart group that LambdaWrapper kind 13 restarts.
     */
    public static void CandidateCard(RecordingCandidate candidate, int index, Integer selected, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1687447019);
        // Passing true as the first argument means unchanged arguments alone never skip the card.
        if (composer.shouldExecute(true, changed & 1)) {
            // The inner call gets 0, so no change bits are passed on from here.
            WrapperBodies.CandidateCard(candidate, index, selected, onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a LambdaWrapper with the same arguments and the original changed, so the
            // card can recompose on its own.
            scope.updateScope(new LambdaWrapper(candidate, index, selected, onClick, changed));
        }
    }
}
