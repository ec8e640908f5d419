package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * HELPER: the Arrangement values, one letter each in the declaration order of Arrangement
 * (Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween).
 */
public final class zm {
    /** Arrangement.Start */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** Arrangement.End */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    /** Arrangement.Top */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Arrangement.Bottom */
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();
    /** Arrangement.Center */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    /** Arrangement.SpaceEvenly */
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();
    /** Arrangement.SpaceBetween */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    private zm() {
    }
}
