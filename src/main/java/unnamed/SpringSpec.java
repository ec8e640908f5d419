/*
 * Value object for a spring with damping ratio 1.0, stiffness 146.0 and clamped overshoot; every
 * value is a constant, so any two SpringSpec instances compare equal and share one hash.
 */
package unnamed;

public final class SpringSpec implements SpringSpecInterface {

    public SpringSpec() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpringSpec)) return false;

        if (Float.compare(1.0f, 1.0f) != 0) return false;
        return Float.compare(146.0f, 146.0f) == 0;
    }

    @Override
    public int hashCode() {
        int temp = Float.hashCode(1.0f) * 31;
        return SaltedText.combineHash(146.0f, temp, 31) + Boolean.hashCode(true);
    }

    @Override
    public String toString() {
        return "Spring(dampingRatio=1.0, stiffness=146.0, clampOvershoot=true)";
    }
}
