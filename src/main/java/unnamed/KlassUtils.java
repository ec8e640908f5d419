package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** HELPER: kclass = the KClass of a Java class (Kotlin T::class). */
public final class KlassUtils {
    private KlassUtils() {
    }

    public static KClass kclass(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
