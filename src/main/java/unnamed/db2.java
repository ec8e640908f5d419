package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/**
 * HELPER: the Alignment.Companion values, one letter each in the Companion's declaration order
 * (l..t the 2D alignments TopStart..BottomEnd, u..w Top/CenterVertically/Bottom, x..z Start/CenterHorizontally/End).
 * Typed as the BiasAlignment classes the Companion returns, as the callers declare them.
 */
public final class db2 {
    /** Alignment.TopStart */
    public static final BiasAlignment l = (BiasAlignment) Alignment.Companion.getTopStart();
    /** Alignment.CenterStart */
    public static final BiasAlignment o = (BiasAlignment) Alignment.Companion.getCenterStart();
    /** Alignment.Center */
    public static final BiasAlignment p = (BiasAlignment) Alignment.Companion.getCenter();
    /** Alignment.Top */
    public static final BiasAlignment.Vertical u = (BiasAlignment.Vertical) Alignment.Companion.getTop();
    /** Alignment.CenterVertically */
    public static final BiasAlignment.Vertical v = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
    /** Alignment.Start */
    public static final BiasAlignment.Horizontal x = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
    /** Alignment.CenterHorizontally */
    public static final BiasAlignment.Horizontal y =
            (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
    /** Alignment.End */
    public static final BiasAlignment.Horizontal z = (BiasAlignment.Horizontal) Alignment.Companion.getEnd();

    private db2() {
    }
}
