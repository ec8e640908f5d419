/*
 * Caches Composer.Companion.getEmpty() in a static field when the class is initialized.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class nk0 {
    public static final Object a = Composer.Companion.getEmpty();
}
