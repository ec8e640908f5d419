/*
 * Holds eight packed colour longs, an enabled and a disabled value for each of text, container,
 * icon and border; the constructor sets them once and callers read the final fields directly.
 */
package unnamed;

/** The colours MusicUtils.rememberSurfaceColors remembers (each a packed Color): text, container, icon and border, each enabled and disabled. */
public final class SurfaceColors {
    public final long textColor;
    public final long disabledTextColor;
    public final long containerColor;
    public final long disabledContainerColor;
    public final long iconColor;
    public final long disabledIconColor;
    public final long borderColor;
    public final long disabledBorderColor;

    /**
     * Arguments come in pairs, each enabled colour followed by its disabled one, in the same order
     * as the fields.
     */
    public SurfaceColors(long textColor, long disabledTextColor, long containerColor, long disabledContainerColor, long iconColor, long disabledIconColor, long borderColor, long disabledBorderColor) {
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
        this.containerColor = containerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.iconColor = iconColor;
        this.disabledIconColor = disabledIconColor;
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
    }
}
