package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.jvm.functions.Function2;

/** Composable lambda body (byte tag) giving an animation spec: 25 = the medium spec (ListUtils.mediumSpec), 26 = the fast spec (ListUtils.fastSpec); durations ASSUMED, slow > medium > fast. */
public final class SpecFactoryB implements Function2 {
    public final byte tag;

    public SpecFactoryB(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 25:
                return AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
            case 26:
                return AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing());
            default:
                throw new IllegalStateException("SpecFactoryB tag " + tag);
        }
    }
}
