package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * HELPER: the Arrangement values under the names the callers give them (START/top/TOP/columnArrangement/
 * VERTICAL_DEFAULT/defaultRole/primary/base/DEFAULT = the Column default Top, start/rowArrangement/HORIZONTAL_DEFAULT =
 * the Row default Start, CENTERED = Center; the changed flags at the call sites show the defaults were not passed
 * as static arguments).
 */
public final class ColorRole {
    /** Arrangement.Top */
    public static final Arrangement.Vertical START = Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final Arrangement.Vertical VERTICAL_DEFAULT = Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final Arrangement.Vertical defaultRole = Arrangement.INSTANCE.getTop();
    /** Arrangement.Start */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /** Arrangement.Top */
    public static final Arrangement.Vertical primary = Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final Arrangement.Vertical base = Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final Arrangement.Vertical DEFAULT = Arrangement.INSTANCE.getTop();
    /** Arrangement.Start */
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
    /** Arrangement.Start */
    public static final Arrangement.Horizontal HORIZONTAL_DEFAULT = Arrangement.INSTANCE.getStart();
    /** Arrangement.Center */
    public static final Arrangement.HorizontalOrVertical CENTERED = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal surface = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical onSurface = Arrangement.INSTANCE.getCenter();

    private ColorRole() {
    }
}
