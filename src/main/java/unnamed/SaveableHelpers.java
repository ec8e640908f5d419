package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/**
 * Hands on rememberSaveable(inputs, saver, init) to code that passes the Composer and the changed flags itself (a
 * composable cannot be called that way from Kotlin source).
 */
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) saver, (Function0<Object>) init, composer, changed);
    }

    /** The same call for a caller holding init as an Object (Kotlin's kotlin.jvm.functions.Function0<*>). */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Object init, Composer composer, int changed) {
        return rememberSaveable(inputs, saver, (Function0) init, composer, changed);
    }
}
