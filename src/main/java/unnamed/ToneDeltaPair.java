/*
 * Immutable record of a tone delta between two roles, with a polarity, a stay-together flag and a
 * delta constraint; the constructor's trailing int is a bit mask that fills in defaults for
 * omitted arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToneDeltaPair {
    public final double delta;
    public final bn6 deltaConstraint;
    public final dn6 polarity;
    public final ih1 roleA;
    public final ih1 roleB;
    public final boolean stayTogether;

    public ToneDeltaPair(ih1 roleA, ih1 roleB, double delta, dn6 polarity, boolean z, bn6 deltaConstraint, int i) {
        // Bit 16 forces stayTogether to true and bit 32 forces EXACT, ignoring the passed values;
        // e.g. mask 48 applies both defaults, while mask 0 keeps z and the given constraint.
        boolean together = (i & 16) != 0 ? true : z;
        deltaConstraint = (i & 32) != 0 ? bn6.EXACT : deltaConstraint;
        // getClass() makes a null role fail with a NullPointerException at construction, so
        // hashCode can dereference both roles.
        roleA.getClass();
        roleB.getClass();
        this.roleA = roleA;
        this.roleB = roleB;
        this.delta = delta;
        this.polarity = polarity;
        this.stayTogether = together;
        this.deltaConstraint = deltaConstraint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ToneDeltaPair) {
            ToneDeltaPair toneDeltaPair = (ToneDeltaPair) other;
            // delta uses Double.compare, so NaN matches NaN and 0.0 differs from -0.0; polarity
            // and deltaConstraint compare by reference.
            if (Intrinsics.areEqual(this.roleA, toneDeltaPair.roleA) && Intrinsics.areEqual(this.roleB, toneDeltaPair.roleB) && Double.compare(this.delta, toneDeltaPair.delta) == 0 && this.polarity == toneDeltaPair.polarity && this.stayTogether == toneDeltaPair.stayTogether && this.deltaConstraint == toneDeltaPair.deltaConstraint) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order roleA, roleB, delta, polarity, stayTogether,
        // deltaConstraint, covering the same fields that equals compares.
        return this.deltaConstraint.hashCode() + HashUtil.combineBoolean((this.polarity.hashCode() + ((Double.hashCode(this.delta) + ((this.roleB.hashCode() + (this.roleA.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.stayTogether);
    }

    @Override
    public String toString() {
        return "ToneDeltaPair(roleA=" + this.roleA + ", roleB=" + this.roleB + ", delta=" + this.delta + ", polarity=" + this.polarity + ", stayTogether=" + this.stayTogether + ", deltaConstraint=" + this.deltaConstraint + ")";
    }
}
