package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function2;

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

    /**
     * The composable that ComposeLambdaImpl's kind 0 restarts: content while state holds true
     * (VisibleContent.kt). The item state, key provider and the three flags are passed through by
     * that caller only; nothing here reads them.
     */
    public final void d(MutableState state, ListItemState itemState, ListKeyProvider keyProvider, boolean enabled,
            boolean selected, boolean focused, Function2 content, Composer composer, int changed) {
        VisibleContentKt.VisibleContent(state, content, composer, 0);
    }
}
