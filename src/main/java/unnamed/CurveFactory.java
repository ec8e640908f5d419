package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Easing curves of the app's animation specs, one per tag. */
public final class CurveFactory implements Easing {
    private final byte tag;

    public CurveFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public float transform(float fraction) {
        switch (tag) {
            case 16:
                return EasingKt.getFastOutSlowInEasing().transform(fraction);
            case 17:
                return EasingKt.getLinearOutSlowInEasing().transform(fraction);
            case 18:
                return EasingKt.getFastOutLinearInEasing().transform(fraction);
            default:
                throw new IllegalStateException("CurveFactory tag " + tag);
        }
    }
}
