/*
 * Exposes one sun.misc.Unsafe reference, read by reflection when the class initializes; a
 * reflection failure becomes ExceptionInInitializerError, so any later use of the class fails.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** The shared sun.misc.Unsafe instance, read once from its theUnsafe field. */
public final class UnsafeHolder {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
