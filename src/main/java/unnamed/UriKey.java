/*
 * Key pairing a Uri with an enabled flag, equal only when both match.
 */
package unnamed;

import android.net.Uri;

public final class UriKey {
    public final Uri uri;
    public final boolean enabled;

    public UriKey(boolean enabled, Uri uri) {
        this.uri = uri;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the UriKey class, so null and any other type return false.
        if (!UriKey.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        UriKey uriKey = (UriKey) obj;
        // uri is dereferenced without a null check, so equals and hashCode need a non-null uri.
        return this.uri.equals(uriKey.uri) && this.enabled == uriKey.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + (this.uri.hashCode() * 31);
    }
}
