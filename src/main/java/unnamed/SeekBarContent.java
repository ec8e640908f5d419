/*
 * Restart lambda that calls sl3.s again with the Animatable, fraction and two colours captured at
 * construction, using the Composer each invoke receives.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeekBarContent implements Function2 {
    public final Animatable state;
    public final float fraction;
    public final long firstColor;
    public final long secondColor;
    public final int changedFlags;

    public SeekBarContent(Animatable state, float fraction, long firstColor, long secondColor, int changedFlags) {
        this.state = state;
        this.fraction = fraction;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's Int is ignored. changedFlags with bit 0 forced on, passed through dx2.A, is
        // the only flag value sl3.s gets.
        int flags = dx2.A(this.changedFlags | 1);
        float fraction = this.fraction;
        sl3.s(this.state, fraction, this.firstColor, this.secondColor, composer, flags);
        return Unit.INSTANCE;
    }
}
