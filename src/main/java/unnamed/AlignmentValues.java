package unnamed;

import androidx.compose.ui.Alignment;

/**
 * HELPER: the Alignment.Companion values under the names the callers give them.
 */
public final class AlignmentValues {
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /** Alignment.Center */
    public static final Alignment center = Alignment.Companion.getCenter();
    /** Alignment.Start */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    private AlignmentValues() {
    }
}
