/*
 * Draws with a faded, animated color. invoke(DrawScope) multiplies the color's own alpha by the
 * current float state and by the Animatable's current value. It then passes the color, re-alpha'd
 * with that product, to DrawUtils.q along with the scope.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawStepAction implements Function1 {
    public final byte kind;
    public final long color;
    public final MutableFloatState alpha;
    public final Animatable animation;

    public DrawStepAction(long color, MutableFloatState alpha, Animatable animation, byte kind) {
        this.kind = kind;
        this.color = color;
        this.alpha = alpha;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            DrawScope drawScope = (DrawScope) obj;
            // A null scope throws NullPointerException before anything is drawn.
            drawScope.getClass();
            float colorAlpha = Color2.getAlpha(this.color);
            // Example: a color alpha of 0.5, a state of 0.8 and an animation value of 0.5 give a
            // drawn alpha of 0.5 × 0.8 × 0.5 = 0.2.
            float scaledAlpha = this.alpha.getFloatValue() * colorAlpha;
            // The animation value is read through Number, so any numeric Animatable value works,
            // but it must be non-null.
            DrawUtils.q(0.0f, 126, Color2.withAlpha(this.color, ((Number) this.animation.getValue()).floatValue() * scaledAlpha), 0L, drawScope, null);
            return Unit.INSTANCE;
        }
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        float colorAlpha2 = Color2.getAlpha(this.color);
        float scaledAlpha2 = this.alpha.getFloatValue() * colorAlpha2;
        DrawUtils.q(0.0f, 126, Color2.withAlpha(this.color, ((Number) this.animation.getValue()).floatValue() * scaledAlpha2), 0L, drawScope, null);
        return Unit.INSTANCE;
    }
}
