package unnamed;

public abstract class ReflectivePropertyReference extends ReflectiveBase implements PropertyInterface {
    public final boolean reflectionUnavailable;

    public ReflectivePropertyReference(Object obj, Class cls, String str, String str2, int i) {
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
            return getOwner().equals(reflectivePropertyReference.getOwner()) && this.name.equals(reflectivePropertyReference.name) && this.signature.equals(reflectivePropertyReference.signature) && ScrapeUtilsKt.equalsSafe(this.receiver, reflectivePropertyReference.receiver);
        }
        if (obj instanceof PropertyInterface) {
            return obj.equals(getReflected());
        }
        return false;
    }

    public final ReflectedCallable getReflected() {
        if (this.reflectionUnavailable) {
            return this;
        }
        ReflectedCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode() + HashUtil.mixString(getOwner().hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        ReflectedCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        return SaltedText.appendTail(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
