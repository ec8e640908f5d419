/*
 * Koin qualifier backed by one string: equality, hash, getValue and toString all use it, so two
 * instances with the same text name the same qualifier.
 */
package unnamed;

public final class TextValue implements org.koin.core.qualifier.Qualifier
{
    public final String value;

    public TextValue(final String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextValue)) {
            return false;
        }
        final TextValue other = (TextValue)o;
        // A null value throws NullPointerException here, as it does in hashCode.
        return this.value.equals(other.value);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
