/*
 * Two animation blocks chosen by tag. Tag 1 is a one-argument graphics-layer block that copies the
 * Animatable's current value into the layer's alpha. Tag 2 is a two-argument suspend body that
 * springs [target] to [offset] or back to 0. The first constructor takes any tag but only fills
 * [state]; the second always sets tag 2. Calling the invoke whose arity does not match the tag
 * throws IllegalStateException.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Graphics-layer blocks driven by a panel's state; tag 1 (HomeScreenContent2 kind 1): the scrim fades with the panel.
 * Tag 2 (ScrapeHistoryComposables kind 8, launched as a coroutine): animates target to offset when expanded, to 0 when collapsed.
 */
public final class ScrollLambda implements Function1, Function2 {
    public final Animatable state;
    public final byte tag;
    public final float offset;
    public final Animatable target;
    public final boolean expanded;

    public ScrollLambda(Animatable state, byte tag) {
        this.state = state;
        this.tag = tag;
        this.offset = 0.0F;
        this.target = null;
        this.expanded = false;
    }

    /**
     * The continuation argument is not stored, and [state] stays null, so this instance only works
     * through the two-argument invoke.
     */
    public ScrollLambda(float offset, Animatable target, boolean expanded, Continuation continuation) {
        this.state = null;
        this.tag = 2;
        this.offset = offset;
        this.target = target;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.tag) {
            case 1:
                ((GraphicsLayerScope) scope).setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScrollLambda tag " + this.tag);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.tag) {
            case 2:
                // Example: expanded with offset 80 moves target to 80, and collapsed moves it to
                // 0. It uses a spring with damping 1 (no overshoot) and stiffness 1500, starting
                // from the current velocity so a reversed animation carries on smoothly.
                return this.target.animateTo(this.expanded ? this.offset : 0.0F, AnimationSpecKt.spring(1.0F, 1500.0F, null),
                        this.target.getVelocity(), null, (Continuation) continuation);
            default:
                throw new IllegalStateException("ScrollLambda tag " + this.tag);
        }
    }
}
