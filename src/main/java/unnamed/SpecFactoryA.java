package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.jvm.functions.Function2;

/** Composable lambda body (byte tag) giving an animation spec: 23 = the slow spec (ListUtils.slowSpec; duration ASSUMED, slower than SpecFactoryB's). */
public final class SpecFactoryA implements Function2 {
    public final byte tag;

    public SpecFactoryA(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 23:
                return AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
            default:
                throw new IllegalStateException("SpecFactoryA tag " + tag);
        }
    }
}
