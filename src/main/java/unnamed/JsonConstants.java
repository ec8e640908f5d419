package unnamed;

public abstract class JsonConstants {
    public static final int POOL_SIZE;

    static {
        Object result;
        try {
            String value = System.getProperty("kotlinx.serialization.json.pool.size");
            result = value != null ? StringNumbersKt.toIntOrNull(value, 10) : null;
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        Integer parsed = (Integer) (result instanceof Failure ? null : result);
        // If the property is unset, not a base-10 integer or unreadable, the pool size is 2097152.
        POOL_SIZE = parsed != null ? parsed : 2097152;
    }
}
