/*
 * Sets POOL_SIZE once, when the class loads, from the system property
 * kotlinx.serialization.json.pool.size. It falls back to 2097152 when the property is absent, is
 * not a base-10 integer, or reading it throws; for example, "abc" gives null from toIntOrNull and
 * so 2097152.
 */
package unnamed;

import kotlin.Result;
import kotlin.text.StringsKt;

public abstract class JsonConstants {
    public static final int POOL_SIZE;

    static {
        Object result;
        try {
            String value = System.getProperty("kotlinx.serialization.json.pool.size");
            result = value != null ? StringsKt.toIntOrNull(value, 10) : null;
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        Integer parsed = (Integer) (result instanceof Result.Failure ? null : result);
        POOL_SIZE = parsed != null ? parsed : 2097152;
    }
}
