/*
 * Gives composable code access to the Android Context. A composition-local key is built once in
 * the static initializer, and currentValue reads it from the current Composer.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;

public abstract class Contexts {
    public static final ContextKey CONTEXT_KEY;

    static {
        KeyFactory keyFactory = new KeyFactory(KeyHolder.instance, (byte) 17);
        CONTEXT_KEY = new ContextKey(keyFactory);
    }

    public static Context currentValue(Composer composer) {
        // Casts the provided value to Context, so any other provided type throws
        // ClassCastException.
        return (Context) composer.consume(CONTEXT_KEY);
    }
}
