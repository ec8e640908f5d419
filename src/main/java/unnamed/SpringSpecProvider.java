/*
 * Value-equal factory for spring animations: it holds a damping ratio, a stiffness and an optional
 * visibility threshold key, and create turns them into a SpringSimulation using a curve looked up
 * from the context. equals and hashCode cover all three fields, so equal configurations compare
 * equal.
 */
package unnamed;

import androidx.compose.animation.core.SpringSimulation;

public final class SpringSpecProvider implements SpringSpecFactory {
    public final float stiffness;
    public final float dampingRatio;
    public final Object visibilityThreshold;

    public SpringSpecProvider(int mask, Object threshold) {
        // Damping ratio 1 and stiffness 1500; bit 4 of mask drops the threshold, so mask 4 gives
        // null while mask 3 keeps it.
        this(1.0F, 1500.0F, (mask & 4) != 0 ? null : threshold);
    }

    public SpringSpecProvider(float dampingRatio, float stiffness, Object threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = threshold;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpringSpecProvider) {
            SpringSpecProvider obj = (SpringSpecProvider) other;
            if (obj.dampingRatio == dampingRatio) {
                if (obj.stiffness == stiffness) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(obj.visibilityThreshold, visibilityThreshold);
                }
            }
        }
        return false;
    }

    @Override
    public final SpringSpecBase create(SpringContext context) {
        Object thresh = visibilityThreshold;
        // With no threshold, or with one that has no entry in the map, the curve passed on is
        // null.
        FloatCurve curve = thresh == null ? null : (FloatCurve) context.map.get(thresh);
        return new SpringSimulation(dampingRatio, stiffness, curve);
    }

    @Override
    public final int hashCode() {
        int h = visibilityThreshold == null ? 0 : visibilityThreshold.hashCode();
        h = SaltedText.combineFloat(dampingRatio, h * 31, 31);
        return Float.hashCode(stiffness) + h;
    }
}
