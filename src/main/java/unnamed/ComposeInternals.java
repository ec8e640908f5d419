package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * HELPER: inject = the body koin-compose's inline koinInject() leaves at each call site once its remember check
 * has failed: scope.get(T::class, qualifier, parameters), stored as the remembered value;
 * materializeModifier = ComposedModifierKt.materializeModifier (inlined Layout()); newSupervisorJob = SupervisorJob().
 */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    public static Object inject(Class type, Scope scope, Qualifier qualifier, Function0 parameters, Composer composer) {
        Object value = scope.get(Reflection.getOrCreateKotlinClass(type), qualifier, parameters);
        composer.updateRememberedValue(value);
        return value;
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static CompletableJob newSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** BoxWithConstraints(modifier, alignment, content) with propagateMinConstraints left at its default (ListUtils.seekBar). */
    public static void boxWithConstraints(Modifier modifier, androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults);
    }
}
