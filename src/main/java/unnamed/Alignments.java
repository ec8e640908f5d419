/*
 * Provides shared Compose alignment constants under several aliases and passes a row
 * measure-policy request on to RowKt. Many fields hold the same Companion value: START, start,
 * COLUMN_DEFAULT and COLUMN_START are all Alignment.Start, so callers using any of these names get
 * equal values. Changing one alias leaves the others as they were. Every field is set once, when
 * the class is loaded.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * HELPER: the Alignment.Companion values under the names the callers give them; row = RowKt.rowMeasurePolicy.
 */
public final class Alignments {
    /** Alignment.Start */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final Alignment.Horizontal COLUMN_DEFAULT = Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final Alignment.Horizontal COLUMN_START = Alignment.Companion.getStart();
    /** Alignment.CenterHorizontally */
    public static final Alignment.Horizontal CENTER_HORIZONTAL = Alignment.Companion.getCenterHorizontally();
    /** Alignment.CenterHorizontally */
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    /** Alignment.Top */
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    /** Alignment.Top */
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical ROW_DEFAULT = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical ROW_VERTICAL = Alignment.Companion.getCenterVertically();
    /** Alignment.TopStart */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /** Alignment.TopStart */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /** Alignment.TopStart */
    public static final Alignment BOX_DEFAULT = Alignment.Companion.getTopStart();
    /** Alignment.Center */
    public static final Alignment center = Alignment.Companion.getCenter();
    /** Alignment.Center */
    public static final Alignment CENTER = Alignment.Companion.getCenter();

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private Alignments() {
    }

    /**
     * Hands its arguments unchanged to RowKt.rowMeasurePolicy, so the composer and changed flags
     * must come from the calling composable. The policy it returns is what a Row layout measures
     * its children with.
     */
    public static MeasurePolicy row(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
