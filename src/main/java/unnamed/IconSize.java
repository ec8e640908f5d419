package unnamed;

/**
 * The corner size of a cover tile (AppHelpersKt.IconLabelRow: the tile and its image are clipped to a rounded shape of
 * [corner] dp; MD is the default). ScreenContent3 passes SM for its small list covers. The dp values are this file's
 * (the tree does not give them).
 */
public enum IconSize {
    SM(8.0F),
    MD(12.0F);

    public final float corner;

    IconSize(float corner) {
        this.corner = corner;
    }
}
