/*
 * Two size classes, SM and MD, holding breakpointDp values of 8 and 12.
 */
package unnamed;

public enum WindowSizeClass {
    SM(8f),
    MD(12f);

    WindowSizeClass(float breakpointDp) {
        this.breakpointDp = breakpointDp;
    }

    public final float breakpointDp;
}
