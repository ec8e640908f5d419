/*
 * Static Java entry points that each forward to one Kotlin library function and add no logic of
 * their own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExceptionsKt;

/**
 * HELPER: clip = Modifier.clip(shape); areEqual = Kotlin equality; cancellationException = kotlinx
 * CancellationException(message, cause).
 */
public final class TrackMatchSorterKeys {
    private TrackMatchSorterKeys() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static boolean areEqual(Object first, Object second) {
        // Intrinsics.areEqual returns true when both arguments are null and otherwise returns
        // first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static CancellationException cancellationException(String message, Throwable cause) {
        // This method builds the exception and returns it without throwing, so the caller decides
        // whether to throw.
        return ExceptionsKt.CancellationException(message, cause);
    }
}
