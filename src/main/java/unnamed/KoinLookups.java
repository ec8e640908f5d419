package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * The remembered step of koin-compose's koinInject (inlined at the callers): looks the instance up in the scope
 * (Scope.get(kClass, qualifier, parameters)) and stores it as the composer's remembered value. Callers call it only
 * when the slot is empty or its keys changed, as koinInject's remember(qualifier, scope) does.
 */
public final class KoinLookups {
    private KoinLookups() {
    }

    public static Object resolve(Class type, Scope scope, Qualifier qualifier, Function0 parameters, Composer composer) {
        Object value = scope.get(JvmClassMappingKt.getKotlinClass(type), qualifier, parameters);
        composer.updateRememberedValue(value);
        return value;
    }
}
