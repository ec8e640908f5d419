package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

/** HELPER: z = Kotlin equality (a == b); H = Modifier.clip(shape). */
public final class tk2 {
    private tk2() {
    }

    public static boolean z(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier H(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
