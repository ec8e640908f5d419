package unnamed;

/**
 * Restart lambda that calls gz5.b again with all twelve captured arguments in their original
 * order.
 */
public final class TrackRowContent implements oz1 {
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final yy1 onChange;
    public final if0 shape;
    public final boolean enabled;
    public final float[] stops;
    public final yy1 onChangeFinished;
    public final boolean showStops;
    public final vr3 modifier;
    public final int changedFlags;

    public TrackRowContent(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, yy1 onChange, if0 shape, boolean enabled, float[] stops, yy1 onChangeFinished, boolean showStops, vr3 modifier, int changedFlags) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.onChange = onChange;
        this.shape = shape;
        this.enabled = enabled;
        this.stops = stops;
        this.onChangeFinished = onChangeFinished;
        this.showStops = showStops;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        o02 composer = (o02) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. Bit 0 is always set on the captured flags before dx2.A
        // derives the value passed on.
        int flags = dx2.A(this.changedFlags | 1);
        // The stops array is passed by reference, so later writes to it show up on a rerun.
        float[] stops = this.stops;
        gz5.b(this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, this.onChange, this.shape, this.enabled, stops, this.onChangeFinished, this.showStops, this.modifier, composer, flags);
        return ws6.a;
    }
}
