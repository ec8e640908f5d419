/*
 * Shared Compose alignment constants under caller-specific names, plus the BoxScope receiver, the
 * coroutine interceptor key, a packed white and an alpha helper. Many fields hold the same value,
 * for example Start under start, START, LEADING, x and scheme. Pointing one field at another
 * alignment therefore moves only the callers that use that name, not every Start or
 * CenterVertically user. All fields are read once from the Alignment.Companion getters when the
 * class loads.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * HELPER: the Alignment.Companion values under the names the callers give them, BoxScopeInstance,
 * ContinuationInterceptor.Key, and Color.copy(alpha).
 */
public final class Colors {
    /** Alignment.Start */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final Alignment.Horizontal LEADING = Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final Alignment.Horizontal standard = Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final Alignment.Horizontal x = Alignment.Companion.getStart();
    /** Alignment.CenterHorizontally */
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    /** Alignment.CenterHorizontally */
    public static final Alignment.Horizontal CENTER_HORIZONTAL = Alignment.Companion.getCenterHorizontally();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical CENTERED_VERTICALLY = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical defaultAlignment = Alignment.Companion.getCenterVertically();
    /**
     * Despite its name, scheme is an alignment, Alignment.Start, the same value as start and
     * START.
     */
    public static final Alignment.Horizontal scheme = Alignment.Companion.getStart();
    /**
     * Surface is a two-axis Alignment, CenterStart: vertically centred and at the start edge. It
     * suits a Box child rather than a Row or Column.
     */
    public static final Alignment Surface = Alignment.Companion.getCenterStart();
    /**
     * Card is Alignment.CenterVertically, the vertical placement of Row children, not a colour or
     * a container.
     */
    public static final Alignment.Vertical Card = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical buttonRowAlignment = Alignment.Companion.getCenterVertically();
    /** Alignment.TopStart */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /** Alignment.TopStart */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /** Alignment.TopCenter */
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    /** Alignment.Center */
    public static final Alignment center = Alignment.Companion.getCenter();
    /** Alignment.Center */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    /** Alignment.BottomCenter */
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    /** BoxScope receiver of Box content (BoxScopeInstance) */
    public static final BoxScope BOX_SCOPE = BoxScopeInstance.INSTANCE;
    /** kotlin.coroutines.ContinuationInterceptor.Key */
    public static final CoroutineContext.Key<ContinuationInterceptor> INTERCEPTOR_KEY = ContinuationInterceptor.Key;

    /**
     * Private: the class holds only static fields and one static method.
     */
    private Colors() {
    }

    /** Color.copy(alpha = alpha) on a packed Color long. */
    public static long withAlpha(long color, float alpha) {
        // ColorValue.withAlpha unpacks the long into a Compose Color, copies it with the new alpha
        // and packs it again, leaving red, green, blue and the colour space as they were.
        return ColorValue.withAlpha(color, alpha);
    }

    /** The dock's outline colour (packed Color long): white. */
    public static final long base = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
}
