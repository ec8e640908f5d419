/*
 * Immutable value for one form field: name, value and Ktor Headers. Equality, hashing and the text
 * form cover all three fields.
 */
package unnamed;

import io.ktor.http.Headers;

public final class FormPart {

    public final String key;
    public final String value;
    public final Headers headers;

    public FormPart(String key, String value, Headers headers) {
        this.key = key;
        this.value = value;
        this.headers = headers;
    }

    /** The part's field name. */
    public final String getName() {
        return this.key;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity comparison first; after that only another FormPart with equal key, value and
        // headers matches.
        if (this != o) {
            if (o instanceof FormPart) {
                FormPart other = (FormPart) o;
                // All three fields are dereferenced, so a null field throws NullPointerException
                // here and in hashCode.
                if (this.key.equals(other.key) && this.value.equals(other.value)
                        && this.headers.equals(other.headers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times (31 times the key hash plus the value hash), plus the headers
        // hash.
        int i = this.key.hashCode() * 31;
        int i1 = (this.value.hashCode() + i) * 31;
        return this.headers.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "FormPart(key=" + this.key + ", value=" + this.value + ", headers="
                + this.headers + ')';
    }
}
