package unnamed;

/** Path fill types as the Int values ImageVectorBuilder.addPath takes: NON_ZERO = PathFillType.NonZero (0). */
public final class PathFills {
    public static final int NON_ZERO = 0;

    private PathFills() {
    }
}
