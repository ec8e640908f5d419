/*
 * Property reference base whose identity is owner, name, signature and receiver, with the
 * reflective form resolved lazily. equals falls back to the reflective object when compared with
 * some other KProperty. toString uses the reflective form's text when it is available.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class ReflectivePropertyReference extends PropertyReference implements KProperty {
    public final boolean reflectionUnavailable;

    public ReflectivePropertyReference(Object obj, Class cls, String str, String str2, int i) {
        // Bit 0 of i becomes the final boolean passed to PropertyReference; for example i = 3
        // passes true and i = 2 passes false.
        super(obj, cls, str, str2, (i & 1) == 1);
        this.reflectionUnavailable = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReflectivePropertyReference) {
            ReflectivePropertyReference reflectivePropertyReference = (ReflectivePropertyReference) obj;
            // Two references are equal only if owner, name, signature and bound receiver all
            // match; a null receiver equals only a null receiver.
            return getOwner().equals(reflectivePropertyReference.getOwner()) && this.getName().equals(reflectivePropertyReference.getName()) && this.getSignature().equals(reflectivePropertyReference.getSignature()) && kotlin.jvm.internal.Intrinsics.areEqual(this.receiver, reflectivePropertyReference.receiver);
        }
        if (obj instanceof KProperty) {
            // Lets a real reflective KProperty compare equal to this reference by delegating to
            // its own equals against the resolved form.
            return obj.equals(getReflected());
        }
        return false;
    }

    public final KCallable getReflected() {
        if (this.reflectionUnavailable) {
            return this;
        }
        KCallable reflected = this.reflected;
        if (reflected == null) {
            // Resolved on first use and stored in the inherited field, so later calls reuse the
            // same object.
            reflected = computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        // Uses signature, owner and name but not the receiver, so equal references hash alike;
        // references differing only in receiver share a hash.
        return this.getSignature().hashCode() + HashUtil.mixString(getOwner().hashCode() * 31, 31, this.getName());
    }

    @Override
    public final String toString() {
        KCallable reflected = getReflected();
        // When resolution yields this object itself, the fixed fallback text is used instead of
        // recursing into toString.
        if (reflected != this) {
            return reflected.toString();
        }
        return SaltedText.appendTail(new StringBuilder("property "), this.getName(), " (Kotlin reflection is not available)");
    }
}
