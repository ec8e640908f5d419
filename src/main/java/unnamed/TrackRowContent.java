/*
 * Restart lambda that replays a gz5.b call with the five colours, both callbacks, the range, the
 * enabled and stop settings and the modifier captured at construction, passing the Composer each
 * invoke receives.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrackRowContent implements Function2 {
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final Function0 onChange;
    public final ClosedFloatingPointRange shape;
    public final boolean enabled;
    /**
     * The array is held by reference, so any later writes to the same array by its owner show up
     * in the replayed call.
     */
    public final float[] stops;
    public final Function0 onChangeFinished;
    public final boolean showStops;
    public final Modifier modifier;
    public final int changedFlags;

    public TrackRowContent(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, Function0 onChange, ClosedFloatingPointRange shape, boolean enabled, float[] stops, Function0 onChangeFinished, boolean showStops, Modifier modifier, int changedFlags) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's Int is ignored. changedFlags with bit 0 forced on, passed through dx2.A, is
        // the only flag value gz5.b gets.
        int flags = dx2.A(this.changedFlags | 1);
        float[] stops = this.stops;
        // Arguments go in constructor order, so the constructor's parameter list must stay aligned
        // with that of gz5.b.
        gz5.b(this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, this.onChange, this.shape, this.enabled, stops, this.onChangeFinished, this.showStops, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
