package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * HELPER: detectGestures = TapGestureDetectorKt.detectTapGestures in its defaults form (onPress, onTap, the
 * continuation, then the defaults mask; bit 8 leaves onTap out). Java cannot call the library's synthetic
 * detectTapGestures$default. Its one caller, PointerGestureHandler mode 0, gives onPress and mask 11.
 */
public final class CoroutineWaiter {
    private CoroutineWaiter() {
    }

    public static Object detectGestures(PointerInputScope scope, Function3 onPress, Function1 onTap, Continuation continuation,
            int defaults) {
        return TapGestureDetectorKt.detectTapGestures(scope, null, null, onPress, (defaults & 8) != 0 ? null : onTap, continuation);
    }
}
