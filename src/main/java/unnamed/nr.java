/*
 * Forwards to two library calls: x wraps a kotlinx.serialization serializer so that it also
 * accepts null, and c draws a Compose Canvas, passing the composer and changed flags on unchanged.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** HELPER: x = serializer.nullable (kotlinx.serialization); c = Canvas(modifier, onDraw). */
public final class nr {
    private nr() {
    }

    public static KSerializer x(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static void c(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
