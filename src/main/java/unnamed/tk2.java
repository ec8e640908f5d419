package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

/** HELPER: z = Kotlin equality (a == b); H = Modifier.clip(shape); h = the cover image of a url (coil, cropped to the box). */
public final class tk2 {
    private tk2() {
    }

    public static boolean z(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier H(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static void h(String coverUrl, Modifier modifier, Composer composer, int changed) {
        CoilImages.asyncImage(coverUrl, null, modifier, ContentScale.Companion.getCrop(), composer, 0);
    }
}
