/*
 * Describes a request: a method, a header map, an optional body, form and form-data maps, and an
 * optional timeout. The no-argument constructor gives a GET with an empty header map. equals,
 * hashCode and toString cover the same six fields.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;

public final class RequestOptions {
    public final String method;
    public final Map<String, String> headers;
    public final String body;
    public final Map<String, String> form;
    public final Map<String, String> formData;
    public final Long timeout;
    /**
     * The download quality key a request asks for (BranchTask 7 submits its input to LibraryRepository in it). No
     * constructor sets one, so it is null: the settings' download quality.
     */
    public final String mode = null;

    /**
     * Fields are stored as given. method and headers must be non-null, because hashCode calls
     * hashCode on them directly.
     */
    public RequestOptions(String str, Map map, String str2, Map map2, Map map3, Long l) {
        this.method = str;
        this.headers = map;
        this.body = str2;
        this.form = map2;
        this.formData = map3;
        this.timeout = l;
    }

    public RequestOptions() {
        this("GET", MapsKt.emptyMap(), null, null, null, null);
    }

    /**
     * Compares the six constructor fields in order and stops at the first mismatch; mode is left
     * out.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestOptions)) {
            return false;
        }
        RequestOptions requestOptions = (RequestOptions) obj;
        if (!AppUtilsKt.equalsSafe(this.method, requestOptions.method)) {
            return false;
        }
        if (!AppUtilsKt.equalsSafe(this.headers, requestOptions.headers)) {
            return false;
        }
        if (!AppUtilsKt.equalsSafe(this.body, requestOptions.body)) {
            return false;
        }
        if (!AppUtilsKt.equalsSafe(this.form, requestOptions.form)) {
            return false;
        }
        if (!AppUtilsKt.equalsSafe(this.formData, requestOptions.formData)) {
            return false;
        }
        return AppUtilsKt.equalsSafe(this.timeout, requestOptions.timeout);
    }

    /**
     * Folds the six fields in declaration order with a multiplier of 31, and a null optional field
     * counts as 0. For the default options only the method and the empty headers map contribute;
     * the other four add 0 before each multiply.
     */
    public final int hashCode() {
        int m = (this.headers.hashCode() + this.method.hashCode() * 31) * 31;
        String str = this.body;
        int i = 0;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        Map map = this.form;
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        Map map2 = this.formData;
        int hashCode3 = (hashCode2 + (map2 == null ? 0 : map2.hashCode())) * 31;
        Long l = this.timeout;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * The label reads LxRequestOptions rather than the class name.
     */
    public final String toString() {
        return "LxRequestOptions(method=" + this.method + ", headers=" + this.headers + ", body=" + this.body + ", form=" + this.form + ", formData=" + this.formData + ", timeout=" + this.timeout + ")";
    }
}
