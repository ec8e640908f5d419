/*
 * Static aliases for Box layout pieces. Six names all return BoxKt.maybeCachedBoxMeasurePolicy for
 * the given alignment and propagateMinConstraints flag. draw and render emit an empty Box, and
 * progressBar shows a progress bar through TrackCards.progress. Nothing is stored, and each call
 * only delegates.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * HELPER: boxMeasurePolicy/boxMeasure/solidPainter/create/boxPolicy/rememberPolicy =
 * BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) (the measure policy of an inlined Box()).
 */
public final class PainterDraw {
    private PainterDraw() {
    }

    /**
     * The six policy methods are interchangeable, but each is its own method, so editing one
     * leaves callers of the other five unchanged.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy solidPainter(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content. */
    public static void draw(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // The caller's composer and changed flags go to Box unchanged, so this call composes
        // exactly as an inline Box(modifier) would.
        BoxKt.Box(modifier, composer, changed);
    }

    /** A linear progress bar (TrackCards.progress): value is the fraction, null while it is not known. */
    public static void progressBar(androidx.compose.ui.Modifier modifier, Float value, Object unused2, float unused3,
            androidx.compose.runtime.Composer composer, int changed) {
        // Only modifier and value reach TrackCards.progress. unused2, unused3 and the caller's
        // changed flags are not read, and 0 is always passed as the changed argument.
        TrackCards.progress(modifier, value, composer, 0);
    }

    /** Box(modifier) without content (draw). */
    public static void render(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Routing through draw rather than BoxKt keeps render and draw identical if draw is ever
        // changed.
        draw(modifier, composer, changed);
    }
}
