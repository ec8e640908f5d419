package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/**
 * HELPER: concat = string template joined in argument order; illegalState = IllegalStateException(message);
 * createInteractionSource = remember { MutableInteractionSource() } when the slot is empty.
 */
public final class Helpers {
    private Helpers() {
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static MutableInteractionSource createInteractionSource(Composer composer) {
        return ai4.d(composer);
    }
}
